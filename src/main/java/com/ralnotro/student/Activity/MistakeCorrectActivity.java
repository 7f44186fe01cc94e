/*
 * Shows one exam question for correction, with its options, answer, source, tags, analysis, note
 * and any correction feedback. onCreate registers with EventBus, reads the "questionId" extra,
 * looks up the views, wires the back, error-report and note listeners, then fetches the question
 * and hands the response to MistakeSearchCallback. loadMistakeCorrect posts the question id,
 * stores the returned feedback on the question and fills every section from the question. The
 * EventBus handlers update the note, reload the feedback for the matching question, or open an
 * image gallery. loadMistakeCorrect, OptionAdapter and the note and reload handlers all
 * dereference question, so it must already be set when they run.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MistakeContentAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.MistakeCorrectBean;
import com.ralnotro.student.modle.MistakeCorrectListBean;
import com.ralnotro.student.modle.QuestionObjectBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.listeners.BaseActivity2;
import app.listeners.DelayedShowRunnable;
import app.listeners.MapKeyComparator;
import app.listeners.MistakeCorrectClickListener;
import app.listeners.MistakeNoteClickListener;
import app.listeners.MistakeSearchCallback;
import app.listeners.MistakeTagAdapter;
import app.listeners.NoOpItemClickListener;
import app.model2.Bucket;
import app.model2.Priority2;
import app.model2.Span;
import callback.JsonCallback;
import app.net.response.HttpResult;
import app.records.RecordItem;
import app.support.EntryText;
import app.ui.holder.LabelViewHolder;
import app.ui2.CommonUtils;
import text.StringUtils2;
import text.CenteredImageSpan;
import text.ClickableLinkMovement;
import text.HtmlImageGetter;
import text.ListTagHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MistakeCorrectActivity extends BaseActivity2 {

    public ImageView ivBack;
    public LinearLayout ll_anilysi;
    public LinearLayout ll_note;
    public TextView tv_titile;
    public TextView tv_body;
    public TextView tv_tittle;
    public TextView tv_answer;
    public TextView tv_origin_title;
    public TextView tv_origin;
    public TextView tv_test_title;
    public TagFlowLayout rl_shop_section;
    public TextView tv_explanation;

    /**
     * The question on screen; shared by loadMistakeCorrect, OptionAdapter and the event handlers,
     * none of which check it for null.
     */
    public QuestionObjectBean question;
    /**
     * Created once in onCreate and passed to every Html.fromHtml call made by fromHtmlWithImages.
     */
    public ListTagHandler tagHandler;

    /**
     * Replaced only when a feedback reply carries a non-empty list.
     */
    public List<MistakeCorrectBean> beans;
    public List<RecordItem> recordItems;
    /** The question's notes as loaded by NoteListCallback; the first one is shown. */
    public List<apimodel.NoteListResponse.QuestionNote> optionItems;
    public TextView tv_problems_error;
    public RecyclerView rv_list;
    /**
     * The question's result list, or an empty list; its size selects single-choice (1) or
     * multi-choice (more than 1) styling in OptionAdapter, and 0 applies neither.
     */
    public List resultList;
    /**
     * Option map entries sorted with MapKeyComparator; OptionAdapter reads its rows from this
     * field by layout position.
     */
    public ArrayList entrys;
    public TextView tv_notes_label;
    public TextView tv_notes_content;
    public MyScrollView myScrollview;
    public RecyclerView rv_mistake_list;

    /**
     * Posts {"questionIdsList":[id]} as JSON and, when the reply's code is 200, fills every
     * section of the screen from question on the main thread of the callback.
     */
    public final void loadMistakeCorrect(int id) {
        final List<Long> questionIdsList = new ArrayList<>();
        // The int id is widened to long inside a one-element list, the shape the request body
        // uses.
        questionIdsList.add((long) id);
        Map map = new HashMap();
        map.put("questionIdsList", questionIdsList);
        String json = StringUtils2.toJson(map);
        PostRequest request = (PostRequest) new LoggedPostRequest("https://api.exam-app.example/api/tea/feedback/listByIds", json).tag(this);

        request.execute(new JsonCallback() {

            @Override
            public final void onSuccess(HttpResult<String> response) {
                String data = response.data;
                // response.data is parsed a second time as a MistakeCorrectListBean; the local
                // copy above is not used further.
                MistakeCorrectListBean data2 = new Gson().fromJson(response.data, MistakeCorrectListBean.class);

                // Any code other than 200 leaves the screen exactly as it was.
                if (data2.getCode() == 200) {

                    // A null or empty feedback list keeps both beans and the question's previous
                    // list, so an empty reply does not clear feedback shown earlier.
                    if (!CommonUtils.isListEmpty(data2.getData())) {
                        beans = data2.getData();
                        question.setMistakeCorrectBeanList(beans);
                    }

                    if (question.getOption() != null) {
                        Map map = question.getOption();
                        entrys = new ArrayList(map.entrySet());
                        Collections.sort(entrys, new MapKeyComparator());
                    }

                    int questionType = question.getQuestionType();
                    // A null result becomes an empty list so OptionAdapter can call size() without
                    // a null check.
                    if (question.getResult() != null) {
                        resultList = question.getResult();
                    } else {
                        resultList = new ArrayList();
                    }
                    String typeStr = "";
                    // Types 1 to 15 each map to a label; any other value leaves the title text
                    // empty.
                    switch (questionType) {
                        case 1:
                            typeStr = "单选题";
                            break;
                        case 2:
                            typeStr = "填空题";
                            break;
                        case 3:
                            typeStr = "多选题";
                            break;
                        case 4:
                            typeStr = "判断题";
                            break;
                        case 5:
                            typeStr = "概括题";
                            break;
                        case 6:
                            typeStr = "对策题";
                            break;
                        case 7:
                            typeStr = "作文题";
                            break;
                        case 8:
                            typeStr = "综合分析题";
                            break;
                        case 9:
                            typeStr = "公文题";
                            break;
                        case 10:
                            typeStr = "大作文";
                            break;
                        case 11:
                            typeStr = "情景模拟";
                            break;
                        case 12:
                            typeStr = "材料题";
                            break;
                        case 13:
                            typeStr = "教学设计";
                            break;
                        case 14:
                            typeStr = "写作题";
                            break;
                        case 15:
                            typeStr = "辨析题";
                            break;
                    }
                    tv_tittle.setText(typeStr);
                    // With an option map, the option list and answer block are shown; without one
                    // the answer block is hidden and the option list is left unset.
                    if (question.getOption() != null) {
                        //设置加载选项
                        rv_list.setNestedScrollingEnabled(false);
                        rv_list.setLayoutManager(new LinearLayoutManager(MistakeCorrectActivity.this));
                        OptionAdapter optionAdapter = new OptionAdapter(entrys);
                        optionAdapter.setOnItemClickListener(new NoOpItemClickListener());
                        rv_list.setAdapter(optionAdapter);
                        //设置回答
                        StringBuffer sb = new StringBuffer();
                        // Each distracter is followed by a comma, so ["A","C"] gives the prefix
                        // then "A,C,"; an empty or null list gives a single space.
                        if (question.getDistracter() != null && question.getDistracter().size() > 0) {
                            sb.append("易错项为：");
                            for (int i = 0; i < question.getDistracter().size(); i++) {
                                sb.append(question.getDistracter().get(i) + ",");
                            }
                        } else {
                            sb.append(" ");
                        }
                        // Strips quotes and brackets from the stored answer, so ["A","B"] written
                        // as JSON becomes A,B.
                        String answer = question.getAnswer().replace("\"", "").replace("[","").replace("]","");
                        // The answer is coloured through a font tag, followed by the answer count
                        // and right rate, then the distracter line, each separated by <br> tags.
                        String result = "正确答案是：<a><font color=\"#2cc8a0\">" + answer + "</a><br><br>共被答" + question.getAnswerNum() + "次，正确率：" + question.getRightRate() +
                                "<br>" + sb;
                        tv_answer.setText(Html.fromHtml(result));
                        tv_answer.setVisibility(View.VISIBLE);
                    } else {
                        tv_answer.setVisibility(View.GONE);
                    }
                    //试题
                    tv_body.setText(fromHtmlWithImages(question.getSubject().replace("\n", "<br>"), tv_body));
                    // Newlines in the subject were turned into <br> because Html.fromHtml does not
                    // keep raw line breaks; the link movement method lets clickable spans in the
                    // result react to taps.
                    tv_body.setMovementMethod(ClickableLinkMovement.getInstance());
                    ll_anilysi.setVisibility(View.VISIBLE);
                    //题目来源
                    if (question.getSourceName() != null) {
                        tv_origin_title.setVisibility(View.VISIBLE);
                        tv_origin.setVisibility(View.VISIBLE);
                        tv_origin.setText(fromHtmlWithImages(question.getSourceName(), tv_origin));
                        tv_origin.setMovementMethod(ClickableLinkMovement.getInstance());
                    } else {
                        tv_origin_title.setVisibility(View.GONE);
                        tv_origin.setVisibility(View.GONE);
                    }
                    //考点
                    ArrayList<String> str = new ArrayList<>();
                    // The tag string is split on commas, so "a,b" yields two tags shown in the
                    // flow layout.
                    if (question.getTagName() != null) {
                        tv_test_title.setVisibility(View.VISIBLE);
                        rl_shop_section.setVisibility(View.VISIBLE);
                        for (String retval : question.getTagName().split(",")) {
                            str.add(retval);
                        }
                        rl_shop_section.setAdapter(new MistakeTagAdapter(MistakeCorrectActivity.this, str));
                    } else {
                        tv_test_title.setVisibility(View.GONE);
                        rl_shop_section.setVisibility(View.GONE);
                    }
                    //解析
                    String content = question.getAnalyse().replace("\n", "<br>");
                    // The analysis gets the same newline-to-<br> conversion as the subject before
                    // rendering.
                    tv_explanation.setText(fromHtmlWithImages(content, tv_explanation));
                    tv_explanation.setMovementMethod(ClickableLinkMovement.getInstance());
                    //易错
                    if (CommonUtils.isListEmpty(question.getMistakeCorrectBeanList())) {
                        rv_mistake_list.setVisibility(View.GONE);
                    } else {
                        rv_mistake_list.setVisibility(View.VISIBLE);
                        List<MistakeCorrectBean> beans = question.getMistakeCorrectBeanList();

                        rv_mistake_list.setNestedScrollingEnabled(false);
                        rv_mistake_list.setLayoutManager(new LinearLayoutManager(MistakeCorrectActivity.this));
                        MistakeContentAdapter mistakeContentAdapter = new MistakeContentAdapter(beans);
                        rv_mistake_list.setAdapter(mistakeContentAdapter);
                    }

                    // Posting queues DelayedShowRunnable on the UI thread, so it runs after the
                    // views above have been filled in.
                    myScrollview.post(new DelayedShowRunnable(MistakeCorrectActivity.this));
                }
            }
        });
    }

    /**
     * Default for a missing questionId extra and the start index for the one-character option
     * labels.
     */
    public static final int DEFAULT_ZERO = 0;

    public int questionId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mistake_correct);

        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without the extra the id is 0, and the request below is still sent for that id.
        questionId = getIntent().getIntExtra("questionId", DEFAULT_ZERO);
        tagHandler = new ListTagHandler();
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tv_titile = (TextView) findViewById(R.id.tv_titile);
        tv_tittle = (TextView) findViewById(R.id.tv_tittle);

        tv_body = (TextView) findViewById(R.id.tv_body);
        tv_answer = (TextView) findViewById(R.id.tv_answer);
        tv_origin_title = (TextView) findViewById(R.id.tv_origin_title);
        tv_origin = (TextView) findViewById(R.id.tv_origin);
       tv_test_title = (TextView) findViewById(R.id.tv_test_title);
        rl_shop_section = (TagFlowLayout) findViewById(R.id.rl_shop_section);
        tv_explanation = (TextView) findViewById(R.id.tv_explanation);
        ll_anilysi = findViewById(R.id.ll_anilysi);
        ll_note = findViewById(R.id.ll_note);

        tv_problems_error = findViewById(R.id.tv_problems_error);
        tv_problems_error.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );

        rv_list = findViewById(R.id.rv_list);
        rv_mistake_list = findViewById(R.id.rv_mistake_list);
        tv_notes_label = findViewById(R.id.tv_notes_label);
        tv_notes_content = findViewById(R.id.tv_notes_content);
        myScrollview = findViewById(R.id.myScrollview);
        ivBack.setVisibility(View.VISIBLE);
        tv_titile.setVisibility(View.VISIBLE);
        tv_titile.setText("题目纠错");
        ivBack.setOnClickListener(new ActionClickListener(this, 7));
