/*
 * Serves four entry points from one object whose three Object fields each entry point casts
 * differently. A banner click opens a page chosen by the banner's type. A tag-selection change in
 * RedeemCenterActivity resolves the chosen specification values to a SKU and sets the confirm
 * style. A dialog confirmation asks the server to delete a user course, and accept forwards a
 * Throwable to LPStudyRoomViewModel.f. Each instance is built for one role, and calling another
 * entry point on it throws ClassCastException.
 */
package app.daltarex.dispatch;

import android.content.Intent;

import app.contact.functional.DataConsumer;
import app.contact.functional.QuadFunction;
import app.listeners.DeleteCourseCallback;

import apimodel.ExchangeGoodsResponse.ExchangeGoods.GoodsSpecification;

import app.ui.holder.TaskViewHolder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livecore.listener.OnCountDownListener;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.MyHiddenCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.RedeemCenterActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Myview.EasySwipeMenuLayout;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.modle.CourseBannerBean;
import com.ralnotro.student.modle.MyCourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class CourseActionHandler implements
        DataConsumer,
        QuadFunction,
        TagFlowLayout.a_2,
        OnBannerListener,
        MaterialDialog.e_2 {
    /**
     * The meaning depends on the entry point. target is the fragment, adapter or view model; item
     * is the banner list, view holder or String; payload is the banner items, specification,
     * course item or listener.
     */
    public final Object target;
    public final Object item;
    public final Object payload;


    /**
     * 课程详情2的轮播图点击
     */
    @Override
    public final void OnBannerClick(int position) {
        // These casts fix this method's role: target is the fragment, item is the list whose size
        // wraps the position, and payload is the banner items read by index.
        CourseDetails2Fragment fragment = (CourseDetails2Fragment) this.target;
        ArrayList<CourseBannerBean> arr = (ArrayList<CourseBannerBean>) this.item;
        List<CourseBannerBean.CourseBannerItem> list = (List<CourseBannerBean.CourseBannerItem>) this.payload;
        int p;
        p = CourseDetails2Fragment.EMPTY_FLAG;

        // When the fragment's click guard reports true, the click is dropped and no page opens;
        // the guard is asked with null.
        if(fragment.clickGuard.check(null)) {
            return;
        } else {
           // The position wraps by the size of arr: with 3 entries, position 4 gives index 1.
           int index = position % arr.size();

            String courseBannerID = String.valueOf(list.get(index).getId());
            try {
                JSONObject e = new JSONObject();
                e.put("courseBannerID", courseBannerID);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The type selects the destination. Type 2 opens CourseDetailsActivity when
            // getOnline() is 1 and OffLineCourseDetailsActivity otherwise, both with courseId and
            // type 3. Type 3 opens SubCourseActivity with goodsGroupId, type 1 opens
            // AdWebViewActivity with url, title and type "1", and type 4 opens
            // GuiGeChangeActivity. Any other type opens nothing.
            if (list.get(index).getType() == 2) {
                if (list.get(index).getOnline() == 1) {
                    Intent intent = new Intent(fragment.activity, CourseDetailsActivity.class);
                    intent.putExtra("courseId", list.get(index).getGoodsId());
                    intent.putExtra("type", 3);
                    fragment.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.activity, OffLineCourseDetailsActivity.class);
                    intent.putExtra("courseId", list.get(index).getGoodsId());
                    intent.putExtra("type", 3);
                    fragment.startActivity(intent);
                }
            } else if (list.get(index).getType() == 3) {
                Intent intent = new Intent(fragment.activity, SubCourseActivity.class);
                intent.putExtra("goodsGroupId", list.get(index).getGoodsId());
                fragment.startActivity(intent);
            } else if (list.get(index).getType() == 1) {
                Intent intent = new Intent(fragment.activity, AdWebViewActivity.class);
                intent.putExtra("url", list.get(index).getLinkUrl());
                intent.putExtra("type", "1");
                intent.putExtra("title", list.get(index).getTitle());
                fragment.startActivity(intent);
            } else if (list.get(index).getType() == 4) {
                Intent intent = new Intent(fragment.activity, GuiGeChangeActivity.class);
                intent.putExtra("guigeGoodsId", list.get(index).getGoodsId());
                fragment.startActivity(intent);
            }

        }
    }

    /**
     * Records the value chosen in one specification row. Once every section has a choice, it looks
     * up the matching SKU. Confirm style 1 is set only when a SKU is found and either getIsShip()
     * is 0 or userAddressId is not -1; every other outcome sets style 2.
     */
    @Override
    public final void c(HashSet positions) {
        RedeemCenterActivity.ProductAdapter adapter = (RedeemCenterActivity.ProductAdapter) this.target;
        BaseViewHolder holder = (BaseViewHolder) this.item;
        GoodsSpecification spec = (GoodsSpecification) this.payload;
        // An empty set changes neither the selection nor the confirm style.
        if(positions.isEmpty()) {
            positions.toString();
        } else {
            for (Integer index : (HashSet<Integer>) positions) {
                RedeemCenterActivity activity = adapter.activity;
                // selectedPositions is keyed by the row's layout position and holds the chosen
                // value's id. If several indices arrive for one row, the one iterated last wins.
                activity.selectedPositions.put(holder.getLayoutPosition(), spec.getValues().get(index.intValue()).getId());
                // Until the map has as many entries as there are sections, the choice is
                // incomplete and the style falls to 2 below.
                if (activity.sections.size() == activity.selectedPositions.size()) {
                    // Join the selected value ids in section order to find the matching SKU
                    String str = "";

                    int key;
                    // Keys are read as 0 to sections.size()-1, so the rows must sit at those
                    // layout positions. For example, ids 11 at key 0 and 25 at key 1 give "11-25".
                    for(key = 0; key < activity.sections.size(); ++key) {
                        if (key == 0) {
                            str = str + String.valueOf(activity.selectedPositions.get(Integer.valueOf(key)));
                        } else {
                            str = str + "-" + activity.selectedPositions.get(Integer.valueOf(key));
                        }
                    }

                    // Cleared first, so a failed match leaves no SKU from an earlier selection.
                    activity.selectedSku = null;
                    // A linear scan for an exact string match; the first equal key wins.
                    for (String skuKey : activity.skuMap.keySet()) {
                        if (skuKey.equals(str)) {
                            activity.selectedSku = activity.skuMap.get(skuKey);
                            break;
                        }
                    }

                    if (activity.selectedSku != null) {
                        // getIsShip() 0 hides the address area and allows style 1. Otherwise the
                        // address area is shown, and style 1 also needs a userAddressId other than
                        // -1.
                        if (activity.selectedSku.getIsShip() == 0) {
                            activity.showAddressArea(false);
                            activity.setConfirmStyle(1);
                        } else {
                            activity.showAddressArea(true);
                            if (activity.userAddressId != -1) {
                                activity.setConfirmStyle(1);
                            } else {
                                activity.setConfirmStyle(2);
                            }
                        }
                    } else {
                        activity.setConfirmStyle(2);
                    }
                } else {
                    activity.setConfirmStyle(2);
                }
            }
        }

    }

    /**
     * Confirm handler of the delete dialog for one course row: target is the adapter, item the
     * row's holder and payload the course item. which is not read.
     */
    @Override
    public final void g(MaterialDialog dialog, DialogAction which) {
        MyCourserListAdapter adapter = (MyCourserListAdapter) this.target;
        TaskViewHolder holder = (TaskViewHolder) this.item;
        MyCourseListBean.CourseItem item = (MyCourseListBean.CourseItem) this.payload;
        MyHiddenCourseActivity activity = adapter.hiddenCourseActivity;
        // With no hiddenCourseActivity attached, no request is sent, but the swipe menu still
        // closes and the dialog is still dismissed.
        if (activity != null) {
            // The layout position is captured before the request and handed to
            // DeleteCourseCallback. The activity goes to that callback and also tags the GET
            // request that carries userCourseId.
            int layoutPosition = holder.getLayoutPosition();
            long userCourseId = item.getUserCourseId();
            HttpParams params = new HttpParams();
            params.put("userCourseId", userCourseId, new boolean[0]);
            ((GetRequest) ImageRequests.get("https://api.courses.example/api/celery/userCourse/delete",
                    params).tag(activity)).execute(new DeleteCourseCallback(activity, layoutPosition));
        }

        ((EasySwipeMenuLayout)holder.getView(R.id.es)).close();
        dialog.dismiss();
    }

    /**
     * Stores the three references as given; their types are checked only by the casts in whichever
     * entry point runs.
     */
    public CourseActionHandler(Object target, Object item, Object payload) {
        this.target = target;
        this.item = item;
        this.payload = payload;
    }

    /**
     * Error path: target must be an LPStudyRoomViewModel, item a String and payload an
     * OnCountDownListener. The Throwable is handed to LPStudyRoomViewModel.f along with them.
     */
    @Override
    public void accept(Object param) {
        LPStudyRoomViewModel.f((LPStudyRoomViewModel) this.target, (String)this.item, (OnCountDownListener)this.payload, (Throwable)param);
    }
}
