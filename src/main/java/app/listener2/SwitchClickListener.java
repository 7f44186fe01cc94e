/*
 * Dispatches a click to one of eighteen handlers, chosen by kind, using a target object and an
 * extra argument that are fixed at construction. Each case casts target and arg to the types it
 * expects, so the kind and the objects passed with it must match or the click throws
 * ClassCastException. Most cases do one of three things: dismiss a dialog and carry on, start an
 * activity with extras built from the clicked list item, or hand the item to an adapter, fragment
 * or callback. The default branch takes every kind from 17 up as well as any other unlisted value.
 */
package app.listener2;

import app.questionbank.AnswerGroupAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.listeners.PermissionDeniedListener;
import app.listeners.FileDownloadedListener;

import com.baijiayun.videoplayer.ui.playback.ppt.PPTErrorDialogPlayBack;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.PersonalOrderActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Activity.LearningPlanCallback2;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Fragment.ClassItemsSubFragment;
import com.ralnotro.student.Myview.TimePickerDialog;
import com.ralnotro.student.adapter.FeatureLivingAdapter;
import com.ralnotro.student.adapter.RecordMoreAdapter;
import com.ralnotro.student.adapter.jobposition.MyJobQueueAdapter;
import com.ralnotro.student.modle.AddressListBean;
import com.ralnotro.student.modle.FeatureLivingBean;
import com.ralnotro.student.modle.NewRecordBean;
import com.ralnotro.student.modle.luck.LuckStory;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

import apimodel.ArticleDetailResponse;
import apimodel.OrderListResponse2;

import app.model2.Command;

import app.logupload.DeviceRegistry;

import app.dialog.PaySuccessDialog;
import app.dialog.PermissionDialog;

import app.constants.PermissionGroups;
import app.jobs.OrderResponse;
import app.permission.PermissionUtils;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import app.viewmodel.ActivityStack;
import app.dialog.SimpleDialog;

import org.json.JSONObject;

import app.adapter.StoryAdapter;

import app.ui2.CommonUtils;

import app.storage.ApiUrls;
import org.greenrobot.eventbus.EventBus;

public final class SwitchClickListener implements View.OnClickListener {
    // Chooses which handler onClick runs.
    public final int kind;
    /**
     * Receiver for the chosen handler: an activity, adapter, fragment, dialog builder or callback,
     * depending on kind.
     */
    public final Object target;
    /**
     * Second object for the handler, usually the dialog to dismiss or the list item that was
     * clicked.
     */
    public final Object arg;

    public SwitchClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 hands the builder, its dialog and the clicked view to the builder's
                // static handler.
                PPTErrorDialogPlayBack.Builder.onButtonClick((PPTErrorDialogPlayBack.Builder) target, (PPTErrorDialogPlayBack) this.arg, view);
                break;
            case 1:
                PictureExternalPreviewActivity previewActivity = (PictureExternalPreviewActivity) target;
                Dialog previewDialog = (SimpleDialog) this.arg;
                int previewMode = PictureExternalPreviewActivity.x;
                // The dialog is dismissed only while the activity is not finishing; otherwise the
                // dismiss is skipped.
                if (!previewActivity.isFinishing()) {
                    previewDialog.dismiss();
                }
                break;
            case 2:
                PictureCustomCameraActivity cameraActivity = (PictureCustomCameraActivity) target;
                Dialog cameraDialog = (SimpleDialog) this.arg;
                int cameraFlag = PictureCustomCameraActivity.q;
                if (!cameraActivity.isFinishing()) {
                    cameraDialog.dismiss();
                }

