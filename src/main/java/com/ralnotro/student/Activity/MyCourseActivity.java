/*
 * Shows one course for a student, with tabs for live lessons, playback or lesson lists, a complete
 * schedule, and course services; offline courses get a schedule list and a services tab instead.
 * onCreate reads the course id and calls loadCourseDetail. That method splits the detail's
 * schedules into liveSchedules and vodSchedules. For complete online courses it then requests the
 * folder tree; otherwise it calls initView, which builds the adapters, tab listeners and tab
 * choice. The complete schedule comes from loadCourseSchedule and is shown either as a flat list
 * or as a section/chapter hierarchy whose folder groups are fetched lazily by loadGroupItems.
 * EventBus commands, activity results and onResume update the homework state and reload the detail
 * on the main thread. Search runs through CourseScheduleSearchBottomSheet, which calls back into
 * this activity for results, row binding, selectability and clicks.
 */
package com.ralnotro.student.Activity;

import app.ui2.ClickThrottle;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arialyy.aria.util.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.R;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.modle.CourseScheduleItem;
import com.ralnotro.student.modle.MyClassServicesBean;
import com.ralnotro.student.modle.NewMyCourseBean;
import com.ralnotro.student.netUrl.ApiRequests;
import com.ralnotro.student.utils.OfflineWatchRecords;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import apimodel.CourseScheduleListResponse;
import apimodel.FolderTreeResponse;
import apimodel.ScheduleListResponse;
import calendar.CalendarAccount;
import calendar.CalendarEvents;
import calendar.CalendarPermission;
import calendar.CalendarThreads;
import calendar.CourseEvent;
import calendar.EventIdStore;
import app.net.DialogCallback;
import app.callbacks2.CallbackRouter;
import app.ui.click.ClickDispatcher;
import device.DeviceInfo;
import app.dialog.CalendarSyncDialog;
import app.dialog.CalendarUpdateDeleteDialog;
import app.dialog.PermissionDialog;
import app.dispatch2.MultiViewClickListener;
import app.model2.Command;
import app.net.response.HttpResult;
import common.MapBuilder;
import app.listeners.BaseActivity2;
import app.listeners.CheckedChangeListener;
import app.listeners.ClassResultClickListener;
import app.listeners.CourseAttachmentClickListener;
import app.listeners.CourseExerciseClickListener;
import app.listeners.CourseHierarchyBinder;
import app.listeners.CourseHierarchyClickListener;
import app.listeners.CourseItemClickListener;
import app.listeners.CourseListCallback;
import app.listeners.EvaluateNavigationClickListener;
import app.listeners.MyCourseCallbackListener;
import app.listeners.MyCourseClickListener;
import app.listeners.MyCourseClickListener2;
import app.listeners.OffCoursePermissionCallback;
import app.listeners.SearchActionListener;
import app.listeners.SyncTask;
import text.StringUtils2;
import app.listener3.CheckChangeDispatcher;
import textjoin.TextJoin;
import text.EditTextUtils;
import app.ui2.CommonUtils;
import app.ui2.CourseVideoLauncher;
import app.ui2.DateFormatter;
import app.ui2.DialogFactory;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;

/**
 * The bottom sheet tagged "course_schedule_search" drives search through the four sheet interfaces
 * implemented here. CalendarSyncHost lets calendar code ask this activity to show the
 * add-to-calendar dialog.
 */
