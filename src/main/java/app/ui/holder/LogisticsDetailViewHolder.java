/*
 * Caches a logistics detail row's header, state, address and phone views, package views and a
 * bottom area for changing the address, each looked up once by id in the app R. Every field is
 * final and set only in the constructor, so binding code reads them directly.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class LogisticsDetailViewHolder extends BaseViewHolder {

    public final TextView titleView;
    public final TextView stateView;
    public final ImageView photoView;
    public final TextView addressView;
    public final TextView phoneView;
    public final LinearLayout phoneLayout;
    public final ImageView signView;
    public final TextView packageNameView;
    public final TextView packageStateView;
    public final TextView modifyAddressView;
    public final RelativeLayout modifyLayout;


    public LogisticsDetailViewHolder(View view) {
        super(view);
        // titleView is a TextView even though its id carries the iv_ prefix; the cast needs the
        // layout's iv_title to be a TextView.
        this.titleView = (TextView) view.findViewById(R.id.iv_title);
        this.stateView = (TextView) view.findViewById(R.id.tv_logistics_state);
        this.addressView = (TextView) view.findViewById(R.id.tv_logistics_address);
        this.photoView = (ImageView) view.findViewById(R.id.iv_photo);
        this.signView = (ImageView) view.findViewById(R.id.iv_sign);
        this.packageStateView = (TextView) view.findViewById(R.id.tv_package_state);
        this.modifyAddressView = (TextView) view.findViewById(R.id.tv_modify_address);
        // modifyLayout and modifyAddressView come from separate ids, rl_bottom_modify_address and
        // tv_modify_address, so the container and its text are distinct views.
        this.modifyLayout =(RelativeLayout) view.findViewById(R.id.rl_bottom_modify_address);
        this.packageNameView = (TextView) view.findViewById(R.id.tv_package_name);
        this.phoneView = (TextView) view.findViewById(R.id.tv_logistics_phone);
        // phoneLayout holds the phone area; the cast needs id_phone_layout to be a LinearLayout in
        // the row layout.
        this.phoneLayout = (LinearLayout) view.findViewById(R.id.id_phone_layout);
    }
}
