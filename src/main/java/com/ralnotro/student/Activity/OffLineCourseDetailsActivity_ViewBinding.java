package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.Myview.SaleCountdownTextView;
import com.ralnotro.student.R;

/**
 * Binds the layout's views to OffLineCourseDetailsActivity's fields and attaches click listeners
 * to ten of them. unbind() undoes both steps so that no view keeps a reference to the activity.
 */
public class OffLineCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value here is how a second unbind() call is detected.
   */
  public OffLineCourseDetailsActivity target;

  /**
   * The click-source views are kept in their own fields because unbind() clears the activity's
   * fields first. These fields are then the only way left to reach the views and remove their
   * listeners.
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
   * Every id below has to exist in the layout passed as source. Each quoted label repeats the
   * field name, and for clickable views also the handler name, so a rename must change the field,
   * the id and the label together.
   */
  public OffLineCourseDetailsActivity_ViewBinding(OffLineCourseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlAllContent = a3.d_2.a(a3.d_2.b(R.id.normal_view, source, "field 'rlAllContent'"), R.id.normal_view, "field 'rlAllContent'", RelativeLayout.class);
    // Clickable views go through the local view so that one object is stored in the activity
    // field, saved for unbind() and given its listener.
    view = a3.d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = a3.d_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener keeps a reference to the activity. It is dropped only when unbind() replaces
    // this listener with null.
    view.setOnClickListener(new BackClickListener(target));
    target.ivTitle = a3.d_2.a(a3.d_2.b(R.id.iv_title, source, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.tvLeftTitle = a3.d_2.a(a3.d_2.b(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.rlVideo = a3.d_2.a(a3.d_2.b(R.id.rl_video, source, "field 'rlVideo'"), R.id.rl_video, "field 'rlVideo'", ConstraintLayout.class);
    target.jzvdStd = a3.d_2.a(a3.d_2.b(R.id.videoplayer, source, "field 'jzvdStd'"), R.id.videoplayer, "field 'jzvdStd'", JzvdStdSpeed.class);
    target.tvTime = a3.d_2.a(a3.d_2.b(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = a3.d_2.a(a3.d_2.b(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = a3.d_2.a(a3.d_2.b(R.id.tv_price, source, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = a3.d_2.a(a3.d_2.b(R.id.tv_original_price, source, "field 'tvOriginalPrice'"), R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.ivExclusiveForStudents = a3.d_2.a(a3.d_2.b(R.id.iv_exclusive_for_students, source, "field 'ivExclusiveForStudents'"), R.id.iv_exclusive_for_students, "field 'ivExclusiveForStudents'", ImageView.class);
    target.tvSymbol = a3.d_2.a(a3.d_2.b(R.id.tv_symbol, source, "field 'tvSymbol'"), R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvCourseNum = a3.d_2.a(a3.d_2.b(R.id.tv_course_num, source, "field 'tvCourseNum'"), R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvLectureNotes = a3.d_2.a(a3.d_2.b(R.id.tv_lecture_notes, source, "field 'tvLectureNotes'"), R.id.tv_lecture_notes, "field 'tvLectureNotes'", TextView.class);
    target.tvState = a3.d_2.a(a3.d_2.b(R.id.tv_state, source, "field 'tvState'"), R.id.tv_state, "field 'tvState'", SaleCountdownTextView.class);
    view = a3.d_2.b(R.id.rl_money, source, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = a3.d_2.a(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyView = view;
    view.setOnClickListener(new MoneyClickListener(target));
    target.tvMoneyContent = a3.d_2.a(a3.d_2.b(R.id.tv_money_content, source, "field 'tvMoneyContent'"), R.id.tv_money_content, "field 'tvMoneyContent'", TextView.class);
    view = a3.d_2.b(R.id.rl_station, source, "field 'rlStation' and method 'onViewClicked'");
    target.rlStation = a3.d_2.a(view, R.id.rl_station, "field 'rlStation'", RelativeLayout.class);
    rlStationView = view;
    view.setOnClickListener(new StationClickListener(target));
    target.tvSelected = a3.d_2.a(a3.d_2.b(R.id.tv_selected, source, "field 'tvSelected'"), R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvSelectedContent = a3.d_2.a(a3.d_2.b(R.id.tv_selected_content, source, "field 'tvSelectedContent'"), R.id.tv_selected_content, "field 'tvSelectedContent'", TextView.class);
    target.llChangeStation = a3.d_2.a(a3.d_2.b(R.id.ll_change_station, source, "field 'llChangeStation'"), R.id.ll_change_station, "field 'llChangeStation'", LinearLayout.class);
    target.tvHandMoney = a3.d_2.a(a3.d_2.b(R.id.tv_hand_money, source, "field 'tvHandMoney'"), R.id.tv_hand_money, "field 'tvHandMoney'", TextView.class);
    view = a3.d_2.b(R.id.bt_qq, source, "field 'btQQ' and method 'onViewClicked'");
    target.btQQ = a3.d_2.a(view, R.id.bt_qq, "field 'btQQ'", TextView.class);
    btQQView = view;
    view.setOnClickListener(new QqClickListener(target));
    view = a3.d_2.b(R.id.tv_by_money, source, "field 'tvByMoney' and method 'onViewClicked'");
    target.tvByMoney = a3.d_2.a(view, R.id.tv_by_money, "field 'tvByMoney'", TextView.class);
    tvByMoneyView = view;
    view.setOnClickListener(new ByMoneyClickListener(target));
    view = a3.d_2.b(R.id.tv_buy, source, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = a3.d_2.a(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new BuyClickListener(target));
    target.mWebView = a3.d_2.a(a3.d_2.b(R.id.wv_coursedes, source, "field 'mWebView'"), R.id.wv_coursedes, "field 'mWebView'", WebView.class);
    target.tvHoneyMoney = a3.d_2.a(a3.d_2.b(R.id.tv_honey_money, source, "field 'tvHoneyMoney'"), R.id.tv_honey_money, "field 'tvHoneyMoney'", TextView.class);
    target.deal_layout = a3.d_2.a(a3.d_2.b(R.id.id_deal_layout, source, "field 'deal_layout'"), R.id.id_deal_layout, "field 'deal_layout'", RelativeLayout.class);
    target.tvSelectedGuige = a3.d_2.a(a3.d_2.b(R.id.tv_selected_guige, source, "field 'tvSelectedGuige'"), R.id.tv_selected_guige, "field 'tvSelectedGuige'", TextView.class);
    target.tvScreen = a3.d_2.a(a3.d_2.b(R.id.tv_screen, source, "field 'tvScreen'"), R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.rlScreen = a3.d_2.a(a3.d_2.b(R.id.rl_screen, source, "field 'rlScreen'"), R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
    // guigeTv is bound to R.id.tv_change_station, not to an id that matches its own name.
    target.guigeTv = a3.d_2.a(a3.d_2.b(R.id.tv_change_station, source, "field 'guigeTv'"), R.id.tv_change_station, "field 'guigeTv'", TextView.class);
    target.tvConponMoney = a3.d_2.a(a3.d_2.b(R.id.tv_conpon_money, source, "field 'tvConponMoney'"), R.id.tv_conpon_money, "field 'tvConponMoney'", TextView.class);
    target.iv_11 = a3.d_2.a(a3.d_2.b(R.id.iv_11, source, "field 'iv_11'"), R.id.iv_11, "field 'iv_11'", ImageView.class);
    target.rlHoney = a3.d_2.a(a3.d_2.b(R.id.rl_honey, source, "field 'rlHoney'"), R.id.rl_honey, "field 'rlHoney'", RelativeLayout.class);
    target.rlConpon = a3.d_2.a(a3.d_2.b(R.id.rl_conpon, source, "field 'rlConpon'"), R.id.rl_conpon, "field 'rlConpon'", RelativeLayout.class);
    target.llHoneyConpon = a3.d_2.a(a3.d_2.b(R.id.ll_honey_conpon, source, "field 'llHoneyConpon'"), R.id.ll_honey_conpon, "field 'llHoneyConpon'", LinearLayout.class);
    view = a3.d_2.b(R.id.iv_card, source, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = a3.d_2.a(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new CardClickListener(target));
    // The guide layout takes clicks itself, as do its close and know images below. That gives
    // three listeners for the one guide.
    view = a3.d_2.b(R.id.id_listener_card_guide_layout, source, "field 'layout_listener_card' and method 'onViewClicked'");
    target.layout_listener_card = a3.d_2.a(view, R.id.id_listener_card_guide_layout, "field 'layout_listener_card'", RelativeLayout.class);
    layoutListenerCardView = view;
    view.setOnClickListener(new GuideLayoutClickListener(target));
    view = a3.d_2.b(R.id.id_listener_card_x, source, "field 'iv_listener_x' and method 'onViewClicked'");
    target.iv_listener_x = a3.d_2.a(view, R.id.id_listener_card_x, "field 'iv_listener_x'", ImageView.class);
    ivListenerXView = view;
    view.setOnClickListener(new ListenerXClickListener(target));
    view = a3.d_2.b(R.id.id_listener_card_know, source, "field 'iv_listener_card_know' and method 'onViewClicked'");
    target.iv_listener_card_know = a3.d_2.a(view, R.id.id_listener_card_know, "field 'iv_listener_card_know'", ImageView.class);
    ivListenerCardKnowView = view;
    view.setOnClickListener(new CardKnowClickListener(target));
    target.tvTime1 = a3.d_2.a(a3.d_2.b(R.id.tv_time1, source, "field 'tvTime1'"), R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.llTime = a3.d_2.a(a3.d_2.b(R.id.ll_time, source, "field 'llTime'"), R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvLimitTimeSign = a3.d_2.a(a3.d_2.b(R.id.tv_limit_time_sign, source, "field 'tvLimitTimeSign'"), R.id.tv_limit_time_sign, "field 'tvLimitTimeSign'", TextView.class);
    target.tvLimitTimePrice = a3.d_2.a(a3.d_2.b(R.id.tv_limit_time_price, source, "field 'tvLimitTimePrice'"), R.id.tv_limit_time_price, "field 'tvLimitTimePrice'", TextView.class);
    target.tvLimitTimeOriginalPrice = a3.d_2.a(a3.d_2.b(R.id.tv_limit_time_original_price, source, "field 'tvLimitTimeOriginalPrice'"), R.id.tv_limit_time_original_price, "field 'tvLimitTimeOriginalPrice'", TextView.class);
    target.tvScholarshipStatus = a3.d_2.a(a3.d_2.b(R.id.tv_scholarship_status, source, "field 'tvScholarshipStatus'"), R.id.tv_scholarship_status, "field 'tvScholarshipStatus'", TextView.class);
    // The rl prefix does not mean RelativeLayout here. The class argument decides the type, and
    // this is a LinearLayout.
    target.rlLimitTimeMoney = a3.d_2.a(a3.d_2.b(R.id.rl_limit_time_money, source, "field 'rlLimitTimeMoney'"), R.id.rl_limit_time_money, "field 'rlLimitTimeMoney'", LinearLayout.class);
    target.tvCountDownTitle = a3.d_2.a(a3.d_2.b(R.id.tv_count_down_title, source, "field 'tvCountDownTitle'"), R.id.tv_count_down_title, "field 'tvCountDownTitle'", TextView.class);
    target.countdownView = a3.d_2.a(a3.d_2.b(R.id.timing_count_down_view, source, "field 'countdownView'"), R.id.timing_count_down_view, "field 'countdownView'", CountdownView.class);
    target.rlCountdown = a3.d_2.a(a3.d_2.b(R.id.rl_countdown, source, "field 'rlCountdown'"), R.id.rl_countdown, "field 'rlCountdown'", RelativeLayout.class);
    target.rlLimitTime = a3.d_2.a(a3.d_2.b(R.id.rl_limit_time, source, "field 'rlLimitTime'"), R.id.rl_limit_time, "field 'rlLimitTime'", RelativeLayout.class);
    // rl is also bound as a LinearLayout, despite its name.
    target.rl = a3.d_2.a(a3.d_2.b(R.id.rl, source, "field 'rl'"), R.id.rl, "field 'rl'", LinearLayout.class);
    target.llGangwei = a3.d_2.a(a3.d_2.b(R.id.ll_gangwei, source, "field 'llGangwei'"), R.id.ll_gangwei, "field 'llGangwei'", LinearLayout.class);
    target.imageView2 = a3.d_2.a(a3.d_2.b(R.id.imageView2, source, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvMoney = a3.d_2.a(a3.d_2.b(R.id.tv_money, source, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMoney = a3.d_2.a(a3.d_2.b(R.id.ll_money, source, "field 'llMoney'"), R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.ivMoneyMore = a3.d_2.a(a3.d_2.b(R.id.iv_money_more, source, "field 'ivMoneyMore'"), R.id.iv_money_more, "field 'ivMoneyMore'", ImageView.class);
    target.updatel = a3.d_2.a(a3.d_2.b(R.id.updatel, source, "field 'updatel'"), R.id.updatel, "field 'updatel'", LinearLayout.class);
    target.imageViewGuige = a3.d_2.a(a3.d_2.b(R.id.imageView_guige, source, "field 'imageViewGuige'"), R.id.imageView_guige, "field 'imageViewGuige'", ImageView.class);
    target.llChangeStationGuige = a3.d_2.a(a3.d_2.b(R.id.ll_change_station_guige, source, "field 'llChangeStationGuige'"), R.id.ll_change_station_guige, "field 'llChangeStationGuige'", LinearLayout.class);
    target.tvYouhui = a3.d_2.a(a3.d_2.b(R.id.tv_youhui, source, "field 'tvYouhui'"), R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvHoneyNum = a3.d_2.a(a3.d_2.b(R.id.tv_honey_num, source, "field 'tvHoneyNum'"), R.id.tv_honey_num, "field 'tvHoneyNum'", TextView.class);
    target.tvConponNum = a3.d_2.a(a3.d_2.b(R.id.tv_conpon_num, source, "field 'tvConponNum'"), R.id.tv_conpon_num, "field 'tvConponNum'", TextView.class);
    target.userScroreRe = a3.d_2.a(a3.d_2.b(R.id.userScroreRe, source, "field 'userScroreRe'"), R.id.userScroreRe, "field 'userScroreRe'", LinearLayout.class);
    target.llMoneySign = a3.d_2.a(a3.d_2.b(R.id.ll_money_sign, source, "field 'llMoneySign'"), R.id.ll_money_sign, "field 'llMoneySign'", LinearLayout.class);
    target.rlBuy = a3.d_2.a(a3.d_2.b(R.id.rl_buy, source, "field 'rlBuy'"), R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    target.idDd = a3.d_2.a(a3.d_2.b(R.id.id_dd, source, "field 'idDd'"), R.id.id_dd, "field 'idDd'", ImageView.class);
    target.idListenerCardC = a3.d_2.a(a3.d_2.b(R.id.id_listener_card_c, source, "field 'idListenerCardC'"), R.id.id_listener_card_c, "field 'idListenerCardC'", ImageView.class);
    target.idListenerCardViewss = a3.d_2.a(a3.d_2.b(R.id.id_listener_card_viewss, source, "field 'idListenerCardViewss'"), R.id.id_listener_card_viewss, "field 'idListenerCardViewss'", ImageView.class);
  }

  /**
   * Can be called only once. The target is cleared before anything else, so a repeated call throws
   * and nothing is nulled twice.
   */
  @Override
  public final void unbind() {
    OffLineCourseDetailsActivity target = this.target;
    // A second call throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field in the activity is null. Code that runs in the activity
    // after unbind() must not touch these fields.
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

    // Setting the listener to null breaks the path from the view to the activity. Nulling the
    // saved view then releases the binding's own reference to it.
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
