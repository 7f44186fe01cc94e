/*
 * Renders one already-answered question for review. onCreateView reads the question index, the
 * total and a ClassResultBean item from the fragment arguments. It prepares HTML strings for the
 * correct answer, the user's verdict, the error-prone options and the analysis, then calls
 * initView to fill the layout. initView uses the radio group when the item has exactly one correct
 * answer and the checkbox column when it has more, and it decorates right, wrong and missed
 * letters. Text size comes from a stored preference and from sticky Limit events, and both go
 * through applyFontSize. EventBus registration starts in onCreateView and ends in onDestroyView.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;

import com.ralnotro.student.R;
import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.adapter.MistakeContentAdapter;
import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.MistakeCorrectBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.ui2.CommonUtils;
import text.StringUtils2;
import common.MapBuilder;
import camera.ComparatorSwitch;
import app.model2.Limit;
import app.callback2.ClassAnalyseClickListener;
import net.jalvovia.HttpManager;
import prefs.PreferenceUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import text.HtmlImageGetter;
import text.ImageSpanMovement;
import text.ListTagHandler;
import app.callbacks2.UiActionRunnable;

/**
 * 试题item
 */

public class ClassAnalyseItemFragment extends Fragment {

    public static final int ZERO = 0x00000000;
    /**
     * onCreateView underlines this view and gives it a ClickDispatcher bound to this fragment.
     * applyFontSize sets it to the full chosen size.
     */
    public TextView errorView;
    /**
     * Holds three HTML lines joined by <br>, built in initView: the correct answer, then
     * resultText, then distracterText. An empty distracterText leaves the last line blank.
     */
    public TextView answerView;
    /**
     * Analysis header. initView shows or hides it together with explanationView, and only when the
     * item has analysis text. applyFontSize sets it six sp below the chosen size, so a size of 16
     * gives 10 sp.
     */
    public TextView analysisView;
    /**
     * Rendered analysis HTML, filled from analyseHtml through HtmlImageGetter and ListTagHandler.
     * Its movement method is attached whether or not it is visible.
     */
    public TextView explanationView;
    /**
     * Source text. initView hides it, together with originTitleView, when the item's source name
     * is null.
     */
    public TextView originView;
    public TextView originTitleView;
    /**
     * Section title and chip layout for the item's comma-separated tag names. initView shows both
     * only when getTagName() is non-null.
     */
    public TextView testTitleView;
    public TagFlowLayout tagLayout;
    /**
     * Hidden as soon as it is bound in onCreateView, and initView never changes that visibility.
     */
    public RecyclerView mistakeList;
    /**
     * Its clicks go to a ClassAnalyseClickListener built with this fragment. applyFontSize sizes
     * it four sp below the chosen size.
     */
    public TextView lookMistakeView;
    /**
     * Host activity, cast from the context in onAttach. The image getters call getActivity()
     * instead of reading this field.
     */
    public Activity activity;
    /**
     * Shows the question-type label chosen by the switch in initView. Codes that the switch does
     * not list produce an empty title.
     */
    public TextView titleView;
    public TextView usedNumView;//当前题号
    public TextView totalView;//题的总数
    /**
     * Question stem rendered from subjectHtml. applyFontSize returns early while this is still
     * null, so it serves as the marker that the views have been bound.
     */
    public TextView bodyView;
    /**
     * Shown only for items with exactly one correct answer. applyFontSize casts each child to
     * RadioButton, so the group must contain nothing else.
     */
    public RadioGroup radioGroup;
    /**
     * Twenty-one option buttons. Position i of the sorted optionList is shown on the i-th button
     * in this declaration order, so position 0 goes to radioA and position 20 goes to radioU.
     */
    public RadioButton radioA, radioB, radioC, radioD, radioE, radioF, radioG, radioH, radioI, radioJ, radioK, radioL, radioM, radioN, radioO, radioP, radioQ, radioR, radioS, radioT, radioU;
    /**
     * Shown for items with more than one correct answer. applyFontSize casts each child to
     * CheckBox, so the column must contain only checkboxes.
     */
    public LinearLayout checkGroup;
    /**
     * Twenty-one boxes paired with optionList positions the same way as the radio buttons: A takes
     * position 0 and U takes position 20.
     */
    public CheckBox checkA, checkB, checkC, checkD, checkE, checkF, checkG, checkH, checkI, checkJ, checkK, checkL, checkM, checkN, checkO, checkP, checkQ, checkR, checkS, checkT, checkU;
    /**
     * Bound as a MyTestScrollView. onCreateView posts a UiActionRunnable to it.
     */
    public MyTestScrollView scrollView;
    /**
     * subjectHtml and analyseHtml are the item's stem and analysis with newlines turned into <br>.
     * correctAnswer is either the single answer or the list's bracketed string form, such as "[A,
     * C]", and initView matches letters against it.
     */
    public String subjectHtml, correctAnswer, analyseHtml;
    /**
     * questionType only selects the title label. currentIndex is the zero-based position from the
     * arguments and is shown plus one. totalCount is shown after a slash.
     */
    public int questionType, totalCount, currentIndex;
    /**
     * HTML fragments appended to answerView. resultText carries the user's answer and a verdict,
     * or a fixed not-answered sentence. distracterText names the error-prone options or is empty.
     */
    public String resultText, distracterText;
    /**
     * Correct answers from the item, or a fresh empty list when the item has none. Its size is 1
     * for the radio path and greater than 1 for the checkbox path. With size 0 neither path runs,
     * and correctAnswer stays null.
     */
    public List answers;
    /**
     * The user's answers. Null for an unanswered question, unless initView's multiple-choice path
     * replaces a null or empty user answer with an empty list.
     */
    public List<String> userAnswers;
    /**
     * Entries of the item's options map, sorted once in onCreateView. Its size selects the branch
     * in initView that decides how many option buttons get text and how many are hidden.
     */
    public ArrayList optionList;
    /**
     * The question under review, deserialized from the "itemlist" argument. Every other content
     * field is derived from it, and initView also reads it directly for analysis, source, tags,
     * options and result.
     */
    public ClassResultBean.DataBean.ItemDataBean itemData;
    /**
     * Created in initView only when the item has a tag name. applyFontSize calls notifyDataChanged
     * on it so that every chip is rebuilt at the current fontSize.
     */
    public TagAdapter tagAdapter;
    public List<MistakeCorrectBean> mistakeCorrects;
    /**
     * When set, applyFontSize copies the new size into it and calls notifyDataSetChanged so the
     * rows rebind with that size.
     */
    public MistakeContentAdapter mistakeAdapter;
    /**
     * Current text size in sp. It comes from the "fontSize" preference (default 16) or from the
     * latest Limit event. The tag chips read it minus 2 each time one is built.
     */
    public int fontSize;

