/*
 * Shows one question from a class result. onCreateView reads the question's position, the total
 * count and the item from the arguments, then renders the subject and analysis HTML into TextViews
 * through buildSpannedText, which re-centres inline images. The item's analysis text, mark status
 * and record URL decide whether the explanation and marks views show and which background the
 * teacher-comment view gets. Requests tagged with this fragment are cancelled when its view is
 * destroyed.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import app.callbacks2.DeferredTask;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassResultBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.jalvovia.HttpManager;
import text.CenteredImageSpan;
import text.ClickableLinkMovement;
import text.HtmlImageGetter;
import text.ListTagHandler;

/**
 * 练习试题小题
 */

public class ClassAnalyseItemSubFragment extends Fragment {
    public static final int initialIndex =0;
    public   TextView explanationView;
    public TextView explanationTitleView;
    public  TextView problemsErrorView;
    public TextView titleView;
    public TextView totalView;
    public TextView usedNumView;
    public TextView bodyView;
    public TextView marksView;
    public TextView teacherCommentView;
    /**
     * Created in onCreateView before any buildSpannedText call. Html.fromHtml passes the tags it
     * does not handle itself to this handler.
     */
    public ListTagHandler tagHandler;
    public String subjectHtml;
    public String analyseHtml;
    public MyTestScrollView scrollView; //自定义滚动view
    /**
     * 第几题
     */
    public int currentIndex;
    /**
     * Shown after a slash next to the 1-based question number.
     */
    public int totalCount;
    public ClassResultBean.DataBean.ItemDataBean itemData;
    /**
     * Parses the HTML with an image getter tied to the target TextView and activity. It then
     * replaces every ImageSpan with a CenteredImageSpan over the same range, keeping the same
     * drawable. If the result is not a SpannableStringBuilder, the spans are left unchanged.
     */
    public final Spanned buildSpannedText(String htmlText, TextView textView) {
        Spanned spanned = Html.fromHtml(htmlText, new HtmlImageGetter(textView, getActivity()), tagHandler);

        // 遍历 Spanned 并替换 ImageSpan
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) spanned;
            // getSpans returns an array copy, so removing spans inside the loop does not disturb
            // the iteration.
            ImageSpan[] imageSpans = ssb.getSpans(0, ssb.length(), ImageSpan.class);

            for (ImageSpan imageSpan : imageSpans) {
                int start = ssb.getSpanStart(imageSpan);
                int end = ssb.getSpanEnd(imageSpan);
                Drawable drawable = imageSpan.getDrawable();

                // 创建自定义 ImageSpan 并应用到原 Spanned
                CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end edge join the span but
                // not text inserted at the start. Example: with the image over [5,6), a character
                // inserted at 6 becomes part of the span.
                ssb.setSpan(centeredImageSpan, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                // The old span is removed so the image is not drawn twice.
                ssb.removeSpan(imageSpan);
            }
        }

