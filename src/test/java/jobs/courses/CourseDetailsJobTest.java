package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseServiceActivity;
import com.ralnotro.student.Activity.DealBuyActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.Myview.MyDialog;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import jobs.user.JobsBoardTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ExitConfirmDialog;
import app.dialog.PaySuccessDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

/**
 * What the course tab's banners open (course details, a goods group's
 * course list, a spec change that opens the chosen spec's goods), the group purchase on the
 * details page (only paid group orders count), its coupon reminder on leaving, and the course
 * service agreement of the buy screen; a goods' class types (规格) priced in their
 * dialog and bought at the chosen one's price; the deposit and the balance
 * ordered as such, and the post chosen on the details ordered with the course.
 */
public class CourseDetailsJobTest extends BackendTest {

    private static CourseDetailsActivity details(long goodsId) {
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", goodsId)).setup().get();
        assertTrue(Screens.until(() -> details.goods != null));
        Screens.settle();
        return details;
    }

    @Test
    public void bannersOpenDetailsGoodsGroupAndSpecChange() throws Exception {
        Screens.signedIn();
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.footCourse);
        assertTrue(Screens.until(() -> main.fragments[1] != null && ((CourseFragment2) main.fragments[1]).categories != null));
        CourseDetails2Fragment first = ((CourseFragment2) main.fragments[1]).fragments.get(0);
        // Each banner in turn, as the user swipes to it and taps it.
        ViewPager pager = Screens.all(first.banner, ViewPager.class).get(0);
        assertTrue(Screens.until(() -> first.banner.getVisibility() == View.VISIBLE && pager.getAdapter() != null));
        Map<String, Intent> opened = new HashMap<>();
        for (int page = 1; page < pager.getAdapter().getCount() - 1; page++) {
            pager.setCurrentItem(page, false);
            Screens.layOut(first.banner, 400);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    Screens.tapAndPause(pager.getChildAt(i));
                }
            }
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) {
                opened.putIfAbsent(next.getComponent().getShortClassName().replaceAll(".*\\.", ""), next);
            }
        }
        assertEquals(101L, opened.get("CourseDetailsActivity").getLongExtra("courseId", 0));

        SubCourseActivity group = Robolectric.buildActivity(SubCourseActivity.class, opened.get("SubCourseActivity")).setup().get();
        RecyclerView rows = group.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> rows.getAdapter().getItemCount() == 2));
        // The first row as shown; both courses of the group are listed.
        Screens.layOut(rows, 4000);
        assertTrue(Screens.texts(rows), Screens.texts(rows).contains("2027公务员笔试系统班"));
        assertEquals("行测数量关系专项课", group.courseList.get(1).getGoodsName());

        // The spec change: the goods' specs from the store; another 班型 picked, 确定 opens that goods.
        GuiGeChangeActivity spec = Robolectric.buildActivity(GuiGeChangeActivity.class, opened.get("GuiGeChangeActivity")).setup().get();
        assertTrue(Screens.until(() -> Screens.texts(spec).contains("2027公务员笔试系统班")));
        assertTrue(Screens.texts(spec), Screens.texts(spec).contains("299~1980"));
        RecyclerView specRows = spec.findViewById(R.id.rv_list);
        Screens.layOut(specRows, 1920);
        TagFlowLayout values = specRows.getChildAt(0).findViewById(R.id.rl_shop_section);
        assertEquals("班型", Screens.texts(specRows.getChildAt(0).findViewById(R.id.tv_xueduan)));
        Screens.tap(values.getChildAt(1));
        assertEquals("数量关系专项", Screens.texts(spec.findViewById(R.id.tv_shop_attr)).trim());
        // The tapped value looks chosen and the other not; the two chips stand apart.
        TextView picked = (TextView) ((TagView) values.getChildAt(1)).getTagView();
        TextView other = (TextView) ((TagView) values.getChildAt(0)).getTagView();
        assertEquals(spec.getColor(R.color.white), picked.getCurrentTextColor());
        assertEquals(spec.getColor(R.color.live_text_color), other.getCurrentTextColor());
        assertTrue(values.getChildAt(1).getLeft() > values.getChildAt(0).getRight());
        assertEquals("299", Screens.texts(spec.findViewById(R.id.tv_shop_price)));
        // The sheet as drawn: the spec's heading above its values, the 已选择 line above 确定.
        Screens.layOut(spec.getWindow().getDecorView(), 1920);
        View row = specRows.getChildAt(0);
        assertTrue(Screens.above(row.findViewById(R.id.tv_xueduan), ((TagFlowLayout) row.findViewById(R.id.rl_shop_section)).getChildAt(0)));
        assertTrue(Screens.above(spec.findViewById(R.id.id_select_tv), spec.findViewById(R.id.btn_guige)));
        Screens.tap(spec.findViewById(R.id.btn_guige));
        Intent chosen = shadowOf(spec).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals(102L, chosen.getLongExtra("courseId", 0));
        assertEquals(7102L, chosen.getLongExtra("specIds", 0));
        assertTrue(spec.isFinishing());
    }

    /**
     * Course details open on 简介, its web view showing the goods' intro page as
     * the stand-in serves it from the store; 课程 and 老师 switch the area under the tabs, and 简介
     * brings the intro back. 课程 of a course without folders lists its lessons.
     */
    @Test
    public void detailsOpenOnTheIntroTabAndSwitchTabs() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = CourseTabTest.course("公务员", "2027公务员笔试系统班");
        RadioButton des = details.findViewById(R.id.rb_des);
        RadioButton course = details.findViewById(R.id.rb_course);
        RadioButton teacher = details.findViewById(R.id.rb_teacher);
        View intro = details.findViewById(R.id.wv_coursedes);
        View lessons = details.findViewById(R.id.id_course_list);
        View teachers = details.findViewById(R.id.lv_course_teacher);
        assertTrue(des.isChecked());
        assertFalse(course.isChecked() || teacher.isChecked());
        assertTrue(intro.isShown());
        // The intro page of goods 101, fetched as the web view loads it: the goods' name, intro and teachers.
        String url = shadowOf((WebView) intro).getLastLoadedUrl();
        assertEquals("https://pages.app-host.example/courseIntro.html?goodsId=101", url);
        String html = ImageRequests.get(url, new HttpParams()).execute().body().string();
        assertTrue(html, html.contains("2027公务员笔试系统班") && html.contains("行测与申论全程系统课，含直播、回放与讲义。")
                && html.contains("李老师") && html.contains("张老师"));

        // 课程: the course's folders in place of the intro.
        Screens.tap(course);
        assertTrue(Screens.until(() -> Screens.texts(lessons).contains("第一阶段 行测基础")));
        assertFalse(des.isChecked());
        assertEquals(View.GONE, intro.getVisibility());
        assertTrue(lessons.isShown());
        // 老师: the course's teachers.
        Screens.tap(teacher);
        Screens.layOut(teachers, 1280);
        assertTrue(Screens.until(() -> Screens.texts(teachers).contains("李老师")));
        assertFalse(course.isChecked());
        assertTrue(teachers.isShown());
        assertFalse(lessons.isShown());
        // 简介 again: the intro and nothing else.
        Screens.tap(des);
        assertTrue(des.isChecked());
        assertFalse(course.isChecked() || teacher.isChecked());
        assertTrue(intro.isShown());
        assertFalse(lessons.isShown() || teachers.isShown());

        // A course without folders lists its lessons under 课程. 2027北京公务员岗位保障班
        // (3001): its period runs from its first lesson's start to its last one's end, and 课程 lists
        // both lessons in time order, each with its times and teacher.
        CourseDetailsActivity protect = CourseTabTest.course("公务员", "2027北京公务员岗位保障班");
        String period = Screens.texts(protect.findViewById(R.id.tv_time));
        assertFalse(period, period.contains("1970"));
        Map<Long, JsonObject> stored = new HashMap<>();
        for (JsonElement e : backend.Backend.catalogue("schedules")) {
            stored.put(e.getAsJsonObject().get("courseScheduleId").getAsLong(), e.getAsJsonObject());
        }
        JsonObject first = stored.get(5012L);
        JsonObject second = stored.get(5013L);
        assertEquals(day(first.get("startTime")) + " ~ " + day(second.get("endTime")), period);
        View table = protect.findViewById(R.id.lv_coursetable);
        Screens.tap(protect.findViewById(R.id.rb_course));
        Screens.layOut(table, 1280);
        assertTrue(Screens.until(() -> Screens.texts(table).length() > 0));
        assertTrue(table.isShown());
        assertEquals("北京市考行测精讲（一） | " + times(first) + " | 李老师 | 01 | 北京市考行测精讲（二） | " + times(second) + " | 李老师 | 02",
                Screens.texts(table));
        // 事业单位职业能力测验课 (107): it has no lessons, so 课程 shows no rows.
        CourseDetailsActivity classTypes = CourseTabTest.course("事业单位", "事业单位职业能力测验课");
        View empty = classTypes.findViewById(R.id.lv_coursetable);
        Screens.tap(classTypes.findViewById(R.id.rb_course));
        Screens.settle();
        Screens.layOut(empty, 1280);
        assertTrue(empty.isShown());
        assertEquals("", Screens.texts(empty));
    }

    private static String day(JsonElement time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time.getAsLong()));
    }

    /** A lesson's times as its row reads them: its start's date and time, its end's time. */
    private static String times(JsonObject lesson) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(lesson.get("startTime").getAsLong()))
                + " ~ " + new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(lesson.get("endTime").getAsLong()));
    }

    /** The class-type dialog now shown, laid out in the window: its content view. */
    private static View skuDialog() {
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof MyDialog && ShadowDialog.getLatestDialog().isShowing()));
        View sheet = ((MyDialog) ShadowDialog.getLatestDialog()).contentView;
        Screens.layOut(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1280);
        return sheet;
    }

    /** The dialog's values of its first spec, as chips. */
    private static TagFlowLayout chips(View sheet) {
        return ((RecyclerView) sheet.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.rl_shop_section);
    }

    @Test
    public void classTypeDialogPricesTheChosenValue() throws Exception {
        Screens.signedIn();
        // 事业单位职业能力测验课: 班型 基础班 (599) or 全程班 (899); its 规格 row shows.
        CourseDetailsActivity details = CourseTabTest.course("事业单位", "事业单位职业能力测验课");
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_screen).getVisibility());
        // Its period: real days, though its course has no lessons.
        String days = Screens.texts(details.findViewById(R.id.tv_time));
        assertTrue(days, days.matches("\\d{4}\\.\\d{2}\\.\\d{2} ~ \\d{4}\\.\\d{2}\\.\\d{2}") && !days.contains("1970"));
        // 立即报名 with nothing chosen opens the dialog first: the values as chips, 确定 not yet active.
        Screens.tapAndPause(details.findViewById(R.id.tv_buy));
        assertNull(shadowOf(details).getNextStartedActivity());
        View sheet = skuDialog();
        assertEquals("班型 | 基础班 | 全程班", Screens.texts(sheet.findViewById(R.id.rv_list)));
        // The goods' name heads the dialog, 确定 comes after the values.
        assertTrue(Screens.above(sheet.findViewById(R.id.tv_shop_name), sheet.findViewById(R.id.rv_list)));
        assertTrue(Screens.above(sheet.findViewById(R.id.rv_list), sheet.findViewById(R.id.btn_buy_input_message)));
        assertFalse(sheet.findViewById(R.id.btn_buy_input_message).isClickable());
        // 确定 with no value chosen says so and keeps the dialog open (the listener's own check).
        Screens.tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertEquals("请选择有效规格", Screens.toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", Screens.texts(details.findViewById(R.id.tv_selected)));
        // 全程班: its price and name; 确定 is active, closes the dialog, the details read it and the buy screen opens at 899.
        Screens.tap(chips(sheet).getChildAt(1));
        assertEquals("899", Screens.texts(sheet.findViewById(R.id.tv_shop_price)));
        assertEquals("全程班", Screens.texts(sheet.findViewById(R.id.tv_shop_attr)).trim());
        assertTrue(sheet.findViewById(R.id.btn_buy_input_message).isClickable());
        Screens.tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已选择", Screens.texts(details.findViewById(R.id.tv_selected)));
        assertEquals("全程班", Screens.texts(details.findViewById(R.id.tv_screen)).trim());
        assertEquals("899", Screens.texts(details.findViewById(R.id.tvv_price)));
        BuyCourseActivity buy = Robolectric.buildActivity(BuyCourseActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("899.00", Screens.texts(buy.findViewById(R.id.tv_price_display)));
        // Alipay: the order is made for 全程班 at its price.
        JsonObject order = CourseBuyTest.alipayOrder(buy);
        assertEquals(107L, order.get("goodsId").getAsLong());
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals("899.00", order.get("payPrice").getAsString());
        assertEquals(7202L, order.get("goodsSkuId").getAsLong());

        // The 规格 row opens it again: 基础班 at 599, and 立即报名 then buys at 599.
        Screens.tap(details.findViewById(R.id.rl_screen));
        View again = skuDialog();
        Screens.tap(chips(again).getChildAt(0));
        assertEquals("599", Screens.texts(again.findViewById(R.id.tv_shop_price)));
        Screens.tap(again.findViewById(R.id.btn_buy_input_message));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("基础班", Screens.texts(details.findViewById(R.id.tv_screen)).trim());
        assertEquals("599", Screens.texts(details.findViewById(R.id.tvv_price)));
        Screens.tap(details.findViewById(R.id.tv_buy));
        BuyCourseActivity cheaper = Robolectric.buildActivity(BuyCourseActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("599.00", Screens.texts(cheaper.findViewById(R.id.tv_price_display)));
        JsonObject cheaperOrder = CourseBuyTest.alipayOrder(cheaper);
        assertEquals(107L, cheaperOrder.get("goodsId").getAsLong());
        assertEquals(1, cheaperOrder.get("payType").getAsInt());
        assertEquals("599.00", cheaperOrder.get("payPrice").getAsString());
        assertEquals(7201L, cheaperOrder.get("goodsSkuId").getAsLong());
        // 免费体验 (the goods is experienceable) opens the dialog too.
        assertTrue(details.findViewById(R.id.tv_experiencable).isShown());
        Screens.tap(details.findViewById(R.id.tv_experiencable));
        assertEquals("班型 | 基础班 | 全程班", Screens.texts(skuDialog().findViewById(R.id.rv_list)));
    }

    @Test
    public void groupPanelCountsOnlyPaidMembers() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = CourseTabTest.course("事业单位", "事业单位综合应用能力课");
        assertEquals("3人成团，拼团价399.00元", Screens.texts(details.findViewById(R.id.tv_pttag)));
        assertEquals("我要开团", Screens.texts(details.findViewById(R.id.tv_group_num)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_group_buy).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_fast_pt).getVisibility());

        // 我要开团: the buy screen at the group price; the group order is made, WeChat Pay gets no
        // payment parameters (no payment service here) and the order stays unpaid.
        Screens.tap(details.findViewById(R.id.ll_group_buy));
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        BuyCourseActivity screen = Robolectric.buildActivity(BuyCourseActivity.class, buy).setup().get();
        Screens.settle();
        if (System.currentTimeMillis() <= 1790776800000L) {
            Screens.tap(screen.cbCourseServiceAgreement);
        }
        Screens.tap(screen.rbWxpay);
        Screens.tap(screen.rlBuy);
        assertTrue(Screens.until(() -> "支付参数异常，请重试".equals(Screens.toast())));
        assertTrue(screen.orderId != null);

        // Back on the details: an unpaid group order joins no group, so no group is shown to join
        // or to invite to, and the user can still open one.
        CourseDetailsActivity again = CourseTabTest.course("事业单位", "事业单位综合应用能力课");
        assertEquals(View.GONE, again.findViewById(R.id.ll_fast_pt).getVisibility());
        assertEquals("我要开团", Screens.texts(again.findViewById(R.id.tv_group_num)));
    }

    @Test
    public void leavingTheDetailsRemindsOfAHeldCoupon() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity plain = details(102);
        plain.onBackPressed();
        assertTrue(Screens.until(plain::isFinishing));

        // With a coupon held (exchanged on the coupon screen) leaving shows the reminder instead.
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Screens.settle();
        View page = coupons.onlineCouponFragment.getView();
        ((EditText) page.findViewById(R.id.et_input)).setText("NEW2027");
        Screens.tap(page.findViewById(R.id.tv_coupon_change));
        assertTrue(Screens.until(() -> "兑换成功".equals(Screens.toast())));
        CourseDetailsActivity held = details(102);
        assertEquals(View.VISIBLE, held.findViewById(R.id.rl_conpon).getVisibility());
        // The goods' coupon offer: 新人立减券, ¥50.
        assertEquals("¥50", Screens.texts(held.findViewById(R.id.tv_conpon_money)));
        held.onBackPressed();
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof ExitConfirmDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(held.isFinishing());
    }

    /**
     * The post chosen on the details of a job-protected course (3001) through its
     * 报考岗位 board goes with the order made on the buy screen.
     */
    @Test
    public void chosenPostIsOrderedWithTheCourse() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = CourseTabTest.course("公务员", "2027北京公务员岗位保障班");
        BuyCourseActivity screen = buyWithPost(details, R.id.tv_buy);
        CourseBuyTest.addAddress(screen);
        JsonObject order = CourseBuyTest.alipayOrder(screen);
        assertEquals(3001L, order.get("goodsId").getAsLong());
        assertTrue(details.purchaseJobSelection.id > 0);
        assertEquals(details.purchaseJobSelection.id, order.get("jobInfoId").getAsLong());
    }

    /**
     * 支付定金 on the details of a deposit goods (3001, which needs the user's
     * contact) orders the deposit (orderType 1) at its front money; once the deposit is paid (as
     * the store records it), 支付尾款 orders the balance (orderType 2) at the rest of the price.
     */
    @Test
    public void depositAndBalanceAreOrderedAsSuch() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = CourseTabTest.course("公务员", "2027北京公务员岗位保障班");
        assertEquals("支付定金", Screens.texts(details.findViewById(R.id.tv_by_money)));
        BuyCourseActivity deposit = buyWithPost(details, R.id.tv_by_money);
        CourseBuyTest.addAddress(deposit);
        JsonObject order = CourseBuyTest.alipayOrder(deposit);
        assertEquals(1, order.get("orderType").getAsInt());
        assertEquals("500.00", order.get("payPrice").getAsString());

        // The store records the deposit as paid by the user (no payment service here pays it);
        // the record goes again at the end, as the backend keeps its store for the class.
        JsonObject goods = null;
        for (JsonElement g : backend.Backend.catalogue("goods")) {
            goods = g.getAsJsonObject().get("goodId").getAsLong() == 3001 ? g.getAsJsonObject() : goods;
        }
        JsonArray paid = new JsonArray();
        paid.add("10001");
        goods.add("depositPaidBy", paid);
        try {
            CourseDetailsActivity again = CourseTabTest.course("公务员", "2027北京公务员岗位保障班");
            assertEquals("支付尾款", Screens.texts(again.findViewById(R.id.tv_by_money)));
            JsonObject balance = CourseBuyTest.alipayOrder(buyWithPost(again, R.id.tv_by_money));
            assertEquals(2, balance.get("orderType").getAsInt());
            assertEquals("2080.00", balance.get("payPrice").getAsString());
        } finally {
            goods.remove("depositPaidBy");
        }
    }

    /**
     * The buy screen that the details' button opens once a post is chosen on the 报考岗位 board
     * (综合管理) and confirmed.
     */
    private static BuyCourseActivity buyWithPost(CourseDetailsActivity details, int button) {
        Screens.tapAndPause(details.findViewById(R.id.rl_job_position));
        Intent open = shadowOf(details).getNextStartedActivity();
        JobPositionActivity board = Robolectric.buildActivity(JobPositionActivity.class, open).setup().get();
        RecyclerView list = board.findViewById(R.id.job_list);
        assertTrue(Screens.until(() -> JobsBoardTest.row(list, "综合管理") != null));
        Screens.tap(JobsBoardTest.row(list, "综合管理").findViewById(R.id.job_action));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.job_confirm_submit));
        assertTrue(board.isFinishing());
        shadowOf(details).receiveResult(open, shadowOf(board).getResultCode(), shadowOf(board).getResultIntent());
        Screens.tap(details.findViewById(button));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.job_confirm_submit));
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        return Robolectric.buildActivity(BuyCourseActivity.class, buy).setup().get();
    }

    @Test
    public void agreementRowOpensTheCourseServiceAgreement() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = details(102);
        Screens.tap(details.findViewById(R.id.tv_buy));
        BuyCourseActivity screen = Robolectric.buildActivity(BuyCourseActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // The row shows only up to the code's cutoff (2026-09-30); its tap opens the agreement.
        View row = screen.findViewById(R.id.rl_course_service_agreement);
        assertEquals(System.currentTimeMillis() <= 1790776800000L ? View.VISIBLE : View.GONE, row.getVisibility());
        Screens.tap(row);
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseServiceActivity.class.getName(), agreement.getComponent().getClassName());
        CourseServiceActivity page = Robolectric.buildActivity(CourseServiceActivity.class, agreement).setup().get();
        assertEquals("课程服务协议", Screens.texts(page.findViewById(R.id.tv_titile)));
        assertEquals(CourseServiceActivity.URL, shadowOf((WebView) page.webView).getLastLoadedUrl());
    }

    /** 购买协议 of a course signed before buying (104): the agreement page names the course and its price; left, it leaves the event bus. */
    @Test
    public void purchaseAgreementRowShowsTheCoursesAgreement() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = details(104);
        Screens.tap(details.findViewById(R.id.id_deal_layout));
        Intent deal = shadowOf(details).getNextStartedActivity();
        assertEquals(DealBuyActivity.class.getName(), deal.getComponent().getClassName());
        ActivityController<DealBuyActivity> opened = Robolectric.buildActivity(DealBuyActivity.class, deal).setup();
        DealBuyActivity page = opened.get();
        String url = shadowOf(Screens.all(page.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
        Response answer = ImageRequests.get(url, new HttpParams()).execute();
        String html = answer.body().string();
        assertTrue(html, answer.code() == 200 && html.contains("结构化面试冲刺班") && html.contains("899.00"));
        Screens.tap(page.findViewById(R.id.iv_back));
        opened.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(page));
    }

    /** A deposit paid on offline goods 201: its course in 我的课程 offers 立即购买, which opens the goods' offline details, its balance still to pay. */
    @Test
    public void depositCourseBuyOpensTheOfflineDetails() throws Exception {
        Screens.signedIn();
        backend.LiveAccess.payDeposit("10001", 201);
        MyCourseActivity course = MyCoursesTest.firstCourse();
        assertTrue(Screens.until(() -> course.viewReady));
        assertEquals(View.VISIBLE, course.findViewById(R.id.rl_buy).getVisibility());
        Screens.tap(course.findViewById(R.id.tv_buy));
        Intent details = shadowOf(course).getNextStartedActivity();
        assertEquals(OffLineCourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(course.isFinishing());
        // the page opens the goods itself: its name and price, the deposit paid, no 课程不存在
        OffLineCourseDetailsActivity page = Robolectric.buildActivity(OffLineCourseDetailsActivity.class, details).setup().get();
        Screens.settle();
        assertEquals("北京面授集训营（7天6晚）", Screens.texts(page.findViewById(R.id.iv_title)));
        assertEquals("3800", Screens.texts(page.findViewById(R.id.tv_price)));
        assertEquals("已付定金¥500", Screens.texts(page.findViewById(R.id.tv_hand_money)));
        assertFalse("课程不存在".equals(Screens.toast()));
    }

    /** Free goods 103 claimed on its details page: the success dialog's 立即查看 opens the course in 我的课程 and closes the page. */
    @Test
    public void freeClaimShowsTheSuccessDialogWhoseViewOpensTheCourse() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity page = details(103);
        Screens.tap(page.findViewById(R.id.tv_buy));
        assertTrue(Screens.until(() -> successDialog() != null));
        PaySuccessDialog done = successDialog();
        assertEquals("您已成功购买课程，可在【我的课程】页面进行查看", Screens.texts(done.contentView));
        assertEquals("立即查看", Screens.texts(done.okView));
        Screens.tap(done.okView);
        Intent mine = shadowOf(page).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), mine.getComponent().getClassName());
        assertFalse(mine.getBooleanExtra("needShowFollowWechat", true));
        assertTrue(page.isFinishing());
        assertFalse(done.isShowing());
    }

    /** The pay-success dialog now shown, or null. */
    private static PaySuccessDialog successDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PaySuccessDialog && dialog.isShowing()) {
                return (PaySuccessDialog) dialog;
            }
        }
        return null;
    }
}
