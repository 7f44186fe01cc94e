/*
 * Shows an answer sheet for a class test. The question list passed in the launching intent is
 * numbered in its original order, grouped by question type, and shown as one list row per type,
 * each holding a grid of numbered circles. onCreate must run first, since it fills groupList,
 * which AnswerGroupAdapter reads on every bind. Each group row builds an AnswerGridAdapter over
 * that group's items. Grid cells are red when the question has an answer and gray otherwise, and
 * tapping one hands its number to ClickRouter. The back arrow closes the screen, and the confirm
 * bar's click goes to ClickDispatcher.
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

import androidx.appcompat.app.AppCompatDelegate;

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
import app.ui2.LocalCache;
import app.clicks.ClickDispatcher;
import delegate.DelegateFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public class ClassTestAnswerPaperActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;

    /**
     * Question beans taken from the intent. onCreate writes question numbers into these same
     * objects, and the groups built from them hold references to the same beans.
     */
    public List<MyClassItemBean.DataBean> items;
    //题型分组的数据
    public ArrayList<MyclassItemGroupBean> groupList;

    public String answer;
    public long exerciseId;
    public LocalCache helper;

    @Override
    public final void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_class_test_answer_paper);
        ButterKnife.bind(this);
        helper = LocalCache.getInstance(this);
        // The "items" extra must be present, because a null list fails in the numbering loop
        // below.
        items = (List<MyClassItemBean.DataBean>) getIntent().getSerializableExtra("items");
        answer = getIntent().getStringExtra("answer");
        // Defaults to 0 when the intent carries no exerciseId.
        exerciseId = getIntent().getLongExtra("exerciseId",0);
        //题目从1开始编号
        int questionNumber = 1;
        // Numbers are assigned before grouping, so they follow the order of the full list, not the
        // position inside a type group. Example: types [2, 1, 2] get numbers 1, 2 and 3; the type
        // 1 group then shows 2, and the type 2 group shows 1 and 3.
        for (MyClassItemBean.DataBean item : items) {
            item.setQuestionNumber(questionNumber++);
        }
        // A TreeMap keyed by question type keeps the groups in ascending type order, whatever
        // order the types first appear in. Items keep their list order inside each group.
        TreeMap<Integer, MyclassItemGroupBean> itemMap = new TreeMap<>();

        for (MyClassItemBean.DataBean item : items) {
            MyclassItemGroupBean itemBeen = itemMap.get(item.getQuestionType());
            // The first item of a new type creates its group with an empty list, so the add below
            // always has a list to append to.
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
        // groupList must be set before the adapter is attached, since AnswerGroupAdapter reads it
        // directly. An empty items list gives an empty groupList and no rows.
        groupList = new ArrayList<>(values);
        String json1 = gson.toJson(groupList);
        AnswerGroupAdapter groupAdapter = new AnswerGroupAdapter();
        lvList.setAdapter(groupAdapter);

        // The confirm bar's click is handled by ClickDispatcher, which is given this activity and
        // the value 25.
        rlConfirm.setOnClickListener(new ClickDispatcher(this, 25));

        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("答题卡");
        initSkinAndFont(false, false);
    }

    public static final int defaultIndex = 0;

    @Override
    public final AppCompatDelegate getDelegate() {
        return DelegateFactory.create(this, this);
    }

    /**
     * Bound to the back arrow through the generated view binding; it only finishes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();

    }

    /**
     * One holder type serves both adapters: group rows fill titleText and gridView, while grid
     * cells fill only numberText.
     */
    public static final class AnswerViewHolder {
        public TextView titleText;
        public MyGridView gridView;
        public TextView numberText;
    }


    public final class AnswerGridAdapter extends BaseAdapter {
        public final ClassTestAnswerPaperActivity activity = ClassTestAnswerPaperActivity.this;
        public final List items;

        public AnswerGridAdapter(List items) {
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
         * Recycled cells reuse the holder stored in the view tag. Background, selection, text
         * color, number and listener are all reset on each bind, because a recycled cell may have
         * shown a different question.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AnswerViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(), R.layout.real_test_answer_card_gridview, null);

                holder = new AnswerViewHolder();
                holder.numberText = (TextView) convertView.findViewById(R.id.tv_num);

                convertView.setTag(holder);
            } else {
                holder = (AnswerViewHolder) convertView.getTag();
            }

            final MyClassItemBean.DataBean item = (MyClassItemBean.DataBean) getItem(position);
            // A result of "" or "[]" counts as unanswered and shows gray; anything else shows red
            // with white text. getMyResult must not return null here.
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
            // A new ClickRouter is made on each bind and carries this cell's question number, the
            // value 0 and this adapter.
            holder.numberText.setOnClickListener(
                    new ClickRouter(number, 0, this));

            return convertView;
        }
    }

    public final class AnswerGroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 while groupList is still null, so the list shows no rows.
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
            AnswerViewHolder holder = null;

            if (convertView == null) {
                convertView = View.inflate(ClassTestAnswerPaperActivity.this, R.layout.real_test_answer_card_listview, null);
                holder = new AnswerViewHolder();
                holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
                holder.gridView = (MyGridView) convertView.findViewById(R.id.lv_list);

                convertView.setTag(holder);
            } else {
                holder = (AnswerViewHolder) convertView.getTag();
            }

            MyclassItemGroupBean itemGroupBean = groupList.get(position);

            String questionTypeStr = "";
            // Type codes 1 to 15 map to labels; any other code leaves the title empty.
            switch (itemGroupBean.getQuestionType()) {
                case 1:
                    questionTypeStr = "单选题";
                    break;
                case 2:
                    questionTypeStr = "填空题";
                    break;
                case 3:
                    questionTypeStr = "多选题";
                    break;
                case 4:
                    questionTypeStr = "判断题";
                    break;
                case 5:
                    questionTypeStr = "概括题";
                    break;
                case 6:
                    questionTypeStr = "对策题";
                    break;
                case 7:
                    questionTypeStr = "作文题";
                    break;
                case 8:
                    questionTypeStr = "综合分析题";
                    break;
                case 9:
                    questionTypeStr = "公文题";
                    break;
                case 10:
                    questionTypeStr = "大作文";
                    break;
                case 11:
                    questionTypeStr = "情景模拟";
                    break;
                case 12:
                    questionTypeStr = "材料题";
                    break;
                case 13:
                    questionTypeStr = "教学设计";
                    break;
                case 14:
                    questionTypeStr = "写作题";
                    break;
                case 15:
                    questionTypeStr = "辨析题";
                    break;
            }
            holder.titleText.setText(questionTypeStr);

            // A fresh grid adapter is made on every bind, even for a recycled row, so the grid
            // always shows the current group's items.
            AnswerGridAdapter adapter = new AnswerGridAdapter(itemGroupBean.getItems());
            holder.gridView.setAdapter(adapter);

            return convertView;
        }
    }


}
