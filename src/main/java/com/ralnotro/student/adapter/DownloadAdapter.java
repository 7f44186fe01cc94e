/*
 * Lists download tasks for a course, with bindItem turning each DownloadTask into a progress bar,
 * size, speed or status text, and names parsed from the task's JSON extraInfo. Tasks are
 * identified by taskKey. taskIndexMap maps each key to its position in items so updateTask can
 * redraw one row, and it must be rebuilt whenever items is reordered or shrinks. In mode 1 each
 * row shows a checkbox whose state comes from selectedKeys. onClick toggles that state through the
 * listener's fragment adapter, then asks the fragment to refresh its selection UI.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arialyy.aria.util.CommonUtil;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.modle.CourseCardingDownloadBean;
import com.ralnotro.student.modle.MyCourseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.callback2.DownloadCompleteListener;
import app.ui.holder.ButterKnifeViewHolder;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class DownloadAdapter extends BaseRecyclerAdapter<DownloadTask, DownloadAdapter.SimpleHolder>
        implements View.OnClickListener {
    public final int mode;
    /**
     * Maps each key to its position in items; filled by the constructor and refreshKeyMap, and
     * read only by updateTask.
     */
    public final ConcurrentHashMap<String, Integer> taskIndexMap = new ConcurrentHashMap<>();
    /**
     * Keys of checked rows in mode 1, stored by key rather than position so the selection survives
     * rows shifting after a removal.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> selectedKeys = ConcurrentHashMap.newKeySet();
    public SelectionHost listener = null;

    /**
     * A task without info or key yields "", so all such tasks share one map entry (the last index
     * wins) and one selection state.
     */
    public static String taskKey(DownloadTask task) {
        if (task == null
                || task.getVideoDownloadInfo() == null
                || task.getVideoDownloadInfo().getKey() == null) {
            return "";
        }
        return task.getVideoDownloadInfo().getKey();
    }

    /**
     * Rebuilds from scratch so removed keys disappear and shifted positions are renumbered.
     */
    public final void refreshKeyMap() {
        taskIndexMap.clear();
        for (int i = 0; i < items.size(); i++) {
            taskIndexMap.put(taskKey(items.get(i)), i);
        }
    }

    public DownloadAdapter(OffCourseListActivity context, ArrayList mValues, int mode) {
        super(context, mValues);
        int index = 0;
        // Indexes the initial list in order, matching the positions bindItem receives.
        for (DownloadTask task : (ArrayList<DownloadTask>) mValues) {
            this.taskIndexMap.put(taskKey(task), index++);
        }
        if (mode == 1) {
            new HashMap<>();
        }
        this.mode = mode;
    }

    @Override
    public final void bindItem(SimpleHolder v, int position, DownloadTask item) {
        long fileSize, downloadSize, downloadBPs;
        fileSize = item.getTotalLength();
        downloadSize = item.getDownloadedLength();
        downloadBPs = item.getSpeed();
        String speed = Formatter.formatFileSize(this.context, downloadBPs);
        // Percent done in whole numbers, e.g. 25 of 100 MB gives 25; a total of 0 gives 0 instead
        // of dividing by zero. The multiplication is done in long so large sizes do not overflow.
        int progress = fileSize == 0L ? 0 : (int) (downloadSize * 100L / fileSize);
        TaskStatus taskStatus = item.getTaskStatus();
        // Only these four statuses set the text; others such as Finish or Cancel keep what the
        // view showed before.
        if (taskStatus == TaskStatus.Downloading) {
            v.speed.setText(speed + "/s");
            v.speed.setTextColor(Color.parseColor("#999999"));
        } else if (taskStatus == TaskStatus.New) {
            v.speed.setText("等待中...");
            v.speed.setTextColor(Color.parseColor("#999999"));
        } else if (taskStatus == TaskStatus.Pause) {
            v.speed.setText("已暂停");
            v.speed.setTextColor(Color.parseColor("#FF4242"));
        } else if (taskStatus == TaskStatus.Error) {
            StringBuilder sb = new StringBuilder();
            sb.append("下载失败,请删除后重新下载");
            appendRefId(sb, item);
            v.speed.setText(sb.toString());
            v.speed.setTextColor(Color.parseColor("#ff0000"));
        }
        v.progress.setProgress(progress);
        if (taskStatus == TaskStatus.Downloading) {
            v.progress.setProgressColor(Color.parseColor("#FF4242"));
        } else {
            v.progress.setProgressColor(Color.parseColor("#c0c0c0"));
        }
        // Names come from extraInfo; without it, or when it can't be read, they are cleared.
        String name = "";
        String courseName = "";
        // getVideoDownloadInfo() must be non-null here because extraInfo is read directly; a parse
        // failure leaves both names empty.
        String extra = item.getVideoDownloadInfo().extraInfo;
        if (extra != null
                && !extra.isEmpty()) {
            try {
                MyCourseBean.DataBean.CourseScheduleDetailBean extraInfoBean = new Gson().fromJson(extra, MyCourseBean.DataBean.CourseScheduleDetailBean.class);
                name = extraInfoBean.getName();
                courseName = extraInfoBean.getCourseName();
            } catch (Exception ex) {
                ex.toString();
            }
        }
        v.name.setText(name);
        v.subname.setText(courseName);
        v.fileSize.setText(CommonUtil.formatFileSize(fileSize));
        // Mode 1 shows the checkbox row, checked when the task's key is in selectedKeys.
        if (mode == 1) {
            v.ll.setVisibility(View.VISIBLE);
            v.mCheckBox.setChecked(selectedKeys.contains(taskKey(item)));
        } else {
            v.ll.setVisibility(View.GONE);
        }
        // onClick reads this position back from the tag.
        v.itemView.setTag(position);
    }

    /**
     * Removals and in-place updates hold the adapter's lock, so they do not interleave; the inner
     * block re-enters the same lock.
     */
    public final synchronized void updateTask(DownloadTask task) {
        // Finished or cancelled tasks leave the list and later positions shift. The selection is
        // dropped, the key map is rebuilt and the whole list is redrawn.
        if ((task.getTaskStatus() == TaskStatus.Cancel) || (task.getTaskStatus() == TaskStatus.Finish)) {
            // 删除后干净清状态：去掉选中并重建索引
            items.remove(task);
            selectedKeys.remove(taskKey(task));
            refreshKeyMap();
            notifyDataSetChanged();

        } else {
            String key = taskKey(task);
            // 根据 key 找下标（加锁读）
            int realIndex = -1;
            synchronized (this) {
                Integer idx = taskIndexMap.get(key);
                if (idx != null) realIndex = idx.intValue();
            }
            // Unknown keys give -1 and are ignored; the bounds check also skips an index left
            // stale by a list change.
            if (realIndex >= 0 && realIndex < items.size()) {
                items.set(realIndex, task);
                notifyItemChanged(realIndex);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // The listener must be a DownloadCompleteListener because it is cast to reach its
        // fragment. The toggle acts on that fragment's adapter, and the selection UI refreshes
        // even when the tag index is out of range.
        if (this.listener != null) {
            int index = ((Integer) view.getTag()).intValue();
            CourseDownloadingFragment fg = ((DownloadCompleteListener) this.listener).fragment;
            DownloadAdapter ad = fg.adapter;
            if (ad != null) {
                if ((index >= 0) && (index < ad.items.size())) {
                    String key = taskKey(ad.items.get(index));
                    if (ad.selectedKeys.contains(key)) {
                        ad.selectedKeys.remove(key);
                    } else {
                        ad.selectedKeys.add(key);
                    }
                    ad.notifyItemChanged(index);
                }
                fg.updateSelectionUi();
            }
        }
    }

    public interface SelectionHost {

    }


    @Override
    public final int getItemViewType(int i) {
        return 1;
    }


    /**
     * 在“下载失败”提示后追加 refId。
     * 若无 extraInfo 或 refId 为 0，则不拼接。
     */
    public static void appendRefId(StringBuilder sb, DownloadTask task) {
        if (task.getVideoDownloadInfo() == null
                || TextUtils.isEmpty(task.getVideoDownloadInfo().extraInfo)) {
            return;
        }
        try {
            // extraInfo is parsed here as a different bean; a refId of 123 turns the text into
            // "下载失败,请删除后重新下载 refId = 123". Gson syntax errors are runtime exceptions, so they fall
            // into the catch.
            CourseCardingDownloadBean.DataBean extra = new Gson().fromJson(
                    task.getVideoDownloadInfo().extraInfo, CourseCardingDownloadBean.DataBean.class);
            if (extra != null && extra.getRefId() != 0) {
                sb.append(" refId = ").append(extra.getRefId());
            }
        } catch (RuntimeException ignore) {
            // 容错：解析异常不影响失败信息呈现
        }
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
     */
    public static class SimpleHolder extends ButterKnifeViewHolder {
        @BindView(R.id.progressBar) ZzHorizontalProgressBar progress;
        @BindView(R.id.fileSize) TextView fileSize;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.subname) TextView subname;
        @BindView(R.id.speed) TextView speed;
        @BindView(R.id.ll) LinearLayout ll;
        @BindView(R.id.rb) CheckBox mCheckBox;
        @BindView(R.id.rl_check) RelativeLayout rl_check;

        public SimpleHolder(View view) {
            super(view);

        }
    }
}
