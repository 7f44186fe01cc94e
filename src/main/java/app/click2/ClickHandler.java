/*
 * Routes a view click to one of many unrelated screens, picked by an integer action code that is
 * fixed at construction along with a target object and an extra object. onClick switches on the
 * code, casts target and extra to the pair of types that code expects, and runs a short routine:
 * dismissing a dialog, starting an activity, issuing a permission request, toggling a tree node,
 * or forwarding to a listener or static helper. The three fields are final, so an instance
 * performs the same action on every click. Callers must pass objects that match the code's
 * expected types, or the cast throws ClassCastException. Any code outside 0 to 24 falls through to
 * the FAQ card handler.
 */
package app.click2;

import app.permission.PermissionConstants;
import app.permission.PermissionUtils;
import app.callback.ActionBinder;
import app.callbacks.CallbackHub;
import app.callbacks2.ActionRunnable;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DispatchListener;
import app.common.EventHub;
import app.picker.PictureSelectorHelper;
import app.dialog.CardingDownloadDialog;
import app.dialog.CouponWechatDialog;
import app.dialog.ExitConfirmDialog;
import app.dialog.ModifyExamTypeDialog;
import app.dialog.PermissionDialog;
import app.dialog.ProductResearchDialog;
import app.dialog.SimpleDialog;
import app.jobqueue.JobPositionDialogDismissListener;
import app.jobqueue.JobPositionProgressDismissListener;
import app.jobs.JobResponse;
import app.listener3.PictureSelectorLauncher;
import app.listener3.SaveImageTask;
import app.listener3.StringResIds;
import app.listeners.ActionListenerAdapter;
import app.listeners.JoinWeChatPermissionCallback;
import app.listeners.PrepareMaterialDownloadCallback;
import app.listeners.PrepareMaterialPermissionCallback;
import app.listeners.RecommendDownloadCallback;
import app.listeners.RecommendPermissionCallback;
import app.listeners.SaveImagePermissionCallback;
import app.logupload.DeviceRegistry;
import app.model2.Command;
import app.storage.ApiUrls;
import app.adapter.LuckAdapter;
import app.ui.JobConfirmDialog;
import app.ui.JobQueueDialog;
import app.ui.menu.TipDialog;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.media.AutoDisposeHelper;
import util.LogUtil2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.ui.widget.adapter.KeyFrameAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.ClassAnalyseActivity;
import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.CourseBuyCallback;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.JoinWeChatActivity;
import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.LearningPlanCallback2;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.ralnotro.student.Activity.RecommendActivity;
import com.ralnotro.student.Activity.WechatServiceCallback;
import com.ralnotro.student.Activity.WechatServiceCallback.ConfirmCallback;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.Fragment.ClassItemsSubFragment;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.Myview.HorizontalShortcutView;
import com.ralnotro.student.Myview.TimePickerDialog;
import com.ralnotro.student.Myview.luck.LuckScoreHeaderView;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.jobposition.JobPositionAdapter;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.ShortVideoBean;
import com.ralnotro.student.modle.luck.LuckScore;
import com.ralnotro.student.modle.question.SacSubjectListBean;
import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFaqCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.widget.FaqCardView;

import java.io.File;

