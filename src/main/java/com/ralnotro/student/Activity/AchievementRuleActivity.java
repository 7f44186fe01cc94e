/*
 * Shows the red-flower rules for one course. onCreate reads courseId from the launching intent (0
 * when absent), styles the title bar, and requests the rule groups for that id, leaving the
 * response to AchievementRuleCallback. RuleAdapter renders the list and picks one of three row
 * layouts per group: two host a nested list through RedListAdapter or AchievementAdapter, and one
 * prints the rule names as text. Each layout has its own holder class, stored in the row's tag so
 * that recycled rows skip the view lookups.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.MyListView;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

import app.adapter.AchievementAdapter;
import app.adapter.RedListAdapter;
import apimodel.AddUpLearningResponse;
import apimodel.GroupListResponse;
import app.listeners.BaseActivity2;

public class AchievementRuleActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    public long courseId;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * Rule groups shown by RuleAdapter; null until filled, and every adapter method except
     * getCount assumes it is set.
     */
    public List<GroupListResponse> rules;

    public AddUpLearningResponse.AddUpLearningData adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_rule);
        ButterKnife.bind(this);
        this.courseId = getIntent().getLongExtra("courseId", 0);


        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("红花规则");

        HttpParams httpParams = new HttpParams();
        // Tagging the request with the activity lets it be cancelled by that tag.
        httpParams.put("courseId", courseId);
        ((GetRequest)
                ImageRequests.get(
                        "https://api.company.example/api/celery/achievement/redFlowerRule", httpParams)
                        .tag(this))
                .execute(new AchievementRuleCallback(this, this));
    }

    public final class RuleAdapter extends BaseAdapter {
        @Override
        public final int getViewTypeCount() {
            return 3;
        }

        @Override
        public final int getItemViewType(int pos) {
            // Group 1 maps to type 0 and group 2 to type 1. Any other value, such as 0 or 3, maps
            // to the text type 2.
            GroupListResponse item = rules.get(pos);
            int group = item.getGroup();
            if (group == 1) {
                return 0;
            } else if (group == 2) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public final int getCount() {
            // Returns 0 while rules is still null, so an unfilled list shows no rows.
            return rules == null ? 0 : rules.size();
        }

        @Override
        public final Object getItem(int pos) {
            return rules.get(pos);
        }

        @Override
        public final long getItemId(int pos) {
            return pos;
        }


        @Override
        public final View getView(int pos, View view, ViewGroup viewGroup) {
            int type = getItemViewType(pos);
            AchievementRuleActivity ctx = AchievementRuleActivity.this;
            RuleViewHolder holder1 = null;
            Rule1ViewHolder holder2 = null;
            RuleTextViewHolder holder3 = null;
            // A fresh row inflates the layout for its type and caches the looked-up child views in
            // a holder set as the view's tag.
            if (view == null) {
                if (type == 0) {
                    view = LayoutInflater.from(ctx).inflate(R.layout.rule_item, null);
                    holder1 = new RuleViewHolder();
                    holder1.titleView = view.findViewById(R.id.tv_title);
                    holder1.listView = view.findViewById(R.id.lv_redList);
                    view.setTag(holder1);
                } else if (type == 1) {
                    view = LayoutInflater.from(ctx).inflate(R.layout.rule1_item, null);
                    holder2 = new Rule1ViewHolder();
                    holder2.titleView = view.findViewById(R.id.tv_title);
                    holder2.listView = view.findViewById(R.id.lv_redList);
                    view.setTag(holder2);
                } else if (type == 2) {
                    view = LayoutInflater.from(ctx).inflate(R.layout.rule2_item, null);
                    holder3 = new RuleTextViewHolder();
                    holder3.titleView = view.findViewById(R.id.tv_title);
                    holder3.descView = view.findViewById(R.id.tv_des);
                    view.setTag(holder3);
                }

            } else {
                // ListView hands back a recycled view only from the same type's pool, so the tag
                // cast matches the holder created for that type.
                if (type == 0) {
                    holder1 = (RuleViewHolder) view.getTag();
                } else if (type == 1) {
                    holder2 = (Rule1ViewHolder) view.getTag();
                } else if (type == 2) {
                    holder3 = (RuleTextViewHolder) view.getTag();
                }
            }
            GroupListResponse item = rules.get(pos);
            switch (type) {

                case 0:
                    holder1.titleView.setText(item.getGroupName());
                    List<GroupListResponse.GroupItem> items = item.getItems();
                    // A new nested adapter is built on every bind, so a recycled row shows only
                    // the current group's items.
                    holder1.listView.setAdapter(new RedListAdapter(ctx, items));
                    break;
                case 1:
                    holder2.titleView.setText(item.getGroupName());
                    List<GroupListResponse.GroupItem> items1 = item.getItems();
                    holder2.listView.setAdapter(new AchievementAdapter(ctx, items1));
                    break;
                case 2:
                    holder3.titleView.setText(item.getGroupName());
                    List<GroupListResponse.GroupItem> items2 = item.getItems();
                    // Rule names are joined with a newline after each one. Names A and B give
                    // "A\nB\n", while A, then a null name, then C gives just "C\n". A null or
                    // empty items list leaves the text empty.
                    String content = "";
                    if (items2 != null && !items2.isEmpty()) {
                        for (GroupListResponse.GroupItem groupItem : items2) {
                            String name = groupItem.getRuleName();
                            // an item without a rule name discards the text gathered so far
                            if (name == null) {
                                content = "";
                                continue;
                            }
                            content += groupItem.getRuleName() + "\n";
                        }
                    }
                    holder3.descView.setText(content);
                    break;
            }


            return view;
        }
    }

    /**
     * The holders for type 0 and type 1 have the same fields but stay separate classes, because
     * getView casts the tag to the class belonging to the row's type.
     */
    public final static class RuleViewHolder {
        public TextView titleView;
        public MyListView listView;
    }

    public final static class Rule1ViewHolder {
        public TextView titleView;
        public MyListView listView;
    }

    public final static class RuleTextViewHolder {
        public TextView titleView;
        public TextView descView;
    }


    /**
     * Bound to the back icon by the ViewBinding; closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