                // App settings open whether or not the dialog was dismissed, and the activity's
                // field p is set to true afterwards.
                DeviceRegistry.openAppSettings(cameraActivity);
                cameraActivity.p = true;
                break;
            case 3:
                CourseHierarchyView.HierarchyAdapter hierarchyAdapter = (CourseHierarchyView.HierarchyAdapter) target;
                CourseHierarchyView.FlatItem flatItem = (CourseHierarchyView.FlatItem) this.arg;
                // Only the flat item's section and chapter indexes are passed on, so the adapter
                // decides what toggling does.
                hierarchyAdapter.toggleChapter(flatItem.sectionIndex, flatItem.chapterIndex);
                break;
            case 4:
                AdWebViewActivity adActivity = (AdWebViewActivity) target;
                Dialog permissionDialog = (PermissionDialog) this.arg;
                int noValue = AdWebViewActivity.NO_VALUE;
                // Builds a permission request for the activity, sets its fields to the web
                // permission group and to two listeners bound to the activity, calls d() on it,
                // and only then dismisses the prompt dialog.
                com.yanzhenjie.permission.a_2 request = PermissionUtils.newPermissionRequest(adActivity);
                request.b = PermissionGroups.WEB_PERMISSIONS;
                request.c = new FileDownloadedListener(adActivity);
                request.d = new PermissionDeniedListener(adActivity);
                request.d();
                permissionDialog.dismiss();
                break;
            case 5:
                AddressListActivity.ListAdapter addressAdapter = (AddressListActivity.ListAdapter) target;
                AddressListBean.DataBean address = (AddressListBean.DataBean) this.arg;
                AddressListActivity addressActivity = addressAdapter.outer;
                // The activity's tracker filters repeated clicks, and a repeat opens nothing.
                if (!addressActivity.tracker.isRepeatClick(null)) {
                    Intent editIntent = new Intent(addressActivity, AddressActivity.class);
                    // isFirst is 1 only when the list holds exactly one address: a list of 1 sends
                    // 1, and a list of 3 sends 0.
                    if (addressActivity.addresses.size() == 1) {
                        editIntent.putExtra("isFirst", 1);
                    } else {
                        editIntent.putExtra("isFirst", 0);
                    }

                    editIntent.putExtra("userAddressId", address.getUserAddressId());
                    editIntent.putExtra("updateFlag", "UPDATE");
                    editIntent.putExtra("item", address);
                    editIntent.putExtra("type", addressActivity.type);
                    // The result of the edit screen comes back to this activity under request code
                    // 1004.
                    addressActivity.startActivityForResult(editIntent, 1004);
                    int addressType = addressActivity.type;
                    // For types 1 and 11 the list activity finishes right after it starts the
                    // editor; any other type leaves it open.
                    if (addressType == 1 || addressType == 11) {
                        addressActivity.finish();
                    }
                }
                break;
            case 6:
                ArticleDetailsActivity articleActivity = (ArticleDetailsActivity) target;
                ArticleDetailResponse.ArticleDetail.RecommendItem recommendItem = (ArticleDetailResponse.ArticleDetail.RecommendItem) this.arg;
                int articleDefault = ArticleDetailsActivity.DEFAULT_VALUE;
                // A repeated click returns from onClick here, before any screen opens or any
                // payload is built.
                if (articleActivity.tracker.isRepeatClick(null)) {
                    return;
                }

                Intent goodsIntent;
                // The screen is chosen in this order: isGroup 1 opens SubCourseActivity with
                // goodsGroupId, isGroup 2 opens GuiGeChangeActivity with guigeGoodsId, and
                // otherwise scenes 1 opens the course details while any other scene opens the
                // offline course details, both with courseId. Every branch passes the goods id.
                if (recommendItem.getIsGroup() == 1) {
                    goodsIntent = new Intent(articleActivity, SubCourseActivity.class);
                    goodsIntent.putExtra("goodsGroupId", recommendItem.getGoodsId());
                    articleActivity.startActivity(goodsIntent);
                } else if (recommendItem.getIsGroup() == 2) {
                    goodsIntent = new Intent(articleActivity, GuiGeChangeActivity.class);
                    goodsIntent.putExtra("guigeGoodsId", recommendItem.getGoodsId());
                    articleActivity.startActivity(goodsIntent);
                } else if (recommendItem.getScenes() == 1) {
                    goodsIntent = new Intent(articleActivity, CourseDetailsActivity.class);
                    goodsIntent.putExtra("courseId", recommendItem.getGoodsId());
                    articleActivity.startActivity(goodsIntent);
                } else {
                    goodsIntent = new Intent(articleActivity, OffLineCourseDetailsActivity.class);
                    goodsIntent.putExtra("courseId", recommendItem.getGoodsId());
                    articleActivity.startActivity(goodsIntent);
                }

