/*
 * This is the click handler for the course details screen, and it picks one of four actions by
 * index. Index 0 shows the deposit notice as a full-width bottom dialog. Index 1 requests the
 * experience goods for goodsId, and CourseOpenCallback handles the reply. Index 2 shows a fixed
 * toast. Any other index starts the buy screen with the price text and a mode. Branches 0, 1 and
 * the default first check a.tracker.isFastClick and return at once when it reports a repeated tap.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.clicks.DispatchClickListener;
import app.listeners.CourseOpenCallback;
import app.listeners.DismissDialogClickListener;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final int index;
    public final CourseDetailsActivity activity;

    public CourseDetailClickListener(CourseDetailsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CourseDetailsActivity a = this.activity;
        switch (i) {
            case 0: {
                if (a.tracker.isFastClick(null)) {
                    return;
                }
                // The dialog opens only when goods is loaded and has a non-empty deposit message;
                // otherwise the click does nothing.
                if (a.goods == null
                        || a.goods.getFrontMoneyMsg() == null
                        || a.goods.getFrontMoneyMsg().equals("")) {
                    return;
                }
                Dialog dlg = new Dialog(a, R.style.myBottomDialog);
                View layout = LayoutInflater.from(a).inflate(R.layout.dialog_show_deposit_prompt, null);
                TextView tvClick = (TextView) layout.findViewById(R.id.tv_i_know);
                ImageView ivClick = (ImageView) layout.findViewById(R.id.iv_close);
                TextView tvTitle = (TextView) layout.findViewById(R.id.tv_prompt_content);
                tvTitle.setText(a.goods.getFrontMoneyMsg());
                // Both the text button and the close icon get listeners built on the same dialog:
                // DismissDialogClickListener with code 0 and DispatchClickListener with code 18.
                tvClick.setOnClickListener(new DismissDialogClickListener(dlg, 0));
                ivClick.setOnClickListener(new DispatchClickListener(dlg, 18));
                dlg.setContentView(layout);
                // Layout params are read only after setContentView, because a view inflated with a
                // null parent has no params until the dialog attaches it.
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                // The width is set to the screen width in pixels, so the bottom dialog spans the
                // whole display.
                params.width = a.getResources().getDisplayMetrics().widthPixels;
                layout.setLayoutParams(params);
                dlg.getWindow().setGravity(Gravity.BOTTOM);
                dlg.setCanceledOnTouchOutside(true);
                dlg.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
                dlg.show();
                return;
            }
            case 1: {
                if (a.tracker.isFastClick(null)) {
                    return;
                }
                // The GET is tagged with the activity, which lets OkGo cancel this screen's
                // requests together by tag.
                HttpParams p = new HttpParams();
                p.put("goodsId", a.goodsId, new boolean[0]);
                ((GetRequest) ImageRequests.get("https://api.example/api/chili/goods/getExperienceGoods", p).tag(a)).execute(new CourseOpenCallback(a, a));
                return;
            }
            case 2: {
                a.showToast("已交付定金,不能进行修改");
                return;
            }
            default: {
                if (a.tracker.isFastClick(null)) {
                    return;
                }
                Intent intent = a.createBuyIntent(a.tvByMoney.getText().toString());
                // On top of what createBuyIntent sets, the buy screen gets mode 2 when the deposit
                // is already paid and mode 1 otherwise.
                if (a.goods.isDepositPaid()) {
                    intent.putExtra("mode", 2);
                } else {
                    intent.putExtra("mode", 1);
                }
                a.startActivity(intent);
                return;
            }
        }
    }
}