//题目解题错误
        tv_problems_error.setVisibility(View.VISIBLE);
        tv_problems_error.setOnClickListener(new MistakeCorrectClickListener(this));
        tv_notes_label.setOnClickListener(new MistakeNoteClickListener(this));

        // Fetches the question by id; the response is handled by MistakeSearchCallback, and the
        // request is tagged with this activity.
        GetRequest request = (GetRequest) ImageRequests.get("https://api.exam-app.example/api/tea/examQuestion/" + (long) questionId, new HttpParams()).tag(this);

        request.execute(new MistakeSearchCallback(this, this));
    }

    @org.greenrobot.eventbus.Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void NoteMessage(Span note) {
        int id = note.count;
        String content = note.label;

        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (question.getId() != note.count) {
            return;
        }
        if (tv_notes_content == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            tv_notes_content.setVisibility(View.GONE);
            tv_notes_label.setText("添加笔记");
        } else {
            tv_notes_content.setVisibility(View.VISIBLE);
            tv_notes_content.setText(content);
            // The note is stored on the question as well as displayed, so later reads of question
            // see the edited text.
            question.setNote(content);
            tv_notes_label.setText("编辑笔记");

        }
    }

    /**
     * Renders HTML with an image getter bound to tv and the shared tag handler, then swaps each
     * ImageSpan for a CenteredImageSpan over the same range and drawable. A result that is not a
     * SpannableStringBuilder is returned unchanged.
     */
    public final Spanned fromHtmlWithImages(String htmlString, TextView tv) {
        HtmlImageGetter imageGetter = new HtmlImageGetter(tv, this);

        Spanned sp = Html.fromHtml(htmlString, imageGetter, tagHandler);

        if (sp instanceof SpannableStringBuilder) {
            int sl = sp.length();
            ImageSpan[] imageSpans = sp.getSpans(0, sl, ImageSpan.class);

            for (ImageSpan span : imageSpans) {
                int start = sp.getSpanStart(span);
                int end = sp.getSpanEnd(span);
                Drawable drawable = span.getDrawable();

                CenteredImageSpan centerSpan = new CenteredImageSpan(drawable);
                SpannableStringBuilder tempSpan1 = (SpannableStringBuilder) sp;
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end joins it while
                // text inserted at its start does not.
                int flag = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
                tempSpan1.setSpan(centerSpan, start, end, flag);
                // The old span is removed only after the centred one covers the same range, so the
                // image character is never left without a span.
                tempSpan1.removeSpan(span);
            }
        }
        return sp;
    }

    /**
     * convert reads the activity's entrys field, not the adapter's own data; loadMistakeCorrect
     * passes that same list, so the positions match.
     */
    public final class OptionAdapter extends BaseQuickAdapter<Object, LabelViewHolder> {
        public OptionAdapter(ArrayList entrys) {
            super(R.layout.item_search_topic_option, entrys);
        }

        @Override
        public final void convert(LabelViewHolder vh, Object item) {
            int index = vh.getLayoutPosition();
            // The label is the first character of the entry's text; an entry whose key is "A" is
            // written as "A=..." and so labels as "A".
            vh.label.setText(entrys.get(index).toString().substring(DEFAULT_ZERO, 1));
            vh.content.setText(fromHtmlWithImages(EntryText.textAt(entrys, index, 2), vh.content));
            vh.content.setMovementMethod(ClickableLinkMovement.getInstance());//使image生效
            Map<String, String> map = question.getOption();//返回影射关系的集合
            // The answer text is searched for the option letter: with answer ["A","C"], rows A and
            // C get the correct background and tick, while other rows hide the tick.
            if ((map != null) && (resultList.size() == 1)) {
                vh.label.setBackgroundResource(R.drawable.shape_rectangle_topic_options_single_bg);
                if (question.getAnswer().contains(entrys.get(index).toString().substring(DEFAULT_ZERO, 1))) {
                    vh.itemLayout.setBackgroundResource(R.color.bg_subject_correct);
                    vh.labelState.setVisibility(View.VISIBLE);
                    vh.labelState.setBackgroundResource(R.drawable.rb_right);
                } else {
                    vh.labelState.setVisibility(View.GONE);
                }
            }
            if ((question.getOption() != null) && (resultList.size() > 1)) {
                vh.label.setBackgroundResource(R.drawable.shape_rectangle_topic_options_multiterm_bg);
                if (question.getAnswer().contains(entrys.get(index).toString().substring(DEFAULT_ZERO, 1))) {
                    vh.itemLayout.setBackgroundResource(R.color.bg_subject_correct);
                    vh.labelState.setVisibility(View.VISIBLE);
                    vh.labelState.setBackgroundResource(R.drawable.ch_right);
                } else {
                    vh.labelState.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering mirrors the registration in onCreate, so no events reach a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @org.greenrobot.eventbus.Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Priority2 t) {
        int id = t.priority;
        if (question.getId() != t.priority) {
            return;
        }
        loadMistakeCorrect(t.priority);
    }

    @org.greenrobot.eventbus.Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Bucket bucket) {
        if (null != bucket.entries) {
            bucket.entries.toString();
            Intent intent = new Intent(MistakeCorrectActivity.this, ImageGalleryActivity.class);
            intent.putExtra("position", bucket.index);
            intent.putStringArrayListExtra("images", bucket.entries);
            startActivity(intent);
        }
    }
}
