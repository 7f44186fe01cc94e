/*
 * A single callback object implements many unrelated listener interfaces, and each listener method
 * reads the same three final fields. Each method casts providerRef and studentData to the types it
 * expects, then forwards to an activity, adapter or loader. apply, onItemClick and
 * onVerifyCallback use mainStudent to choose between two behaviours. The creator must pair the
 * selector with matching objects, since a mismatched pair fails with ClassCastException when the
 * callback fires.
 */
package app.room;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.contact.functional.DataConsumer;
import app.contact.functional.TriFunction;
import app.listeners.OffCourseItemClickListener;
import app.model2.Credentials;
import app.permission.PermissionCallback;
import app.viewmodel.ActivityStack;

import captcha.CaptchaHelper;

import com.baijiayun.bjyrtcengine.BJYRtcEngine;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.bjyrtcengine.TcAdapter;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.videoplayer.n0_2;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.BoutiqueActivity;
import com.ralnotro.student.Activity.ChangePhoneActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.OffCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SelectionCityActivity3;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.modle.CourseListBean;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil;

import java.util.List;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

/**
 * Shared callback whose behaviour is selected by {@code mainStudent}; the two
 * objects it holds are interpreted according to that selector.
 */
public final class MultiCallback implements tasks.TaskCallback, BJYRtcEngine.BJYVideoCanvas.onVideoRenderModeChangedListener, reactive.Subscribable, TriFunction, BaseQuickAdapter.OnItemClickListener, TCaptchaVerifyListener, callbacks.ItemsCallback, DataConsumer, PermissionCallback {
    /**
     * This is the selector. apply separates 0 from any other value, onItemClick separates 4 from
     * any other value, and onVerifyCallback separates 5 from the rest. onPermissionsDenied and
     * accept pass it through unchanged.
     */
    public final int mainStudent;
    public final Object providerRef;
    public final Object studentData;

    public MultiCallback(int id, Object ref, Object data) {
        this.mainStudent = id;
        this.providerRef = ref;
        this.studentData = data;
    }

    /**
     * For any non-zero selector, the stored reference, the data cast to a store key and the input
     * cast to StoreData are forwarded to DataStoreUtil.c, and that call's result is returned.
     */
    @Override
    public Object apply(Object input) {
        int id = this.mainStudent;
        Object data = this.studentData;
        Object ref = this.providerRef;
        if (id != 0) {
            return DataStoreUtil.c(ref, (store.StoreData.Key) data, (store.StoreData) input);
        }
        WrappedOpenHelper.WrappedStatement wrappedStatement = (WrappedOpenHelper.WrappedStatement) ref;
        sqlite.ResultItem database = (sqlite.ResultItem) input;
        wrappedStatement.getClass();
        database.execute(null);
        wrappedStatement.getClass();
        throw null;
    }