    /**
     * Keeps the context as the host Activity. The cast throws ClassCastException if the fragment
     * is attached to a context that is not an Activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Adds nothing beyond the superclass; all setup happens in onCreateView.
     */
    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view in a fixed order: read the arguments, bind the views, derive the answer and
     * result strings, call initView, attach the listeners, register with EventBus, then apply the
     * stored font size. initView has to come after the derivations because it reads correctAnswer,
     * resultText, distracterText, analyseHtml, answers and optionList.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needs the "currentNo", "size" and "itemlist" arguments. If getArguments() returns null
        // this line throws. A missing int key reads as 0, so an absent "currentNo" shows question
        // 1.
        currentIndex = getArguments().getInt("currentNo");
        // Shown as " / " plus this number. It is display only and is not checked against
        // currentIndex.
        totalCount = getArguments().getInt("size");//题的总数
        // The Serializable item must be present. Every later step dereferences itemData without a
        // null check, starting with getQuestionType() below.
        itemData = (ClassResultBean.DataBean.ItemDataBean) getArguments().getSerializable("itemlist");
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.myclass_analyse_item, container, false);
        errorView = view.findViewById(R.id.tv_problems_error);
        // Paint.setFlags replaces the paint's whole flag set instead of adding to it. After this
        // call the underline flag is the only flag left on errorView's paint.
        errorView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        answerView = view.findViewById(R.id.tv_answer);
        analysisView = view.findViewById(R.id.tv_analysis);
        explanationView = view.findViewById(R.id.tv_explanation);
        originView = view.findViewById(R.id.tv_origin);
        originTitleView = view.findViewById(R.id.tv_origin_title);
        testTitleView = view.findViewById(R.id.tv_test_title);
        tagLayout = view.findViewById(R.id.rl_shop_section);
        mistakeList = view.findViewById(R.id.rv_mistake_list);
        // The mistake list starts hidden. Its adapter, when one exists, still receives size
        // changes from applyFontSize.
        mistakeList.setVisibility(View.GONE);
        lookMistakeView = view.findViewById(R.id.tv_look_my_mistake);
        titleView = view.findViewById(R.id.tv_tittle);
        usedNumView = view.findViewById(R.id.tv_usednum);
        totalView = view.findViewById(R.id.tv_total);
        bodyView = view.findViewById(R.id.tv_body);

        // Each radio field is bound by its own id. applyFontSize later reaches the same buttons by
        // iterating radioGroup's children, so the two views of the group must stay in step.
        radioGroup =view.findViewById(R.id.radioGroup1);
        radioA = (RadioButton) view.findViewById(R.id.rb_btnA);
        radioB = (RadioButton) view.findViewById(R.id.rb_btnB);
        radioC = (RadioButton) view.findViewById(R.id.rb_btnC);
        radioD = (RadioButton) view.findViewById(R.id.rb_btnD);
        radioE = (RadioButton) view.findViewById(R.id.rb_btnE);
        radioF = (RadioButton) view.findViewById(R.id.rb_btnF);
        radioG = (RadioButton) view.findViewById(R.id.rb_btnG);
        radioH = (RadioButton) view.findViewById(R.id.rb_btnH);
        radioI = (RadioButton) view.findViewById(R.id.rb_btni);
        radioJ = (RadioButton) view.findViewById(R.id.rb_btnj);
        radioK = (RadioButton) view.findViewById(R.id.rb_btnk);
        radioL = (RadioButton) view.findViewById(R.id.rb_btnl);
        radioM = (RadioButton) view.findViewById(R.id.rb_btnm);
        radioN = (RadioButton) view.findViewById(R.id.rb_btnn);
        radioO = (RadioButton) view.findViewById(R.id.rb_btno);
        radioP = (RadioButton) view.findViewById(R.id.rb_btnp);
        radioQ = (RadioButton) view.findViewById(R.id.rb_btnq);
        radioR = (RadioButton) view.findViewById(R.id.rb_btnr);
        radioS = (RadioButton) view.findViewById(R.id.rb_btns);
        radioT = (RadioButton) view.findViewById(R.id.rb_btnt);
        radioU = (RadioButton) view.findViewById(R.id.rb_btnu);

        // The checkbox column is bound the same way, with ids cb_a through cb_u, and applyFontSize
        // iterates checkGroup's children in the same manner.
        checkGroup = view.findViewById(R.id.checkGroup1);
        checkA = (CheckBox) view.findViewById(R.id.cb_a);
        checkB = (CheckBox) view.findViewById(R.id.cb_b);
        checkC = (CheckBox) view.findViewById(R.id.cb_c);
        checkD = (CheckBox) view.findViewById(R.id.cb_d);
        checkE = (CheckBox) view.findViewById(R.id.cb_e);
        checkF = (CheckBox) view.findViewById(R.id.cb_f);
        checkG = (CheckBox) view.findViewById(R.id.cb_g);
        checkH = (CheckBox) view.findViewById(R.id.cb_h);
        checkI = (CheckBox) view.findViewById(R.id.cb_i);
        checkJ = (CheckBox) view.findViewById(R.id.cb_j);
        checkK = (CheckBox) view.findViewById(R.id.cb_k);
        checkL = (CheckBox) view.findViewById(R.id.cb_l);
        checkM = (CheckBox) view.findViewById(R.id.cb_m);
        checkN = (CheckBox) view.findViewById(R.id.cb_n);
        checkO = (CheckBox) view.findViewById(R.id.cb_o);
        checkP = (CheckBox) view.findViewById(R.id.cb_p);
        checkQ = (CheckBox) view.findViewById(R.id.cb_q);
        checkR = (CheckBox) view.findViewById(R.id.cb_r);
        checkS = (CheckBox) view.findViewById(R.id.cb_s);
        checkT = (CheckBox) view.findViewById(R.id.cb_t);
        checkU = (CheckBox) view.findViewById(R.id.cb_u);
        // The cast requires the layout's myScrollview id to be a MyTestScrollView.
        scrollView = (MyTestScrollView) view.findViewById(R.id.myScrollview);
        // View.post queues the runnable on the UI thread's message queue. It runs after
        // onCreateView has returned, not during this call.
        scrollView.post(new UiActionRunnable(this, 12));
        // Only the title switch in initView uses this. The choice between the radio group and the
        // checkbox column is made from the number of correct answers.
        questionType = itemData.getQuestionType();//问题类型
        // Html.fromHtml treats a raw newline as ordinary whitespace, so line breaks in the stem
        // are turned into <br> to survive rendering. getSubject() must not return null.
        subjectHtml = itemData.getSubject().replace("\n", "<br>");
        // Copied into a list of map entries so it can be sorted. A null options map would make
        // entrySet() throw here, before any of the null checks on getOptions() in initView.
        Map options = itemData.getOptions();//选项
        optionList = new ArrayList(options.entrySet());   //转换成列表排序
        // The sort decides which entry lands at each index, and the index decides the button.
        // Entry 0 is rendered on the A button, entry 1 on B, and so on up to entry 20 on U.
        Collections.sort(optionList, new ComparatorSwitch(4));
        //正确答案
        if (itemData.getAnswer() != null) {
            // A null answer list is replaced by an empty one so that the size checks below and in
            // initView never dereference null.
            answers = itemData.getAnswer();
        } else {
            answers = new ArrayList();
        }
        // With exactly one correct answer, the answer is shown bare: answers ["B"] gives
        // correctAnswer "B". With zero answers neither branch runs, so correctAnswer and
        // distracterText stay null and answerView shows the word null in their places.
        if (answers.size() == 1) {
            correctAnswer = answers.get(0).toString();
            // A null or empty distracter list gives an empty string, so nothing follows the final
            // <br> in answerView.
            if (itemData.getDistracter()==null || itemData.getDistracter().isEmpty()) {
                distracterText = "";
            } else {
                // Only the first distracter is shown in the single-answer case. Distracters
                // ["C","D"] display just C inside the colored font tag.
                distracterText = "易错项为：" + "<a><font color=\"#ff5559\">" + itemData.getDistracter().get(0) + "</a>";
            }
        } else if (answers.size() > 1) {
            correctAnswer = answers.toString();
            if (itemData.getDistracter()==null || itemData.getDistracter().isEmpty()) {
                distracterText = "";
            } else {
                // All distracters are listed, in the same bracketed form. For example ["B","D"]
                // shows as "[B, D]".
                distracterText = "易错项为：" + "<a><font color=\"#ff5559\">" + itemData.getDistracter().toString() + "</a>";
            }
        }
        // userAnswers is assigned only here, and only when the item's user answer is non-empty.
        // Otherwise it stays null until the checkbox path in initView replaces it with an empty
        // list.
        if (itemData.getUserAnswer()!=null && !itemData.getUserAnswer().isEmpty()) {
            userAnswers = itemData.getUserAnswer();
            if (answers.size() == 1) {
                // Uses the same format as the correct answer: a single-answer item shows the
                // user's first element, so ["D"] shows "D". Any extra elements are ignored in this
                // text.
                resultText = userAnswers.get(0);
            } else if (answers.size() > 1) {
                // A multi-answer item shows the whole list, so ["A","B"] shows "[A, B]". If
                // answers is empty neither branch runs, resultText stays null, and the verdict
                // lines below embed the word null.
                resultText = userAnswers.toString();
            }
            // Result code 1 produces the answered-correctly wording. Every other value, including
            // 2, produces the answered-wrong wording.
            if (itemData.getResult() == 1) {
                // The user's answer is wrapped in a colored font tag and followed by the verdict,
                // for example "你的答案是：B，您答对了".
                resultText = "你的答案是：" + "<a><font color=\"#ff5559\">" + resultText + "</a>，" + "您答对了";
            } else {
                // Same layout as the correct case; only the closing verdict differs.
                resultText = "你的答案是：" + "<a><font color=\"#ff5559\">" + resultText + "</a>，" + "您答错了";
            }
        } else {
            // Without a user answer the text is a fixed not-answered sentence. The result code is
            // not consulted here.
            resultText = "你未作答。";
        }
        //解析
        if (itemData.getAnalyse() == null || itemData.getAnalyse().isEmpty()) {
            // The analysis is empty. initView hides the analysis views in this case by checking
            // itemData directly, not this field.
            analyseHtml = "";
        } else {
            // Gets the same newline-to-<br> conversion as the stem, so the analysis keeps its line
            // breaks when rendered.
            analyseHtml = itemData.getAnalyse().replace("\n", "<br>");
        }
        // Has to run after the fields above are set, because it renders from them and would
        // otherwise read nulls.
        initView();
        // What the click does is decided by ClickDispatcher, which receives this fragment.
        errorView.setOnClickListener(new ClickDispatcher(this, 24));
        // ClassAnalyseClickListener receives this fragment, so it can reach the public fields such
        // as mistakeList and mistakeAdapter.
        lookMistakeView.setOnClickListener(new ClassAnalyseClickListener(this));
        // EventBus throws if the same subscriber registers twice, and this check avoids that when
        // the view is rebuilt before an unregister. Because onMainEventBus is sticky, register
        // also delivers the last posted Limit right away, and that already calls applyFontSize.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置字体大小
        fontSize =  PreferenceUtils.getInt("fontSize", 16);
        // The preference is read after registration. A stored size other than 16 overrides any
        // size a sticky Limit just applied. A stored 16 leaves the sizes as they are, either the
        // layout's own or the sticky one.
        if (fontSize != 16) {
            applyFontSize(fontSize);
        }
        return view;
    }

    /**
     * Ends the EventBus subscription opened in onCreateView, so Limit events no longer reach views
     * that are being torn down. The next onCreateView registers again.
     */
    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Cancels the HTTP requests tagged with this fragment once its view is destroyed,
        // after the superclass has run.
        HttpManager.InstanceHolder.instance.cancelTag(this);
    }

    /**
     * Main-thread sticky subscriber. Each posted Limit, and the last one present at registration,
     * sets fontSize and resizes all text. No range is enforced: a limit of 12 gives the analysis
     * header 6 sp and the chips 10 sp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(Limit bean) {
        fontSize = bean.limit;
        applyFontSize(fontSize);
    }
    /**
     * 动态设置字体大小
     */
    public final void applyFontSize(int fontSize) {
        // Returns while the views are unbound. bodyView is assigned in onCreateView before
        // EventBus registration, so calls arriving through onMainEventBus find it set.
        if (bodyView == null) {
            return;
        }
        // The stem, answer summary, explanation, error link and source text take the size
        // unchanged, so with 16 all five are 16 sp.
        bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        answerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        explanationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // Secondary text is offset from the chosen size. With 16, the analysis header becomes 10
        // sp, and the mistake link and both section titles become 12 sp.
        analysisView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 6);
        lookMistakeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 4);
        testTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 4);
        originTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 4);
        originView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        //字母
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // Every child is cast to RadioButton, so any other view placed in the group would
            // throw ClassCastException. Hidden buttons are resized too.
            RadioButton radio = (RadioButton) radioGroup.getChildAt(i);
            radio.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        for (int i = 0; i < checkGroup.getChildCount(); i++) {
            // Resizes every box in the column the same way, including boxes initView hid and the
            // column itself when the radio group is in use.
            CheckBox check = (CheckBox) checkGroup.getChildAt(i);
            check.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        if (mistakeAdapter != null) {
            // The adapter keeps its own copy of the size. notifyDataSetChanged rebinds the rows so
            // they pick it up.
            mistakeAdapter.fontSize = fontSize;
            mistakeAdapter.notifyDataSetChanged();
        }
        if (tagAdapter != null) {
            // The chips read fontSize inside getView, so asking the flow layout to rebuild them is
            // enough. At 16 they become 14 sp.
            tagAdapter.notifyDataChanged();
        }
    }
    /**
     * Fills every view from the fields prepared in onCreateView: header and counter, stem, answer
     * summary, analysis, source, tags, and then the options. Single-answer items get the radio
     * group, which marks the correct button and, for result code 2, the user's pick. Multi-answer
     * items get the checkbox column, which marks each letter by comparing the correct and user
     * strings. Backgrounds and drawables are only set, never cleared, so marks from an earlier run
     * would stay.
     */
    public final void initView() {
        String title;
        // Maps the item's type code to a label. 1 is single choice, 3 is multiple choice, 2 is
        // fill in the blank, 4 is true/false, and 5 to 15 cover the written and material types.
        // Any other code shows an empty title.
        switch (questionType) {
            case 1:
                title = "单选题";
                break;
            case 3:
                title = "多选题";
                break;
            case 2:
                title = "填空题";
                break;
            case 4:
                title = "判断题";
                break;
            case 5:
                title = "概括题";
                break;
            case 6:
                title = "对策题";
                break;
            case 7:
                title = "作文题";
                break;
            case 8:
                title = "综合分析题";
                break;
            case 9:
                title = "公文题";
                break;
            case 10:
                title = "大作文";
                break;
            case 11:
                title = "情景模拟";
                break;
            case 12:
                title = "材料题";
                break;
            case 13:
                title = "教学设计";
                break;
            case 14:
                title = "写作题";
                break;
            case 15:
                title = "辨析题";
                break;
            default:
                title = "";
                break;
        }
        // The label is only text. The option layout below depends on the number of correct
        // answers, not on this code.
        titleView.setText(title);
        // currentIndex is zero-based, so currentNo 0 with size 10 shows "1" followed by " / 10".
        usedNumView.setText(currentIndex + 1 + "");//第几题
        totalView.setText(" / " + totalCount); //总题数

        // Html.fromHtml asks HtmlImageGetter for each img tag in the stem and passes the tags it
        // does not handle itself to ListTagHandler.
        bodyView.setText(Html.fromHtml(subjectHtml,
                new HtmlImageGetter(this.bodyView,getActivity()),
                new ListTagHandler()));
        // Touches on the stem's spans are routed through ImageSpanMovement, which is built with an
        // ImageSpanSourceHandler.
        ImageSpanSourceHandler handlerA=new ImageSpanSourceHandler();
        this.bodyView.setMovementMethod(ImageSpanMovement.getInstance(handlerA));
        // Puts three lines together. For correctAnswer "B", a wrong answer "D" and distracter "D",
        // it reads: correct answer B, your answer D answered wrong, error-prone option D. This
        // call passes no image getter or tag handler, so only fromHtml's default tag handling
        // applies.
        answerView.setText(Html.fromHtml("正确答案是：" + "<a><font color=\"#2cc8a0\">" + correctAnswer + "</a>" + "<br>" + resultText + "<br>" + distracterText));

        //解析
        if (itemData.getAnalyse()==null || itemData.getAnalyse().isEmpty()) {
            // Reads itemData again instead of analyseHtml. The two agree, because analyseHtml is
            // empty exactly when the item's analysis is null or empty.
            analysisView.setVisibility(View.GONE);
            explanationView.setVisibility(View.GONE);
        } else {
            // Only this branch sets explanationView's text, so a hidden explanation keeps whatever
            // text the layout gave it.
            analysisView.setVisibility(View.VISIBLE);
            explanationView.setText(Html.fromHtml(analyseHtml,
                    new HtmlImageGetter(this.explanationView,getActivity()),
                    new ListTagHandler()));
            explanationView.setVisibility(View.VISIBLE);
        }
        // The explanation gets a movement method built with an ImageSpanListHandler. It is
        // attached even when the explanation is hidden.
        ImageSpanListHandler handler=new ImageSpanListHandler();
        explanationView.setMovementMethod(ImageSpanMovement.getInstance(handler));
        //来源
        if (itemData.getSourceName() != null) {
            // Any non-null source name shows both views. An empty string shows the source title
            // above blank text.
            originTitleView.setVisibility(View.VISIBLE);
            originView.setVisibility(View.VISIBLE);
            originView.setText(Html.fromHtml(itemData.getSourceName(),
                    new HtmlImageGetter(this.originView,getActivity()),
                    new ListTagHandler()));
        } else {
            // With no source name both views collapse and take no space.
            originTitleView.setVisibility(View.GONE);
            originView.setVisibility(View.GONE);
        }
        //知识点
        List<String> mTitleList =new ArrayList<>();
        if(itemData.getTagName() != null){
            // A non-null tag name shows the chip area. An empty string still splits into one empty
            // element, so one blank chip appears.
            testTitleView.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.VISIBLE);
            // Comma-separated names become chips in order, so "functions,limits" gives two chips.
            // The parts are not trimmed, so spaces around commas are kept in the chip text.
            String[] tags = itemData.getTagName().split(",");
            for (int i=0;i<tags.length;i++){
                mTitleList.add(tags[i]);
            }
            // Each getView call inflates a new TextView and sizes it from the fragment's current
            // fontSize minus 2. That is why applyFontSize only needs to notify this adapter.
            tagAdapter=new TagAdapter<String>(mTitleList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with tagLayout as parent for its layout params but not attached;
                    // TagFlowLayout adds the returned view itself.
                    TextView tv= (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_test_item,tagLayout,false);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize-2);
                    tv.setText(s);
                    return tv;
                }
            };
            tagLayout.setAdapter(tagAdapter);
        }else{
            // Without tags both the title and the chip layout are hidden and tagAdapter stays
            // null, so applyFontSize skips the chip refresh.
            testTitleView.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        }
        //题的类型
        if (answers.size() == 1) {
            // Exactly one correct answer selects the radio group whatever questionType says, and
            // the checkbox column is hidden.
            checkGroup.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);

            // The option count selects one branch from 2 to 21. Each branch fills the buttons from
            // A up to the count by calling CommonUtils.setHtmlText on the entry at the same index,
            // and hides the rest. Here 2 options fill A and B and hide the 19 buttons C to U.
            // Counts of 0, 1 or more than 21 match no branch, so no text is set and no button is
            // hidden.
            if (optionList.size() == 2) {
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                radioC.setVisibility(View.GONE);
                radioD.setVisibility(View.GONE);
                radioE.setVisibility(View.GONE);
                radioF.setVisibility(View.GONE);
                radioG.setVisibility(View.GONE);
                radioH.setVisibility(View.GONE);
                radioI.setVisibility(View.GONE);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);

            } else if (optionList.size() == 3) {
                // Three options fill radioA to radioC from positions 0 to 2 and hide the 18
                // buttons D to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                radioD.setVisibility(View.GONE);
                radioE.setVisibility(View.GONE);
                radioF.setVisibility(View.GONE);
                radioG.setVisibility(View.GONE);
                radioH.setVisibility(View.GONE);
                radioI.setVisibility(View.GONE);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 4) {
                // Four options fill A to D and hide the 17 buttons E to U. Each filled button gets
                // its own HtmlImageGetter bound to that button.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                radioE.setVisibility(View.GONE);
                radioF.setVisibility(View.GONE);
                radioG.setVisibility(View.GONE);
                radioH.setVisibility(View.GONE);
                radioI.setVisibility(View.GONE);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 5) {
                // Five options fill A to E from positions 0 to 4 and hide the 16 buttons F to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                radioF.setVisibility(View.GONE);
                radioG.setVisibility(View.GONE);
                radioH.setVisibility(View.GONE);
                radioI.setVisibility(View.GONE);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 6) {
                // Six options fill A to F and hide the 15 buttons G to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                radioG.setVisibility(View.GONE);
                radioH.setVisibility(View.GONE);
                radioI.setVisibility(View.GONE);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 7) {
                // Seven options fill A to G from positions 0 to 6 and hide the 14 buttons H to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                radioH.setVisibility(View.GONE);
                radioI.setVisibility(View.GONE);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 8) {
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                radioI.setVisibility(View.GONE);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 9) {
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                radioJ.setVisibility(View.GONE);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 10) {
                // Ten options fill A to J and hide the 11 buttons K to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                radioK.setVisibility(View.GONE);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 11) {
                // Eleven options fill A to K from positions 0 to 10 and hide the 10 buttons L to
                // U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                radioL.setVisibility(View.GONE);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 12) {
                // Twelve options fill A to L and hide the 9 buttons M to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                radioM.setVisibility(View.GONE);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 13) {
                // Thirteen options fill A to M from positions 0 to 12 and hide the 8 buttons N to
                // U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                radioN.setVisibility(View.GONE);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 14) {
                // Fourteen options fill A to N and hide the 7 buttons O to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                radioO.setVisibility(View.GONE);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 15) {
                // Fifteen options fill A to O from positions 0 to 14 and hide the 6 buttons P to
                // U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.radioO,getActivity()), radioO);
                radioP.setVisibility(View.GONE);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 16) {
                // Sixteen options fill A to P and hide the 5 buttons Q to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.radioO,getActivity()), radioO);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.radioP,getActivity()), radioP);
                radioQ.setVisibility(View.GONE);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 17) {
                // Seventeen options fill A to Q from positions 0 to 16 and hide the 4 buttons R to
                // U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.radioO,getActivity()), radioO);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.radioP,getActivity()), radioP);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.radioQ,getActivity()), radioQ);
                radioR.setVisibility(View.GONE);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 18) {
                // Eighteen options fill A to R and hide the 3 buttons S to U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.radioO,getActivity()), radioO);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.radioP,getActivity()), radioP);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.radioQ,getActivity()), radioQ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.radioR,getActivity()), radioR);
                radioS.setVisibility(View.GONE);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 19) {
                // Nineteen options fill A to S from positions 0 to 18 and hide T and U.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.radioO,getActivity()), radioO);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.radioP,getActivity()), radioP);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.radioQ,getActivity()), radioQ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.radioR,getActivity()), radioR);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 18, 2),
                        new HtmlImageGetter(this.radioS,getActivity()), radioS);
                radioT.setVisibility(View.GONE);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 20) {
                // Twenty options fill A to T and hide only radioU.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.radioO,getActivity()), radioO);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.radioP,getActivity()), radioP);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.radioQ,getActivity()), radioQ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.radioR,getActivity()), radioR);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 18, 2),
                        new HtmlImageGetter(this.radioS,getActivity()), radioS);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 19, 2),
                        new HtmlImageGetter(this.radioT,getActivity()), radioT);
                radioU.setVisibility(View.GONE);
            } else if (optionList.size() == 21) {
                // Twenty-one options fill every button from A to U from positions 0 to 20, and
                // nothing is hidden.
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.radioA,getActivity()), radioA);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.radioB,getActivity()), radioB);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.radioC,getActivity()), radioC);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.radioD,getActivity()), radioD);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.radioE,getActivity()), radioE);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.radioF,getActivity()), radioF);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.radioG,getActivity()), radioG);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.radioH,getActivity()), radioH);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.radioI,getActivity()), radioI);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.radioJ,getActivity()), radioJ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.radioK,getActivity()), radioK);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.radioL,getActivity()), radioL);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.radioM,getActivity()), radioM);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.radioN,getActivity()), radioN);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.radioO,getActivity()), radioO);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.radioP,getActivity()), radioP);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.radioQ,getActivity()), radioQ);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.radioR,getActivity()), radioR);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 18, 2),
                        new HtmlImageGetter(this.radioS,getActivity()), radioS);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 19, 2),
                        new HtmlImageGetter(this.radioT,getActivity()), radioT);
                CommonUtils.setHtmlText(CommonUtils.optionText(optionList, 20, 2),
                        new HtmlImageGetter(this.radioU,getActivity()), radioU);
            }
            // All 21 radio buttons are disabled, whether shown or hidden, so the user cannot
            // change the selection during review. The outcome is shown through drawables and
            // backgrounds, not through checked state.
            radioA.setEnabled(false);
            radioB.setEnabled(false);
            radioC.setEnabled(false);
            radioD.setEnabled(false);
            radioE.setEnabled(false);
            radioF.setEnabled(false);
            radioG.setEnabled(false);
            radioH.setEnabled(false);
            radioI.setEnabled(false);
            radioJ.setEnabled(false);
            radioK.setEnabled(false);
            radioL.setEnabled(false);
            radioM.setEnabled(false);
            radioN.setEnabled(false);
            radioO.setEnabled(false);
            radioP.setEnabled(false);
            radioQ.setEnabled(false);
            radioR.setEnabled(false);
            radioS.setEnabled(false);
            radioT.setEnabled(false);
            radioU.setEnabled(false);

            // The correct value is trimmed and compared case-sensitively with each letter. " B "
            // marks radioB with rb_right on bg_subject_correct, while "b" marks no button.
            if (itemData.getOptions() != null && answers.size() == 1) {
                if (correctAnswer.trim().equals("A")) {
                    radioA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioA.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("B")) {
                    radioB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioB.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("C")) {
                    radioC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioC.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("D")) {
                    radioD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioD.setBackgroundResource(R.color.bg_subject_correct);
                }
                // Each comparison is independent. correctAnswer holds one value here, so at most
                // one of these blocks matches.
                if (correctAnswer.trim().equals("E")) {
                    radioE.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioE.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("F")) {
                    radioF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioF.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("G")) {
                    radioG.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioG.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("H")) {
                    radioH.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioH.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("I")) {
                    radioI.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioI.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("J")) {
                    radioJ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioJ.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("K")) {
                    radioK.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioK.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("L")) {
                    radioL.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioL.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("M")) {
                    radioM.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioM.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("N")) {
                    radioN.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioN.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("O")) {
                    radioO.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioO.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("P")) {
                    radioP.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioP.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("Q")) {
                    radioQ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioQ.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("R")) {
                    radioR.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioR.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("S")) {
                    radioS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioS.setBackgroundResource(R.color.bg_subject_correct);
                }
                if (correctAnswer.trim().equals("T")) {
                    radioT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioT.setBackgroundResource(R.color.bg_subject_correct);
                }
                // U is the last letter handled. A correct value outside A to U, or one naming a
                // hidden button, leaves every shown button unmarked.
                if (correctAnswer.trim().equals("U")) {
                    radioU.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_right, 0, 0, 0);
                    radioU.setBackgroundResource(R.color.bg_subject_correct);
                }
                // Result code 2 adds the user's pick on top of the correct mark.
                // StringUtils2.userAnswerEquals compares the user answer at index 0 with each
                // letter. For example, correct "B" with user ["D"] under result 2 leaves radioB
                // with rb_right and gives radioD rb_erro on bg_subject_error. Result 1, or any
                // other code, adds no error mark.
                if(itemData.getResult() ==2&& itemData.getUserAnswer() != null){
                    if (StringUtils2.userAnswerEquals(itemData, 0, "A")) {
                        radioA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioA.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "B")) {
                        radioB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioB.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "C")) {
                        radioC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioC.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "D")) {
                        radioD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioD.setBackgroundResource(R.color.bg_subject_error);
                    }
                    // Like the correct-answer checks, these run one after another without else,
                    // and each compares the same index 0 of the user answer.
                    if (StringUtils2.userAnswerEquals(itemData, 0, "E")) {
                        radioE.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioE.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "F")) {
                        radioF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioF.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "G")) {
                        radioG.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioG.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "H")) {
                        radioH.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioH.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "I")) {
                        radioI.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioI.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "J")) {
                        radioJ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioJ.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "K")) {
                        radioK.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioK.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "L")) {
                        radioL.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioL.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "M")) {
                        radioM.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioM.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "N")) {
                        radioN.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioN.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "O")) {
                        radioO.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioO.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "P")) {
                        radioP.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioP.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "Q")) {
                        radioQ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioQ.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "R")) {
                        radioR.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioR.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "S")) {
                        radioS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioS.setBackgroundResource(R.color.bg_subject_error);
                    }
                    if (StringUtils2.userAnswerEquals(itemData, 0, "T")) {
                        radioT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioT.setBackgroundResource(R.color.bg_subject_error);
                    }
                    // These calls overwrite earlier ones. If the user's letter under result 2 were
                    // also the correct letter, this error drawable and background would replace
                    // the rb_right mark set above on that button.
                    if (StringUtils2.userAnswerEquals(itemData, 0, "U")) {
                        radioU.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rb_erro,
                                0, 0, 0);
                        radioU.setBackgroundResource(R.color.bg_subject_error);
                    }
                }
            }
        }

        // More than one correct answer, plus a non-null options map, selects the checkbox column
        // and hides the radio group. With an empty answer list neither this branch nor the radio
        // branch runs, so both groups keep the layout's visibility.
        if (itemData.getOptions() != null && answers.size() > 1) {
            radioGroup.setVisibility(View.GONE);
            checkGroup.setVisibility(View.VISIBLE);
            // Uses the same count dispatch as the radio branch, with text set through
            // MapBuilder.setHtmlText and the same optionText positions. Two options fill boxes A
            // and B and hide the 19 boxes C to U. Counts outside 2 to 21 leave every box as the
            // layout made it.
            if (optionList.size() == 2) {
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                checkC.setVisibility(View.GONE);
                checkD.setVisibility(View.GONE);
                checkE.setVisibility(View.GONE);
                checkF.setVisibility(View.GONE);
                checkG.setVisibility(View.GONE);
                checkH.setVisibility(View.GONE);
                checkI.setVisibility(View.GONE);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 3) {
                // Three options fill checkA to checkC from positions 0 to 2 and hide the 18 boxes
                // D to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                checkD.setVisibility(View.GONE);
                checkE.setVisibility(View.GONE);
                checkF.setVisibility(View.GONE);
                checkG.setVisibility(View.GONE);
                checkH.setVisibility(View.GONE);
                checkI.setVisibility(View.GONE);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 4) {
                // Four options fill A to D and hide the 17 boxes E to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                checkE.setVisibility(View.GONE);
                checkF.setVisibility(View.GONE);
                checkG.setVisibility(View.GONE);
                checkH.setVisibility(View.GONE);
                checkI.setVisibility(View.GONE);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 5) {
                // Five options fill A to E from positions 0 to 4 and hide the 16 boxes F to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                checkF.setVisibility(View.GONE);
                checkG.setVisibility(View.GONE);
                checkH.setVisibility(View.GONE);
                checkI.setVisibility(View.GONE);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 6) {
                // Six options fill A to F and hide the 15 boxes G to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                checkG.setVisibility(View.GONE);
                checkH.setVisibility(View.GONE);
                checkI.setVisibility(View.GONE);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 7) {
                // Seven options fill A to G from positions 0 to 6 and hide the 14 boxes H to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA, getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB, getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                checkH.setVisibility(View.GONE);
                checkI.setVisibility(View.GONE);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 8) {
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                checkI.setVisibility(View.GONE);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 9) {
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                checkJ.setVisibility(View.GONE);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 10) {
                // Ten options fill A to J and hide the 11 boxes K to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                checkK.setVisibility(View.GONE);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 11) {
                // Eleven options fill A to K from positions 0 to 10 and hide the 10 boxes L to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                checkL.setVisibility(View.GONE);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 12) {
                // Twelve options fill A to L and hide the 9 boxes M to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                checkM.setVisibility(View.GONE);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 13) {
                // Thirteen options fill A to M from positions 0 to 12 and hide the 8 boxes N to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                checkN.setVisibility(View.GONE);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 14) {
                // Fourteen options fill A to N and hide the 7 boxes O to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                checkO.setVisibility(View.GONE);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 15) {
                // Fifteen options fill A to O from positions 0 to 14 and hide the 6 boxes P to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.checkO,getActivity()), checkO);
                checkP.setVisibility(View.GONE);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 16) {
                // Sixteen options fill A to P and hide the 5 boxes Q to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.checkO,getActivity()), checkO);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.checkP,getActivity()), checkP);
                checkQ.setVisibility(View.GONE);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 17) {
                // Seventeen options fill A to Q from positions 0 to 16 and hide the 4 boxes R to
                // U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.checkO,getActivity()), checkO);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.checkP,getActivity()), checkP);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.checkQ,getActivity()), checkQ);
                checkR.setVisibility(View.GONE);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 18) {
                // Eighteen options fill A to R and hide the 3 boxes S to U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.checkO,getActivity()), checkO);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.checkP,getActivity()), checkP);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.checkQ,getActivity()), checkQ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.checkR,getActivity()), checkR);
                checkS.setVisibility(View.GONE);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 19) {
                // Nineteen options fill A to S from positions 0 to 18 and hide T and U.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.checkO,getActivity()), checkO);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.checkP,getActivity()), checkP);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.checkQ,getActivity()), checkQ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.checkR,getActivity()), checkR);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 18, 2),
                        new HtmlImageGetter(this.checkS,getActivity()), checkS);
                checkT.setVisibility(View.GONE);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 20) {
                // Twenty options fill A to T and hide only checkU.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.checkO,getActivity()), checkO);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.checkP,getActivity()), checkP);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.checkQ,getActivity()), checkQ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.checkR,getActivity()), checkR);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 18, 2),
                        new HtmlImageGetter(this.checkS,getActivity()), checkS);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 19, 2),
                        new HtmlImageGetter(this.checkT,getActivity()), checkT);
                checkU.setVisibility(View.GONE);
            } else if (optionList.size() == 21) {
                // Twenty-one options fill every box from A to U, and nothing is hidden.
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 0, 2),
                        new HtmlImageGetter(this.checkA,getActivity()), checkA);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 1, 2),
                        new HtmlImageGetter(this.checkB,getActivity()), checkB);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 2, 2),
                        new HtmlImageGetter(this.checkC,getActivity()), checkC);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 3, 2),
                        new HtmlImageGetter(this.checkD,getActivity()), checkD);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 4, 2),
                        new HtmlImageGetter(this.checkE,getActivity()), checkE);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 5, 2),
                        new HtmlImageGetter(this.checkF,getActivity()), checkF);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 6, 2),
                        new HtmlImageGetter(this.checkG,getActivity()), checkG);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 7, 2),
                        new HtmlImageGetter(this.checkH,getActivity()), checkH);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 8, 2),
                        new HtmlImageGetter(this.checkI,getActivity()), checkI);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 9, 2),
                        new HtmlImageGetter(this.checkJ,getActivity()), checkJ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 10, 2),
                        new HtmlImageGetter(this.checkK,getActivity()), checkK);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 11, 2),
                        new HtmlImageGetter(this.checkL,getActivity()), checkL);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 12, 2),
                        new HtmlImageGetter(this.checkM,getActivity()), checkM);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 13, 2),
                        new HtmlImageGetter(this.checkN,getActivity()), checkN);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 14, 2),
                        new HtmlImageGetter(this.checkO,getActivity()), checkO);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 15, 2),
                        new HtmlImageGetter(this.checkP,getActivity()), checkP);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 16, 2),
                        new HtmlImageGetter(this.checkQ,getActivity()), checkQ);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 17, 2),
                        new HtmlImageGetter(this.checkR,getActivity()), checkR);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 18, 2),
                        new HtmlImageGetter(this.checkS,getActivity()), checkS);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 19, 2),
                        new HtmlImageGetter(this.checkT,getActivity()), checkT);
                MapBuilder.setHtmlText(CommonUtils.optionText(optionList, 20, 2),
                        new HtmlImageGetter(this.checkU,getActivity()), checkU);

            }
        }
        // Runs for every item, single-answer ones included, so all 21 checkboxes are disabled
        // whether or not the column is shown. Marking below uses drawables and backgrounds, not
        // checked state.
        checkA.setEnabled(false);
        checkB.setEnabled(false);
        checkC.setEnabled(false);
        checkD.setEnabled(false);
        checkE.setEnabled(false);
        checkF.setEnabled(false);
        checkG.setEnabled(false);
        checkH.setEnabled(false);
        checkI.setEnabled(false);
        checkJ.setEnabled(false);
        checkK.setEnabled(false);
        checkL.setEnabled(false);
        checkM.setEnabled(false);
        checkN.setEnabled(false);
        checkO.setEnabled(false);
        checkP.setEnabled(false);
        checkQ.setEnabled(false);
        checkR.setEnabled(false);
        checkS.setEnabled(false);
        checkT.setEnabled(false);
        checkU.setEnabled(false);
        
        // In onCreateView, userAnswers is assigned only when the user answer list is non-empty. A
        // null or empty user answer is replaced here by an empty list, whose string form is "[]". No letter
        // matches it, so in the branch below every correct letter is drawn as missed.
        if (itemData.getOptions() != null && answers.size() > 1) {
            if (itemData.getUserAnswer() == null || itemData.getUserAnswer().isEmpty()) {
                userAnswers = new ArrayList<>();
            }
            // Result code 1: each letter found in the string form of userAnswers gets ch_right on
            // bg_subject_correct, and letters the user did not pick stay plain. For example,
            // userAnswers ["A","C"] becomes "[A, C]", so boxes A and C are marked and B is left
            // alone. The correct answers are not consulted in this branch.
            if (itemData.getResult() == 1) {
                if (userAnswers.toString().contains("A")) {
                    checkA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkA.setBackgroundResource(R.color.bg_subject_correct);
                }
                // Every letter test searches the same joined string. The brackets and ", "
                // separators hold no capital letters, so only the answer values can match.
                if (userAnswers.toString().contains("B")) {
                    checkB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkB.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("C")) {
                    checkC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkC.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("D")) {
                    checkD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkD.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("E")) {
                    checkE.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkE.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("F")) {
                    checkF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkF.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("G")) {
                    checkG.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkG.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("H")) {
                    checkH.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkH.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("I")) {
                    checkI.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkI.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("J")) {
                    checkJ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkJ.setBackgroundResource(R.color.bg_subject_correct);

                }
                // The match is a substring test on the joined string, not an element test. A user
                // element such as "KL" would mark both K and L.
                if (userAnswers.toString().contains("K")) {
                    checkK.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkK.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("L")) {
                    checkL.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkL.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("M")) {
                    checkM.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkM.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("N")) {
                    checkN.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkN.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("O")) {
                    checkO.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkO.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("P")) {
                    checkP.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkP.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("Q")) {
                    checkQ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkQ.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("R")) {
                    checkR.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkR.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("S")) {
                    checkS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkS.setBackgroundResource(R.color.bg_subject_correct);

                }
                if (userAnswers.toString().contains("T")) {
                    checkT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkT.setBackgroundResource(R.color.bg_subject_correct);

                }
                // U closes the range. A user letter outside A to U produces no mark in this
                // branch.
                if (userAnswers.toString().contains("U")) {
                    checkU.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                    checkU.setBackgroundResource(R.color.bg_subject_correct);

                }
            } else {
                // Any result code other than 1 puts each letter in one of three states. For
                // correct "[A, C]" and user "[A, B]": A is correct and picked and gets ch_right; B
                // is picked but not correct and gets ch_err on bg_subject_error; C is correct but
                // not picked and gets weixuan on bg_subject_correct. Letters in neither string
                // stay plain.
                if (correctAnswer.contains("A")) {
                    if (!userAnswers.toString().contains("A")) {
                        checkA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkA.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkA.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    // Reached only for letters absent from correctAnswer. A letter the user picked
                    // then gets ch_err on the error background, and an unpicked one gets nothing.
                    if (userAnswers.toString().contains("A")) {
                        if (!correctAnswer.contains("A")) {
                            checkA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkA.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                // B uses the same three-way test. correctAnswer here is the bracketed list string
                // from onCreateView, so, as with the user string, only the answer values can
                // supply a capital letter.
                if (correctAnswer.contains("B")) {
                    if (!userAnswers.toString().contains("B")) {
                        checkB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkB.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkB.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("B")) {
                        if (!correctAnswer.contains("B")) {
                            checkB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkB.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("C")) {
                    if (!userAnswers.toString().contains("C")) {
                        checkC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkC.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkC.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("C")) {
                        if (!correctAnswer.contains("C")) {
                            checkC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkC.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("D")) {
                    if (!userAnswers.toString().contains("D")) {
                        checkD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkD.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkD.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("D")) {
                        if (!correctAnswer.contains("D")) {
                            checkD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkD.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                // For correct "[B, E]" and user "[B]", box E is correct but unpicked and gets
                // weixuan, while box B gets ch_right in its own block above.
                if (correctAnswer.contains("E")) {
                    if (!userAnswers.toString().contains("E")) {
                        checkE.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkE.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkE.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkE.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("E")) {
                        if (!correctAnswer.contains("E")) {
                            checkE.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkE.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("F")) {
                    if (!userAnswers.toString().contains("F")) {
                        checkF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkF.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkF.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("F")) {
                        if (!correctAnswer.contains("F")) {
                            checkF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkF.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("G")) {
                    if (!userAnswers.toString().contains("G")) {
                        checkG.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkG.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkG.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkG.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("G")) {
                        if (!correctAnswer.contains("G")) {
                            checkG.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkG.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("H")) {
                    if (!userAnswers.toString().contains("H")) {
                        checkH.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkH.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkH.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkH.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("H")) {
                        if (!correctAnswer.contains("H")) {
                            checkH.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkH.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("I")) {
                    if (!userAnswers.toString().contains("I")) {
                        checkI.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkI.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkI.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkI.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("I")) {
                        if (!correctAnswer.contains("I")) {
                            checkI.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkI.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("J")) {
                    if (!userAnswers.toString().contains("J")) {
                        checkJ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkJ.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkJ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkJ.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("J")) {
                        if (!correctAnswer.contains("J")) {
                            checkJ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkJ.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("K")) {
                    if (!userAnswers.toString().contains("K")) {
                        checkK.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkK.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkK.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkK.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("K")) {
                        if (!correctAnswer.contains("K")) {
                            checkK.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkK.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("L")) {
                    if (!userAnswers.toString().contains("L")) {
                        checkL.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkL.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkL.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkL.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("L")) {
                        if (!correctAnswer.contains("L")) {
                            checkL.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkL.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                // For correct "[M, N]" and user "[M, O]", box M gets ch_right, box N gets weixuan,
                // and box O, handled further down, gets ch_err.
                if (correctAnswer.contains("M")) {
                    if (!userAnswers.toString().contains("M")) {
                        checkM.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkM.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkM.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkM.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("M")) {
                        if (!correctAnswer.contains("M")) {
                            checkM.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkM.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("N")) {
                    if (!userAnswers.toString().contains("N")) {
                        checkN.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkN.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkN.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkN.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("N")) {
                        if (!correctAnswer.contains("N")) {
                            checkN.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkN.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("O")) {
                    if (!userAnswers.toString().contains("O")) {
                        checkO.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkO.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkO.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkO.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("O")) {
                        if (!correctAnswer.contains("O")) {
                            checkO.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkO.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("P")) {
                    if (!userAnswers.toString().contains("P")) {
                        checkP.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkP.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkP.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkP.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("P")) {
                        if (!correctAnswer.contains("P")) {
                            checkP.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkP.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }

                // Boxes hidden by the count dispatch are still decorated if their letter appears
                // in either string. The marks just stay out of view.
                if (correctAnswer.contains("Q")) {
                    if (!userAnswers.toString().contains("Q")) {
                        checkQ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkQ.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkQ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkQ.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("Q")) {
                        if (!correctAnswer.contains("Q")) {
                            checkQ.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkQ.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("R")) {
                    if (!userAnswers.toString().contains("R")) {
                        checkR.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkR.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkR.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkR.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("R")) {
                        if (!correctAnswer.contains("R")) {
                            checkR.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkR.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("S")) {
                    if (!userAnswers.toString().contains("S")) {
                        checkS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkS.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkS.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("S")) {
                        if (!correctAnswer.contains("S")) {
                            checkS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkS.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                if (correctAnswer.contains("T")) {
                    if (!userAnswers.toString().contains("T")) {
                        checkT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkT.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkT.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("T")) {
                        if (!correctAnswer.contains("T")) {
                            checkT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkT.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
                // U is the last letter handled. For a correct answer "[T, U]" with an empty user
                // list, both T and U get weixuan and no box gets ch_err.
                if (correctAnswer.contains("U")) {
                    if (!userAnswers.toString().contains("U")) {
                        checkU.setCompoundDrawablesWithIntrinsicBounds(R.drawable.weixuan, 0, 0, 0);
                        checkU.setBackgroundResource(R.color.bg_subject_correct);
                    } else {
                        checkU.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_right, 0, 0, 0);
                        checkU.setBackgroundResource(R.color.bg_subject_correct);
                    }
                } else {
                    if (userAnswers.toString().contains("U")) {
                        if (!correctAnswer.contains("U")) {
                            checkU.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch_err, 0, 0, 0);
                            checkU.setBackgroundResource(R.color.bg_subject_error);
                        }
                    }
                }
            }

        }
    }
}
