/*
 * Caches a task row's status and payment labels, two tags, text actions for top, hide, unhide and
 * delete, title, expiry text and marker, play icon, time and progress views, plus a content
 * layout. Each cast ties the row layout to the stated widget type, and every field is final, so
 * the set is fixed once the constructor returns.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class TaskViewHolder extends BaseViewHolder {

    public final TextView scholarshipView; //奖学金状态
    public final TextView paymentView; //尾款
    public final TextView tagView; //标签
    public final TextView tag1View; //标签
    public final TextView topView; //置顶
    public final TextView hideView; //隐藏
    public final TextView cancelHideView; //取消隐藏
    public final TextView deleteView; //删除
    public final TextView titleView; //标题
    public final TextView expiredView; //是否过期
    public final ImageView expiredImage; //过期标识
    public final ImageView playImage;  //播放图标
    public final TextView timeView; //时间
    public final ProgressBar progressBar; //进度条
    /**
     * startProgressView is a plain View, so the layout may use any widget type for
     * id_start_progress.
     */
    public final View startProgressView;
    public final RelativeLayout progressLayout;
    public final RelativeLayout contentLayout;

    public TaskViewHolder(View view) {
        super(view);
        // Fields are assigned in a different order than declared; the order has no effect because
        // each lookup is independent.
        this.paymentView = (TextView) view.findViewById(R.id.tv_weikuan);
        this.tagView = (TextView) view.findViewById(R.id.id_item_tag);
        this.scholarshipView = (TextView) view.findViewById(R.id.tv_scholarship_status);
        this.tag1View = (TextView) view.findViewById(R.id.tv_tag1);
        this.topView = (TextView) view.findViewById(R.id.tv_top);
        this.hideView = (TextView) view.findViewById(R.id.tv_hide);
        this.cancelHideView = (TextView) view.findViewById(R.id.tv_cancel_hide);
        this.deleteView = (TextView) view.findViewById(R.id.tv_delete);
        // titleView reads iv_title as a TextView despite the iv_ prefix on the id.
        this.titleView = (TextView) view.findViewById(R.id.iv_title);
        this.expiredView = (TextView) view.findViewById(R.id.tv_expired);
        // The expired marker reads the id iv_expried as spelled in R, which differs from the field
        // name expiredImage.
        this.expiredImage = (ImageView) view.findViewById(R.id.iv_expried);
        this.playImage = (ImageView) view.findViewById(R.id.iv_play);
        this.timeView = (TextView) view.findViewById(R.id.tv_time);
        // progressBar uses the id progressBar, and progress_layout must be a RelativeLayout or its
        // cast throws.
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.startProgressView = view.findViewById(R.id.id_start_progress);
        this.progressLayout = (RelativeLayout) view.findViewById(R.id.progress_layout);
        // content comes from org.jaltavia.R, not the app R, and must resolve to a RelativeLayout in
        // this row.
        this.contentLayout = (RelativeLayout) view.findViewById(org.jaltavia.R.id.content);
    }
}
