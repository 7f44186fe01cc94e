/*
 * RecyclerView adapter for a class feed of member achievements. Each row shows an avatar, a
 * nickname in colored HTML followed by the message, and an optional "+N" reward count. With more
 * than three entries the count is inflated and positions wrap around the list, so the feed can
 * scroll as a loop.
 */
package app.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MyclassActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyClassBean;

import java.util.List;

import app.ui2.EventTracker;
import app.ui2.CommonUtils;

public final class MyClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MyClassBean.ClassInfo.AchievementInfo> items;
    public final Activity activity;

    public MyClassAdapter(MyclassActivity activity, List<MyClassBean.ClassInfo.AchievementInfo> items) {
        this.items = items;
        this.activity = activity;
    }

    // More than three entries scroll endlessly
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<MyClassBean.ClassInfo.AchievementInfo> list = this.items;
        // With three or fewer entries the real size is used. An empty list gives zero, so
        // onBindViewHolder never runs its modulo with a zero divisor.
        return list.size() > 3 ? Integer.MAX_VALUE : list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        MyClassViewHolder holder = (MyClassViewHolder) viewHolder;
        List<MyClassBean.ClassInfo.AchievementInfo> list = this.items;
        // Positions wrap by modulo: with 5 entries, position 7 binds entry 7 % 5 = 2.
        MyClassBean.ClassInfo.AchievementInfo AchievementInfo = list.get(i2 % list.size());
        String avatar = AchievementInfo.getAvatar();
        // The avatar is loaded without a fade, and a default avatar shows until it loads.
        EventTracker.glideForActivity(this.activity).load(avatar).dontAnimate().placeholder(R.drawable.touxiang).into(holder.avatar);
        // The nickname is wrapped in an anchor with a blue font color. The message is appended
        // after it, and Html.fromHtml renders the coloring.
        StringBuilder sb = new StringBuilder("<a><font color=\"#188eee\">");
        sb.append(AchievementInfo.getNickName());
        sb.append("</a>");
        String content = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(content);
        sb2.append(AchievementInfo.getObjMessage());
        holder.content.setText(Html.fromHtml(sb2.toString()));
        // A reward of zero hides the count and ends binding early.
        if (AchievementInfo.getRewardNum() == 0) {
            holder.count.setVisibility(View.GONE);
            return;
        }
        // Visibility is set explicitly because rows are recycled and may have been hidden before.
        // A reward of 5 shows "+5".
        holder.count.setVisibility(View.VISIBLE);
        TextView textView = holder.count;
        StringBuilder sb3 = new StringBuilder("+");
        sb3.append(AchievementInfo.getRewardNum());
        textView.setText(sb3.toString());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyClassViewHolder(CommonUtils.inflate(parent, R.layout.members_mes_item, parent, false));
    }

    /**
     * Inner holder that looks up the avatar, count and description views once per inflated row.
     */
    public final class MyClassViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView count;
        public final TextView content;

        public MyClassViewHolder(View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(R.id.iv_myImageView);
            this.count = (TextView) itemView.findViewById(R.id.tv_myHonghua);
            this.content = (TextView) itemView.findViewById(R.id.tv_des);
        }
    }
}