    @Override
    public void onPermissionsDenied(List list) {
        OffCourseItemClickListener offCourseItemClickListener = (OffCourseItemClickListener) this.providerRef;
        OffCourseActivity.onItemClick(offCourseItemClickListener.activity, (View) this.studentData, this.mainStudent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id = this.mainStudent;
        Object data = this.studentData;
        Object ref = this.providerRef;
        // Selector 4 handles the course list held in studentData. Any other value treats the
        // references as the city screen and its adapter.
        if (id != 4) {
            SelectionCityActivity3 activity = (SelectionCityActivity3) ref;
            SelectionCityActivity3.CityAdapter cityAdapter = (SelectionCityActivity3.CityAdapter) data;
            int defaultType = SelectionCityActivity3.DEFAULT_TYPE;
            activity.getClass();
            // The clicked position is stored before notifyDataSetChanged, so the rebinding list
            // sees the new selection.
            cityAdapter.selectedPosition = position;
            cityAdapter.notifyDataSetChanged();
            // The numeric city id becomes its decimal text; for example, id 12 is posted as "12".
            String valueOf = String.valueOf(activity.cityList.get(position).getId());
            String cityName = activity.cityList.get(position).getName();
            // The event carries the province id and name stored on the activity plus the chosen
            // city's id and name. Subscribers registered on the default EventBus receive it.
            EventBus.getDefault().post(new Credentials(activity.examProvinceId, activity.provinceName, valueOf, cityName));
            // The event is posted before the tracked activities are finished, so it is already on
            // the bus when those screens close.
            ActivityStack.getInstance().finishTrackedActivities();
            return;
        }
        BoutiqueActivity.CourseCallback boutiqueAc = (BoutiqueActivity.CourseCallback) ref;
        List list = (List) data;
        boutiqueAc.getClass();
        // Group flag 1 opens the sub-course list keyed by goodId, flag 0 opens a course detail
        // screen, and flag 2 opens a spec screen. Any other value does nothing. The position must
        // be a valid index into the list.
        if (((CourseListBean.DataBean) list.get(position)).getIsGorup() == 1) {
            Intent intent = new Intent(boutiqueAc.outerContext, SubCourseActivity.class);
            intent.putExtra("goodsGroupId", ((CourseListBean.DataBean) list.get(position)).getGoodId());
            boutiqueAc.outerContext.startActivity(intent);
        } else if (((CourseListBean.DataBean) list.get(position)).getIsGorup() == 0) {
            // A missing course shows a toast and stops there; without this check, getScenes would
            // be called on null.
            if (((CourseListBean.DataBean) list.get(position)).getCourse() == null) {
                Toast.makeText(boutiqueAc.outerContext, "缺少Course字段", Toast.LENGTH_SHORT).show();
            } else if (((CourseListBean.DataBean) list.get(position)).getCourse().getScenes() == 1) {
                Intent intent = new Intent(boutiqueAc.outerContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", ((CourseListBean.DataBean) list.get(position)).getGoodId());
                intent.putExtra("type", 1);
                boutiqueAc.outerContext.startActivity(intent);
            } else {
                Intent intent = new Intent(boutiqueAc.outerContext, OffLineCourseDetailsActivity.class);
                intent.putExtra("courseId", ((CourseListBean.DataBean) list.get(position)).getGoodId());
                intent.putExtra("type", 1);
                boutiqueAc.outerContext.startActivity(intent);
            }
        } else if (((CourseListBean.DataBean) list.get(position)).getIsGorup() == 2) {
            // When the item exists, details open with userGoodsId as courseId, type 0 and goodId
            // as guigeId. Otherwise GuiGeChangeActivity receives goodId as guigeGoodsId.
            if (((CourseListBean.DataBean) list.get(position)).isExist()) {
                Intent intent = new Intent(boutiqueAc.outerContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", ((CourseListBean.DataBean) list.get(position)).getUserGoodsId());
                intent.putExtra("type", 0);
                intent.putExtra("guigeId", ((CourseListBean.DataBean) list.get(position)).getGoodId());
                boutiqueAc.outerContext.startActivity(intent);
                return;
            }
            Intent intent = new Intent(boutiqueAc.outerContext, GuiGeChangeActivity.class);
            intent.putExtra("guigeGoodsId", ((CourseListBean.DataBean) list.get(position)).getGoodId());
            boutiqueAc.outerContext.startActivity(intent);
        }
    }

    @Override
    public void onVerifyCallback(JSONObject json) {
        int id = this.mainStudent;
        Object data = this.studentData;
        Object ref = this.providerRef;
        // Selector 5 targets the change-phone screen, and every other value targets the
        // binding-phone screen. Both branches report the JSON text together with the stored
        // string, tagged with the screen name, before passing the JSON on to that screen's
        // captchaListener.
        switch (id) {
            case 5:
                ChangePhoneActivity changePhone = (ChangePhoneActivity) ref;
                String changeValue = (String) data;
                int changeMode = ChangePhoneActivity.DEFAULT_MODE;
                changePhone.getClass();
                CaptchaHelper.reportCallback("ChangePhoneActivity", String.valueOf(json), changeValue);
                changePhone.captchaListener.onVerifyCallback(json);
                return;
            default:
                BindingPhoneActivity bindingPhone = (BindingPhoneActivity) ref;
                String bindValue = (String) data;
                int bindDefault = BindingPhoneActivity.DEFAULT_INT;
                bindingPhone.getClass();
                CaptchaHelper.reportCallback("BindingPhoneActivity", String.valueOf(json), bindValue);
                bindingPhone.captchaListener.onVerifyCallback(json);
                return;
        }
    }

    /**
     * This constructor builds the permission callback; id ends up as the position passed on in
     * onPermissionsDenied.
     */
    public MultiCallback(OffCourseItemClickListener listener, View view, int id) {
        this.providerRef = listener;
        this.studentData = view;
        this.mainStudent = id;
    }

    /**
     * This constructor builds the consumer used by accept, storing the activity, the code and the
     * Intent that accept forwards.
     */
    public MultiCallback(BaseActivity activity, int id, Intent intent) {
        this.providerRef = activity;
        this.mainStudent = id;
        this.studentData = intent;
    }

    @Override
    public void accept(Object obj) {
        // The consumed value must be a Boolean. It is passed to BaseActivity.E with the stored
        // code and Intent.
        BaseActivity baseActivity = (BaseActivity) this.providerRef;
        BaseActivity.E(baseActivity, this.mainStudent, (Intent) this.studentData, (Boolean) obj);
    }

    @Override
    public void onRenderModeChanged(BJYRtcEngine.BJYVideoCanvas canvas, BJYRtcCommon.BJYRtcRenderMode mode) {
        // The stored string goes to TcAdapter.a alongside the canvas and the new render mode.
        TcAdapter.a((TcAdapter) this.providerRef, (String) this.studentData, canvas, mode);
    }

    @Override
    public void subscribe(reactive.Emitter emitter) {
        // Subscription is delegated to PlayerDataLoader.j, which gets the stored loader, the
        // stored data object and the emitter.
        PlayerDataLoader.j((PlayerDataLoader) this.providerRef, (n0_2) this.studentData, emitter);
    }
}