        return spanned;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host context is an Activity.
        Activity activity = (Activity) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment, so their callbacks do not arrive after the
        // view is gone.
        HttpManager.InstanceHolder.instance.cancelTag(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must contain currentNo (0-based), size and itemlist. Example: currentNo 2
        // with size 10 displays "3" and " / 10".
        currentIndex = getArguments().getInt("currentNo");
        totalCount=getArguments().getInt("size");
        itemData=(ClassResultBean.DataBean.ItemDataBean)getArguments().getSerializable("itemlist");
        View view = inflater.inflate(R.layout.fragment_class_analyse_item_sub, container, false);
       problemsErrorView  = view.findViewById(R.id.tv_problems_error);
        problemsErrorView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        TextView answerView = view.findViewById(R.id.tv_answer);
       explanationTitleView = view.findViewById(R.id.tv_explanation_title);
       explanationView = view.findViewById(R.id.tv_explanation);
        TextView originView = view.findViewById(R.id.tv_origin);
        TextView originTitleView = view.findViewById(R.id.tv_origin_title);
        TextView testTitleView = view.findViewById(R.id.tv_test_title);
        TagFlowLayout shopSectionLayout = view.findViewById(R.id.rl_shop_section);
        RecyclerView mistakeListView = view.findViewById(R.id.rv_mistake_list);
        TextView lookMistakeView = view.findViewById(R.id.tv_look_my_mistake);
        titleView = view.findViewById(R.id.tv_tittle);
        usedNumView = view.findViewById(R.id.tv_usednum);
        totalView = view.findViewById(R.id.tv_total);
        bodyView = view.findViewById(R.id.tv_body);
        marksView = view.findViewById(R.id.tv_marks);
        teacherCommentView = view.findViewById(R.id.tv_teacher_comment);


        scrollView=view.findViewById(R.id.myScrollview);
        // post runs the task later on the UI thread, after the view is attached, rather than
        // during inflation.
        scrollView.post(new DeferredTask(this, 14));

        // This must be assigned before the first buildSpannedText call, which passes it to
        // Html.fromHtml.
        tagHandler=new ListTagHandler();

        itemData.getQuestionType();
        // Html.fromHtml folds plain newlines into spaces, so they become <br>. Example: "A\nB"
        // turns into "A<br>B" and displays as two lines. The subject is assumed to be non-null.
        subjectHtml = itemData.getSubject().replace("\n", "<br>");
        // A null or empty analysis becomes "", so the visibility checks and fromHtml always
        // receive a string.
        if (itemData.getAnalyse() != null && !itemData.getAnalyse().isEmpty()) {
            analyseHtml = itemData.getAnalyse().replace("\n", "<br>");
        } else {
            analyseHtml = "";
        }

        titleView.setText("题目");
        usedNumView.setText("" + (currentIndex + 1));
        totalView.setText(" / " + totalCount );
        // 设置 subject 内容
        bodyView.setText(buildSpannedText(subjectHtml, bodyView));

        // 设置 analyse 内容
        explanationView.setText(buildSpannedText(analyseHtml, explanationView));

// 确保链接可以点击
        bodyView.setMovementMethod(ClickableLinkMovement.getInstance());
        explanationView.setMovementMethod(ClickableLinkMovement.getInstance());
        // The explanation and its title are hidden when the analysis is empty or is exactly the
        // placeholder "暂无", and shown otherwise.
        if (analyseHtml==null || analyseHtml.isEmpty()) {
            explanationView.setVisibility(View.GONE);
            explanationTitleView.setVisibility(View.GONE);
        } else if (analyseHtml.equals("暂无")) {
            explanationView.setVisibility(View.GONE);
            explanationTitleView.setVisibility(View.GONE);
        } else {
            explanationView.setVisibility(View.VISIBLE);
            explanationTitleView.setVisibility(View.VISIBLE);

        }
        // Mark status 0 shows marks with a gray button. A non-zero status with a non-empty record
        // URL hides marks and uses a brown button. Any other non-zero status behaves like 0. The
        // text is white in all three cases.
        if (itemData.getMarkStatus()==0) {
            marksView.setVisibility(View.VISIBLE);
            teacherCommentView.setTextColor(Color.parseColor("#ffffff"));
            teacherCommentView.setBackgroundResource(R.drawable.bg_button_gray_gradient_corner);
        } else {if (itemData.getRecordUrl()!=null &&!itemData.getRecordUrl().isEmpty()) {
            marksView.setVisibility(View.GONE);
            teacherCommentView.setTextColor(Color.parseColor("#ffffff"));
            teacherCommentView.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
        } else {
            marksView.setVisibility(View.VISIBLE);
            teacherCommentView.setTextColor(Color.parseColor("#ffffff"));
            teacherCommentView.setBackgroundResource(R.drawable.bg_button_gray_gradient_corner);
        }
        }


        //题目纠错：

        problemsErrorView.setOnClickListener(new DispatchClickListener(ClassAnalyseItemSubFragment.this, 12));
        teacherCommentView.setOnClickListener(new ActionClickListener(ClassAnalyseItemSubFragment.this, 28));
        return view;
    }
}
