/*
 * RecyclerView adapter for products sold during a live session. It shows each product's name,
 * discounted and original prices, image and buy button. The product marked by selectedId also
 * shows a status label. Products are held as LPLiveProductModel entries in a raw list that callers
 * fill before the adapter binds.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.models.LPLiveProductModel;
import com.ralnotro.student.R;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;

import app.dispatch2.MultiViewClickListener;
import app.ui2.EventTracker;
import app.ui2.CommonUtils;

public final class LiveProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose entries are cast to LPLiveProductModel when bound.
     */
    public final ArrayList products;
    /**
     * "0.##" drops trailing zeros: 12.50 prints as "12.5", 10.0 as "10", and 9.999 rounds to "10".
     */
    public final DecimalFormat priceFormat;
    public OnProductClickListener listener;
    /**
     * Id of the product whose status label is shown. Null or empty marks no product.
     */
    public String selectedId;

    public static final class LiveProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView nameText;
        public final TextView discountPriceText;
        public final TextView priceText;
        public final TextView buyButton;
        public final TextView statusText;

        public LiveProductViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.iv_live_sell_product_img);
            nameText = (TextView) v.findViewById(R.id.tv_live_sell_product_name);
            discountPriceText = (TextView) v.findViewById(R.id.tv_live_sell_product_discount_price);
            priceText = (TextView) v.findViewById(R.id.tv_live_sell_product_price);
            buyButton = (TextView) v.findViewById(R.id.tv_live_sell_product_buy);
            statusText = (TextView) v.findViewById(R.id.tv_live_sell_staus);
        }
    }

    public interface OnProductClickListener {
    }

    public LiveProductAdapter() {
        ArrayList arrayList = new ArrayList();
        this.products = arrayList;
        this.priceFormat = new DecimalFormat("0.##");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // The row is inflated against the parent for its layout params but not attached, as
        // RecyclerView requires.
        return new LiveProductViewHolder(CommonUtils.inflate(viewGroup, R.layout.item_live_sell_product, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.products.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        boolean selected;
        LiveProductViewHolder holder = (LiveProductViewHolder) viewHolder;
        LPLiveProductModel product = (LPLiveProductModel) this.products.get(i2);
        Context context = holder.itemView.getContext();
        String name = product.getName();
        holder.nameText.setText(name);
        // The price is prefixed with the yuan sign, so a discount price of 99.5 shows as "¥99.5".
        String discountPrice = MessageFormat.format("\u00a5{0}", this.priceFormat.format(product.getDiscountPrice()));
        holder.discountPriceText.setText(discountPrice);
        String price = MessageFormat.format("\u00a5{0}", this.priceFormat.format(product.getPrice()));
        holder.priceText.setText(price);
        // Strike through the original price
        holder.priceText.getPaint().setFlags(holder.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A product counts as selected only when selectedId is non-empty and equal to the
        // product's id.
        if (TextUtils.isEmpty(this.selectedId) || !this.selectedId.equals(product.getId())) {
            selected = false;
        } else {
            selected = true;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Visibility is set on every bind so a recycled row
        // never keeps a stale status label.
        int visibility = 8;
        TextView textView = holder.statusText;
        if (selected) {
            visibility = 0;
        }
        textView.setVisibility(visibility);
        String url = product.getImgUrl();
        // The same cart drawable serves as both placeholder and error image, so a missing or
        // failed URL still shows an icon.
        EventTracker.glideForContext(context).load(url).placeholder(R.drawable.ic_cart_show_product).error(R.drawable.ic_cart_show_product).centerCrop()
                .into(holder.image);
        // The buy button gets a fresh listener on each bind, carrying this adapter and the bound
        // product.
        holder.buyButton.setOnClickListener(new MultiViewClickListener(16, this, product));
    }
}
