/*
 * Shows one question read-only with its answer marked. The question bean, its index and the total
 * count come from the fragment arguments. The subject HTML and each option's text render through
 * parseHtml, and a video analysis, when present, loads into the player. Options come from the
 * bean's option map, sorted with EntryKeyComparator, and feed OptionAdapter, which highlights
 * options whose letter appears in the answer. The size of the result list picks single or multiple
 * styling. The player reference is dropped when the view is destroyed.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.QuestionObjectBean;
import com.ralnotro.student.utils.JZMediaExo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui2.CommonUtils;
import app.callback2.EmptyItemClickListener;
import app.callback2.EntryKeyComparator;
import app.ui.holder.LabelViewHolder;
import text.ClickableLinkMovement;
import text.CenteredImageSpan;
import text.HtmlImageGetter;
import text.ListTagHandler;

public class WrongQuestionSearchTopicKeyDetailsFragment extends Fragment {

    public TextView tvTitle;

    public TextView tvUsedNum;

    public TextView tvTotal;

    public TextView tvBody;

    public RecyclerView rvList;

    public ConstraintLayout rlVideo;

    public TextView tvExplanation;

    public JzvdStdSpeed videoPlayer;

    public MyScrollView scrollView;

    /**
     * Zero-based index of this question, taken from the currentNo argument.
     */
    public int currentNo;
    public int questionType;
    public int totalSize;
    public Activity activity;

    /**
     * The question being shown, read from the Itemlist argument; every rendering step reads from
     * it.
     */
    public QuestionObjectBean Itemlist;

    /**
     * Never null after onCreateView: it holds the bean's result list or an empty list. Only its
     * size is read, to choose single (1) or multiple (more than 1) option styling.
     */
    public List resultList;

    /**
     * Sorted entries of the option map. It stays null when the bean has no options, in which case
     * no adapter is set.
     */
    public ArrayList options;

    /**
     * Created in onCreateView before any parseHtml call, and given to Html.fromHtml for tags it
     * does not handle itself.
     */
    public ListTagHandler tagHandler;

    /**
     * Turns HTML into spans, loading images through HtmlImageGetter into target. It then swaps
     * each ImageSpan for a CenteredImageSpan that uses the same drawable over the same range. A
     * result that is not a SpannableStringBuilder is returned unchanged.
     */
    public final Spanned parseHtml(String html, TextView target) {
        Spanned withGetter = Html.fromHtml(
                html,
                new HtmlImageGetter(target, getActivity()),
                tagHandler
        );

        if (!(withGetter instanceof SpannableStringBuilder)) {
            return withGetter;
        }

        SpannableStringBuilder ssb = (SpannableStringBuilder) withGetter;
        ImageSpan[] spans = ssb.getSpans(0, withGetter.length(), ImageSpan.class);
        for (ImageSpan span : spans) {
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            Drawable drawable = span.getDrawable();
            CenteredImageSpan centeredSpan = new CenteredImageSpan(drawable);
            // The new span covers exactly the old span's range, which Html.fromHtml fills with a
            // single replacement character for each img tag.
            ssb.setSpan(centeredSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.removeSpan(span);
        }

        return ssb;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the layout manager; the cast throws if the host context is not an
        // Activity.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires an arguments bundle holding currentNo, size and a serializable Itemlist; with
        // no bundle, this line throws NullPointerException.
        currentNo = getArguments().getInt("currentNo");
        totalSize = getArguments().getInt("size");
        Itemlist = (QuestionObjectBean) getArguments().getSerializable("Itemlist");

        View view = inflater.inflate(R.layout.fragment_wrong_question_search_topic_key_details_item, container, false);

        tvTitle = (TextView) view.findViewById(R.id.tv_tittle);
        tvUsedNum = (TextView) view.findViewById(R.id.tv_usednum);
        tvTotal = (TextView) view.findViewById(R.id.tv_total);
        tvBody = (TextView) view.findViewById(R.id.tv_body);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        rlVideo = (ConstraintLayout) view.findViewById(R.id.rl_video);
        tvExplanation = (TextView) view.findViewById(R.id.tv_explanation);
        videoPlayer = (JzvdStdSpeed) view.findViewById(R.id.videoplayer);
        scrollView = (MyScrollView) view.findViewById(R.id.myScrollview);


        // Posting delays the scroll to the top until the view has been laid out.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

        tagHandler = new ListTagHandler();
        Map map = Itemlist.getOption();
        if (map != null) {
            // Copies the map's entries into a list and sorts them with EntryKeyComparator, so the
            // option rows follow that order rather than the map's iteration order.
            options = new ArrayList(map.entrySet());
            Collections.sort(options, new EntryKeyComparator());
        }
        questionType = Itemlist.getQuestionType();
        if (Itemlist.getResult() != null) {
            resultList = Itemlist.getResult();
        } else {
            resultList = new ArrayList();
        }

        String title = "";
        // Maps questionType to a label, for example 1 to single choice, 3 to multiple choice and 4
        // to true/false. Any value outside 1 to 15 leaves the title empty.
        switch (questionType) {
            case 1:
                title = "单选题";
                break;
            case 2:
                title = "填空题";
                break;
            case 3:
                title = "多选题";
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
                title = "公文改错";
                break;
            case 12:
                title = "活动设计";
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
        }

        tvTitle.setText(title);
        // currentNo is zero-based, so currentNo 1 with size 10 shows "2 / 10".
        tvUsedNum.setText((currentNo + 1) + "");
        tvTotal.setText(" / " + totalSize);

        if (Itemlist.getOption() != null) {
            // Nested scrolling is off so the list moves with the surrounding scroll view rather
            // than scrolling on its own.
            rvList.setNestedScrollingEnabled(false);
            rvList.setLayoutManager(new LinearLayoutManager(activity));
            com.chad.library.adapter.base.BaseQuickAdapter adapter = new OptionAdapter(options);
            adapter.setOnItemClickListener(new EmptyItemClickListener());
            rvList.setAdapter(adapter);
        }

        // Newlines become <br> because Html.fromHtml treats plain newlines as whitespace.
        tvBody.setText(parseHtml(Itemlist.getSubject().replace("\n", "<br>"), tvBody));
        tvBody.setMovementMethod(ClickableLinkMovement.getInstance());


        String url = Itemlist.getVideoAnalysis();
        // A null, empty or whitespace-only URL hides both the video area and the explanation text.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            rlVideo.setVisibility(View.GONE);
            tvExplanation.setVisibility(View.GONE);
        } else {
            url = url.trim();
            String lowerPath = null;
            // Only the URL's path is checked, so a query string does not hide the extension. For
            // example, a URL ending in /v/a.M3U8?t=1 has the path /v/a.M3U8, which lowercases to a
            // match. HLS playlists use JZMediaSystem and all other URLs use JZMediaExo.
            Uri uri = Uri.parse(url);
            String path = uri.getPath();
            if (path != null) {
                lowerPath = path.toLowerCase(Locale.ROOT);
                if (lowerPath.endsWith(".m3u8")) {
                    videoPlayer.setUp(url, "视频解析", 0, JZMediaSystem.class);
                    // Returning here skips the JZMediaExo setup below.
                    return view;
                }
            }
            videoPlayer.setUp(url, "视频解析", 0, JZMediaExo.class);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Jzvd tempVideoPlayer = videoPlayer;
        if (tempVideoPlayer != null && tempVideoPlayer.e != null) {
            Jzvd.t();
        }
        // Nulled so the fragment no longer holds the destroyed view's player.
        videoPlayer = null;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds each sorted option entry to a row with its letter, its HTML text and correct-answer
     * styling. It reads the outer fragment's options, resultList and Itemlist rather than the item
     * argument.
     */
    public final class OptionAdapter extends BaseQuickAdapter<Object, LabelViewHolder> {
        public OptionAdapter(ArrayList options) {
            super(R.layout.item_search_topic_option, options);
        }


        @Override
        public final void convert(LabelViewHolder holder, Object item) {
            // Indexes options by the row's layout position, which lines up with the item because
            // no header view is added here.
            int position = holder.getLayoutPosition();
            // An entry's string form begins with its key, so an entry keyed A gives the label A.
            String tag = options.get(position).toString().substring(0, 1);
            holder.label.setText(tag);
            String content = CommonUtils.getItemText(options, position, 2);
            holder.content.setText(parseHtml(content, holder.content));
            holder.content.setMovementMethod(ClickableLinkMovement.getInstance());

            if (Itemlist.getOption() != null) {
                // With answer "AC" and one result, rows A and C get the correct background and the
                // rb_right mark, and row B hides the mark. With more than one result, the same
                // rows get the multi-style label and ch_right instead. An empty result list leaves
                // the default styling.
                if (resultList.size() == 1) {
                    holder.label.setBackgroundResource(R.drawable.shape_rectangle_topic_options_single_bg);
                    if (Itemlist.getAnswer().contains(options.get(position).toString().substring(0, 1))) {
                        holder.itemLayout.setBackgroundResource(R.color.bg_subject_correct);
                        holder.labelState.setVisibility(View.VISIBLE);
                        holder.labelState.setBackgroundResource(R.drawable.rb_right);
                    } else {
                        holder.labelState.setVisibility(View.GONE);
                    }
                }
                if (Itemlist.getOption() != null) {
                    if (resultList.size() > 1) {
                        holder.label.setBackgroundResource(R.drawable.shape_rectangle_topic_options_multiterm_bg);
                        if (Itemlist.getAnswer().contains(options.get(position).toString().substring(0, 1))) {
                            holder.itemLayout.setBackgroundResource(R.color.bg_subject_correct);
                            holder.labelState.setVisibility(View.VISIBLE);
                            holder.labelState.setBackgroundResource(R.drawable.ch_right);
                        } else {
                            holder.labelState.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