                // Analytics payloads are built here but not sent anywhere.
                String commodityId = String.valueOf(recommendItem.getGoodsId());

                try {
                    JSONObject commodityProps = new JSONObject();
                    commodityProps.put("commodity_id", commodityId);
                    commodityProps.put("commodity_location", "顶部广告");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reads the activity's articleInfo, so it must be set before this click or these
                // getters throw NullPointerException.
                String enrollStatus = articleActivity.articleInfo.getEnrollStatus();
                String contentType = articleActivity.articleInfo.getExamType();
                String contentId = "" + articleActivity.articleInfo.getId();
                String goodsId = "" + recommendItem.getGoodsId();

                try {
                    JSONObject contentProps = new JSONObject();
                    contentProps.put("ksbd_contentEnrollStatus", enrollStatus);
                    contentProps.put("ksbd_contentType", contentType);
                    contentProps.put("ksbd_contentID", contentId);
                    contentProps.put("goodsID", goodsId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                CourseDetailsActivity courseActivity = (CourseDetailsActivity) target;
                Dialog paySuccessDialog = (PaySuccessDialog) this.arg;
                int courseFlag = CourseDetailsActivity.DEFAULT_MODE;
                // Closes the payment dialog first, then posts a sticky Command with "2", which the
                // event bus keeps so that subscribers registering later still receive it.
                paySuccessDialog.dismiss();
                EventBus.getDefault().postSticky(new Command("2"));
                // The course screen is started with that extra set to false before any activity is
                // finished.
                Intent courseIntent = courseActivity.createMyCourseIntent();
                courseIntent.putExtra("needShowFollowWechat", false);
                courseActivity.startActivity(courseIntent);
                // Finishes every tracked activity and then this one, in that order.
                ActivityStack.getInstance().finishTrackedActivities();
                courseActivity.finish();
                break;
            case 8:
                LearningPlanCallback2 planCallback = (LearningPlanCallback2) target;
                TimePickerDialog timeDialog = (TimePickerDialog) this.arg;
                timeDialog.dismiss();
                // Hour and minute start at 0, and a null selection is read as "0". If a value is
                // not numeric, parsing stops and the values already parsed are kept: hour "9" with
                // minute "ab" gives 9:00.
                int hour = 0;
                int minute = 0;

                try {
                    String value = timeDialog.selectedHour;
                    if (value == null) {
                        value = "0";
                    }

                    hour = Integer.parseInt(value);
                    value = timeDialog.selectedMinute;
                    if (value == null) {
                        value = "0";
                    }

                    minute = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Runs even after a parse failure, because the dialog was already dismissed and
                // the catch only prints the error.
                LearningPlanActivity.postClock(planCallback.activity, 1, hour, minute);
                break;
            case 9:
                LuckDetailActivity luckActivity = (LuckDetailActivity) target;
                LuckStory luckStory = (LuckStory) this.arg;
                int luckType = LuckDetailActivity.DEFAULT_TYPE;
                // Only the story's image URL is passed to the gallery.
                luckActivity.openImageGallery(luckStory.getImageUrl());
                break;
            case 10:
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                OrderListResponse2.OrderItem orderItem = (OrderListResponse2.OrderItem) this.arg;
                int orderCount = PersonalOrderActivity.OrderViewHolder.DEFAULT_COUNT;
                String orderSn = orderItem.getOrderSn();
                // The dispatcher's target is cast to the order activity and used as the Context
                // for both the clipboard and the toast.
                Context orderContext = (PersonalOrderActivity) dispatcher.target;
                int orderInitial = PersonalOrderActivity.INITIAL_VALUE;
                // A null or empty order number copies nothing and shows no toast, and a missing
                // clipboard service is skipped in the same way.
                if (!TextUtils.isEmpty(orderSn)) {
                    ClipboardManager clipboard = (ClipboardManager) orderContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("订单号", orderSn));
                        Toast.makeText(orderContext, "订单号已复制", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 11:
                ClassItemsSubFragment fragment = (ClassItemsSubFragment) target;
                Dialog galleryDialog = (Dialog) this.arg;
                // The flag is cleared before the picker launches, and it stays cleared if the
                // launch fails.
                fragment.takingPhoto = false;

                try {
                    // The picker's limit is the space left, so maxCount 9 with 4 already selected
                    // allows 5 more.
                    CommonUtils.openPictureSelector(fragment.maxCount - fragment.selectList.size(), fragment);
                } catch (RuntimeException e) {
                    // A RuntimeException from the launch is logged with the question id and
                    // swallowed, and the dialog is dismissed in either case.
                    ApiUrls.logError("ClassItemsSubFragment", "gallery_select", "gallery_launch_failed", e, "question_id", fragment.item.getQuestionId());
                }

                galleryDialog.dismiss();
                break;
            case 12:
                // Hands the clicked live item to the adapter's static remind-and-subscribe
                // handler.
                FeatureLivingAdapter.remindAndSubscribe((FeatureLivingAdapter) target, (FeatureLivingBean.DataBean) this.arg);
                break;
            case 13:
                StoryAdapter.OnStoryClickListener storyListener = (StoryAdapter.OnStoryClickListener) target;
                LuckStory story = (LuckStory) this.arg;
                // With a null listener the click does nothing.
                if (storyListener != null) {
                    storyListener.onStoryClick(story);
                }
                break;
            case 14:
                RecordMoreAdapter recordAdapter = (RecordMoreAdapter) target;
                NewRecordBean.DataBean.ListBean record = (NewRecordBean.DataBean.ListBean) this.arg;
                // Scene 1 starts the course screen with a courseId extra, scene 0 uses that
                // activity's own intent factory, and any other scene opens nothing.
                int scene = record.getScene();
                Activity recordActivity = recordAdapter.activity;
                if (scene == 1) {
                    Intent recordIntent = new Intent(recordActivity, MyCourseActivity.class);
                    recordIntent.putExtra("courseId", record.getCourseId());
                    recordActivity.startActivity(recordIntent);
                } else if (record.getScene() == 0) {
                    recordActivity.startActivity(MyCourseActivity.createIntent(record.getCourseId(), recordActivity));
                }
                break;
            case 15:
                MyJobQueueAdapter jobAdapter = (MyJobQueueAdapter) target;
                OrderResponse.Order order = (OrderResponse.Order) this.arg;
                // The adapter's activity must implement the router interface, and the queue action
                // is sent with false.
                ListenerRouter router = (ListenerRouter) jobAdapter.activity;
                router.onQueueAction(order, false);
                break;
            case 16:
                AnswerGroupAdapter.AnswerNumberAdapter numberAdapter = (AnswerGroupAdapter.AnswerNumberAdapter) target;
                AnswerGroupAdapter.AnswerItem answerItem = (AnswerGroupAdapter.AnswerItem) this.arg;
                // Reaches the outer adapter's listener through the inner adapter and reports only
                // the answer's number.
                numberAdapter.outer.listener.onAnswerClick(answerItem.number);
                break;
            default:
                // Kind 17 and every unlisted value go to the permission activity's static handler
                // with the dialog and the clicked view.
                PermissionActivity.a((PermissionActivity) target, (Dialog) this.arg, view);
        }

    }
}
