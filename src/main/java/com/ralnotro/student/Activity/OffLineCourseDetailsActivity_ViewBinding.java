/*
 * Binds views from an inflated layout into fields of an OffLineCourseDetailsActivity, wires ten of
 * them to click listeners, and undoes all of it on unbind. The constructor looks up each view by
 * resource id in the given source view, casts it to the class the field needs and assigns it on
 * the target; for each clickable view it also keeps its own reference and installs a listener
 * constructed with the activity. The target field doubles as the bound state: unbind runs once,
 * after the constructor, and clears both the activity's fields and the listeners.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import cn.iwgang.countdownview.CountdownView;

import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.Myview.SaleCountdownTextView;
import com.ralnotro.student.R;

/**
 * Implements Unbinder, so the owner calls unbind when the views go away; the activity's fields are
 * filled as side effects of construction rather than returned.
 */
public class OffLineCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  public OffLineCourseDetailsActivity target;

  /**
   * Own reference to a clickable view, kept apart from target.ivBack because unbind nulls that
   * field before it detaches the listener; the nine View fields below play the same role for their
   * views.
   */
  public View ivBackView;

  public View rlMoneyView;

  public View rlStationView;

  public View btQQView;

  public View tvByMoneyView;

  public View tvBuyView;

  public View ivCardView;

  public View layoutListenerCardView;

  public View ivListenerXView;

  public View ivListenerCardKnowView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife's Utils
   * throw IllegalStateException, so the layout inflated into source must contain all of these ids;
   * if tv_buy were absent, the message would include the text "field 'tvBuy' and method
   * 'onViewClicked'".
   */
  public OffLineCourseDetailsActivity_ViewBinding(OffLineCourseDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so the one found reference can be cast for the activity,
    // stored for unbind and given a listener.
    View view;
    // Plain views take the one-step form: find, cast to the declared class and assign; nothing is
    // kept on this binding for them, so unbind only has to null the activity field.
    target.rlAllContent = Utils.castView(Utils.findRequiredView(source, R.id.normal_view, "field 'rlAllContent'"), R.id.normal_view, "field 'rlAllContent'", RelativeLayout.class);
    // The description names both the field and onViewClicked, so a failure message says which
    // click handler depends on this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own listener instance, built with the activity so the click can
    // reach it.
    view.setOnClickListener(new BackClickListener(target));
    target.ivTitle = Utils.castView(Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.tvLeftTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.rlVideo = Utils.castView(Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo'"), R.id.rl_video, "field 'rlVideo'", ConstraintLayout.class);
    // castView fails if the view at videoplayer is not a JzvdStdSpeed, the player class from
    // com.ralnotro.student.Myview.
    target.jzvdStd = Utils.castView(Utils.findRequiredView(source, R.id.videoplayer, "field 'jzvdStd'"), R.id.videoplayer, "field 'jzvdStd'", JzvdStdSpeed.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'"), R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.ivExclusiveForStudents = Utils.castView(Utils.findRequiredView(source, R.id.iv_exclusive_for_students, "field 'ivExclusiveForStudents'"), R.id.iv_exclusive_for_students, "field 'ivExclusiveForStudents'", ImageView.class);
    target.tvSymbol = Utils.castView(Utils.findRequiredView(source, R.id.tv_symbol, "field 'tvSymbol'"), R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvCourseNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_course_num, "field 'tvCourseNum'"), R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvLectureNotes = Utils.castView(Utils.findRequiredView(source, R.id.tv_lecture_notes, "field 'tvLectureNotes'"), R.id.tv_lecture_notes, "field 'tvLectureNotes'", TextView.class);
    // tvState is cast to SaleCountdownTextView rather than plain TextView, so the view at tv_state
    // must be of that class.
    target.tvState = Utils.castView(Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", SaleCountdownTextView.class);
    // Same pattern as ivBack for each clickable view: find with a description naming
    // onViewClicked, cast for the activity, keep the raw view, then attach the matching listener
    // class, which forwards the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyView = view;
    view.setOnClickListener(new MoneyClickListener(target));
    target.tvMoneyContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_money_content, "field 'tvMoneyContent'"), R.id.tv_money_content, "field 'tvMoneyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_station, "field 'rlStation' and method 'onViewClicked'");
    target.rlStation = Utils.castView(view, R.id.rl_station, "field 'rlStation'", RelativeLayout.class);
    rlStationView = view;
    view.setOnClickListener(new StationClickListener(target));
    target.tvSelected = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected'"), R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvSelectedContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_content, "field 'tvSelectedContent'"), R.id.tv_selected_content, "field 'tvSelectedContent'", TextView.class);
    target.llChangeStation = Utils.castView(Utils.findRequiredView(source, R.id.ll_change_station, "field 'llChangeStation'"), R.id.ll_change_station, "field 'llChangeStation'", LinearLayout.class);
    target.tvHandMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_hand_money, "field 'tvHandMoney'"), R.id.tv_hand_money, "field 'tvHandMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_qq, "field 'btQQ' and method 'onViewClicked'");
    target.btQQ = Utils.castView(view, R.id.bt_qq, "field 'btQQ'", TextView.class);
    btQQView = view;
    view.setOnClickListener(new QqClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_by_money, "field 'tvByMoney' and method 'onViewClicked'");
    target.tvByMoney = Utils.castView(view, R.id.tv_by_money, "field 'tvByMoney'", TextView.class);
    tvByMoneyView = view;
    view.setOnClickListener(new ByMoneyClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new BuyClickListener(target));
    // The WebView at wv_coursedes lands in mWebView.
    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.wv_coursedes, "field 'mWebView'"), R.id.wv_coursedes, "field 'mWebView'", WebView.class);
    target.tvHoneyMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_honey_money, "field 'tvHoneyMoney'"), R.id.tv_honey_money, "field 'tvHoneyMoney'", TextView.class);
    target.deal_layout = Utils.castView(Utils.findRequiredView(source, R.id.id_deal_layout, "field 'deal_layout'"), R.id.id_deal_layout, "field 'deal_layout'", RelativeLayout.class);
    target.tvSelectedGuige = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_guige, "field 'tvSelectedGuige'"), R.id.tv_selected_guige, "field 'tvSelectedGuige'", TextView.class);
    target.tvScreen = Utils.castView(Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen'"), R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.rlScreen = Utils.castView(Utils.findRequiredView(source, R.id.rl_screen, "field 'rlScreen'"), R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
    // Field names do not always follow the id: guigeTv is bound to tv_change_station, so search by
    // id when tracing a view from the layout to its field.
    target.guigeTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_change_station, "field 'guigeTv'"), R.id.tv_change_station, "field 'guigeTv'", TextView.class);
    target.tvConponMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_conpon_money, "field 'tvConponMoney'"), R.id.tv_conpon_money, "field 'tvConponMoney'", TextView.class);
    target.iv_11 = Utils.castView(Utils.findRequiredView(source, R.id.iv_11, "field 'iv_11'"), R.id.iv_11, "field 'iv_11'", ImageView.class);
    target.rlHoney = Utils.castView(Utils.findRequiredView(source, R.id.rl_honey, "field 'rlHoney'"), R.id.rl_honey, "field 'rlHoney'", RelativeLayout.class);
    target.rlConpon = Utils.castView(Utils.findRequiredView(source, R.id.rl_conpon, "field 'rlConpon'"), R.id.rl_conpon, "field 'rlConpon'", RelativeLayout.class);
    target.llHoneyConpon = Utils.castView(Utils.findRequiredView(source, R.id.ll_honey_conpon, "field 'llHoneyConpon'"), R.id.ll_honey_conpon, "field 'llHoneyConpon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new CardClickListener(target));
    // The id_listener_card ids have three clickable views here (guide layout, x and know) and two
    // plain images further down, idListenerCardC and idListenerCardViewss, bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.id_listener_card_guide_layout, "field 'layout_listener_card' and method 'onViewClicked'");
    target.layout_listener_card = Utils.castView(view, R.id.id_listener_card_guide_layout, "field 'layout_listener_card'", RelativeLayout.class);
    layoutListenerCardView = view;
    view.setOnClickListener(new GuideLayoutClickListener(target));
    view = Utils.findRequiredView(source, R.id.id_listener_card_x, "field 'iv_listener_x' and method 'onViewClicked'");
    target.iv_listener_x = Utils.castView(view, R.id.id_listener_card_x, "field 'iv_listener_x'", ImageView.class);
    ivListenerXView = view;
    view.setOnClickListener(new ListenerXClickListener(target));
    view = Utils.findRequiredView(source, R.id.id_listener_card_know, "field 'iv_listener_card_know' and method 'onViewClicked'");
    target.iv_listener_card_know = Utils.castView(view, R.id.id_listener_card_know, "field 'iv_listener_card_know'", ImageView.class);
    ivListenerCardKnowView = view;
    view.setOnClickListener(new CardKnowClickListener(target));
    // tvTime1 and the limit-time and countdown views that follow are bound like the rest; none of
    // them gets a listener from this class.
    target.tvTime1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'"), R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.llTime = Utils.castView(Utils.findRequiredView(source, R.id.ll_time, "field 'llTime'"), R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvLimitTimeSign = Utils.castView(Utils.findRequiredView(source, R.id.tv_limit_time_sign, "field 'tvLimitTimeSign'"), R.id.tv_limit_time_sign, "field 'tvLimitTimeSign'", TextView.class);
    target.tvLimitTimePrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_limit_time_price, "field 'tvLimitTimePrice'"), R.id.tv_limit_time_price, "field 'tvLimitTimePrice'", TextView.class);
    target.tvLimitTimeOriginalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_limit_time_original_price, "field 'tvLimitTimeOriginalPrice'"), R.id.tv_limit_time_original_price, "field 'tvLimitTimeOriginalPrice'", TextView.class);
    target.tvScholarshipStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_scholarship_status, "field 'tvScholarshipStatus'"), R.id.tv_scholarship_status, "field 'tvScholarshipStatus'", TextView.class);
    // rlLimitTimeMoney is cast to LinearLayout; castView returns the requested class, so each
    // activity field must be declared as that class or a supertype for the assignment to compile.
    target.rlLimitTimeMoney = Utils.castView(Utils.findRequiredView(source, R.id.rl_limit_time_money, "field 'rlLimitTimeMoney'"), R.id.rl_limit_time_money, "field 'rlLimitTimeMoney'", LinearLayout.class);
    target.tvCountDownTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_down_title, "field 'tvCountDownTitle'"), R.id.tv_count_down_title, "field 'tvCountDownTitle'", TextView.class);
    // CountdownView comes from the cn.iwgang.countdownview library; like every view here it is
    // looked up in source, not created.
    target.countdownView = Utils.castView(Utils.findRequiredView(source, R.id.timing_count_down_view, "field 'countdownView'"), R.id.timing_count_down_view, "field 'countdownView'", CountdownView.class);
    target.rlCountdown = Utils.castView(Utils.findRequiredView(source, R.id.rl_countdown, "field 'rlCountdown'"), R.id.rl_countdown, "field 'rlCountdown'", RelativeLayout.class);
    target.rlLimitTime = Utils.castView(Utils.findRequiredView(source, R.id.rl_limit_time, "field 'rlLimitTime'"), R.id.rl_limit_time, "field 'rlLimitTime'", RelativeLayout.class);
    target.rl = Utils.castView(Utils.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'", LinearLayout.class);
    target.llGangwei = Utils.castView(Utils.findRequiredView(source, R.id.ll_gangwei, "field 'llGangwei'"), R.id.ll_gangwei, "field 'llGangwei'", LinearLayout.class);
    target.imageView2 = Utils.castView(Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMoney = Utils.castView(Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney'"), R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.ivMoneyMore = Utils.castView(Utils.findRequiredView(source, R.id.iv_money_more, "field 'ivMoneyMore'"), R.id.iv_money_more, "field 'ivMoneyMore'", ImageView.class);
    target.updatel = Utils.castView(Utils.findRequiredView(source, R.id.updatel, "field 'updatel'"), R.id.updatel, "field 'updatel'", LinearLayout.class);
    target.imageViewGuige = Utils.castView(Utils.findRequiredView(source, R.id.imageView_guige, "field 'imageViewGuige'"), R.id.imageView_guige, "field 'imageViewGuige'", ImageView.class);
    target.llChangeStationGuige = Utils.castView(Utils.findRequiredView(source, R.id.ll_change_station_guige, "field 'llChangeStationGuige'"), R.id.ll_change_station_guige, "field 'llChangeStationGuige'", LinearLayout.class);
    target.tvYouhui = Utils.castView(Utils.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui'"), R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvHoneyNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_honey_num, "field 'tvHoneyNum'"), R.id.tv_honey_num, "field 'tvHoneyNum'", TextView.class);
    target.tvConponNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_conpon_num, "field 'tvConponNum'"), R.id.tv_conpon_num, "field 'tvConponNum'", TextView.class);
    target.userScroreRe = Utils.castView(Utils.findRequiredView(source, R.id.userScroreRe, "field 'userScroreRe'"), R.id.userScroreRe, "field 'userScroreRe'", LinearLayout.class);
    target.llMoneySign = Utils.castView(Utils.findRequiredView(source, R.id.ll_money_sign, "field 'llMoneySign'"), R.id.ll_money_sign, "field 'llMoneySign'", LinearLayout.class);
    target.rlBuy = Utils.castView(Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy'"), R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    target.idDd = Utils.castView(Utils.findRequiredView(source, R.id.id_dd, "field 'idDd'"), R.id.id_dd, "field 'idDd'", ImageView.class);
    target.idListenerCardC = Utils.castView(Utils.findRequiredView(source, R.id.id_listener_card_c, "field 'idListenerCardC'"), R.id.id_listener_card_c, "field 'idListenerCardC'", ImageView.class);
    // Last binding; once the constructor returns, every field that unbind clears is set.
    target.idListenerCardViewss = Utils.castView(Utils.findRequiredView(source, R.id.id_listener_card_viewss, "field 'idListenerCardViewss'"), R.id.id_listener_card_viewss, "field 'idListenerCardViewss'", ImageView.class);
  }

  /**
   * Call at most once per binding: the first call nulls every activity field set by the
   * constructor and removes the ten click listeners; a second call throws.
   */
  @Override
  public final void unbind() {
    OffLineCourseDetailsActivity target = this.target;
    // Checking before anything is cleared means a second unbind stops here instead of hitting a
    // NullPointerException on ivBackView, which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first leaves the binding without its activity reference, while the local
    // copy finishes the cleanup.
    this.target = null;

    // Nulls the activity's fields in the order they were bound, so the activity drops its view
    // references; activity code that runs after unbind cannot assume these fields are set.
    target.rlAllContent = null;
    target.ivBack = null;
    target.ivTitle = null;
    target.tvLeftTitle = null;
    target.rlVideo = null;
    target.jzvdStd = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.ivExclusiveForStudents = null;
    target.tvSymbol = null;
    target.tvCourseNum = null;
    target.tvLectureNotes = null;
    target.tvState = null;
    target.rlMoney = null;
    target.tvMoneyContent = null;
    target.rlStation = null;
    target.tvSelected = null;
    target.tvSelectedContent = null;
    target.llChangeStation = null;
    target.tvHandMoney = null;
    target.btQQ = null;
    target.tvByMoney = null;
    target.tvBuy = null;
    target.mWebView = null;
    target.tvHoneyMoney = null;
    target.deal_layout = null;
    target.tvSelectedGuige = null;
    target.tvScreen = null;
    target.rlScreen = null;
    target.guigeTv = null;
    target.tvConponMoney = null;
    target.iv_11 = null;
    target.rlHoney = null;
    target.rlConpon = null;
    target.llHoneyConpon = null;
    target.ivCard = null;
    target.layout_listener_card = null;
    target.iv_listener_x = null;
    target.iv_listener_card_know = null;
    target.tvTime1 = null;
    target.llTime = null;
    target.tvLimitTimeSign = null;
    target.tvLimitTimePrice = null;
    target.tvLimitTimeOriginalPrice = null;
    target.tvScholarshipStatus = null;
    target.rlLimitTimeMoney = null;
    target.tvCountDownTitle = null;
    target.countdownView = null;
    target.rlCountdown = null;
    target.rlLimitTime = null;
    target.rl = null;
    target.llGangwei = null;
    target.imageView2 = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.ivMoneyMore = null;
    target.updatel = null;
    target.imageViewGuige = null;
    target.llChangeStationGuige = null;
    target.tvYouhui = null;
    target.tvHoneyNum = null;
    target.tvConponNum = null;
    target.userScroreRe = null;
    target.llMoneySign = null;
    target.rlBuy = null;
    target.idDd = null;
    target.idListenerCardC = null;
    target.idListenerCardViewss = null;

    // Listeners are detached through the stored views, since the matching activity fields were
    // nulled above; with a null listener no later click on these views reaches onViewClicked.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    rlStationView.setOnClickListener(null);
    rlStationView = null;
    btQQView.setOnClickListener(null);
    btQQView = null;
    tvByMoneyView.setOnClickListener(null);
    tvByMoneyView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    layoutListenerCardView.setOnClickListener(null);
    layoutListenerCardView = null;
    ivListenerXView.setOnClickListener(null);
    ivListenerXView = null;
    ivListenerCardKnowView.setOnClickListener(null);
    ivListenerCardKnowView = null;
  }
}