public class MyCourseActivity extends BaseActivity2 implements CourseScheduleSearchBottomSheet.ItemBindListener,
        CourseScheduleSearchBottomSheet.ItemSelectableChecker, CourseScheduleSearchBottomSheet.SearchProvider,
        CourseScheduleSearchBottomSheet.ItemClickListener, calendar.CalendarSyncHost {
    public static int MODE = 0;
    public final ClickThrottle clickGuard = new ClickThrottle();

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Raw list of UngroupedSchedule entries, filled by splitCourseData only when courseMode is not
     * 1 and left empty in grouped mode. The flat ExpandScheduleAdapter and the complete-tab search
     * both read it, so neither returns rows in grouped mode.
     */
    public ArrayList scheduleLessons;
    /**
     * Non-null schedule groups, filled by splitCourseData when courseMode is 1 and empty
     * otherwise. rebuildHierarchy builds its sections from this list when no folder tree is
     * present.
     */
    public ArrayList<CourseScheduleListResponse.CourseScheduleList.ScheduleGroup> groupList;
    /**
     * Flat complete-schedule adapter, created fresh by each non-hierarchy call to setupExpandView.
     * loadCourseSchedule treats null as "flat view not built yet" and then rebuilds the view
     * instead of refreshing it.
     */
    public ExpandScheduleAdapter expandAdapter;
    /**
     * Set once rebuildHierarchy has pushed data into courseHierarchyView. A later schedule reload
     * in grouped mode may then refresh the hierarchy in place.
     */
    public boolean hierarchyReady;
    /**
     * Set as the last step of initView. onResume and the homework/comment events reload the detail
     * only after this is set, so a reload cannot race the first build.
     */
    public boolean viewReady;
    /**
     * Dialog that offers a fresh calendar import, shown by showAddToCalendarDialog when no events
     * exist yet for this course. onDestroy dismisses it and clears the field.
     */
    public CalendarSyncDialog buyDialog;
    /**
     * Dialog that offers to update or delete calendar events, shown when events for this course
     * already exist locally or in the calendar.
     */
    public CalendarUpdateDeleteDialog calendarDialog;
    /**
     * dismissLoadingDialog dismisses this dialog if it is showing and always nulls it; onDestroy
     * calls that method.
     */
    public PermissionDialog loadingDialog;
    /**
     * Created once by initView for online courses. syncLiveSchedules publishes it to
     * DeviceInfo.myCourseListener, and onDestroy clears that static only while it still holds this
     * instance's listener.
     */
    public MyCourseActivityListener myCourseListener;
    /**
     * Read from the "isOfflineCourse" intent extra, defaulting to false. It picks the offline
     * adapter, puts every schedule in liveSchedules, hides the playback and complete tabs, and
     * disables search.
     */
    public boolean offlineCourse;
    @BindView(R.id.course_hierarchy_view)
    CourseHierarchyView courseHierarchyView;
    @BindView(R.id.et_completeSearch)
    EditText etCompleteSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.iv_service_red)
    ImageView ivServiceRed;
    // 进来的id
    public long courseId;
    /**
     * Exercise id that isHomeworkTarget matches against. It is reset to 0 after request 1003
     * returns and after the homework event is handled, so each submission is applied once.
     */
    public long homeworkId;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_completeSearch)
    LinearLayout llCompleteSearch;
    @BindView(R.id.lv_mycourse_expand)
    ListView lvMycourseExpand;
    @BindView(R.id.lv_mycourse_living)
    ListView lvMycourseLiving;
    @BindView(R.id.lv_mycourse_service)
    ListView lvMycourseService;
    @BindView(R.id.lv_mycourse_vod)
    ListView lvMycourseVod;
    /**
     * Course id paired with homeworkId. A schedule with no course id of its own is compared using
     * courseId instead.
     */
    public long homeworkCourseId;
    /**
     * Detail from the last successful detail response; null until then. bindTaskView, initView and
     * updateTabVisibility dereference it without a check, so they may run only after the first
     * successful load.
     */
    public NewMyCourseBean.DataBean courseDetail;
    // vodSchedules 缓存 vod 课程列表
    public ArrayList<NewMyCourseBean.DataBean.ScheduleListBean> vodSchedules;
    // liveSchedules 缓存 live 课程列表
    public ArrayList<NewMyCourseBean.DataBean.ScheduleListBean> liveSchedules;
    /**
     * Created at most once: initView and the non-initial detail reload both skip creation when it
     * already exists, and otherwise just notify it.
     */
    public VodScheduleAdapter vodAdapter;
    public OfflineScheduleAdapter offlineAdapter;
    @BindView(R.id.rb_complete)
    RadioButton rbComplete;
    @BindView(R.id.rb_living)
    RadioButton rbLiving;
    @BindView(R.id.rb_service)
    RadioButton rbService;
    @BindView(R.id.rb_vod)
    RadioButton rbVod;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.rl_expand)
    RelativeLayout rlExpand;
    @BindView(R.id.rl_living)
    RelativeLayout rlLiving;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rl_vod)
    RelativeLayout rlVod;
    /**
     * Reused list: loadCourseDetail clears and refills it instead of replacing it, so a
     * ServiceAdapter holding this reference sees new rows after notifyDataSetChanged.
     */
    public ArrayList<MyClassServicesBean> serviceItems;
    public ServiceAdapter serviceAdapter;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_byMoney)
    TextView tvByMoney;
    @BindView(R.id.tv_close_left)
    TextView tvCloseLeft;
    @BindView(R.id.tv_close_right)
    TextView tvCloseRight;
    @BindView(R.id.tv_completeSearch)
    TextView tvCompleteSearch;
    @BindView(R.id.tv_discountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    public long pendingCourseId;
    /**
     * The complete schedule's scheduleGroupFlag. A value of 1 means grouped sections shown in
     * courseHierarchyView; any other value means a flat list. refreshAfterLoad forces 0 when the
     * schedule load fails on first load.
     */
    public int courseMode;
    public CourseScheduleListResponse.CourseScheduleList courseData;
    public LivingScheduleAdapter livingAdapter;
    /**
     * Parses every response here and also converts schedule beans into CourseScheduleItem by
     * serialising to JSON and parsing back, so search results share one item type.
     */
    public final Gson gson = new Gson();
    /**
     * Index in vodSchedules of the first schedule with homeStatus 2, or -1 when there is none. It
     * is computed after the optional reversal, so it indexes the list in its displayed order.
     */
    public int firstHomeworkIndex = -1;
    /**
     * courseMode for which the complete tab was last built, or -1 before setupExpandView first
     * runs. loadCourseSchedule compares it with the new mode to choose between refreshing and
     * rebuilding.
     */
    public int lastCourseMode = -1;
    /**
     * Grouped-mode lesson key to TaskLessonRef, refilled by rebuildHierarchy. It lets hierarchy
     * clicks find the lesson and its group and child indexes.
     */
    public final HashMap taskLessonMap = new HashMap<>();
    /**
     * Keyed by identity, not equals, because keys are the freshly converted search items.
     * filterSchedules records item to source bean. A hit in onBindItem, onItemClick or
     * isItemSelectable means the result came from the live or playback list. Cleared before every
     * search.
     */
    public final IdentityHashMap itemBeanMap = new IdentityHashMap<>();
    /**
     * Folder lesson key to FolderLessonRef, refilled by rebuildHierarchy through addFolderLesson.
     */
    public final HashMap folderLessonMap = new HashMap<>();
    /**
     * Folder group id (Long) to the CourseScheduleItem list fetched by loadGroupItems.
     * rebuildHierarchy does not clear it, so loaded groups survive rebuilds; the homework event
     * edits its items in place.
     */
    public final HashMap groupItemsMap = new HashMap<>();
    /**
     * Groups whose items are stored in groupItemsMap. loadGroupItems skips these; the homework
     * event removes changed groups so they can be fetched again.
     */
    public final HashSet loadedGroupIds = new HashSet<>();
    /**
     * Groups with a request in flight. Because loadGroupItems adds to this set as its guard, a
     * second tap during a request does nothing; success or onGroupLoadFailed removes the id.
     */
    public final HashSet loadingGroupIds = new HashSet<>();
    /**
     * Section key to folder id, filled only for top-level content nodes. onGroupLoadFailed uses it
     * to decide whether a failed group is a section or a chapter.
     */
    public final HashMap sectionIdMap = new HashMap<>();
    public final HashMap chapterIdMap = new HashMap<>();
    /**
     * Top-level folder nodes. When non-empty, rebuildHierarchy builds from the folder tree and
     * reloadCourse skips the schedule request. loadCourseSchedule replaces it with an empty list,
     * so schedule data then takes over.
     */
    public ArrayList folderSections = new ArrayList<>();

    /**
     * Status 0 shows a grey "not started" label and hides the live icon; 1 shows a red "live"
     * label with the icon. Any other value clears the label, and the icon stays visible only for
     * 2. The holder must have tvStatus and ivLiving.
     */
    public static void setLiveStatusView(ScheduleViewHolder holder, int liveStatus) {
        if (liveStatus == 0) {
            holder.tvStatus.setText("未开课");
            holder.tvStatus.setTextColor(Color.parseColor("#999999"));
            holder.ivLiving.setVisibility(View.GONE);
        } else if (liveStatus == 1) {
            holder.tvStatus.setText("直播中");
            holder.tvStatus.setTextColor(Color.parseColor("#FF4242"));
            holder.ivLiving.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setText("");
            holder.ivLiving.setVisibility(liveStatus == 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only null hides the row: an empty string still shows the container with empty text.
     */
    public static void setCumulateTimeView(ScheduleViewHolder holder, String cumulateTime) {
        holder.llCumulateTime.setVisibility(cumulateTime == null ? View.GONE : View.VISIBLE);
        if (cumulateTime != null) {
            holder.tvCumulateTime.setText(cumulateTime);
        }
    }

    /**
     * When showTime is not 1, the text is the duration end minus start, formatted by
     * DateFormatter. With showTime 1 both times are formatted, and both strings must have at least
     * 16 characters or the text is cleared.
     */
    public static void setTimeRangeTextView(ScheduleViewHolder holder, long startTime, long endTime, long showTime) {
        holder.tvTime.setVisibility(View.VISIBLE);
        if (showTime != 1L) {
            holder.tvTime.setText(DateFormatter.formatDuration(endTime - startTime));
            return;
        }
        String startStr = DateFormatter.getInstance().formatDateTime(startTime);
        String endStr = DateFormatter.getInstance().formatDateTime(endTime);
        if (!TextUtils.isEmpty(startStr) && startStr.length() >= 16 && !TextUtils.isEmpty(endStr) && endStr.length() >= 16) {
            // The start keeps its first 16 characters with dashes turned to dots; the end adds
            // only characters 10 to 16. For strings shaped like yyyy-MM-dd HH:mm:ss this gives
            // "yyyy.MM.dd 09:00 - 10:30", because character 10 of the end is its space.
            holder.tvTime.setText(startStr.substring(0, 16).replace("-", ".") + " -" + endStr.substring(10, 16).replace("-", "."));
            return;
        }
        holder.tvTime.setText("");
    }

    /**
     * Only the course id is put in the intent, so an activity started this way reads
     * isOfflineCourse as false.
     */
    public static Intent createIntent(long courseId, Context context) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        intent.putExtra("courseId", courseId);
        return intent;
    }

    /**
     * Reuses the holder stored in the view's tag; otherwise it looks up every schedule-row field
     * and tags the view. Rows built this way have rl_line2 but no rlRoot.
     */
    public static ScheduleViewHolder getViewHolder(View view) {
        Object tag = view.getTag();
        if (tag instanceof ScheduleViewHolder) {
            return (ScheduleViewHolder) tag;
        }
        ScheduleViewHolder holder = new ScheduleViewHolder();
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_tittle);
        holder.tvTeacher = (TextView) view.findViewById(R.id.tv_teacher);
        holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        holder.tvPosition = (TextView) view.findViewById(R.id.iv_myImageView);
        holder.llPingjia = (LinearLayout) view.findViewById(R.id.tv_pingjia);
        holder.llKejian = (LinearLayout) view.findViewById(R.id.tv_kejian);
        holder.ivKejian = (ImageView) view.findViewById(R.id.ivKejian);
        holder.tvKejian = (TextView) view.findViewById(R.id.tvKejian);
        holder.tvCommentNum = (TextView) view.findViewById(R.id.tv_commentNum);
        holder.tvCumulateTime = (TextView) view.findViewById(R.id.tv_cumulateTime);
        holder.rlVod = (RelativeLayout) view.findViewById(R.id.rl_vod);
        holder.llCumulateTime = (LinearLayout) view.findViewById(R.id.ll_cumulateTime);
        holder.llTask = (LinearLayout) view.findViewById(R.id.tv_task);
        holder.ivRed = (ImageView) view.findViewById(R.id.iv_red);
        holder.ivTask = (ImageView) view.findViewById(R.id.ivTask);
        holder.tvTask = (TextView) view.findViewById(R.id.tvTask);
        holder.tvRedFlower = (TextView) view.findViewById(R.id.tv_honghua);
        holder.giftView = view.findViewById(R.id.id_my_gift_not_get);
        holder.llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        holder.tvStatus = (TextView) view.findViewById(R.id.tv_des);
        holder.ivLiving = (ImageView) view.findViewById(R.id.iv_living);
        holder.line2View = view.findViewById(R.id.rl_line2);
        view.setTag(holder);
        return holder;
    }

    /**
     * Copies each live schedule into a CourseEvent and publishes the listener to DeviceInfo even
     * when permission is missing. The sync task runs on CalendarThreads.executor with the
     * application context only when calendar permission is already granted; otherwise nothing is
     * submitted. Throws if liveSchedules is still null.
     */
    public final void syncLiveSchedules() {
        ArrayList<CourseEvent> events = new ArrayList<>();
        for (NewMyCourseBean.DataBean.ScheduleListBean schedule : liveSchedules) {
            CourseEvent ev = new CourseEvent();
            ev.courseId = schedule.getCourseId();
            ev.scheduleId = schedule.getCourseScheduleId();
            ev.courseName = schedule.getCourseName();
            ev.subtitle = schedule.getScheduleName();
            ev.teacherName = schedule.getTeacherName();
            ev.startTime = schedule.getStartTime();
            ev.endTime = schedule.getEndTime();
            events.add(ev);
        }
        DeviceInfo.myCourseListener = myCourseListener;
        long courseId = this.courseId;
        if (CalendarPermission.hasCalendarPermission(this)) {
            Context ctx = getApplicationContext();
            CalendarThreads.executor.execute(new SyncTask(courseId, ctx, events));
        }
    }

    /**
     * Builds a lesson key from "folder-lesson:", the group id, ":", then item id, ":" and schedule
     * id, so the same schedule in two groups gets two keys. Progress is 100 when learnStatus is 2,
     * else learnProgress.
     */
    public final void addFolderLesson(CourseHierarchy.Section section, CourseHierarchy.Chapter chapter, long groupId,
            CourseScheduleItem item, int itemIndex) {
        if (item == null) {
            return;
        }
        String lessonId = EditTextUtils.buildLessonKeyPrefix("folder-lesson:", groupId, ":").append(item.getItemId())
                .append(":").append(item.getCourseScheduleId()).toString();
        int lProgress = item.getLearnStatus() == 2 ? 100 : item.getLearnProgress();
        CourseHierarchy.Lesson lesson = new CourseHierarchy.Lesson(lessonId, item.getScheduleName()).progress(lProgress)
                .playable(true);
        // The chapter wins over the section; with neither, the lesson is dropped from the tree but
        // still registered in folderLessonMap.
        if (chapter != null) {
            chapter.addLesson(lesson);
        } else if (section != null) {
            section.addLesson(lesson);
        }
        folderLessonMap.put(lessonId, new FolderLessonRef(item, groupId));
    }

    /**
     * Rebuilds the whole tree and replaces the view's data. The folder tree is used when present,
     * otherwise the grouped schedule. All four key maps are cleared first, so keys from the
     * previous build never resolve.
     */
    public final void rebuildHierarchy() {
        ArrayList folderSectionsLocal = folderSections;
        HashMap chapterIdMapLocal = chapterIdMap;
        HashMap sectionIdMapLocal = sectionIdMap;
        HashMap folderLessonMapLocal = folderLessonMap;
        HashMap taskLessonMapLocal = taskLessonMap;
        if (folderSectionsLocal != null && !folderSectionsLocal.isEmpty()) {
            ArrayList<CourseHierarchy.Section> list = new ArrayList<>();
            taskLessonMapLocal.clear();
            folderLessonMapLocal.clear();
            sectionIdMapLocal.clear();
            chapterIdMapLocal.clear();
            for (FolderTreeResponse.FolderNode node : (ArrayList<FolderTreeResponse.FolderNode>) folderSections) {
                if (node == null) {
                    continue;
                }
                // A top-level content node becomes a section holding lessons directly. Any other
                // node becomes a section whose chapters are the topmost content nodes below it.
                // Section progress comes from the node's learned and item counts.
                String sectionId = EditTextUtils.buildKey("folder-section:", node.getId());
                CourseHierarchy.Section section = new CourseHierarchy.Section(sectionId, node.getName())
                        .progress(node.getLearnedCount(), node.getItemCount()).progressPercent(node.getProgressPercent());
                if (node.isContentNode()) {
                    sectionIdMapLocal.put(sectionId, node.getId());
                    long groupId = node.getId();
                    // Only groups already fetched by loadGroupItems have items, so an unloaded
                    // group shows as an empty section or chapter until it is expanded.
                    List items = (List) groupItemsMap.get(groupId);
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            addFolderLesson(section, null, groupId, (CourseScheduleItem) items.get(i), i);
                        }
                    }
                } else {
                    ArrayList fallbackSections = new ArrayList<>();
                    collectLeafSections(node.getChildren(), fallbackSections);
                    for (FolderTreeResponse.FolderNode fallback : (ArrayList<FolderTreeResponse.FolderNode>) fallbackSections) {
                        String chapterId = EditTextUtils.buildKey("folder-chapter:", fallback.getId());
                        CourseHierarchy.Chapter chapter = new CourseHierarchy.Chapter(chapterId, fallback.getName())
                                .progress(fallback.getLearnedCount(), fallback.getItemCount())
                                .progressPercent(fallback.getProgressPercent());
                        chapterIdMapLocal.put(chapterId, fallback.getId());
                        long groupId = fallback.getId();
                        List chapterGroupItems = (List) groupItemsMap.get(groupId);
                        if (chapterGroupItems != null) {
                            for (int j = 0; j < chapterGroupItems.size(); j++) {
                                addFolderLesson(null, chapter, groupId, (CourseScheduleItem) chapterGroupItems.get(j), j);
                            }
                        }
                        section.addChapter(chapter);
                    }
                }
                list.add(section);
            }
            courseHierarchyView.setData(list);
            hierarchyReady = true;
        } else {
            // Grouped-schedule path: each group n becomes a section keyed from "group-" and n.
            // Throws if groupList is null, which splitCourseData rules out once it has run.
            ArrayList<CourseHierarchy.Section> list = new ArrayList<>();
            taskLessonMapLocal.clear();
            folderLessonMapLocal.clear();
            sectionIdMapLocal.clear();
            chapterIdMapLocal.clear();
            for (int n = 0; n < groupList.size(); n++) {
                CourseScheduleListResponse.CourseScheduleList.ScheduleGroup group = groupList.get(n);
                CourseHierarchy.Section section = new CourseHierarchy.Section(MapBuilder.buildGroupKey("group-", n),
                        group.getGroupName());
                List<CourseScheduleListResponse.CourseScheduleList.ScheduleGroup.GroupedSchedule> scheduleList = group.getList();
                int lessonCount = 0;
                int completedCount = 0;
                if (scheduleList != null) {
                    for (int i = 0; i < scheduleList.size(); i++) {
                        CourseScheduleListResponse.CourseScheduleList.ScheduleGroup.GroupedSchedule item = scheduleList.get(i);
                        // Null entries are skipped and not counted, but i still advances, so keys
                        // keep server positions: a null at index 1 makes the next lesson
                        // "lesson-n-2-...".
                        if (item == null) {
                            continue;
                        }
                        String lessonId = StringUtils2.buildLessonPrefix("lesson-", n, "-", i, "-")
                                .append(item.getCourseScheduleId()).toString();
                        section.addLesson(new CourseHierarchy.Lesson(lessonId, item.getScheduleName())
                                .progress(item.getFinishStatus() == 1 ? 100 : 0).playable(true));
                        taskLessonMapLocal.put(lessonId, new TaskLessonRef(item, n, i));
                        lessonCount++;
                        if (item.getFinishStatus() == 1) {
                            completedCount++;
                        }
                    }
                }
                // Section progress counts finished lessons over non-null lessons, e.g. three
                // lessons with two finished gives progress(2, 3).
                section.progress(completedCount, lessonCount);
                list.add(section);
            }
            courseHierarchyView.setData(list);
            hierarchyReady = true;
        }
    }

    /**
     * Generic row binder for search results that are not live or playback beans. The position
     * falls back to index + 1 when positionNum is not positive (index 4 with positionNum 0 shows
     * "5"), and the course id falls back to courseId when the item has none.
     */
    public final ScheduleViewHolder bindScheduleItem(View view, CourseScheduleItem schedule, int index) {
        view.setVisibility(View.VISIBLE);
        ScheduleViewHolder holder = getViewHolder(view);
        holder.llBottom.setVisibility(schedule.getLiveStatus() == 2 ? View.VISIBLE : View.GONE);
        setLiveStatusView(holder, schedule.getLiveStatus());
        holder.tvTitle.setText(schedule.getScheduleName());
        holder.tvPosition.setText(String.valueOf(schedule.getPositionNum() > 0 ? schedule.getPositionNum() : index + 1));
        holder.tvTeacher.setText(schedule.getTeacherName());
        setTimeRangeTextView(holder, schedule.getStartTime(), schedule.getEndTime(), schedule.getShowTime());
        holder.giftView.setVisibility(schedule.isGiftFlag() ? View.VISIBLE : View.GONE);
        bindTaskView(holder, schedule.getHomeStatus(), schedule.getCourseExerciseType(), schedule.getExerciseId(),
                schedule.getCourseId() > 0L ? schedule.getCourseId() : courseId);
        bindAttachment(holder, schedule.isAttachment(), schedule.getCourseScheduleId());
        bindCommentView(holder, schedule.getTeacherImg(), schedule.getTeacherName(), schedule.getScheduleName(),
                schedule.getStartTime(), schedule.getEndTime(), schedule.getCourseScheduleId(), schedule.getCommentNumber());
        setCumulateTimeView(holder, schedule.getCumulateTime());
        bindRedFlower(holder, schedule.getIsShow(), schedule.getRedFlowerNum(), schedule.getFinishStatus());
        return holder;
    }

    /**
     * Sets icon, colour, label and click on every call because rows are recycled. Without an
     * attachment the label reads "no courseware", and the click goes to MyCourseActionListener
     * with code 1 instead of opening the schedule's attachment.
     */
    public final void bindAttachment(ScheduleViewHolder holder, boolean isAttachment, long scheduleId) {
        holder.ivKejian.setBackgroundResource(isAttachment ? R.drawable.ic_kejian : R.drawable.ic_kejian_no);
        holder.tvKejian.setTextColor(Color.parseColor(isAttachment ? "#555555" : "#a5a5a5"));
        holder.tvKejian.setText(isAttachment ? "查看课件" : "暂无课件");
        holder.llKejian.setOnClickListener(isAttachment ? new CourseAttachmentClickListener(this, scheduleId)
                : new MyCourseActionListener(this, 1));
    }

    /**
     * The label reads "评价（n）" with the comment count. The click listener carries teacher and
     * schedule details for the evaluation page.
     */
    public final void bindCommentView(ScheduleViewHolder holder, String teacherAvatar, String teacherName,
            String scheduleName, long startTime, long endTime, long scheduleId, long commentNum) {
        holder.tvCommentNum.setText("评价（" + commentNum + "）");
        holder.llPingjia.setOnClickListener(new EvaluateNavigationClickListener(this, teacherAvatar, teacherName,
                scheduleName, startTime, endTime, scheduleId));
    }

    /**
     * Needs courseDetail. When the course needs no homework the row is hidden and unclickable.
     * Every branch resets visibility, clickability and listener, because a recycled row may still
     * carry the previous lesson's state.
     */
    public final void bindTaskView(ScheduleViewHolder holder, int homeStatus, int courseExerciseType, long exerciseId,
            long courseId) {
        if (!courseDetail.isNeedHomework()) {
            holder.llTask.setVisibility(View.GONE);
            holder.ivRed.setVisibility(View.GONE);
            holder.llTask.setOnClickListener(null);
            return;
        }

        holder.llTask.setVisibility(View.VISIBLE);
        // The red dot shows for status 2 or 5 only.
        holder.ivRed.setVisibility((homeStatus == 2 || homeStatus == 5) ? View.VISIBLE : View.GONE);

        // Status 0 reads "no homework" and 1 reads "not published"; both are grey and unclickable.
        if (homeStatus == 0 || homeStatus == 1) {
            holder.ivTask.setBackgroundResource(R.drawable.ic_task_no);
            holder.tvTask.setTextColor(Color.parseColor("#a5a5a5"));
            holder.tvTask.setText(homeStatus == 0 ? "无作业" : "未发布");
            holder.llTask.setClickable(false);
            holder.llTask.setOnClickListener(null);
            return;
        }

        holder.llTask.setClickable(true);
        // Status 4 reads "homework submitted" and opens the result screen for this exercise.
        if (homeStatus == 4) {
            holder.ivTask.setBackgroundResource(R.drawable.ic_task_finsh);
            holder.tvTask.setTextColor(Color.parseColor("#555555"));
            holder.tvTask.setText("作业已交");
            holder.llTask.setOnClickListener(new ClassResultClickListener(this, courseExerciseType, exerciseId, courseId));
            return;
        }

        // Statuses 5 and 6 read "view review" and open the exercise through
        // CourseExerciseClickListener.
        if (homeStatus == 5 || homeStatus == 6) {
            holder.ivTask.setBackgroundResource(R.drawable.ic_see_comments_yes);
            holder.tvTask.setTextColor(Color.parseColor("#555555"));
            holder.tvTask.setText("查看点评");
            holder.llTask.setOnClickListener(new CourseExerciseClickListener(this, exerciseId, courseId));
            return;
        }

        // Every other status, 2 and 3 among them, reads "after-class homework" and opens through
        // CourseItemClickListener, which also gets the holder.
        holder.ivTask.setBackgroundResource(R.drawable.ic_task);
        holder.tvTask.setTextColor(Color.parseColor("#555555"));
        holder.tvTask.setText("课后作业");
        holder.llTask.setOnClickListener(new CourseItemClickListener(this, courseExerciseType, exerciseId, courseId, holder));
    }

    /**
     * Live-row binder. Its own holder fills only the fields this layout needs, and it passes
     * showTime 1, so the row shows a start–end range rather than a duration.
     */
    public final void bindLivingSchedule(View view, NewMyCourseBean.DataBean.ScheduleListBean schedule) {
        ScheduleViewHolder holder;
        Object tag = view.getTag();
        if (tag instanceof ScheduleViewHolder) {
            holder = (ScheduleViewHolder) tag;
        } else {
            holder = new ScheduleViewHolder();
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_tittle);
            holder.tvTeacher = (TextView) view.findViewById(R.id.tv_teacher);
            holder.tvPosition = (TextView) view.findViewById(R.id.iv_myImageView);
            holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            holder.tvStatus = (TextView) view.findViewById(R.id.tv_des);
            holder.rlRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
            holder.ivLiving = (ImageView) view.findViewById(R.id.iv_living);
            holder.tvRedFlower = (TextView) view.findViewById(R.id.tv_honghua);
            view.setTag(holder);
        }

        holder.tvTitle.setText(schedule.getScheduleName());
        // The position number is greyed while the lesson has not started (status 0).
        holder.tvPosition.setTextColor(Color.parseColor(schedule.getLiveStatus() == 0 ? "#d0d0d0" : "#222222"));
        holder.tvPosition.setText(schedule.getPositionNum());
        holder.tvTeacher.setText(schedule.getTeacherName());
        setTimeRangeTextView(holder, schedule.getStartTime(), schedule.getEndTime(), 1L);

        if (schedule.getLiveStatus() == 0) {
            // A not-started lesson whose start falls on the current day reads "live today" in red;
            // otherwise it reads a grey "not started".
            if (DateFormatter.getInstance().isSameDay(System.currentTimeMillis(), schedule.getStartTime())) {
                holder.tvStatus.setText("今日直播");
                holder.tvStatus.setTextColor(Color.parseColor("#FF4242"));
            } else {
                holder.tvStatus.setText("未开课");
                holder.tvStatus.setTextColor(Color.parseColor("#999999"));
            }
            holder.ivLiving.setVisibility(View.GONE);
        } else if (schedule.getLiveStatus() == 1) {
            holder.tvStatus.setText("直播中");
            holder.tvStatus.setTextColor(Color.parseColor("#FF4242"));
            holder.ivLiving.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setText("");
            holder.ivLiving.setVisibility(View.GONE);
        }

        holder.rlRoot.setOnClickListener(new MultiViewClickListener(8, this, schedule));
        bindRedFlower(holder, schedule.getIsShow(), schedule.getRedFlowerNum(), schedule.getFinishStatus());
    }

    /**
     * The badge shows only when isShow is exactly 1. Its text is "x" plus the count, e.g. "x3". A
     * finished lesson (finishStatus 1) gets red text and icon; any other status gets grey.
     */
    public final void bindRedFlower(ScheduleViewHolder holder, int isShowRedFlower, int redFlowerNum, int finishStatus) {
        if (isShowRedFlower != 1) {
            holder.tvRedFlower.setVisibility(View.GONE);
            return;
        }

        boolean isFinished = finishStatus == 1;
        holder.tvRedFlower.setVisibility(View.VISIBLE);
        holder.tvRedFlower.setText(Html.fromHtml("x" + redFlowerNum));
        holder.tvRedFlower.setTextColor(Color.parseColor(isFinished ? "#FF5253" : "#CCCCCC"));
        holder.tvRedFlower.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(isFinished ? R.drawable.red_flower_red : R.drawable.red_flower_gray),
                null, null, null
        );
    }

    /**
     * Playback-row binder. The course id comes straight from the schedule, which loadCourseDetail
     * set to courseId for every playback schedule. The row click goes through ClickDispatcher with
     * code 8 and the schedule.
     */
    public final void bindVodSchedule(View view, NewMyCourseBean.DataBean.ScheduleListBean schedule) {
        ScheduleViewHolder holder;
        Object tag = view.getTag();
        if (tag instanceof ScheduleViewHolder) {
            holder = (ScheduleViewHolder) tag;
        } else {
            holder = new ScheduleViewHolder();
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_tittle);
            holder.tvTeacher = (TextView) view.findViewById(R.id.tv_teacher);
            holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            holder.tvPosition = (TextView) view.findViewById(R.id.iv_myImageView);
            holder.llPingjia = (LinearLayout) view.findViewById(R.id.tv_pingjia);
            holder.llKejian = (LinearLayout) view.findViewById(R.id.tv_kejian);
            holder.ivKejian = (ImageView) view.findViewById(R.id.ivKejian);
            holder.tvKejian = (TextView) view.findViewById(R.id.tvKejian);
            holder.tvCommentNum = (TextView) view.findViewById(R.id.tv_commentNum);
            holder.tvCumulateTime = (TextView) view.findViewById(R.id.tv_cumulateTime);
            holder.rlVod = (RelativeLayout) view.findViewById(R.id.rl_vod);
            holder.llCumulateTime = (LinearLayout) view.findViewById(R.id.ll_cumulateTime);
            holder.llTask = (LinearLayout) view.findViewById(R.id.tv_task);
            holder.ivRed = (ImageView) view.findViewById(R.id.iv_red);
            holder.ivTask = (ImageView) view.findViewById(R.id.ivTask);
            holder.tvTask = (TextView) view.findViewById(R.id.tvTask);
            holder.tvRedFlower = (TextView) view.findViewById(R.id.tv_honghua);
            holder.giftView = view.findViewById(R.id.id_my_gift_not_get);
            view.setTag(holder);
        }
        holder.tvTitle.setText(schedule.getScheduleName());
        holder.tvPosition.setText(schedule.getPositionNum());
        holder.tvTeacher.setText(schedule.getTeacherName());
        setTimeRangeTextView(holder, schedule.getStartTime(), schedule.getEndTime(), schedule.getShowTime());
        holder.giftView.setVisibility(schedule.isGiftFlag() ? View.VISIBLE : View.GONE);
        bindTaskView(holder, schedule.getHomeStatus(), schedule.getCourseExerciseType(), schedule.getExerciseId(), schedule.getCourseId());
        bindAttachment(holder, schedule.isAttachment(), schedule.getCourseScheduleId());
        holder.rlVod.setOnClickListener(new ClickDispatcher(8, this, schedule));
        bindCommentView(holder, schedule.getTeacherImg(), schedule.getTeacherName(), schedule.getScheduleName(),
                schedule.getStartTime(), schedule.getEndTime(), schedule.getCourseScheduleId(), schedule.getCommentNumber());
        setCumulateTimeView(holder, schedule.getCumulateTime());
        bindRedFlower(holder, schedule.getIsShow(), schedule.getRedFlowerNum(), schedule.getFinishStatus());
    }

    // Collects the ids of all content nodes in the folder tree, recursively.
    public final void collectGroupIds(HashSet ids, List nodes) {
        for (FolderTreeResponse.FolderNode node : (List<FolderTreeResponse.FolderNode>) nodes) {
            if (node == null) {
                continue;
            }
            if (node.isContentNode()) {
                ids.add(node.getId());
            }
            collectGroupIds(ids, node.getChildren());
        }
    }

    // Collects the topmost content nodes below the given nodes.
    public final void collectLeafSections(List nodes, ArrayList result) {
        for (FolderTreeResponse.FolderNode node : (List<FolderTreeResponse.FolderNode>) nodes) {
            if (node == null) {
                continue;
            }
            if (node.isContentNode()) {
                result.add(node);
                continue;
            }
            collectLeafSections(node.getChildren(), result);
        }
    }

    /**
     * Parameters for the detail, schedule, folder-tree and red-dot requests: only courseId.
     */
    public final HttpParams buildParams() {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId, new boolean[0]);
        return params;
    }

    /**
     * Calendar permission was refused, so no schedule can be synced to the calendar.
     */
    public final void onPermissionDenied() {
        showToast("未获得日历权限，无法同步到日历");
    }

    /**
     * Nulls the field even when the dialog is not showing, so a later call is a no-op.
     */
    public final void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * With no active network it only shows a "check network" toast. Otherwise it names the network
     * as WIFI or mobile data. The size is converted from KB to bytes before formatting, e.g. 2048
     * gives 2,097,152 bytes for CommonUtil.formatFileSize.
     */
    public final void showDownloadConfirm(long fileSizeKb, String url) {
        NetworkInfo activeInfo = ((ConnectivityManager) getApplicationContext().getSystemService("connectivity"))
                .getActiveNetworkInfo();
        if (activeInfo == null) {
            showToast("请检查网络");
        } else {
            String networkLabel = ConnectivityManager.TYPE_WIFI == activeInfo.getType() ? "WIFI" : "移动数据";
            // No dialog is built while the activity is finishing or destroyed. The builder gets a
            // PdfDownloadDialogListener for this url and a CallbackRouter with code 19.
            if (!isFinishing() && !isDestroyed()) {
                MaterialDialog.b_2 builder = DialogFactory.createOkCancelDialog(this,
                        StringUtils2.buildNetworkPrefix("您当前处于", networkLabel, "网络，该课时讲义大小：")
                        .append(CommonUtil.formatFileSize(fileSizeKb * 1024L)).append("，是否下载？")
                        .toString());
                builder.v = new PdfDownloadDialogListener(this, url);
                builder.w = new CallbackRouter(19);
                builder.h();
            }
        }
    }

    /**
     * Failure path of loadCourseSchedule. On first load it substitutes an empty schedule in flat
     * mode and still calls initView, so the page appears with an empty complete list. On later
     * loads it only refreshes adapters. Nothing runs without a detail or while the activity is
     * closing.
     */
    public final void refreshAfterLoad(boolean isFirstLoad) {
        if (courseDetail != null && !isFinishing() && !isDestroyed()) {
            if (!isFirstLoad) {
                notifyAdapters();
                return;
            }
            courseData = new CourseScheduleListResponse.CourseScheduleList();
            courseMode = 0;
            splitCourseData();
            initView();
        }
    }

    @Override
    public final ArrayList search(int filterType, String keyword) {
        itemBeanMap.clear();
        if (filterType == 1) {
            return filterSchedules(keyword, liveSchedules);
        }
        if (filterType == 2) {
            return filterSchedules(keyword, vodSchedules);
        }
        ArrayList result = new ArrayList<>();
        ArrayList lessons = scheduleLessons;
        if (lessons != null && !lessons.isEmpty()) {
            for (CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule s
                    : (ArrayList<CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule>) scheduleLessons) {
                if (s != null) {
                    String name = s.getScheduleName();
                    String teacherName = s.getTeacherName();
                    boolean matched = (!TextUtils.isEmpty(name) && name.contains(keyword))
                            || (!TextUtils.isEmpty(teacherName) && teacherName.contains(keyword));
                    if (!matched) {
                        continue;
                    }
                    try {
                        Gson gson = this.gson;
                        // The JSON round trip turns an UngroupedSchedule into a
                        // CourseScheduleItem. A conversion failure drops only that entry.
                        result.add(gson.fromJson(gson.toJson(s), CourseScheduleItem.class));
                    } catch (RuntimeException e) {
                        e.getMessage();
                    }
                }
            }
        }
        return result;
    }

    /**
     * On a reload while a folder tree is present, adapters are only notified and no schedule
     * request is sent. Otherwise the complete schedule is requested.
     */
    public final void reloadCourse(boolean isFirstLoad) {
        if (!isFirstLoad) {
            ArrayList sections = folderSections;
            if (sections != null && !sections.isEmpty()) {
                notifyAdapters();
                return;
            }
        }
        loadCourseSchedule(isFirstLoad);
    }

    /**
     * Removes the group from the in-flight set without marking it loaded, so expanding it again
     * retries. The section is collapsed when its key maps back to this id; otherwise the chapter
     * key "folder-chapter:" plus the id is collapsed. Then the message is shown.
     */
    public final void onGroupLoadFailed(long groupId, String message) {
        loadingGroupIds.remove(groupId);
        if (!isFinishing() && !isDestroyed()) {
            String sectionKey = EditTextUtils.buildKey("folder-section:", groupId);
            Long sectionGroupId = (Long) sectionIdMap.get(sectionKey);
            if (sectionGroupId != null && sectionGroupId.longValue() == groupId) {
                courseHierarchyView.collapseSection(sectionKey);
            } else {
                courseHierarchyView.collapseChapter("folder-chapter:" + groupId);
            }
            showToast(message);
        }
    }

    /**
     * Records the mode in lastCourseMode before building. Mode 1 shows the hierarchy, wires its
     * binder and listeners, rebuilds it, and reveals the section index saved under courseId +
     * "expandGroup" when that index is above 0.
     */
    public final void setupExpandView() {
        if ((lastCourseMode = courseMode) == 1) {
            lvMycourseExpand.setVisibility(View.GONE);
            courseHierarchyView.setVisibility(View.VISIBLE);
            courseHierarchyView.setInternalScrollingEnabled(true);
            courseHierarchyView.setCompleteScheduleLessonItemBinder(new CourseHierarchyBinder(this));
            courseHierarchyView.setOnLessonClickListener(new ListenerDispatcher(this, 9));
            courseHierarchyView.setOnNodeExpandListener(new CourseHierarchyClickListener(this));
            rebuildHierarchy();
            int remindGroupPosition = PrefsStore.getInstance().getInt(courseId + "expandGroup", 0);
            if (remindGroupPosition > 0) {
                courseHierarchyView.revealSection(remindGroupPosition);
            }
            return;
        }
        // Flat mode creates a new adapter each time and restores the row saved by
        // ExpandScheduleAdapter.onScheduleClick under courseId + "notScheduleGroup".
        lvMycourseExpand.setVisibility(View.VISIBLE);
        courseHierarchyView.setVisibility(View.GONE);
        ExpandScheduleAdapter adapter = expandAdapter = new ExpandScheduleAdapter();
        lvMycourseExpand.setAdapter(adapter);
        int remindGroupPosition = PrefsStore.getInstance().getInt(courseId + "notScheduleGroup", 0);
        if (remindGroupPosition != 0) {
            lvMycourseExpand.setSelection(remindGroupPosition);
        }
    }

    /**
     * Matches when the exercise id equals homeworkId and the schedule's course, or courseId when
     * it is 0 or less, equals homeworkCourseId. E.g. homeworkId 7, homeworkCourseId 42, courseId
     * 42 and a schedule (7, 0) matches.
     */
    public final boolean isHomeworkTarget(long exerciseId, long itemCourseId) {
        return exerciseId == homeworkId && (itemCourseId <= 0L ? courseId : itemCourseId) == homeworkCourseId;
    }

    /**
     * Covers only the live, offline, playback and service adapters. The flat complete adapter and
     * the hierarchy are refreshed separately by the callers that change them.
     */
    public final void notifyAdapters() {
        BaseAdapter living = this.livingAdapter;
        if (living != null) {
            living.notifyDataSetChanged();
        }
        BaseAdapter offline = this.offlineAdapter;
        if (offline != null) {
            offline.notifyDataSetChanged();
        }
        BaseAdapter vod = this.vodAdapter;
        if (vod != null) {
            vod.notifyDataSetChanged();
        }
        BaseAdapter service = this.serviceAdapter;
        if (service != null) {
            service.notifyDataSetChanged();
        }
    }

    /**
     * Saves the schedule id and type 1 in preferences before launching playback. A schedule id of
     * 0 or less only shows an "invalid lesson" toast.
     */
    public final void playSchedule(CourseScheduleItem item) {
        if (item != null && item.getCourseScheduleId() > 0L) {
            long targetCourseId = item.getCourseId() > 0L ? item.getCourseId() : courseId;
            PrefsStore.getInstance().putLong("scheduleId", item.getCourseScheduleId());
            PrefsStore.getInstance().putInt("type", 1);
            CourseVideoLauncher.getInstance().playCourse(this, item.getCourseScheduleId(), targetCourseId);
            return;
        }
        showToast("课时信息无效");
    }

    @Override
    public final void onBindItem(View view, CourseScheduleItem item, int position, int type) {
        NewMyCourseBean.DataBean.ScheduleListBean schedule = (NewMyCourseBean.DataBean.ScheduleListBean) itemBeanMap.get(item);
        if (schedule != null) {
            if (type == 1) {
                bindLivingSchedule(view, schedule);
            } else if (type == 2) {
                bindVodSchedule(view, schedule);
            }
            return;
        }
        bindScheduleItem(view, item, position);
    }

    /**
     * Acts only when the click is not throttled and the complete tab is checked. It saves the
     * folder group id under a key built from courseId and "expandFolderId", then plays the item.
     */
    public final void onFolderLessonClick(FolderLessonRef ref) {
        if (!tracker.isThrottled(null) && rbComplete.isChecked()) {
            String key = StringUtils2.appendToString(new StringBuilder(), courseId, "expandFolderId");
            PrefsStore.getInstance().putLong(key, ref.groupId);
            playSchedule(ref.item);
        }
    }

    /**
     * Same guard as folder clicks. It saves the group and child indexes; setupExpandView later
     * reads the group index back to reveal that section.
     */
    public final void onTaskLessonClick(TaskLessonRef ref) {
        if (!tracker.isThrottled(null) && rbComplete.isChecked()) {
            CourseScheduleListResponse.CourseScheduleList.ScheduleGroup.GroupedSchedule item = ref.lesson;
            PrefsStore.getInstance().putInt(courseId + "expandGroup", ref.groupIndex);
            PrefsStore.getInstance().putInt(courseId + "expandGroupChild", ref.childIndex);
            PrefsStore.getInstance().putLong("scheduleId", item.getCourseScheduleId());
            PrefsStore.getInstance().putInt("type", 1);
            CourseVideoLauncher.getInstance().playCourse(this, item.getCourseScheduleId(),
                    item.getCourseId() > 0L ? item.getCourseId() : courseId);
        }
    }

    /**
     * Acts only while the live tab is checked. Unlike onVodClick, it does not check the live
     * status before launching.
     */
    public final void onLivingClick(NewMyCourseBean.DataBean.ScheduleListBean item) {
        if (!tracker.isThrottled(null) && rbLiving.isChecked()) {
            PrefsStore.getInstance().putLong("scheduleId", item.getCourseScheduleId());
            PrefsStore.getInstance().putInt("type", 1);
            CourseVideoLauncher.getInstance().playCourse(this, item.getCourseScheduleId(), item.getCourseId());
        }
    }

    /**
     * Must run after a successful detail load: the header, adapters and tab choice all read
     * courseDetail and both schedule lists. Offline courses get the offline adapter. Complete
     * online courses build the complete tab; others get a playback adapter, created once.
     */
    public final void initView() {
        bindCourseHeader();
        if (offlineCourse) {
            OfflineScheduleAdapter offline = offlineAdapter = new OfflineScheduleAdapter();
            lvMycourseLiving.setAdapter(offline);
            ServiceAdapter service = serviceAdapter = new ServiceAdapter(serviceItems);
            lvMycourseService.setAdapter(service);
        } else {
            LivingScheduleAdapter living = livingAdapter = new LivingScheduleAdapter();
            lvMycourseLiving.setAdapter(living);
            ServiceAdapter service = serviceAdapter = new ServiceAdapter(serviceItems);
            lvMycourseService.setAdapter(service);
            if (courseDetail.getIsComplete() == 0) {
                if (vodAdapter == null) {
                    VodScheduleAdapter vod = vodAdapter = new VodScheduleAdapter();
                    lvMycourseVod.setAdapter(vod);
                }
            } else {
                setupExpandView();
            }
        }
        // Search is wired only for online courses; checkTab hides the search bar for offline ones.
        if (!offlineCourse) {
            tvCompleteSearch.setOnClickListener(new ClickActionRouter(this, 9));
            etCompleteSearch.setOnEditorActionListener(new SearchActionListener(this, 1));
        }
        tvBuy.setOnClickListener(new MyCourseActionListener(this, 2));
        rbLiving.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        rbVod.setOnCheckedChangeListener(new VodCheckChangeListener(this, 1));
        rbService.setOnCheckedChangeListener(new CheckChangeDispatcher(this, 2));
        rbComplete.setOnCheckedChangeListener(new com.ralnotro.student.Activity.CheckedChangeListener(this, 1));
        rbVod.setOnClickListener(new MyCourseActionListener(this, 3));
        // Picks the initial tab after listeners are attached, so the checked-change listeners see
        // that first selection.
        updateTabVisibility(true);
        if (offlineCourse) {
            tvCloseLeft.setVisibility(View.GONE);
            tvCloseRight.setVisibility(View.GONE);
        } else {
            // Offline courses hide both bottom actions; online ones show them and create the
            // listener that syncLiveSchedules later publishes.
            if (myCourseListener == null) {
                myCourseListener = new MyCourseActivityListener(this);
            }
            tvCloseLeft.setVisibility(View.VISIBLE);
            tvCloseLeft.setOnClickListener(new MyCourseClickListener2(this, 1));
            tvCloseRight.setVisibility(View.VISIBLE);
            tvCloseRight.setOnClickListener(new MyCourseClickListener(this, 1));
        }
        viewReady = true;
    }

    /**
     * Acts only for status-2 schedules while the playback tab is checked, then stores the schedule
     * id and type 1 before launching.
     */
    public final void onVodClick(NewMyCourseBean.DataBean.ScheduleListBean item) {
        if (!tracker.isThrottled(null) && rbVod.isChecked() && item.getLiveStatus() == 2) {
            String courseIdStr = "" + item.getCourseId();
            String scheduleIdStr = "" + item.getCourseScheduleId();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("courseID", courseIdStr);
                jsonObject.put("scheduleID", scheduleIdStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsStore.getInstance().putLong("scheduleId", item.getCourseScheduleId());
            PrefsStore.getInstance().putInt("type", 1);
            CourseVideoLauncher.getInstance().playCourse(this, item.getCourseScheduleId(), item.getCourseId());
        }
    }

    /**
     * Needs courseData. Mode 1 keeps the non-null groups and empties the flat list. Other modes
     * keep non-null ungrouped lessons and empty the groups, so consumers never see nulls in these
     * lists.
     */
    public final void splitCourseData() {
        if (courseMode == 1) {
            List<CourseScheduleListResponse.CourseScheduleList.ScheduleGroup> groups = courseData.getScheduleGroup();
            groupList = new ArrayList<>();
            if (groups != null) {
                for (CourseScheduleListResponse.CourseScheduleList.ScheduleGroup g : groups) {
                    if (g != null) {
                        groupList.add(g);
                    }
                }
            }
            scheduleLessons = new ArrayList<>();
            return;
        }
        List<CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule> lessons = courseData.getNotScheduleGroup();
        scheduleLessons = new ArrayList<>();
        if (lessons != null) {
            for (CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule lesson : lessons) {
                if (lesson != null) {
                    scheduleLessons.add(lesson);
                }
            }
        }
        groupList = new ArrayList<>();
        // Flat lessons are renumbered from 1 after nulls are dropped, e.g. [a, null, b] gives a
        // "1" and b "2".
        int i = 0;
        while (i < scheduleLessons.size()) {
            CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule s =
                    (CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule) scheduleLessons.get(i);
            i++;
            s.setPositionNum(String.valueOf(i));
        }
    }

    /**
     * Every failure path calls refreshAfterLoad, so a first load still builds the page. On success
     * the new mode is stored, folderSections is reset so the hierarchy uses schedule groups, the
     * lists are split, and an open search sheet re-runs its search.
     */
    public final void loadCourseSchedule(boolean isFirstLoad) {
        GetRequest request = (GetRequest) ApiRequests.get("https://api.learning.example/api/celery/userCourse/completeSchedule",
                buildParams()).tag(this);
        request.execute(new DialogCallback(this) {
            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                refreshAfterLoad(isFirstLoad);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                String json = response.data;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                CourseScheduleListResponse resp;
                try {
                    resp = gson.fromJson(json, CourseScheduleListResponse.class);
                } catch (JsonSyntaxException e) {
                    e.getMessage();
                    showToast("完整课表数据异常，请稍后重试");
                    refreshAfterLoad(isFirstLoad);
                    return;
                }
                if (resp == null || resp.getCode() != 200) {
                    if (resp != null && !TextUtils.isEmpty(resp.getMsg())) {
                        showToast(resp.getMsg());
                    }
                    refreshAfterLoad(isFirstLoad);
                    return;
                }
                if (resp.getData() == null) {
                    showToast("暂无完整课表数据");
                    refreshAfterLoad(isFirstLoad);
                    return;
                }
                courseMode = (courseData = resp.getData()).getScheduleGroupFlag();
                folderSections = new ArrayList<>();
                splitCourseData();
                Fragment searchFragment = getSupportFragmentManager().findFragmentByTag("course_schedule_search");
                if (searchFragment instanceof CourseScheduleSearchBottomSheet) {
                    ((CourseScheduleSearchBottomSheet) searchFragment).triggerLocalSearch();
                }
                // First load builds everything through initView. Later loads refresh in place only
                // when the mode is unchanged and the matching view exists; otherwise
                // setupExpandView rebuilds the tab. E.g. lastCourseMode 0 with a flat adapter and
                // new mode 1 switches to the hierarchy.
                if (isFirstLoad) {
                    initView();
                } else {
                    notifyAdapters();
                    int oldMode = lastCourseMode;
                    int newMode = courseMode;
                    boolean canRefresh = false;
                    if (oldMode == newMode) {
                        if (newMode == 1) {
                            canRefresh = hierarchyReady;
                        } else if (expandAdapter != null) {
                            canRefresh = true;
                        }
                    }
                    if (canRefresh) {
                        if (newMode == 1) {
                            rebuildHierarchy();
                        } else {
                            BaseAdapter adapter = expandAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        setupExpandView();
                    }
                }
            }
        });
    }

    /**
     * Parses the detail, leaves when the course is marked offline (courseCate 1), splits the
     * schedules, rebuilds the service rows, and refreshes an open search sheet. It then either
     * builds the page (initialLoad) or updates the existing one.
     */
    public final void loadCourseDetail(boolean initialLoad) {
        GetRequest request = (GetRequest) ApiRequests.get("https://api.learning.example/api/celery/userCourse/detail",
                buildParams()).tag(this);
        request.execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> response) {
                String json = response.data;
                // 防止网络请求还没有回来退出当前页面，当前页面销毁，继续执行后续步骤，导致崩溃
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                NewMyCourseBean data;
                try {
                    data = gson.fromJson(json, NewMyCourseBean.class);
                } catch (JsonSyntaxException e) {
                    e.getMessage();
                    showToast("课程数据异常，请稍后重试");
                    return;
                }
                if (null != data && data.getCode() == 200) {
                    if (data.getData() == null) {
                        showToast("暂无课程数据");
                        return;
                    }
                    courseDetail = data.getData();
                    if (courseDetail.getCourseCate() == 1) {
                        showToast("该课程已下线");
                        finish();
                        return;
                    }
                    List<NewMyCourseBean.DataBean.ScheduleListBean> scheduleBeans = courseDetail.getScheduleList();
                    if (scheduleBeans == null) {
                        scheduleBeans = Collections.emptyList();
                    }
                    liveSchedules = new ArrayList<>();
                    vodSchedules = new ArrayList<>();
                    int scheduleCount = scheduleBeans.size();
                    for (int i = 0; i < scheduleCount; i++) {
                        NewMyCourseBean.DataBean.ScheduleListBean schedule = scheduleBeans.get(i);
                        if (schedule == null) {
                            continue;
                        }
                        // Numbering uses the server index, so a null slot leaves a gap: [a, null,
                        // b] gives a "1" and b "3".
                        schedule.setPositionNum(String.valueOf(i + 1));
                        if (offlineCourse) {
                            liveSchedules.add(schedule);
                        } else {
                            // Status-2 schedules of online courses go to the playback list and get
                            // the course name, id, image and total count, which their clicks later
                            // use.
                            if (schedule.getLiveStatus() == 2) {
                                schedule.setCourseName(courseDetail.getName());
                                schedule.setCourseId(courseId);
                                schedule.setCourseImage(courseDetail.getCourseImage2());
                                schedule.setAllNum(scheduleCount);
                                vodSchedules.add(schedule);
                            } else {
                                liveSchedules.add(schedule);
                            }
                        }
                    }
                    if (courseDetail.isPlaybackSortDesc()) {
                        Collections.reverse(vodSchedules);
                    }
                    firstHomeworkIndex = -1;
                    for (int i = 0; i < vodSchedules.size(); i++) {
                        if (vodSchedules.get(i).getHomeStatus() == 2) {
                            firstHomeworkIndex = i;
                            break;
                        }
                    }
                    if (serviceItems == null) {
                        serviceItems = new ArrayList<>();
                    } else {
                        serviceItems.clear();
                    }
                    // At most one service row: "electronic handouts" for offline courses,
                    // "material downloads" otherwise.
                    if (courseDetail.isNeedDatumShow()) {
                        String tittle = "资料下载";
                        if (offlineCourse) {
                            tittle = "电子讲义";
                        }
                        serviceItems.add(new MyClassServicesBean(tittle, false, R.drawable.ic_folder));
                    }
                    Fragment sc = getSupportFragmentManager().findFragmentByTag("course_schedule_search");
                    if (sc instanceof CourseScheduleSearchBottomSheet) {
                        ((CourseScheduleSearchBottomSheet) sc).triggerLocalSearch();
                    }
                    if (initialLoad) {
                        boolean pageAlive = courseDetail != null && !isFinishing() && !isDestroyed();
                        if (pageAlive) {
                            // A complete online course requests the folder tree first, with
                            // CourseListCallback told it is the initial load, and returns without
                            // calling initView here.
                            if (!offlineCourse && courseDetail.getIsComplete() == 1) {
                                GetRequest folderTreeRequest = (GetRequest) ApiRequests.get(
                                        "https://api.learning.example/api/celery/courseGroup/folderTree",
                                        buildParams()).tag(MyCourseActivity.this);
                                folderTreeRequest.execute(new CourseListCallback(MyCourseActivity.this, MyCourseActivity.this, true));
                                return;
                            }
                            MyCourseActivity.this.initView();
                        }
                    } else {
                        // Later reloads refresh the header and tab visibility without forcing a
                        // tab. Complete online courses request the folder tree again with the
                        // non-initial flag.
                        final MyCourseActivity activity = MyCourseActivity.this;
                        activity.bindCourseHeader();
                        activity.updateTabVisibility(false);
                        if (activity.offlineCourse) {
                            activity.notifyAdapters();
                        } else if (activity.courseDetail.getIsComplete() == 1) {
                            GetRequest folderTreeRequest = (GetRequest) ApiRequests.get(
                                    "https://api.learning.example/api/celery/courseGroup/folderTree",
                                    activity.buildParams()).tag(activity);
                            folderTreeRequest.execute(new CourseListCallback(activity, activity, false));
                        } else {
                            if (activity.vodAdapter == null) {
                                VodScheduleAdapter vod = activity.vodAdapter = activity.new VodScheduleAdapter();
                                activity.lvMycourseVod.setAdapter(vod);
                            }
                            activity.notifyAdapters();
                        }
                    }
                } else if (null != data && !TextUtils.isEmpty(data.getMsg())) {
                    showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Sends a request only for a positive id that is not loaded and not in flight. The add on
     * loadingGroupIds is the final guard, so a repeated tap during a request does nothing.
     */
    public final void loadGroupItems(long groupId) {
        if (groupId > 0L && !loadedGroupIds.contains(groupId) && loadingGroupIds.add(groupId)) {
            HttpParams params = new HttpParams();
            params.put("courseId", courseId, new boolean[0]);
            params.put("groupId", groupId, new boolean[0]);
            GetRequest request = (GetRequest) ApiRequests.get("https://api.learning.example/api/celery/courseGroup/folderItems",
                    params).tag(this);
            request.execute(new DialogCallback(this) {
                @Override
                public void onSuccess(HttpResult<String> response) {
                    long loadedGroupId = groupId;
                    String json = response.data;
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    ScheduleListResponse data;
                    try {
                        data = gson.fromJson(json, ScheduleListResponse.class);
                    } catch (JsonSyntaxException e) {
                        onGroupLoadFailed(loadedGroupId, "课时数据异常，请重试");
                        return;
                    }
                    // On success the id moves from in-flight to loaded, a copy of the list is
                    // stored, and the hierarchy is rebuilt. A truncated response shows a toast
                    // that only the first 200 lessons are listed.
                    if (data != null && data.getCode() == 200 && data.getData() != null) {
                        loadingGroupIds.remove(loadedGroupId);
                        loadedGroupIds.add(loadedGroupId);
                        groupItemsMap.put(loadedGroupId, new ArrayList<>(data.getData().getList()));
                        rebuildHierarchy();
                        if (data.getData().getTruncated()) {
                            showToast("该分组课时较多，当前展示前200条");
                        }
                    } else {
                        onGroupLoadFailed(loadedGroupId,
                                data != null && !TextUtils.isEmpty(data.getMsg()) ? data.getMsg() : "课时加载失败，请重试");
                    }
                }

                @Override
                public void onError(HttpResult<String> response) {
                    onGroupLoadFailed(groupId, "课时加载失败，请重试");
                }
            });
        }
    }

    /**
     * Same match rule as the flat search. Each converted item is mapped to its source bean so
     * later binding and clicks can use the live or playback handling.
     */
    public final ArrayList filterSchedules(String keyword, ArrayList schedules) {
        ArrayList result = new ArrayList<>();
        if (schedules != null && !schedules.isEmpty()) {
            for (NewMyCourseBean.DataBean.ScheduleListBean bean : (ArrayList<NewMyCourseBean.DataBean.ScheduleListBean>) schedules) {
                if (bean == null) {
                    continue;
                }
                String name = bean.getScheduleName();
                String teacherName = bean.getTeacherName();
                boolean matched = (!TextUtils.isEmpty(name) && name.contains(keyword))
                        || (!TextUtils.isEmpty(teacherName) && teacherName.contains(keyword));
                if (!matched) {
                    continue;
                }
                try {
                    CourseScheduleItem item = gson.fromJson(gson.toJson(bean), CourseScheduleItem.class);
                    result.add(item);
                    itemBeanMap.put(item, bean);
                } catch (RuntimeException e) {
                    e.getMessage();
                }
            }
        }
        return result;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1003) {
            homeworkId = 0L;
            GetRequest request = (GetRequest) ApiRequests.get("https://api.learning.example/api/celery/userCourse/redDot",
                    buildParams()).tag(this);
            request.execute(new MyCourseRedDotCallback(this, this));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        courseId = getIntent().getLongExtra("courseId", 0L);
        offlineCourse = getIntent().getBooleanExtra("isOfflineCourse", false);
        if (courseId <= 0L) {
            showToast("课程信息无效");
            finish();
            return;
        }
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String courseIdParam = StringUtils2.appendToString(new StringBuilder(), courseId, "");
        try {
            new JSONObject().put("courseID", courseIdParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadCourseDetail(true);
    }

    @Override
    public final void onDestroy() {
        MyCourseActivityListener listener = myCourseListener;
        if (DeviceInfo.myCourseListener == listener) {
            DeviceInfo.myCourseListener = null;
        }
        Dialog dialog = buyDialog;
        if (dialog != null && dialog.isShowing()) {
            buyDialog.dismiss();
        }
        Dialog dialog1 = calendarDialog;
        if (dialog1 != null && dialog1.isShowing()) {
            calendarDialog.dismiss();
        }
        buyDialog = null;
        calendarDialog = null;
        dismissLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command command) {
        if (command == null) {
            return;
        }
        String action = command.action;

        if ("课时作业".equals(action) && homeworkId > 0L) {
            NewMyCourseBean.DataBean detail = this.courseDetail;
            if (detail != null && detail.getScheduleList() != null) {
                for (NewMyCourseBean.DataBean.ScheduleListBean e : this.courseDetail.getScheduleList()) {
                    if (e != null && isHomeworkTarget(e.getExerciseId(), e.getCourseId())) {
                        // Detail schedules get homeStatus 4, the value bindTaskView shows as
                        // submitted.
                        e.setHomeStatus(4);
                    }
                }
            }
            ArrayList<CourseScheduleListResponse.CourseScheduleList.ScheduleGroup> groups = groupList;
            if (groups != null) {
                for (CourseScheduleListResponse.CourseScheduleList.ScheduleGroup r : groups) {
                    if (r.getList() == null) {
                        continue;
                    }
                    for (CourseScheduleListResponse.CourseScheduleList.ScheduleGroup.GroupedSchedule e : r.getList()) {
                        if (e != null && isHomeworkTarget(e.getExerciseId(), e.getCourseId())) {
                            e.markHomeStatusDone();
                        }
                    }
                }
            }
            ArrayList lessons = scheduleLessons;
            if (lessons != null) {
                // No null check is needed: splitCourseData drops null lessons.
                for (CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule e
                        : (ArrayList<CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule>) lessons) {
                    if (isHomeworkTarget(e.getExerciseId(), e.getCourseId())) {
                        e.markHomeStatusDone();
                    }
                }
            }
            // Changed groups leave loadedGroupIds, so the loadGroupItems calls at the end fetch
            // them again instead of being skipped.
            ArrayList dirtyGroups = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) groupItemsMap.entrySet()) {
                boolean modified = false;
                for (CourseScheduleItem sched : (List<CourseScheduleItem>) entry.getValue()) {
                    if (sched != null && isHomeworkTarget(sched.getExerciseId(), sched.getCourseId())) {
                        sched.setHomeStatus(4);
                        modified = true;
                    }
                }
                if (modified) {
                    loadedGroupIds.remove(entry.getKey());
                    dirtyGroups.add((Long) entry.getKey());
                }
            }
            // Cleared before refreshing so the views and search see the final state and a repeated
            // event changes nothing.
            homeworkId = 0L;
            notifyAdapters();
            if (courseMode == 1) {
                rebuildHierarchy();
            } else {
                BaseAdapter adapter = expandAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            Fragment scFragment = getSupportFragmentManager().findFragmentByTag("course_schedule_search");
            if (scFragment instanceof CourseScheduleSearchBottomSheet) {
                ((CourseScheduleSearchBottomSheet) scFragment).performLocalSearch();
            }
            for (Long groupId : (ArrayList<Long>) dirtyGroups) {
                loadGroupItems(groupId);
            }
        }

        if (("课时作业".equals(action) || "update_comments".equals(action)) && viewReady) {
            loadCourseDetail(false);
        }

        if ("退款重修关闭".equals(action) || "重修关闭".equals(action)) {
            finish();
        }

        if ("补签成功".equals(action)) {
            loadCourseDetail(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        OfflineWatchRecords.uploadRecords(this);
        if (viewReady) {
            loadCourseDetail(false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            JSONObject pageContent = EventTracker.buildPageInfo("我的课程详情", getClass().getName(), currentCode);
            pageContent.put("course_id", String.valueOf(courseId));
            NewMyCourseBean.DataBean detail = this.courseDetail;
            if (detail != null) {
                pageContent.put("course_name", detail.getName());
            }
            pageContent.put("course_detail_type", offlineCourse ? "线下课" : "线上普通课");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (tracker.isThrottled(null)) {
            return;
        }
        finish();
    }

    @Override
    public final void onItemClick(CourseScheduleItem item, int actionType) {
        NewMyCourseBean.DataBean.ScheduleListBean schedule = (NewMyCourseBean.DataBean.ScheduleListBean) itemBeanMap.get(item);
        if (schedule != null) {
            if (actionType == 1) {
                onLivingClick(schedule);
            } else if (actionType == 2) {
                onVodClick(schedule);
            }
            return;
        }
        if (!tracker.isThrottled(null)) {
            playSchedule(item);
        }
    }

    @Override
    public final void showAddToCalendarDialog() {
        if (!isFinishing() && !isDestroyed()) {
            long courseId = this.courseId;
            boolean forUpdate;
            if (CalendarPermission.hasCalendarPermission(this)) {
                boolean empty = EventIdStore.loadEventIds(courseId, this).isEmpty();
                forUpdate = true;
                if (empty) {
                    long calendarId = CalendarAccount.queryCalendarId(this);
                    if (calendarId != -1L) {
                        forUpdate = !CalendarEvents.queryCourseEventIds(this, calendarId, courseId).isEmpty();
                    } else {
                        forUpdate = false;
                    }
                }
            } else {
                forUpdate = false;
            }
            if (forUpdate) {
                Window window = (calendarDialog = new CalendarUpdateDeleteDialog(this)).getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.dialogWindowAnim);
                }
                CalendarUpdateDeleteDialog dialog = calendarDialog;
                // Both dialogs ask whether to import the count of live lessons into the calendar,
                // e.g. 12 live schedules gives a title with 12.
                String message = "是否将" + liveSchedules.size() + "条直播课导入到日历";
                if (message != null && !message.isEmpty()) {
                    dialog.titleView.setText(message);
                }
                calendarDialog.callback = new MyCourseCallbackListener(this);
                if (!isFinishing() && !isDestroyed() && !calendarDialog.isShowing()) {
                    calendarDialog.show();
                }
            } else {
                Window window = (buyDialog = new CalendarSyncDialog(this)).getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.dialogWindowAnim);
                }
                CalendarSyncDialog dialog = buyDialog;
                String message = "是否将" + liveSchedules.size() + "条直播课导入到日历";
                if (message != null && !message.isEmpty()) {
                    dialog.titleView.setText(message);
                }
                buyDialog.callback = new OffCoursePermissionCallback(this);
                if (!isFinishing() && !isDestroyed() && !buyDialog.isShowing()) {
                    buyDialog.show();
                }
            }
        }
    }

    @Override
    public final boolean isItemSelectable(CourseScheduleItem item, int actionType) {
        NewMyCourseBean.DataBean.ScheduleListBean schedule = (NewMyCourseBean.DataBean.ScheduleListBean) itemBeanMap.get(item);
        return schedule == null || actionType != 2 || schedule.getLiveStatus() == 2;
    }

    /**
     * Needs a non-blank trimmed keyword, otherwise it shows a hint. It hides the keyboard and does
     * nothing while a sheet already exists. The services tab maps to no index, so search never
     * opens there.
     */
    public final void onSearchClick() {
        if (tracker.isThrottled(null)) {
            return;
        }
        String keyword = EditTextUtils.getTrimmedText(etCompleteSearch);
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入课时、老师进行搜索");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(etCompleteSearch.getWindowToken(), 0);
        }
        if (getSupportFragmentManager().findFragmentByTag("course_schedule_search") != null) {
            return;
        }
        int tabIndex = -1;
        if (rbLiving.isChecked()) {
            tabIndex = 1;
        } else if (rbVod.isChecked()) {
            tabIndex = 2;
        } else if (rbComplete.isChecked()) {
            tabIndex = 0;
        }
        if (tabIndex < 0) {
            return;
        }
        itemBeanMap.clear();
        // The boolean is false only for the complete tab in grouped mode. The row layout matches
        // the binder onBindItem will use: live, playback, hierarchy lesson, or flat child row.
        CourseScheduleSearchBottomSheet sheet = CourseScheduleSearchBottomSheet.newInstance(
                courseId,
                keyword,
                tabIndex != 0 || courseMode != 1,
                tabIndex == 1 ? R.layout.item_mycoursedetail : (tabIndex == 2 ? R.layout.item_mycourse_vod
                        : (courseMode == 1 ? R.layout.item_course_hierarchy_complete_schedule : R.layout.item_mycourse_item_child)),
                tabIndex);
        sheet.show(getSupportFragmentManager(), "course_schedule_search");
    }

    /**
     * Shows only the list for the chosen tab and checks only that button. setChecked notifies the
     * listeners attached in initView when a button's state changes. The search bar is hidden for
     * offline courses and the services tab.
     */
    public final void checkTab(int checkedId) {
        boolean livingChecked = checkedId == R.id.rb_living;
        boolean vodChecked = checkedId == R.id.rb_vod;
        boolean serviceChecked = checkedId == R.id.rb_service;
        boolean completeChecked = checkedId == R.id.rb_complete;

        lvMycourseLiving.setVisibility(livingChecked ? View.VISIBLE : View.GONE);
        lvMycourseVod.setVisibility(vodChecked ? View.VISIBLE : View.GONE);
        lvMycourseService.setVisibility(serviceChecked ? View.VISIBLE : View.GONE);
        rlExpand.setVisibility(completeChecked ? View.VISIBLE : View.GONE);
        llCompleteSearch.setVisibility((offlineCourse || serviceChecked) ? View.GONE : View.VISIBLE);

        rbLiving.setChecked(livingChecked);
        rbVod.setChecked(vodChecked);
        rbService.setChecked(serviceChecked);
        rbComplete.setChecked(completeChecked);
    }

    /**
     * No-op until a detail exists. Prices are shown with a "¥" prefix. The playback tab reads
     * "lesson list" when no schedule shows times and "playback list" otherwise.
     */
    public final void bindCourseHeader() {
        if (courseDetail == null) {
            return;
        }
        rlRoot.setVisibility(View.VISIBLE);
        //如果支付完成的话,就影藏下面的那一栏
        rlBuy.setVisibility(courseDetail.isPayComplated() ? View.GONE : View.VISIBLE);
        tvDiscountPrice.setText(CommonUtils.formatNumberPlain("\u00a5" + courseDetail.getFinalMoney()));
        tvByMoney.setText(CommonUtils.formatNumberPlain("\u00a5" + courseDetail.getDepositMoney()));
        ivServiceRed.setVisibility(courseDetail.isNeedServiceRed() ? View.VISIBLE : View.GONE);
        // 课程标题名称
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText(courseDetail.getName());
        ivRed.setVisibility(courseDetail.isNeedVodRed() ? View.VISIBLE : View.GONE);
        rbVod.setText(courseDetail.isAllSchedulesNotShowTime() ? "课时列表" : "回放列表");
        // Offline courses rename the live tab to "schedule" and hide the playback red dot,
        // overriding the value set above.
        if (offlineCourse) {
            rbLiving.setText("课程表");
            ivRed.setVisibility(View.GONE);
        }
    }

    /**
     * Needs courseDetail and both schedule lists. Offline courses always show the live tab. The
     * services tab is INVISIBLE rather than GONE when there are no materials, so the layout keeps
     * its space. The live tab is selected unless this is a reload with services still checked and
     * available.
     */
    public final void updateTabVisibility(boolean isFirstLoad) {
        boolean hasLive = !liveSchedules.isEmpty();
        boolean hasVod = !vodSchedules.isEmpty();
        if (offlineCourse) {
            boolean hasService = courseDetail.isNeedDatumShow();
            rlLiving.setVisibility(View.VISIBLE);
            rlVod.setVisibility(View.GONE);
            rlComplete.setVisibility(View.GONE);
            rlService.setVisibility(hasService ? View.VISIBLE : View.INVISIBLE);
            if (isFirstLoad || !hasService || !rbService.isChecked()) {
                checkTab(R.id.rb_living);
            } else {
                checkTab(R.id.rb_service);
            }
            return;
        }
        boolean isComplete = courseDetail.getIsComplete() == 1;
        // The live tab shows when there are live lessons or no playback ones; the playback tab
        // only for non-complete courses with playback lessons. Services are INVISIBLE when exactly
        // one of live or playback exists.
        rlLiving.setVisibility(hasLive || !hasVod ? View.VISIBLE : View.GONE);
        rlVod.setVisibility(isComplete || !hasVod ? View.GONE : View.VISIBLE);
        rlComplete.setVisibility(isComplete ? View.VISIBLE : View.GONE);
        rlService.setVisibility(courseDetail.isHaveServicePro() ? View.VISIBLE
                : (hasLive == hasVod ? View.GONE : View.INVISIBLE));
        // Each condition matches a tab hidden just above, so on a reload the selection changes
        // only when the checked tab disappeared.
        boolean currentSelectionUnavailable = (rbLiving.isChecked() && !hasLive && hasVod)
                || (rbVod.isChecked() && (!hasVod || isComplete))
                || (rbComplete.isChecked() && !isComplete)
                || (rbService.isChecked() && !courseDetail.isHaveServicePro());
        if (!isFirstLoad && !currentSelectionUnavailable) {
            return;
        }
        // With playback lessons but no live ones, the complete tab is chosen for complete courses
        // and the playback tab otherwise; every other case picks live. E.g. no live, some
        // playback, isComplete 1 selects the complete tab.
        if (!hasLive && hasVod) {
            if (isComplete) {
                rbComplete.setChecked(true);
            } else {
                rbVod.setChecked(true);
            }
        } else {
            rbLiving.setChecked(true);
        }
    }

    /**
     * Flat complete-schedule list over scheduleLessons; getCount treats a null list as empty.
     */
    public final class ExpandScheduleAdapter extends BaseAdapter {
        /**
         * Saves the row position under courseId + "notScheduleGroup" for setupExpandView to
         * restore, then plays the lesson. The course id falls back to courseId. It acts only on
         * the complete tab.
         */
        public static void onScheduleClick(ExpandScheduleAdapter adapter, int position,
                CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule item) {
            MyCourseActivity activity = adapter.getActivity();
            if (!activity.tracker.isThrottled(null) && activity.rbComplete.isChecked()) {
                PrefsStore.getInstance().putInt(activity.courseId + "notScheduleGroup", position);
                PrefsStore.getInstance().putLong("scheduleId", item.getCourseScheduleId());
                PrefsStore.getInstance().putInt("type", 1);
                CourseVideoLauncher.getInstance().playCourse(adapter.getActivity(), item.getCourseScheduleId(),
                        item.getCourseId() > 0L ? item.getCourseId() : activity.courseId);
            }
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            MyCourseActivity activity = MyCourseActivity.this;
            View view;
            ScheduleViewHolder holder;
            if (convertView == null) {
                view = View.inflate(activity, R.layout.item_mycourse_item_child, null);
                holder = new ScheduleViewHolder();
                holder.tvTitle = (TextView) view.findViewById(R.id.tv_tittle);
                holder.tvTeacher = (TextView) view.findViewById(R.id.tv_teacher);
                holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                holder.tvPosition = (TextView) view.findViewById(R.id.iv_myImageView);
                holder.llPingjia = (LinearLayout) view.findViewById(R.id.tv_pingjia);
                holder.llKejian = (LinearLayout) view.findViewById(R.id.tv_kejian);
                holder.ivKejian = (ImageView) view.findViewById(R.id.ivKejian);
                holder.tvKejian = (TextView) view.findViewById(R.id.tvKejian);
                holder.tvCommentNum = (TextView) view.findViewById(R.id.tv_commentNum);
                holder.tvCumulateTime = (TextView) view.findViewById(R.id.tv_cumulateTime);
                holder.rlVod = (RelativeLayout) view.findViewById(R.id.rl_vod);
                holder.llCumulateTime = (LinearLayout) view.findViewById(R.id.ll_cumulateTime);
                holder.llTask = (LinearLayout) view.findViewById(R.id.tv_task);
                holder.ivRed = (ImageView) view.findViewById(R.id.iv_red);
                holder.ivTask = (ImageView) view.findViewById(R.id.ivTask);
                holder.tvTask = (TextView) view.findViewById(R.id.tvTask);
                holder.tvRedFlower = (TextView) view.findViewById(R.id.tv_honghua);
                holder.giftView = view.findViewById(R.id.id_my_gift_not_get);
                holder.llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
                holder.tvStatus = (TextView) view.findViewById(R.id.tv_des);
                holder.ivLiving = (ImageView) view.findViewById(R.id.iv_living);
                view.setTag(holder);
            } else {
                holder = (ScheduleViewHolder) convertView.getTag();
                view = convertView;
            }
            CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule schedule =
                    (CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule) activity.scheduleLessons.get(position);
            holder.llBottom.setVisibility(schedule.getLiveStatus() == 2 ? View.VISIBLE : View.GONE);
            MyCourseActivity.setLiveStatusView(holder, schedule.getLiveStatus());
            holder.tvTitle.setText(schedule.getScheduleName());
            holder.tvPosition.setText(schedule.getPositionNum());
            holder.tvTeacher.setText(schedule.getTeacherName());
            MyCourseActivity.setTimeRangeTextView(holder, schedule.getStartTime(), schedule.getEndTime(), schedule.getShowTime());
            holder.giftView.setVisibility(schedule.getGiftFlag() ? View.VISIBLE : View.GONE);
            activity.bindTaskView(holder, schedule.getHomeStatus(), schedule.getCourseExerciseType(), schedule.getExerciseId(),
                    schedule.getCourseId());
            activity.bindAttachment(holder, schedule.getIsAttachment(), schedule.getCourseScheduleId());
            holder.rlVod.setOnClickListener(new NotScheduleClickListener(this, position, schedule));
            activity.bindCommentView(holder, schedule.getTeacherImg(), schedule.getTeacherName(), schedule.getScheduleName(),
                    schedule.getStartTime(), schedule.getEndTime(), schedule.getCourseScheduleId(), schedule.getCommentNumber());
            MyCourseActivity.setCumulateTimeView(holder, schedule.getCumulateTime());
            activity.bindRedFlower(holder, schedule.getIsShow(), schedule.getRedFlowerNum(), schedule.getFinishStatus());
            return view;
        }

        @Override
        public final int getCount() {
            ArrayList lessons = MyCourseActivity.this.scheduleLessons;
            return lessons == null ? 0 : lessons.size();
        }

        @Override
        public final Object getItem(int i) {
            return MyCourseActivity.this.scheduleLessons.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        private MyCourseActivity getActivity() {
            return MyCourseActivity.this;
        }
    }

    /**
     * Service rows. It holds the list it was given, not a copy, so clearing and refilling
     * serviceItems changes what it shows.
     */
    public final class ServiceAdapter extends BaseAdapter {
        public final List<MyClassServicesBean> services;
        public final MyCourseActivity outer = MyCourseActivity.this;

        public ServiceAdapter(ArrayList<MyClassServicesBean> list) {
            services = list;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ServiceViewHolder serviceViewHolder;
            View view = convertView;
            if (view == null) {
                view = View.inflate(MyCourseActivity.this, R.layout.item_mycourse_services, null);
                serviceViewHolder = new ServiceViewHolder();
                serviceViewHolder.rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
                serviceViewHolder.ivTitleImage = (ImageView) view.findViewById(R.id.iv_title_image);
                serviceViewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
                serviceViewHolder.ivRed = (ImageView) view.findViewById(R.id.iv_red);
                view.setTag(serviceViewHolder);
            } else {
                serviceViewHolder = (ServiceViewHolder) view.getTag();
            }
            MyClassServicesBean myClassServicesBean = services.get(position);
            serviceViewHolder.ivTitleImage.setImageResource(myClassServicesBean.id);
            serviceViewHolder.tvName.setText(myClassServicesBean.name);
            serviceViewHolder.ivRed.setVisibility(myClassServicesBean.isRed ? View.VISIBLE : View.GONE);
            // Each row gets a ClickDispatcher with code 7 that receives the adapter but no
            // position.
            serviceViewHolder.rlItem.setOnClickListener(new app.listeners.ClickDispatcher(this, 7));
            return view;
        }

        @Override
        public final int getCount() {
            List<MyClassServicesBean> list = services;
            return list == null ? 0 : list.size();
        }

        @Override
        public final Object getItem(int i) {
            return services.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }
    }

    public static final class ServiceViewHolder {
        public RelativeLayout rlItem;
        public ImageView ivTitleImage;
        public ImageView ivRed;
        public TextView tvName;
    }

    /**
     * Playback rows read vodSchedules at call time, so a replaced list shows after
     * notifyDataSetChanged. Row state is set by bindVodSchedule.
     */
    public final class VodScheduleAdapter extends BaseAdapter {
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            MyCourseActivity activity = MyCourseActivity.this;
            View view = convertView;
            if (view == null) {
                view = View.inflate(activity, R.layout.item_mycourse_vod, null);
            }
            activity.bindVodSchedule(view, activity.vodSchedules.get(position));
            return view;
        }

        @Override
        public final int getCount() {
            ArrayList<NewMyCourseBean.DataBean.ScheduleListBean> schedules = MyCourseActivity.this.vodSchedules;
            return schedules == null ? 0 : schedules.size();
        }

        @Override
        public final Object getItem(int i) {
            return MyCourseActivity.this.vodSchedules.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }
    }

    /**
     * Live rows for online courses, bound through bindLivingSchedule from liveSchedules.
     */
    public final class LivingScheduleAdapter extends BaseAdapter {
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            MyCourseActivity activity = MyCourseActivity.this;
            View view = convertView;
            if (view == null) {
                view = View.inflate(activity, R.layout.item_mycoursedetail, null);
            }
            activity.bindLivingSchedule(view, activity.liveSchedules.get(position));
            return view;
        }

        @Override
        public final int getCount() {
            ArrayList<NewMyCourseBean.DataBean.ScheduleListBean> schedules = MyCourseActivity.this.liveSchedules;
            return schedules == null ? 0 : schedules.size();
        }

        @Override
        public final Object getItem(int i) {
            return MyCourseActivity.this.liveSchedules.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }
    }

    /**
     * Offline schedule rows, read from liveSchedules, which holds every schedule of an offline
     * course.
     */
    public final class OfflineScheduleAdapter extends BaseAdapter {
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            MyCourseActivity activity = MyCourseActivity.this;
            OfflineViewHolder holder;
            View view = convertView;
            if (view == null) {
                view = View.inflate(activity, R.layout.item_mycourse_offline_schedule, null);
                holder = new OfflineViewHolder();
                holder.tvPosition = (TextView) view.findViewById(R.id.iv_myImageView);
                holder.tvTitle = (TextView) view.findViewById(R.id.tv_tittle);
                holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                holder.tvAddress = (TextView) view.findViewById(R.id.tv_class_address);
                view.setTag(holder);
            } else {
                holder = (OfflineViewHolder) view.getTag();
            }
            NewMyCourseBean.DataBean.ScheduleListBean schedule = activity.liveSchedules.get(position);
            holder.tvPosition.setText(schedule.getPositionNum());
            holder.tvTitle.setText(schedule.getScheduleName());
            TextView timeView = holder.tvTime;
            long startTime = schedule.getStartTime();
            long endTime = schedule.getEndTime();
            // A start time of 0 reads "class time to be decided".
            if (startTime == 0L) {
                timeView.setText("上课时间：待定");
            } else if (DateFormatter.getInstance().isSameDay(startTime, endTime)) {
                // Same day: "yyyy.MM.dd (weekday)  HH:mm-HH:mm"
                Context applicationContext = activity.getApplicationContext();
                // Same-day text is the start as yyyy.MM.dd HH:mm, a dash, and the end's HH:mm. The
                // only space then gets the weekday name from Calendar.DAY_OF_WEEK (1 Sunday to 7
                // Saturday), giving "yyyy.MM.dd (weekday)  09:00-10:30".
                String start = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startTime));
                start.substring(11, 13);
                String startDotted = start.replaceAll("-", ".");
                String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(endTime)).substring(11, 16);
                String range = TextJoin.concat(startDotted, "-", end.substring(0).equals("0") ? end.substring(1, 5) : end);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(startTime));
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                String withWeekday = range.replace(" ",
                        " (" + (dayOfWeek == 1
                        ? applicationContext.getResources().getString(R.string.sunday)
                        : dayOfWeek == 2 ? applicationContext.getResources().getString(R.string.monday)
                        : dayOfWeek == 3 ? applicationContext.getResources().getString(R.string.tuseday)
                        : dayOfWeek == 4 ? applicationContext.getResources().getString(R.string.wensday)
                        : dayOfWeek == 5 ? applicationContext.getResources().getString(R.string.thursday)
                        : dayOfWeek == 6 ? applicationContext.getResources().getString(R.string.friday)
                        : dayOfWeek == 7 ? applicationContext.getResources().getString(R.string.saturday) : null)
                        + ")  ");
                timeView.setText(withWeekday.substring(0, withWeekday.length()));
            } else {
                // Multi-day ranges keep the start's first 16 characters and the end from character
                // 5, so if formatDateTime yields yyyy-MM-dd HH:mm... the end shows as MM.dd HH:mm.
                timeView.setText(DateFormatter.getInstance().formatDateTime(startTime).substring(0, 16).replace("-", ".") + " - "
                        + DateFormatter.getInstance().formatDateTime(endTime).substring(5, 16).replace("-", "."));
            }
            // An empty place reads "class address to be decided".
            holder.tvAddress.setText(TextUtils.isEmpty(schedule.getPlace()) ? "上课地址：待定" : schedule.getPlace());
            return view;
        }

        @Override
        public final int getCount() {
            ArrayList<NewMyCourseBean.DataBean.ScheduleListBean> schedules = MyCourseActivity.this.liveSchedules;
            return schedules == null ? 0 : schedules.size();
        }

        @Override
        public final Object getItem(int i) {
            return MyCourseActivity.this.liveSchedules.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }
    }

    public static final class OfflineViewHolder {
        public TextView tvPosition;
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvAddress;
    }

    /**
     * Shared by several row layouts. getViewHolder and the adapters fill only the views their
     * layout uses, so fields a given builder skips stay null.
     */
    public static final class ScheduleViewHolder {
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvTeacher;
        public TextView tvStatus;
        public TextView tvPosition;
        public TextView tvKejian;
        public TextView tvCommentNum;
        public TextView tvCumulateTime;
        public TextView tvTask;
        public TextView tvRedFlower;
        public LinearLayout llPingjia;
        public LinearLayout llKejian;
        public LinearLayout llCumulateTime;
        public LinearLayout llTask;
        public LinearLayout llBottom;
        public ImageView ivLiving;
        public ImageView ivKejian;
        public ImageView ivRed;
        public ImageView ivTask;
        public View giftView;
        public View line2View;
        public RelativeLayout rlVod;
        public RelativeLayout rlRoot;
    }

    /**
     * Value of folderLessonMap. The group id is kept so a click can remember which folder was
     * opened.
     */
    public static final class FolderLessonRef {
        public final CourseScheduleItem item;
        public final long groupId;

        public FolderLessonRef(CourseScheduleItem item, long groupId) {
            this.item = item;
            this.groupId = groupId;
        }
    }

    /**
     * Value of taskLessonMap. The group and child indexes are saved to preferences when the lesson
     * is clicked.
     */
    public static final class TaskLessonRef {
        public final CourseScheduleListResponse.CourseScheduleList.ScheduleGroup.GroupedSchedule lesson;
        public final int groupIndex;
        public final int childIndex;

        public TaskLessonRef(CourseScheduleListResponse.CourseScheduleList.ScheduleGroup.GroupedSchedule lesson,
                int groupIndex, int childIndex) {
            this.lesson = lesson;
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }
    }
}
