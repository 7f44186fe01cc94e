/*
 * Fetches the member ranking of the course named by the courseId extra; ClassMembersCallback gets
 * the reply, with this activity for both its arguments. ClassMemberAdapter binds each member row
 * from the item's index, nickname and reward count.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassMembersBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;

import java.util.List;

/**
 * Members of a class ranked by red flowers, with the user's own rank on top. Extra: courseId
 * (long).
 */
public class ClassMembersActivity extends BaseActivity2 {

    /**
     * From the courseId extra, 0 when missing; the only parameter of the member query.
     */
    public long courseId;
    public ClassMembersBean.ClassMemberData rankInfo;
    /**
     * Rows for ClassMemberAdapter.
     */
    public List<ClassMembersBean.ClassMemberData.ClassUserItem> members;
    public ImageView ivBack;
    public TextView tvTitile;
    public TextView tvLeftTitle;
    public TextView textRank;
    public TextView tvNickname;
    public TextView redFlowerNum;
    public ImageView ivTouxiang;
    public RecyclerView ryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_members);
        courseId = getIntent().getLongExtra("courseId", 0L);
        // The back listener is set below without a null check, so the layout must contain iv_back.
        ivBack = findViewById(R.id.iv_back);
        tvTitile = findViewById(R.id.tv_titile);
        tvLeftTitle = findViewById(R.id.tv_left_title);
        textRank = findViewById(R.id.text_rank);
        tvNickname = findViewById(R.id.tv_nickname);
        redFlowerNum = findViewById(R.id.red_flower_num);
        ivTouxiang = findViewById(R.id.iv_touxiang);
        ryList = findViewById(R.id.ry_list);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HttpParams params = new HttpParams();
        params.put("courseId", courseId, new boolean[0]);
        // tag(this) ties the request to this activity so it can be cancelled by that tag.
        ImageRequests.get("https://api.learning.example/api/celery/userCourse/classMembers", params)
                .tag(this).execute(new ClassMembersCallback(this, this));
    }

    /** One member row: rank, nickname and red flowers. */
    public final class ClassMemberAdapter extends BaseQuickAdapter<ClassMembersBean.ClassMemberData.ClassUserItem, BaseViewHolder> {

        public ClassMemberAdapter(List<ClassMembersBean.ClassMemberData.ClassUserItem> data) {
            // The adapter works on the given list object; item_class_member must hold the three
            // text views that convert fills.
            super(R.layout.item_class_member, data);
        }

        /**
         * Each row shows the item's index as its rank, its nickname, and its reward number as the
         * flower count.
         */
        @Override
        public void convert(BaseViewHolder holder, ClassMembersBean.ClassMemberData.ClassUserItem item) {
            ((TextView) holder.getView(R.id.tv_rank)).setText(item.getIndex());
            ((TextView) holder.getView(R.id.tv_nickname)).setText(item.getNickName());
            ((TextView) holder.getView(R.id.tv_flower_num)).setText(item.getRewardNum());
        }
    }
}
