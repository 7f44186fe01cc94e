/*
 * Connects a CourseDetailsActivity to the views of a layout that is already inflated. The
 * constructor looks up each view by its resource id inside the given root view, casts it to the
 * widget type given in the call and stores it straight into the matching activity field. The
 * instance keeps the activity it filled. Later, unbind sets each of those fields back to null and
 * drops that reference. The two methods must stay in step: each field assigned in the constructor
 * is cleared in unbind, in the same order. Build once, then unbind at most once, since a second
 * unbind throws.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.Myview.NoScrollListView;
import com.ralnotro.student.Myview.SaleCountdownTextView;
import com.ralnotro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements butterknife's Unbinder, so a caller can hold the binding through that interface and
 * release all the views with a single unbind call.
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. It is non-null from construction until unbind, and
     * unbind sets it to null, so its state also marks whether unbinding has already happened.
     */
    public CourseDetailsActivity activity;

    /**
     * Expects view to be the root that contains every id listed below. Nothing is caught here, so
     * if ViewFinder throws for an absent id or a wrong widget type, the exception leaves the
     * constructor and the fields after that line stay unset.
     */
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity activity, View view) {
        // Stored before any lookup so that unbind can reach the activity. The activity's fields
        // are written directly, so they must stay visible to this class in the same package.
        this.activity = activity;
        // Each binding follows one pattern. findRequiredView searches the root for the id.
        // castView then receives that result with the same id and the label naming the target
        // field, and returns it typed as the given class. Here R.id.iv_title becomes ivTitle as a
        // TextView.
        activity.ivTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_title, view, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'", TextView.class);
        activity.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, view, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        activity.num = ViewFinder.castView(ViewFinder.findRequiredView(R.id.num, view, "field 'num'"), R.id.num, "field 'num'", TextView.class);
        // vLine skips castView, so it is typed only as View. The field's declared type must accept
        // a plain View or this assignment would not compile.
        activity.vLine = ViewFinder.findRequiredView(R.id.v_line, view, "field 'vLine'");
        activity.rlVideo = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_video, view, "field 'rlVideo'"), R.id.rl_video, "field 'rlVideo'", ConstraintLayout.class);
        // The field name need not match the id: R.id.videoplayer fills jzvdStd, cast to the
        // JzvdStdSpeed class. Searching the layout for a field name can find nothing, so search by
        // the id.
        activity.jzvdStd = ViewFinder.castView(ViewFinder.findRequiredView(R.id.videoplayer, view, "field 'jzvdStd'"), R.id.videoplayer, "field 'jzvdStd'", JzvdStdSpeed.class);
        activity.tvvPrice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvv_price, view, "field 'tvvPrice'"), R.id.tvv_price, "field 'tvvPrice'", TextView.class);
        activity.tvOriginalPrice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_original_price, view, "field 'tvOriginalPrice'"), R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        activity.ivExclusiveForStudents = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_exclusive_for_students, view, "field 'ivExclusiveForStudents'"), R.id.iv_exclusive_for_students, "field 'ivExclusiveForStudents'", ImageView.class);
        activity.coursenum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.coursenum, view, "field 'coursenum'"), R.id.coursenum, "field 'coursenum'", TextView.class);
        activity.tvLectureNotes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_lecture_notes, view, "field 'tvLectureNotes'"), R.id.tv_lecture_notes, "field 'tvLectureNotes'", TextView.class);
        // state is bound as a SaleCountdownTextView. The class argument fixes the widget type, so
        // changing the layout element means changing this argument and the field type together.
        activity.state = ViewFinder.castView(ViewFinder.findRequiredView(R.id.state, view, "field 'state'"), R.id.state, "field 'state'", SaleCountdownTextView.class);
        activity.tvSelected = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_selected, view, "field 'tvSelected'"), R.id.tv_selected, "field 'tvSelected'", TextView.class);
        activity.tvScreen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_screen, view, "field 'tvScreen'"), R.id.tv_screen, "field 'tvScreen'", TextView.class);
        activity.updatel = ViewFinder.castView(ViewFinder.findRequiredView(R.id.updatel, view, "field 'updatel'"), R.id.updatel, "field 'updatel'", LinearLayout.class);
        activity.imageView2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.imageView2, view, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'", ImageView.class);
        activity.rlScreen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_screen, view, "field 'rlScreen'"), R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
        activity.rlJobPosition = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_job_position, view, "field 'rlJobPosition'"), R.id.rl_job_position, "field 'rlJobPosition'", RelativeLayout.class);
        activity.tvSelectedJobPosition = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_selected_job_position, view, "field 'tvSelectedJobPosition'"), R.id.tv_selected_job_position, "field 'tvSelectedJobPosition'", TextView.class);
        // userScroreRe uses the same spelling for both the id and the field. The label string
        // repeats the field name exactly, so a rename has to update the label as well for it to
        // stay accurate.
        activity.userScroreRe = ViewFinder.castView(ViewFinder.findRequiredView(R.id.userScroreRe, view, "field 'userScroreRe'"), R.id.userScroreRe, "field 'userScroreRe'", LinearLayout.class);
        activity.collapsingToolBarTestCtl = ViewFinder.castView(ViewFinder.findRequiredView(R.id.collapsing_tool_bar_test_ctl, view, "field 'collapsingToolBarTestCtl'"), R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", CollapsingToolbarLayout.class);
        activity.rbDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_des, view, "field 'rbDes'"), R.id.rb_des, "field 'rbDes'", RadioButton.class);
        activity.rbCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_course, view, "field 'rbCourse'"), R.id.rb_course, "field 'rbCourse'", RadioButton.class);
        activity.rbTeacher = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_teacher, view, "field 'rbTeacher'"), R.id.rb_teacher, "field 'rbTeacher'", RadioButton.class);
        // R.id.rg is bound to radioGroup. The three radio buttons above are each looked up by
        // their own id rather than through this group.
        activity.radioGroup = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg, view, "field 'radioGroup'"), R.id.rg, "field 'radioGroup'", RadioGroup.class);
        activity.idAppbarlayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_appbarlayout, view, "field 'idAppbarlayout'"), R.id.id_appbarlayout, "field 'idAppbarlayout'", AppBarLayout.class);
        activity.mWebView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.wv_coursedes, view, "field 'mWebView'"), R.id.wv_coursedes, "field 'mWebView'", WebView.class);
        // lvCoursetable and lvCourseTeacher share the NoScrollListView type but use different ids.
        // Swapping their ids in the layout would compile and cast fine, yet swap which list each
        // field controls.
        activity.lvCoursetable = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_coursetable, view, "field 'lvCoursetable'"), R.id.lv_coursetable, "field 'lvCoursetable'", NoScrollListView.class);
        activity.lvCourseTeacher = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_course_teacher, view, "field 'lvCourseTeacher'"), R.id.lv_course_teacher, "field 'lvCourseTeacher'", NoScrollListView.class);
        activity.myMainScrollView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.myMainScrollView, view, "field 'myMainScrollView'"), R.id.myMainScrollView, "field 'myMainScrollView'", MyScrollView.class);
        activity.rlMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_money, view, "field 'rlMoney'"), R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
        activity.tvMoneyContent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_money_content, view, "field 'tvMoneyContent'"), R.id.tv_money_content, "field 'tvMoneyContent'", TextView.class);
        activity.tvHandMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_hand_money, view, "field 'tvHandMoney'"), R.id.tv_hand_money, "field 'tvHandMoney'", TextView.class);
        activity.tvByMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_by_money, view, "field 'tvByMoney'"), R.id.tv_by_money, "field 'tvByMoney'", TextView.class);
        activity.tvBuy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_buy, view, "field 'tvBuy'"), R.id.tv_buy, "field 'tvBuy'", TextView.class);
        activity.btQq = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bt_qq, view, "field 'btQq'"), R.id.bt_qq, "field 'btQq'", TextView.class);
        activity.rlBuy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_buy, view, "field 'rlBuy'"), R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
        activity.flGift = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fl_gift, view, "field 'flGift'"), R.id.fl_gift, "field 'flGift'", TextView.class);
        activity.ivGift = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_gift, view, "field 'ivGift'"), R.id.iv_gift, "field 'ivGift'", ImageView.class);
        activity.ivBack1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back1, view, "field 'ivBack1'"), R.id.iv_back1, "field 'ivBack1'", ImageView.class);
        activity.rlGift = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_gift, view, "field 'rlGift'"), R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
        activity.rlLimitTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_limit_time, view, "field 'rlLimitTime'"), R.id.rl_limit_time, "field 'rlLimitTime'", RelativeLayout.class);
        activity.tvLimitTimePrice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_limit_time_price, view, "field 'tvLimitTimePrice'"), R.id.tv_limit_time_price, "field 'tvLimitTimePrice'", TextView.class);
        activity.tvLimitTimeOriginalPrice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_limit_time_original_price, view, "field 'tvLimitTimeOriginalPrice'"), R.id.tv_limit_time_original_price, "field 'tvLimitTimeOriginalPrice'", TextView.class);
        // There are two CountdownView fields: countdownView from R.id.timing_count_down_view here,
        // and timingPt from R.id.timing_pt further down. Each is looked up by its own id.
        activity.countdownView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.timing_count_down_view, view, "field 'countdownView'"), R.id.timing_count_down_view, "field 'countdownView'", CountdownView.class);
        activity.rlEvaluate = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_evaluate, view, "field 'rlEvaluate'"), R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
        activity.tvEvaluateNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_evaluate_num, view, "field 'tvEvaluateNum'"), R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
        activity.tvEvaluateDegree = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_evaluate_degree, view, "field 'tvEvaluateDegree'"), R.id.tv_evaluate_degree, "field 'tvEvaluateDegree'", TextView.class);
        activity.tvHoneyNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_honey_num, view, "field 'tvHoneyNum'"), R.id.tv_honey_num, "field 'tvHoneyNum'", TextView.class);
        activity.tvHoneyMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_honey_money, view, "field 'tvHoneyMoney'"), R.id.tv_honey_money, "field 'tvHoneyMoney'", TextView.class);
        activity.rlHoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_honey, view, "field 'rlHoney'"), R.id.rl_honey, "field 'rlHoney'", RelativeLayout.class);
        // The group-buy views come in pairs, tvGroupBuy/tvGroupNum here and
        // tvGroupBuyAll/tvGroupNumAll below, and each uses a separate id. Every one of them has to
        // exist in the layout for the lookups to succeed.
        activity.tvGroupBuy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_group_buy, view, "field 'tvGroupBuy'"), R.id.tv_group_buy, "field 'tvGroupBuy'", TextView.class);
        activity.tvGroupNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_group_num, view, "field 'tvGroupNum'"), R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
        activity.llGroupBuy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_group_buy, view, "field 'llGroupBuy'"), R.id.ll_group_buy, "field 'llGroupBuy'", LinearLayout.class);
        activity.llGroupBuyAll = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_group_buy_all, view, "field 'llGroupBuyAll'"), R.id.ll_group_buy_all, "field 'llGroupBuyAll'", LinearLayout.class);
        activity.tvConponMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_conpon_money, view, "field 'tvConponMoney'"), R.id.tv_conpon_money, "field 'tvConponMoney'", TextView.class);
        activity.tvGroupBuyAll = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_group_buy_all, view, "field 'tvGroupBuyAll'"), R.id.tv_group_buy_all, "field 'tvGroupBuyAll'", TextView.class);
        activity.tvGroupNumAll = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_group_num_all, view, "field 'tvGroupNumAll'"), R.id.tv_group_num_all, "field 'tvGroupNumAll'", TextView.class);
        activity.tvSymbol = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_symbol, view, "field 'tvSymbol'"), R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
        activity.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, view, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        activity.rlConpon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_conpon, view, "field 'rlConpon'"), R.id.rl_conpon, "field 'rlConpon'", RelativeLayout.class);
        activity.llHoneyConpon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_honey_conpon, view, "field 'llHoneyConpon'"), R.id.ll_honey_conpon, "field 'llHoneyConpon'", LinearLayout.class);
        activity.rlCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_course, view, "field 'rlCourse'"), R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
        // CourseHierarchyView comes from the com.ralnotro.coursehierarchy package and is found
        // under R.id.id_course_list, an id that does not match the field name.
        activity.courseHierarchyView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_course_list, view, "field 'courseHierarchyView'"), R.id.id_course_list, "field 'courseHierarchyView'", CourseHierarchyView.class);
        // The field keeps the name deal_layout, with its underscore, while the id it is bound from
        // adds an id_ prefix.
        activity.deal_layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_deal_layout, view, "field 'deal_layout'"), R.id.id_deal_layout, "field 'deal_layout'", RelativeLayout.class);
        // guigeTv is bound from R.id.tv_change_station. The id and the field name share no text,
        // so renaming either one needs both this lookup and the layout checked.
        activity.guigeTv = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_change_station, view, "field 'guigeTv'"), R.id.tv_change_station, "field 'guigeTv'", TextView.class);
        activity.tvExperiencable = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_experiencable, view, "field 'tvExperiencable'"), R.id.tv_experiencable, "field 'tvExperiencable'", TextView.class);
        activity.tvPttag = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pttag, view, "field 'tvPttag'"), R.id.tv_pttag, "field 'tvPttag'", TextView.class);
        // The three CircleImageView fields, ivTouxiang1 to ivTouxiang3, are bound one per id.
        // Adding a fourth needs a new id, a new field, a line here and a matching null assignment
        // in unbind.
        activity.ivTouxiang1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang1, view, "field 'ivTouxiang1'"), R.id.iv_touxiang1, "field 'ivTouxiang1'", CircleImageView.class);
        activity.ivTouxiang2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang2, view, "field 'ivTouxiang2'"), R.id.iv_touxiang2, "field 'ivTouxiang2'", CircleImageView.class);
        activity.ivTouxiang3 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang3, view, "field 'ivTouxiang3'"), R.id.iv_touxiang3, "field 'ivTouxiang3'", CircleImageView.class);
        activity.llFastPt = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_fast_pt, view, "field 'llFastPt'"), R.id.ll_fast_pt, "field 'llFastPt'", LinearLayout.class);
        activity.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        activity.tvNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_num, view, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
        activity.timingPt = ViewFinder.castView(ViewFinder.findRequiredView(R.id.timing_pt, view, "field 'timingPt'"), R.id.timing_pt, "field 'timingPt'", CountdownView.class);
        activity.tvJoinPt = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_join_pt, view, "field 'tvJoinPt'"), R.id.tv_join_pt, "field 'tvJoinPt'", TextView.class);
        activity.iv_11 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_11, view, "field 'iv_11'"), R.id.iv_11, "field 'iv_11'", ImageView.class);
        activity.tvGroupBuyAllMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_group_buy_all_money, view, "field 'tvGroupBuyAllMoney'"), R.id.tv_group_buy_all_money, "field 'tvGroupBuyAllMoney'", TextView.class);
        activity.tvGroupBuyMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_group_buy_money, view, "field 'tvGroupBuyMoney'"), R.id.tv_group_buy_money, "field 'tvGroupBuyMoney'", TextView.class);
        // The last binding. The cast class, not the field prefix, decides the type: ll_webview is
        // a RelativeLayout, and flGift above is a TextView.
        activity.ll_webview = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_webview, view, "field 'll_webview'"), R.id.ll_webview, "field 'll_webview'", RelativeLayout.class);
    }

    /**
     * Detaches the views from the activity. After it returns, every field set by the constructor
     * reads null, so activity code that runs later must not use them without a null check.
     */
    @Override
    public final void unbind() {
        // Copied into a local so the fields can still be cleared after this.activity is set to
        // null below.
        CourseDetailsActivity activity = this.activity;
        // A null reference here can only mean unbind already ran, because a null activity would
        // have failed at the first assignment in the constructor. A second call therefore fails
        // fast with IllegalStateException instead of quietly doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first is what makes the next call hit the exception above. From
        // here on the binding object no longer keeps the activity reachable.
        this.activity = null;
        // Each assignment below mirrors one lookup in the constructor, in the same order. A field
        // added there but not here would keep its view referenced after unbind.
        activity.ivTitle = null;
        activity.tvTime = null;
        activity.num = null;
        activity.vLine = null;
        activity.rlVideo = null;
        activity.jzvdStd = null;
        activity.tvvPrice = null;
        activity.tvOriginalPrice = null;
        activity.ivExclusiveForStudents = null;
        activity.coursenum = null;
        activity.tvLectureNotes = null;
        activity.state = null;
        activity.tvSelected = null;
        activity.tvScreen = null;
        activity.updatel = null;
        activity.imageView2 = null;
        activity.rlScreen = null;
        activity.rlJobPosition = null;
        activity.tvSelectedJobPosition = null;
        activity.userScroreRe = null;
        activity.collapsingToolBarTestCtl = null;
        activity.rbDes = null;
        activity.rbCourse = null;
        activity.rbTeacher = null;
        activity.radioGroup = null;
        activity.idAppbarlayout = null;
        // mWebView is released like any other field. Setting it to null only drops this reference
        // and calls no WebView method.
        activity.mWebView = null;
        activity.lvCoursetable = null;
        activity.lvCourseTeacher = null;
        activity.myMainScrollView = null;
        activity.rlMoney = null;
        activity.tvMoneyContent = null;
        activity.tvHandMoney = null;
        activity.tvByMoney = null;
        activity.tvBuy = null;
        activity.btQq = null;
        activity.rlBuy = null;
        activity.flGift = null;
        activity.ivGift = null;
        activity.ivBack1 = null;
        activity.rlGift = null;
        activity.rlLimitTime = null;
        activity.tvLimitTimePrice = null;
        activity.tvLimitTimeOriginalPrice = null;
        // countdownView and timingPt are only set to null here. This method does not stop either
        // countdown; it simply stops the activity field from pointing at the view.
        activity.countdownView = null;
        activity.rlEvaluate = null;
        activity.tvEvaluateNum = null;
        activity.tvEvaluateDegree = null;
        activity.tvHoneyNum = null;
        activity.tvHoneyMoney = null;
        activity.rlHoney = null;
        activity.tvGroupBuy = null;
        activity.tvGroupNum = null;
        activity.llGroupBuy = null;
        activity.llGroupBuyAll = null;
        activity.tvConponMoney = null;
        activity.tvGroupBuyAll = null;
        activity.tvGroupNumAll = null;
        activity.tvSymbol = null;
        activity.tvLeftTitle = null;
        activity.rlConpon = null;
        activity.llHoneyConpon = null;
        activity.rlCourse = null;
        // courseHierarchyView is cleared like the plain widgets. No method is called on any view
        // in unbind; only the field references are replaced.
        activity.courseHierarchyView = null;
        activity.deal_layout = null;
        activity.guigeTv = null;
        activity.tvExperiencable = null;
        activity.tvPttag = null;
        activity.ivTouxiang1 = null;
        activity.ivTouxiang2 = null;
        activity.ivTouxiang3 = null;
        activity.llFastPt = null;
        activity.tvTitile = null;
        activity.tvNum = null;
        activity.timingPt = null;
        activity.tvJoinPt = null;
        activity.iv_11 = null;
        activity.tvGroupBuyAllMoney = null;
        activity.tvGroupBuyMoney = null;
        // The last of the clears, matching the last binding in the constructor. Once it runs, the
        // activity holds no view from this binding.
        activity.ll_webview = null;
    }
}
