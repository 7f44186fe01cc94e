/*
 * Builds a product card for a live stream from an LPLiveProductModel: name, discount price with a
 * "￥" prefix, struck-through original price and a Glide-loaded image. Clicks on the card and on
 * the close icon go to listener objects built with this view and a fixed number.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.DispatchClickListener;
import app.ui2.CommonUtils;
import app.ui2.GlideRequestManager;

import com.baijiayun.livecore.models.LPLiveProductModel;
import com.bumptech.glide.Glide;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.R;

import java.text.MessageFormat;

/**
 * 直播展示商品的自定义 组件
 */
public class LivingShowProductView extends RelativeLayout {



    public LPLiveProductModel mProduct;
    public static final int defaultState = 0;
    /**
     * Set by setOnProductClickListener; the interface declares no methods.
     */
    public OnProductClickListener productClickListener;

    public LivingShowProductView(Context context) {
        // This constructor inflates no layout and leaves mProduct null.
        super(context);
    }

    public LivingShowProductView(Context context, LPLiveProductModel model) {
        super(context);
        this.mProduct = model;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root the layout is attached here, so later lookups search this view's own
        // tree.
        View productView = layoutInflater.inflate(R.layout.view_living_show_product, this);

        ConstraintLayout cardProduct = (ConstraintLayout) productView.findViewById(R.id.card_product);
        TextView tvName = (TextView) productView.findViewById(R.id.tv_product_name);
        ImageView ivClose = (ImageView) productView.findViewById(R.id.iv_product_close);
        ImageView ivProduct = (ImageView) productView.findViewById(R.id.iv_goods_img);
        TextView tvDiscountPrice = (TextView) productView.findViewById(R.id.tv_product_discount_price);
        TextView tvPrice = (TextView) productView.findViewById(R.id.tv_product_price);
        // With a null model the views keep their layout defaults, but both click listeners are
        // still attached.
        if(model != null) {
            //直播展示中的产品名称
            tvName.setText(model.name);
            //直播展示中的商品折扣价
            tvDiscountPrice.setText(MessageFormat.format("￥{0}", CommonUtils.formatNumberPlain(String.valueOf(model.discountPrice))));
            tvPrice.setText(CommonUtils.formatNumberPlain(String.valueOf(model.price)));
            // ORs the flag in, so the paint flags already on the view are kept.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 原价显示删除线
            // Shows ic_cart_show_product while loading and again if the load fails; centerCrop
            // fills the view and crops any overflow.
            new GlideRequestManager(Glide.with(ivProduct))
                    .load(model.getImgUrl())
                    .placeholder(R.drawable.ic_cart_show_product)
                    .error(R.drawable.ic_cart_show_product)
                    .centerCrop()
                    .into(ivProduct);
        }
        cardProduct.setOnClickListener(new ClickDispatcher(this, 26));
        ivClose.setOnClickListener(new DispatchClickListener(this, 22));
    }
    public void setOnProductClickListener(OnProductClickListener onProductClickListener) {
        this.productClickListener = onProductClickListener;
    }

    public interface OnProductClickListener {
    }
}
