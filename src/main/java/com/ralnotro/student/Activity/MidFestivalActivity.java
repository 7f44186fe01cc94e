/*
 * Shows a list of coupons delivered in the launching Intent as a serialized bean under the key
 * "byCodeBean". onCreate binds the views, reads that bean and leaves the screen if it is absent.
 * It then stops early if the coupon list is null. Otherwise it loads the dialog background from
 * the bean's URL, gives the button a click listener that holds the same coupon list, and attaches
 * a CouponAdapter. The adapter fills each row through an ItemHolder that is cached on recycled row
 * views.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.MidFestivalCouponClickListener;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewByCodeBean;

import java.util.List;

public class MidFestivalActivity extends AppCompatActivity {
    @BindView
    RelativeLayout rlBg;
    @BindView
    ListView lvList;
    @BindView
    TextView tvBtn;

    public NewByCodeBean byCodeBean;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mid_festival);
        ButterKnife.bind(this);
        NewByCodeBean byCodeBean = (NewByCodeBean) getIntent().getSerializableExtra("byCodeBean");
        // Kept on the field as well as in the local, so it stays reachable after onCreate returns.
        this.byCodeBean = byCodeBean;
        if (byCodeBean == null) {
            // Finishing and returning here keeps the getData() calls below from running on a null
            // bean.
            finish();
            return;
        }
        List<NewByCodeBean.DataBean.CouponsBean> couponsBeans = byCodeBean.getData().getCoupons();

        if (couponsBeans == null) {
            // A null coupon list returns before the background, the button listener and the
            // adapter are set up, so the screen stays bare.
            return;
        }

        String url = byCodeBean.getData().getDialogBgUrl();
        BackgroundDrawableCallback backgroundCallback = new BackgroundDrawableCallback(this);

        tvBtn.setOnClickListener(new MidFestivalCouponClickListener(this, couponsBeans));

        // Load the dialog background; the request also serves as its own options
        k7.h_2 request = EventTracker.glideForFragmentActivity(this).load(url);
        request.into(backgroundCallback, null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());

        CouponAdapter adapter = new CouponAdapter(couponsBeans);

        lvList.setAdapter(adapter);
    }

    /**
     * Adapts the coupon list to ListView rows; the list reference is shared with the button's
     * click listener, not copied here.
     */
    public final class CouponAdapter extends BaseAdapter {
        public final List<NewByCodeBean.DataBean.CouponsBean> coupons;

        public CouponAdapter(List<NewByCodeBean.DataBean.CouponsBean> couponsBeans) {
            this.coupons = couponsBeans;
        }

        @Override
        public final int getCount() {
            // A null list yields zero rows, so getItem and getView are not asked for any position.
            return coupons == null ? 0 : coupons.size();
        }

        @Override
        public final Object getItem(int i) {
            return coupons.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // The position itself serves as the item id.
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            ItemHolder itemHolder;
            // Only a fresh row is inflated and searched with findViewById; a recycled row gets its
            // cached holder back from the tag.
            if (view == null) {
                view = View.inflate(getApplication(), R.layout.item_mid, null);
                itemHolder = new ItemHolder();
                view.setTag(itemHolder);
                itemHolder.titleView = view.findViewById(R.id.title);
                itemHolder.timeView = view.findViewById(R.id.time);
                itemHolder.priceView = view.findViewById(R.id.price);
            } else {
                itemHolder = (ItemHolder) view.getTag();
            }

            NewByCodeBean.DataBean.CouponsBean couponsBean = coupons.get(i);
            itemHolder.titleView.setText(couponsBean.getName());
            String worthValue = couponsBean.getWorthValue();
            // Trims trailing zeros only when there is a decimal point: "10.00" becomes "10.0" and
            // then "10", "5.0" becomes "5." and then "5", "12.50" becomes "12.5", and "100" stays
            // "100".
            if (worthValue.endsWith("0") && (worthValue.indexOf(".") != -1)) {
                worthValue = worthValue.substring(0, worthValue.length() - 1);
                if (worthValue.endsWith(".0")) {
                    worthValue = worthValue.substring(0, worthValue.length() - 2);
                } else if (worthValue.endsWith(".")) {
                    worthValue = worthValue.substring(0, worthValue.length() - 1);
                }
            }
            itemHolder.priceView.setText(worthValue);
            // Both the start and expiry times pass through the shared DateFormatter instance
            // before being joined after the validity label.
            String staingTime = DateFormatter.getInstance().format(couponsBean.getStartTime());
            String endTime = DateFormatter.getInstance().format(couponsBean.getExpireTime());
            itemHolder.timeView.setText("有效期：" + staingTime + endTime);
            return view;
        }
    }

    /**
     * Caches the three row TextViews, so a recycled row is refilled without another view lookup.
     */
    public static final class ItemHolder {
        public TextView titleView, timeView, priceView;
    }
}
