/*
 * Image-load target that, once a cover bitmap arrives, puts it as an inline icon at the start of a
 * course row's title. The constructor captures the row holder, the owning adapter (used here only
 * to reach a Context) and the course bean. onResourceReady builds the title text and replaces the
 * holder's title. onLoadCleared does nothing, so a cleared load leaves whatever title was last
 * set.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.modle.CourseListBean;

import app.dialog.CenteredImageSpan;
import target.DrawableTarget;
import app.ui.holder.CourseViewHolder;
import app.ui2.AppUtils;

public final class CourseCoverTarget extends DrawableTarget<Bitmap> {
    public final Course2Adapter adapter;

    public final CourseListBean.DataBean bean;
    public final CourseViewHolder holder;

    @Override // app.target.DrawableTarget
    public final void onLoadCleared(Drawable drawable) {
    }

    public CourseCoverTarget(CourseViewHolder h, Course2Adapter adapter, CourseListBean.DataBean dataBean) {
        this.adapter = adapter;
        this.bean = dataBean;
        this.holder = h;
    }

    @Override // app.target.DrawableTarget
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;

        // Passing the adapter context's Resources lets the drawable scale the bitmap for the
        // screen density.
        BitmapDrawable drawable = new BitmapDrawable(Course2Adapter.contextOfAdapter(this.adapter).getResources(), bitmap);
        // The leading "V" is a one-character placeholder that the image span covers, and the space
        // keeps the icon apart from the goods name.
        SpannableString spannableString = new SpannableString("V " + this.bean.getGoodsName());

        // Scale the icon to 16dp high, keeping its aspect ratio, and put it in place of the leading "V"
        int intrinsicHeight = drawable.getMinimumHeight();
        int intrinsicWidth = drawable.getMinimumWidth();
        int dps = AppUtils.dpToPx(Course2Adapter.contextOfAdapter(this.adapter), 16.0f);
        // Width is scaled in integer math, with the ratio multiplied by 1000 first to keep three
        // decimals: a 200x100 bitmap with dps 48 gives 200*1000/100=2000, then 2000*48/1000=96, so
        // the bounds are 96x48.
        drawable.setBounds(0, 0, intrinsicWidth * 1000 / intrinsicHeight * dps / 1000, dps);
        spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, 1);


        // The title is replaced only after the span is ready, so the row shows either the previous
        // text or the finished icon title.
        this.holder.tv_title.setText(spannableString);
    }
}