import apimodel.MenuItem2;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * Selects the switch branch in onClick. Values 0 to 24 have their own cases, and any other
	 * value, negative ones included, reaches the default branch.
	 */
	public final int action;
	/**
	 * Receiver of the action, such as an activity, adapter, fragment, dialog or event name. Each
	 * case casts it to its own type.
	 */
	public final Object target;
	/**
	 * Second argument for the action, usually the dialog to dismiss or the clicked data item. Each
	 * case casts it to its own type, and only case 20 checks it for null.
	 */
	public final Object extra;

	public ClickHandler(int action, Object target, Object extra) {
		this.action = action;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		// Shared storage permission list, used by the permission requests in cases 9, 12 and 13.
		// Case 5 builds its own list instead.
		String[] permissions = PermissionConstants.STORAGE_PERMISSIONS;
		int actionCode = action;
		// Subject id passed by the wrong and favorite branch of case 18 when no subject is
		// selected.
		long defaultId = 0L;
		// Stays -1 in case 18 when the menu action type matches no known string, so no inner case
		// runs and nothing is launched.
		int typeIndex = -1;
		String subjectName = null;
		// Case 10 stores the parsed minute here. Every path that changes it returns, so case 21
		// reads it as 0, which is the visible flag for the department view.
		int value = 0;
		Object extraValue = extra;
		Object targetValue = target;
		switch (actionCode) {
			case 0:
				// The adapter's action is fetched once for the null check and again for the call.
				// A null action makes the click do nothing.
				if (((KeyFrameAdapter) targetValue).getAction() != null) ((KeyFrameAdapter) targetValue).getAction().invoke((KeyFrameModel.KeyFrameInfo) extraValue);
				return;
			case 1: {
				PictureCustomCameraActivity activity = (PictureCustomCameraActivity) targetValue;
				Dialog dialog = (SimpleDialog) extraValue;
				int ignored = PictureCustomCameraActivity.q;
				// The dialog is dismissed only while the activity is not finishing. C() still runs
				// in both cases.
				if (!activity.isFinishing()) {
					dialog.dismiss();
				}
				PictureWindowAnimationStyle animationStyle = PictureSelectionConfig.a1;
				activity.C();
				return;
			}
			case 2: {
				PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity) targetValue;
				Dialog dialog = (SimpleDialog) extraValue;
				// Network paths go to the background SaveImageTask. Other paths are handled
				// inline, where a content URI goes to T() and anything else goes to S().
				boolean shouldCopy = AutoDisposeHelper.isNetworkPath(activity.t);
				// L() runs before either save path is chosen.
				activity.L();
				if (shouldCopy) {
					PictureThreadUtils.c(new SaveImageTask(activity));
				} else {
					try {
						if (AutoDisposeHelper.isContentUri(activity.t)) {
							// The guard above already confirms a content URI, so T() receives
							// Uri.parse of the path.
							activity.T(AutoDisposeHelper.isContentUri(activity.t) ? Uri.parse(activity.t)
									: Uri.fromFile(new File(activity.t)));
						} else {
							activity.S();
						}
					} catch (Exception exception) {
						// On failure the user sees the save error string, a newline and the
						// exception message. B() is then called and the stack trace is logged.
						LogUtil2.showMessage(activity, activity.getString(StringResIds.picture_save_error) + "\n" + exception.getMessage());
						activity.B();
						exception.printStackTrace();
					}
				}
				// This dismissal runs after both the background and the inline save paths, whether
				// or not the inline save threw.
				if (!activity.isFinishing()) {
					dialog.dismiss();
				}
				return;
			}
			case 3: {
				PictureSelectorActivity activity = (PictureSelectorActivity) targetValue;
				Dialog dialog = (SimpleDialog) extraValue;
				int ignored = PictureSelectorActivity.U;
				if (!activity.isFinishing()) {
					dialog.dismiss();
				}
				// The dialog is dismissed first, then the app settings screen is opened and P is
				// set true on the activity.
				DeviceRegistry.openAppSettings(activity);
				activity.P = true;
				return;
			}
			case 4: {
				CourseHierarchyView.HierarchyAdapter adapter = (CourseHierarchyView.HierarchyAdapter) targetValue;
				CourseHierarchyView.FlatItem item = (CourseHierarchyView.FlatItem) extraValue;
				// getClass() on a null adapter throws NullPointerException, so this fails fast
				// before the outer view is read.
				adapter.getClass();
				int ignored = CourseHierarchyView.INVALID_LAYOUT_RES;
				CourseHierarchyView hierarchyView = adapter.outer;
				hierarchyView.getClass();
				CourseHierarchy.Lesson lesson = item.lesson;
				// A click reaches the listener only when the row has a lesson, that lesson is
				// playable, and a listener is registered. Header rows with a null lesson are
				// ignored.
				if (lesson != null) {
					if (lesson.isPlayable()) {
						CourseHierarchyView.LessonClickListener listener = hierarchyView.onLessonClickListener;
						if (listener != null) {
							Object lessonObject = item.lesson;
							listener.onLessonClicked((CourseHierarchy.Lesson) lessonObject);
						}
					}
				}
				return;
			}
			case 5: {
				AdWebViewActivity adWebViewActivity = (AdWebViewActivity) targetValue;
				PermissionDialog permissionDialog = (PermissionDialog) extraValue;
				int ignored = AdWebViewActivity.NO_VALUE;
				adWebViewActivity.getClass();
				com.yanzhenjie.permission.a_2 request = PermissionUtils.newPermissionRequest(adWebViewActivity);
				// Unlike the other permission cases, this request uses a fixed list of camera,
				// read storage and write storage.
				request.b = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
				request.c = new CallbackRouter(17);
				request.d = new DispatchListener(adWebViewActivity, 19);
				request.d();
				// The permission dialog is dismissed right after the request is issued, not when
				// the request completes.
				permissionDialog.dismiss();
				return;
			}
			case 6: {
				ClassResultActivity.QuestionNumberAdapter questionNumberAdapter = (ClassResultActivity.QuestionNumberAdapter) targetValue;
				ClassResultBean.DataBean.ItemDataBean itemDataBean = (ClassResultBean.DataBean.ItemDataBean) extraValue;
				int ignored = ClassResultActivity.QuestionNumberAdapter.DEFAULT_TYPE;
				questionNumberAdapter.getClass();
				ClassResultActivity classResultActivity = questionNumberAdapter.outer;
				Intent intent = new Intent(classResultActivity, ClassAnalyseActivity.class);
				intent.putExtra("itemData", classResultActivity.questionList);
				// Question numbers in the bean start at 1, while the analysis screen takes an
				// index, so question 1 becomes num 0 and question 5 becomes num 4.
				intent.putExtra("num", itemDataBean.getQuestionNumber() - 1);
				intent.putExtra("title", "全部解析");
				classResultActivity.startActivity(intent);
				return;
			}
			case 7: {
				ConfirmCallback confirmCallback = (ConfirmCallback) targetValue;
				CouponWechatDialog couponWechatDialog = (CouponWechatDialog) extraValue;
				confirmCallback.getClass();
				couponWechatDialog.dismiss();
				// The command is posted on the shared event hub before navigating, so subscribers
				// see it before the course screen finishes.
				EventHub.getInstance().post(new Command("2"));
				WechatServiceCallback wechatServiceCallback = confirmCallback.outer;
				CourseDetailsActivity courseDetailsActivity = wechatServiceCallback.activity;
				int ignored = CourseDetailsActivity.DEFAULT_MODE;
				// The my-course screen is started before the course details activity finishes, so
				// there is always a screen to return to.
				courseDetailsActivity.startActivity(courseDetailsActivity.createMyCourseIntent());
				wechatServiceCallback.activity.finish();
				return;
			}
			case 8: {
				CourseBuyCallback courseBuyCallback = (CourseBuyCallback) targetValue;
				ExitConfirmDialog exitConfirmDialog = (ExitConfirmDialog) extraValue;
				courseBuyCallback.getClass();
				exitConfirmDialog.dismiss();
				// The dialog is dismissed before the owning activity finishes.
				courseBuyCallback.activity.finish();
				return;
			}
			case 9: {
				JoinWeChatActivity joinWeChatActivity = (JoinWeChatActivity) targetValue;
				PermissionDialog permissionDialog = (PermissionDialog) extraValue;
				int ignored = JoinWeChatActivity.DEFAULT_ONLINE;
				joinWeChatActivity.getClass();
				com.yanzhenjie.permission.a_2 request = PermissionUtils.newPermissionRequest(joinWeChatActivity);
				// The shared storage permissions are requested, with one callback for each outcome
				// slot. The same pattern appears in cases 12 and 13.
				request.b = permissions;
				request.c = new SaveImagePermissionCallback(joinWeChatActivity);
				request.d = new JoinWeChatPermissionCallback(joinWeChatActivity);
				request.d();
				permissionDialog.dismiss();
				return;
			}
			case 10: {
				LearningPlanCallback2 learningPlanCallback2 = (LearningPlanCallback2) targetValue;
				TimePickerDialog timePickerDialog = (TimePickerDialog) extraValue;
				learningPlanCallback2.getClass();
				// The picker is dismissed before its selected values are read. The fields are
				// still read from the dismissed dialog object.
				timePickerDialog.dismiss();
				int hour = 0;
				// A null hour or minute is parsed as "0". For "08" and "30", hour is 8 and minute
				// is 30. If the hour text is not numeric, both stay 0. If only the minute fails,
				// the parsed hour is kept and the minute stays 0.
				try {
					String hourText = timePickerDialog.selectedHour;
					hour = Integer.parseInt(hourText == null ? "0" : hourText);
					String minuteText = timePickerDialog.selectedMinute;
					value = Integer.parseInt(minuteText != null ? minuteText : "0");
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				LearningPlanActivity learningPlanActivity = learningPlanCallback2.activity;
				// The clock request is sent with mode 2 and the parsed time, and a fixed toast
				// follows.
				LearningPlanActivity.postClock(learningPlanActivity, 2, hour, value);
				learningPlanActivity.showToast("\u53d6\u6d88\u6210\u529f,\u4e0d\u4f1a\u518d\u7ed9\u4f60\u53d1\u9001\u5b66\u4e60\u63d0\u9192");
				return;
			}
			case 11: {
				MyCourseActivity myCourseActivity = (MyCourseActivity) targetValue;
				MyCourseActivity.TaskLessonRef taskLessonRef = (MyCourseActivity.TaskLessonRef) extraValue;
				int ignored = MyCourseActivity.DEFAULT_CODE;
				// The activity handles the chosen lesson reference itself, and no dialog is
				// involved.
				myCourseActivity.onTaskLessonClick(taskLessonRef);
				return;
			}
			case 12: {
				PrepareMaterialDetailActivity prepareMaterialDetailActivity = (PrepareMaterialDetailActivity) targetValue;
				PermissionDialog permissionDialog = (PermissionDialog) extraValue;
				int ignored = PrepareMaterialDetailActivity.UNSET;
				prepareMaterialDetailActivity.getClass();
				com.yanzhenjie.permission.a_2 request = PermissionUtils.newPermissionRequest(prepareMaterialDetailActivity);
				request.b = permissions;
				request.c = new PrepareMaterialDownloadCallback(prepareMaterialDetailActivity);
				request.d = new PrepareMaterialPermissionCallback(prepareMaterialDetailActivity);
				request.d();
				permissionDialog.dismiss();
				return;
			}
			case 13: {
				RecommendActivity recommendActivity = (RecommendActivity) targetValue;
				PermissionDialog permissionDialog = (PermissionDialog) extraValue;
				int ignored = RecommendActivity.DEFAULT_ZERO;
				recommendActivity.getClass();
				com.yanzhenjie.permission.a_2 request = PermissionUtils.newPermissionRequest(recommendActivity);
				request.b = permissions;
				request.c = new RecommendDownloadCallback(recommendActivity);
				request.d = new RecommendPermissionCallback(recommendActivity);
				request.d();
				permissionDialog.dismiss();
				return;
			}
			case 14: {
				VideoPlayActivity videoPlayActivity = (VideoPlayActivity) targetValue;
				CardingDownloadDialog cardingDownloadDialog = (CardingDownloadDialog) extraValue;
				int ignored = VideoPlayActivity.DEFAULT_CODE;
				videoPlayActivity.getClass();
				cardingDownloadDialog.dismiss();
				// The confirmation flag is set before downloadVideo runs, so it is already true
				// when that method reads the activity state.
				videoPlayActivity.isDownloadConfirmed = Boolean.TRUE;
				videoPlayActivity.downloadVideo();
				return;
			}
			case 15: {
				ClassItemsSubFragment classItemsSubFragment = (ClassItemsSubFragment) targetValue;
				Dialog extraDialog = (Dialog) extraValue;
				// takingPhoto is set before launch, so it stays true even if the launch throws.
				classItemsSubFragment.takingPhoto = true;
				try {
					PictureSelectorHelper helper = new PictureSelectorHelper(classItemsSubFragment);
					PictureSelectorLauncher launcher = new PictureSelectorLauncher(helper);
					PictureSelectionConfig config = launcher.config;
					// The picker config is changed before launch() so the launched picker uses
					// these values.
					config.N = true;
					config.z = 900;
					launcher.launch();
				} catch (RuntimeException e) {
					// A RuntimeException during launch is reported with the current question id
					// instead of crashing the click.
					ApiUrls.reportError("ClassItemsSubFragment", "camera_open", "camera_launch_failed", e, "question_id",
							classItemsSubFragment.item.getQuestionId());
				}
				// The dialog is dismissed whether the launch succeeded or failed.
				extraDialog.dismiss();
				return;
			}
			case 16: {
				String eventName = (String) targetValue;
				ProductResearchDialog productResearchDialog = (ProductResearchDialog) extraValue;
				int ignored = UserFragment.DEFAULT_INT;
				// Logs a close event under the given survey event name, then dismisses the dialog.
				EventTracker.trackSurvey(eventName, "关闭");
				productResearchDialog.dismiss();
				return;
			}
			case 17: {
				UserFragment userFragment = (UserFragment) targetValue;
				ModifyExamTypeDialog examTypeDialog = (ModifyExamTypeDialog) extraValue;
				int ignored = UserFragment.DEFAULT_INT;
				userFragment.getClass();
				Intent intent = new Intent(userFragment.getActivity(), ChoiceOfSubjectsActivity2.class);
				// The subject chooser is opened with type 2, and the exam type dialog is dismissed
				// only after startActivity returns.
				intent.putExtra("type", 2);
				userFragment.startActivity(intent);
				examTypeDialog.dismiss();
				return;
			}
			case 18: {
				HorizontalShortcutView.ShortcutAdapter shortcutAdapter = (HorizontalShortcutView.ShortcutAdapter) targetValue;
				HorizontalShortcutView.ItemViewHolder itemViewHolder = (HorizontalShortcutView.ItemViewHolder) extraValue;
				shortcutAdapter.getClass();
				int position = itemViewHolder.getAdapterPosition();
				// -1 is RecyclerView's no-position value for a holder not bound to an adapter row.
				// Clicks in that state are ignored so items.get does not throw.
				if (position != -1) {
					HorizontalShortcutView horizontalShortcutView = shortcutAdapter.outer;
					HorizontalShortcutView.OnItemClickListener itemClickListener2 = horizontalShortcutView.itemClickListener;
					if (itemClickListener2 != null) {
						MenuItem2 menuItem2 = shortcutAdapter.items.get(position);
						QuestionBankContentFragment questionBankContentFragment = (QuestionBankContentFragment) ((ActionListenerAdapter) itemClickListener2).target;
						int ignored = QuestionBankContentFragment.DEFAULT_VALUE;
						// Rapid repeat clicks are dropped by the fragment's fast-click check.
						if (!questionBankContentFragment.dataHelper.isFastClick(null)) {
							String actionType = menuItem2.getActionType();
							// A null action type throws NullPointerException here. The string
							// switch below would throw on null anyway.
							actionType.getClass();
							switch (actionType) {
								case "record":
									typeIndex = 0;
									break;
								case "weekly":
									typeIndex = 1;
									break;
								case "mock":
									typeIndex = 2;
									break;
								case "quiz":
									typeIndex = 3;
									break;
								case "paper":
									typeIndex = 4;
									break;
								case "wrong":
									typeIndex = 5;
									break;
								case "favorite":
									typeIndex = 6;
									break;
								case "monthly":
									typeIndex = 7;
									break;
							}
							switch (typeIndex) {
								case 0: {
									// The record screen gets a subject id and name only when a
									// subject is selected. Otherwise it starts with no subject
									// extras.
									Intent intent = new Intent(questionBankContentFragment.context,
											ExerciseRecordActivity.class);
									SacSubjectListBean.Subject subject = questionBankContentFragment.subject;
									if (subject != null) {
										intent.putExtra("subjectId", subject.getId());
										intent.putExtra("subjectName",
												questionBankContentFragment.subject.getSubjectName());
									}
									questionBankContentFragment.startActivity(intent);
									break;
								}
								case 1:
								case 2:
								case 3:
								case 4:
								// The weekly, mock, quiz, paper and monthly types all open the
								// same paper list, with the raw action type as paperType.
								case 7: {
									Context context = questionBankContentFragment.context;
									SacSubjectListBean.Subject subject = questionBankContentFragment.subject;
									long subjectId;
									if (subject == null) {
										subjectId = 0L;
									} else {
										subjectId = subject.getId();
									}
									SacSubjectListBean.Subject subject2 = questionBankContentFragment.subject;
									if (subject2 != null) {
										subjectName = subject2.getSubjectName();
									}
									int ignoredPage = SvipPaperListActivity.DEFAULT_PAGE;
									// A null fragment context skips navigation here, while the
									// other branches build the intent without this check.
									if (context == null) {
										break;
									}
									Intent intent = new Intent(context, SvipPaperListActivity.class);
									intent.putExtra("paperType", actionType);
									// subjectId is added only when positive, so a missing subject
									// (0) omits the extra. subjectName is always added, and it can
									// be null.
									if (subjectId > 0L) {
										intent.putExtra("subjectId", subjectId);
									}
									intent.putExtra("subjectName", subjectName);
									context.startActivity(intent);
									break;
								}
								case 5:
								case 6: {
									Intent intent = new Intent(questionBankContentFragment.context, QuestionBookTreeActivity.class);
									SacSubjectListBean.Subject subject = questionBankContentFragment.subject;
									// Wrong and favorite always send a subjectId, with 0 when no
									// subject is selected. The raw action type is sent as the
									// practice mode.
									intent.putExtra("subjectId", subject != null ? subject.getId() : defaultId);
									intent.putExtra("extra_question_bank_practice_mode", actionType);
									questionBankContentFragment.startActivity(intent);
									break;
								}
							}
						}
					}
				}
				return;
			}
			case 19: {
				LuckScoreHeaderView.ScoreAdapter scoreAdapter = (LuckScoreHeaderView.ScoreAdapter) targetValue;
				LuckScore luckScore = (LuckScore) extraValue;
				LuckScoreHeaderView.ScoreAdapter.ItemListener listener = scoreAdapter.listener;
				if (listener != null) {
					// The click passes through the item listener's bound header view to the
					// header's own listener. If either listener is null, the detail screen is not
					// opened.
					LuckScoreHeaderView.ScoreActionListener headerListener = ((LuckScoreHeaderView) ((ActionBinder) listener).target).listener;
					if (headerListener != null) {
						// The root view of the luck adapter supplies the context for the detail
						// activity.
						Context context = ((LuckAdapter.LuckScoreCallbackImpl) headerListener).adapter.rootView.getContext();
						LuckDetailActivity.start(luckScore.getRecordId(), context);
					}
				}
				return;
			}
			case 20: {
				TipDialog tipDialog = (TipDialog) targetValue;
				Runnable runnable = (Runnable) extraValue;
				int ignored = TipDialog.TYPE_DEFAULT;
				tipDialog.dismiss();
				if (runnable != null) {
					runnable.run();
				}
				return;
			}
			case 21: {
				JobPositionAdapter jobPositionAdapter = (JobPositionAdapter) targetValue;
				JobResponse.JobPosting jobPosting = (JobResponse.JobPosting) extraValue;
				JobPositionActivity jobPositionActivity = (JobPositionActivity) ((ListenerDispatcher) jobPositionAdapter.activity).target;
				int ignored = JobPositionActivity.DEFAULT_STATE;
				// Besides the fast-click check, a click is ignored while either job dialog is
				// showing, so at most one dialog is open at a time.
				if (!jobPositionActivity.tracker.isFastClick(null)) {
					Dialog currentLoading = jobPositionActivity.loadingDialog;
					if (currentLoading != null && currentLoading.isShowing()) {
						return;
					}
					Dialog currentProgress = jobPositionActivity.progressDialog3;
					if (currentProgress != null && currentProgress.isShowing()) {
						return;
					}
					// A posting is rejected with a refresh toast unless its id is positive and
					// both the position code and the recruiting position are non-empty.
					if (jobPosting.id <= 0L || TextUtils.isEmpty(jobPosting.positionCode)
							|| TextUtils.isEmpty(jobPosting.recruitingPosition)) {
						jobPositionActivity.showToast("职位信息不完整，请刷新后重试");
					} else {
						// Postings that can be signed up open a confirm dialog. All others open a
						// queue dialog for registering a phone number.
						if (jobPosting.canSignUp) {
							jobPositionActivity.loadingDialog = new JobConfirmDialog(jobPositionActivity);
							jobPositionActivity.loadingDialog.showJobInfo(jobPosting.recruitingPosition,
									jobPosting.summary(), jobPosting.positionCode);
							JobConfirmDialog jobConfirmDialog = jobPositionActivity.loadingDialog;
							// The confirm action and a dismiss listener are attached before
							// show(), so both are in place on first display.
							jobConfirmDialog.confirmAction = new ActionRunnable(15, jobPositionActivity, jobPosting);
							jobConfirmDialog.setOnDismissListener(
									new JobPositionDialogDismissListener(jobPositionActivity));
							jobPositionActivity.loadingDialog.show();
						} else {
							JobQueueDialog queueDialog = new JobQueueDialog(jobPositionActivity);
							// The queue dialog is stored on the activity first, so the showing
							// check above sees it on later clicks.
							jobPositionActivity.progressDialog3 = queueDialog;
							String recruitingPosition = jobPosting.recruitingPosition;
							String department = jobPosting.summary();
							int recruitmentNum = jobPosting.recruitmentNum;
							((TextView) queueDialog.findViewById(R.id.job_queue_name)).setText(recruitingPosition);
							TextView departmentView = (TextView) queueDialog.findViewById(R.id.job_queue_department);
							departmentView.setText(department);
							// value is 0 here, which is View.VISIBLE. An empty department gives 8,
							// which is View.GONE, and hides the line.
							departmentView.setVisibility(TextUtils.isEmpty(department) ? 8 : value);
							((TextView) queueDialog.findViewById(R.id.job_queue_description)).setText(
									"示例教育面试班实行1:1岗位保护。本岗位招录" + recruitmentNum + "人，目前对应的面试班报名名额已满，"
											+ "暂时无法直接报名。您可以先登记排队，后续如有名额释放、且符合岗位保护规则，"
											+ "专属客服会联系您确认报名事宜。");
							JobQueueDialog queueRef = jobPositionActivity.progressDialog3;
							PrefsStore.getInstance().getClass();
							String fallback = "";
							// The saved telephone preference is read with an empty default and
							// then trimmed.
							String savedPhone = PrefsStore.getString("telephone", "");
							queueRef.getClass();
							String phone;
							if (savedPhone == null) {
								phone = "";
							} else {
								phone = savedPhone.trim();
							}
							// The trimmed phone is prefilled only if CommonUtils accepts it as a
							// phone number. Otherwise the input starts empty.
							String phoneText = CommonUtils.isPhoneNumber(phone) ? phone : fallback;
							EditText input = queueRef.phoneInput;
							input.setText(phoneText);
							// The cursor is placed after the prefilled text.
							input.setSelection(input.length());
							JobQueueDialog queue = jobPositionActivity.progressDialog3;
							// The submit listener and dismiss listener are set before show(), the
							// same as in the confirm branch.
							queue.listener = new CallbackHub(11, jobPositionActivity, jobPosting);
							queue.setOnDismissListener(new JobPositionProgressDismissListener(jobPositionActivity));
							jobPositionActivity.progressDialog3.show();
						}
					}
				}
				return;
			}
			case 22: {
				SacQuestionTreeAdapter treeAdapter = (SacQuestionTreeAdapter) targetValue;
				BaseViewHolder baseViewHolder = (BaseViewHolder) extraValue;
				// Fast repeat clicks are dropped so a node is not toggled twice.
				if (!treeAdapter.clickGuard.isFastClick(null)) {
					int adapterPosition = baseViewHolder.getAdapterPosition();
					// The position must lie inside the current data list. -1 for an unbound
					// holder, or a stale index after a collapse, is ignored.
					if (adapterPosition >= 0) {
						if (adapterPosition < treeAdapter.getData().size()) {
							Object treeObject = treeAdapter.getData().get(adapterPosition);
							// A click toggles the node: an expanded node collapses, and a
							// collapsed node expands, with animation in both cases.
							if (((SacQuestionTreeAdapter.TreeItem) treeObject).isExpanded()) {
								treeAdapter.collapse(adapterPosition, true);
							} else {
								treeAdapter.expand(adapterPosition, true);
							}
						}
					}
				}
				return;
			}
			case 23:
				// Opening the detail screen is left to a static helper on the short video adapter.
				ShortVideoActivity.ShortVideoAdapter.openDetail((ShortVideoActivity.ShortVideoAdapter) targetValue,
						(ShortVideoBean.Data) extraValue);
				return;
			case 24:
				// The permission activity, dialog and clicked view are passed to its static
				// handler.
				PermissionActivity.c((PermissionActivity) targetValue, (Dialog) extraValue, view);
				return;
			default:
				// This branch catches every code without its own case, so an unknown code with a
				// mismatched target throws ClassCastException here.
				FaqCardView.onMoreClick((FaqCardView) targetValue, (CustomFaqCardMessageBean) extraValue, view);
				return;
		}
	}
}
