/*
 * Runs through the whole poster build at once: it inflates dialog_share_recommend with no parent,
 * fills its text views from the activity's data and its image views from three bitmaps the
 * activity holds, measures and lays the view out at its own natural size, then takes the drawing
 * cache. The result lands in the activity's posterBitmap field, so the bitmaps and data must be
 * set before run is called.
 */
package app.listeners;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.Activity.RecommendActivity;
import com.ralnotro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

// Renders the share poster off-screen and stores it as a bitmap on the activity.
public final class RecommendShareImageTask implements Runnable {

    public final RecommendActivity activity;

    @Override
    public final void run() {
        RecommendActivity recommendActivity = this.activity;
        // With a null root the view is not attached anywhere and gets no layout params from a
        // parent, so it has to be measured and laid out by hand below.
        View inflate = LayoutInflater.from(recommendActivity).inflate(R.layout.dialog_share_recommend, (ViewGroup) null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_bg);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_QRcode);
        CircleImageView circleImageView = (CircleImageView) inflate.findViewById(R.id.iv_touxiang);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_num);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_month);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tv_day);
        TextView textView4 = (TextView) inflate.findViewById(R.id.tv_week);
        TextView textView5 = (TextView) inflate.findViewById(R.id.tv_nickname);
        // The active-day count is wrapped in HTML so that only the number is colored and enlarged
        // inside the sentence.
        textView.setText(Html.fromHtml("今天是我在示例学堂学习的第 <font color='#ff8041'><big>" + recommendActivity.data.getActivieDays() + "</big></font> 天"));
        textView5.setText(recommendActivity.data.getNick());
        textView2.setText(recommendActivity.data.getMonth());
        textView3.setText(recommendActivity.data.getDay());
        textView4.setText(recommendActivity.data.getWeek());
        imageView.setImageBitmap(recommendActivity.avatarBitmap);
        circleImageView.setImageBitmap(recommendActivity.qrcodeBitmap);
        imageView2.setImageBitmap(recommendActivity.backgroundBitmap);
        inflate.setDrawingCacheEnabled(true);
        // UNSPECIFIED in both directions lets the layout take whatever size its content wants,
        // with no screen width limit.
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Without this layout pass the view would keep zero size and the drawing cache would be
        // empty.
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        inflate.buildDrawingCache();
        // getDrawingCache returns the view's own cached bitmap, not a copy, so it stays tied to
        // this inflated view.
        recommendActivity.posterBitmap = inflate.getDrawingCache();
    }

    public RecommendShareImageTask(RecommendActivity recommendActivity) {
        this.activity=recommendActivity;
    }
}
