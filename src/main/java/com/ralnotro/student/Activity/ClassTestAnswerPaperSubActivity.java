/*
 * Shows a simpler answer sheet for the same kind of question list. Items from the intent are
 * numbered in list order, grouped by question type in ascending type order, and shown as one list
 * row per group with a grid of numbered circles. Unlike ClassTestAnswerPaperActivity, every group
 * row gets the same fixed title rather than a per-type name. The confirm bar uses
 * IndexedClickListener, and grid taps pass 1 instead of 0 to ClickRouter. onCreate must fill
 * groupList before SubAnswerGroupAdapter reads it.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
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

import com.google.gson.Gson;
import com.ralnotro.student.Myview.MyGridView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyClassItemBean;
import com.ralnotro.student.modle.MyclassItemGroupBean;

import app.listeners.BaseActivity2;
import app.listeners.ClickRouter;
import dispatch.IndexedClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public class ClassTestAnswerPaperSubActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;

    public List<MyClassItemBean.DataBean> items;
    //题型分组的数据
    public ArrayList<MyclassItemGroupBean> groupList;
    public String answer;
    public long exerciseId;

    @Override
    public final void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_class_test_answer_paper_sub);
        ButterKnife.bind(this);

        // The "items" extra must be present, because a null list fails in the numbering loop.
        items = (List<MyClassItemBean.DataBean>) getIntent().getSerializableExtra("items");
        answer = getIntent().getStringExtra("answer");
        exerciseId = getIntent().getLongExtra("exerciseId",0);
        //题目从1开始编号
        int questionNumber = 1;
        // Numbering before grouping ties each number to the full list. Example: types [3, 1] give
        // numbers 1 and 2, and the type 1 group, which is listed first, shows 2.
        for (MyClassItemBean.DataBean item : items) {
            item.setQuestionNumber(questionNumber++);
        }
        // Ascending TreeMap keys decide the group order, and items keep their list order within a
        // group.
        TreeMap<Integer, MyclassItemGroupBean> itemMap = new TreeMap<>();

        for (MyClassItemBean.DataBean item : items) {
            MyclassItemGroupBean itemBeen = itemMap.get(item.getQuestionType());
            if (itemBeen == null) {
                itemBeen = new MyclassItemGroupBean();
                itemBeen.setQuestionType(item.getQuestionType());
                itemBeen.setItems(new ArrayList<MyClassItemBean.DataBean>());
                itemMap.put(item.getQuestionType(), itemBeen);
            }

            itemBeen.getItems().add(item);
        }

        Collection<MyclassItemGroupBean> values = itemMap.values();

        Gson gson = new Gson();
        ArrayList<MyclassItemGroupBean> temp = new ArrayList<>(values);
        String json = gson.toJson(temp);
        // Set before the adapter is attached. An empty items list yields no rows.
        groupList = new ArrayList<>(values);
        String json1 = gson.toJson(groupList);
        SubAnswerGroupAdapter groupAdapter = new SubAnswerGroupAdapter();
        lvList.setAdapter(groupAdapter);

        // The confirm bar's click goes to IndexedClickListener, which is given this activity and
        // the value 14.
        rlConfirm.setOnClickListener(new IndexedClickListener(this, 14));

        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("答题卡");

    }

    public static final int defaultIndex = 0;

    /**
     * Bound to the back arrow through SubViewClickListener; it only finishes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();

    }

    /**
     * Shared by both adapters: group rows use titleText and gridView, and grid cells use
     * numberText.
     */
    public static final class SubAnswerViewHolder {
        public TextView titleText;
        public MyGridView gridView;
        public TextView numberText;
    }


    public final class SubAnswerGridAdapter extends BaseAdapter {
        public final ClassTestAnswerPaperSubActivity activity = ClassTestAnswerPaperSubActivity.this;
        public static final int defaultPosition = 0;
        public final List items;

        public SubAnswerGridAdapter(List items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled cells reuse their holder. Background, selection, text color, number and
         * listener are all reset, since the cell may have shown another question.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SubAnswerViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(), R.layout.real_test_answer_card_gridview, null);

                holder = new SubAnswerViewHolder();
                holder.numberText = (TextView) convertView.findViewById(R.id.tv_num);

                convertView.setTag(holder);
            } else {
                holder = (SubAnswerViewHolder) convertView.getTag();
            }

            final MyClassItemBean.DataBean item = (MyClassItemBean.DataBean) getItem(position);
            // "" and "[]" count as unanswered and show gray. Any other result marks the question
            // as answered, shown red with white text. A null result would fail here.
            if (!item.getMyResult().equals("") && !item.getMyResult().equals("[]")) {
                holder.numberText.setBackgroundResource(R.drawable.circular_red);
                holder.numberText.setSelected(true);
                holder.numberText.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
            } else {
                holder.numberText.setBackgroundResource(R.drawable.circular_gray);
                holder.numberText.setSelected(false);
                holder.numberText.setTextColor(getApplicationContext().getResources().getColor(R.color.gray));
            }
            final int number = item.getQuestionNumber();
            holder.numberText.setText("" + (number));
            // Each bind installs a new ClickRouter with the question number, the value 1 and this
            // adapter.
            holder.numberText.setOnClickListener(
                    new ClickRouter(number, 1, this));

            return convertView;
        }
    }

    public final class SubAnswerGroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Zero rows while groupList is null.
            return groupList == null ? 0 : groupList.size();
        }

        @Override
        public Object getItem(int position) {
            return groupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SubAnswerViewHolder holder = null;

            if (convertView == null) {
                convertView = View.inflate(ClassTestAnswerPaperSubActivity.this, R.layout.real_test_answer_card_listview, null);
                holder = new SubAnswerViewHolder();
                holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
                holder.gridView = (MyGridView) convertView.findViewById(R.id.lv_list);

                convertView.setTag(holder);
            } else {
                holder = (SubAnswerViewHolder) convertView.getTag();
            }

            MyclassItemGroupBean itemGroupBean = groupList.get(position);

            // Every group gets this same title, whatever its question type.
            String questionTypeStr = "题目";
            holder.titleText.setText(questionTypeStr);

            // A new grid adapter on every bind keeps recycled rows showing the current group's
            // items.
            SubAnswerGridAdapter adapter = new SubAnswerGridAdapter(itemGroupBean.getItems());
            holder.gridView.setAdapter(adapter);

            return convertView;
        }
    }


}
