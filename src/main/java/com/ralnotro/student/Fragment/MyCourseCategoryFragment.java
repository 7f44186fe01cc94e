/*
 * Shows the courses of one category on a "My courses" tab, with a local search box that filters
 * the loaded list as the user types. initData fetches the category's courses, drops every item
 * whose course category is 1, and switches between the list, the search bar and the empty-state
 * group. EventBus events set needsRefresh, which onResume turns into a reload, or clear the search
 * box. A visit flag is raised the first time the tab becomes visible and consumed by
 * reportPageVisit when the tab is paused or hidden. initView must run before any network result
 * arrives, because the callbacks write to the views it looks up.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.DispatchClickListener;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.MyCourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.CodeMsgResponse;

import app.callback2.KeyboardHideFocusListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.model2.Command;
import app.model2.Position;
import app.ui2.AppUtils;
import app.ui2.EventTracker;
import toast.ToastUtils;
import callback.JsonCallback;
import net.jalvovia.HttpManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyCourseCategoryFragment extends LazyLoadBaseFragment {
   public static final int UNSET_INT = 0;
   /**
    * Set by Command events and read in onResume; initData clears it, so each flagged resume
    * reloads once.
    */
   public boolean needsRefresh;
   public long categoryId;
   /**
    * Works with visitLogPending: the first visible moment sets pending and clears firstVisit, and
    * reportPageVisit restores firstVisit so the next visible period is counted again.
    */
   public boolean firstVisit = true;
   public int position;
   public MyCourserListAdapter courseAdapter;
   /**
    * Full, unfiltered course list, and the source for search filtering; becomes null when the
    * server returns no data, and the search watcher then does nothing.
    */
   public List<MyCourseListBean.CourseItem> courses;
   public Activity activity;
   public Group emptyGroup;
   public EditText searchInput;
   /**
    * Position carried by the last sticky Position event, compared with this fragment's position
    * for "cancelHideCourse".
    */
   public int stickyCourseStatus;
   public RecyclerView courseList;
   public TextWatcher searchWatcher;
   public RelativeLayout searchLayout;
   public boolean visitLogPending;
   public String categoryName;
   public ImageView clearInputButton;
   public SmartRefreshLayout refreshLayout;
   /**
    * One list reused for every search: it is cleared and refilled on each keystroke, never
    * replaced.
    */
   public final ArrayList filteredCourses;

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_my_course_category;
   }

   public MyCourseCategoryFragment() {
      this.visitLogPending = false;
      this.categoryName = "";
      this.courses = new ArrayList();
      this.filteredCourses = new ArrayList();
   }

   /**
    * Clears needsRefresh before the request, so an event that arrives while the request is running
    * flags a further reload.
    */
   public final void initData() {
      needsRefresh = false;
      HttpParams httpParams = new HttpParams();
      httpParams.put("categoryId", categoryId, new boolean[0]);
      ImageRequests.get("https://api.coursehub.example/api/celery/userCourse/categoryCourseList", httpParams).tag(this).execute(new DialogCallback(getActivity()) {
         @Override
         public final void onSuccess(HttpResult<String> result) {
            SmartRefreshLayout layout = refreshLayout;
            // The refresh layout is null until initView has run, so it is checked before y(true)
            // is called.
            if (null != layout) {
               layout.y(true);
            }

            Gson gson = new Gson();
            CodeMsgResponse response = gson.fromJson(result.data, CodeMsgResponse.class);
            // A non-200 code only shows the server message, leaving the list and views as they
            // were.
            if (response.getCode() == 200) {
               MyCourseListBean bean = gson.fromJson(result.data, MyCourseListBean.class);
               if (bean.getData() != null && !bean.getData().isEmpty()) {
                  courses = new ArrayList(bean.getData());

                  // Drop items whose category flag is 1
                  for(int index = courses.size() - 1; index >= 0; --index) {
                     if (courses.get(index).getCourseCate() == 1) {
                        courses.remove(index);
                     }
                  }

                  // All items can be removed by the filter, for example three items that all have
                  // course category 1, so emptiness is checked again here.
                  if (courses.isEmpty()) {
                     courseList.setVisibility(View.GONE);
                     emptyGroup.setVisibility(View.VISIBLE);
                     searchLayout.setVisibility(View.GONE);
                  } else {
                     courseAdapter.setNewData(courses);
                     emptyGroup.setVisibility(View.GONE);
                     courseList.setVisibility(View.VISIBLE);
                     searchLayout.setVisibility(View.VISIBLE);
                  }
               } else {
                  // Null rather than empty, which makes the search watcher skip filtering until
                  // the next successful load.
                  courses = null;
                  courseList.setVisibility(View.GONE);
                  emptyGroup.setVisibility(View.VISIBLE);
                  searchLayout.setVisibility(View.GONE);
               }
            } else {
               ToastUtils.show(response.getMsg());
            }

         }
      });
   }

   /**
    * Setting empty text fires the search watcher, which restores the full list; the keyboard is
    * hidden even when the box is already empty.
    */
   public final void clearSearch() {
      if (searchInput != null && searchInput.getText().toString().length() > 0) {
         searchInput.setText("");
      }

      AppUtils.hideKeyboard(getActivity());
   }

   /**
    * Sticky, so the last posted Position is delivered as soon as this fragment registers in
    * initView.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN,
      sticky = true
   )
   public void onMainEventBus(Position event) {
      stickyCourseStatus = event.position;
   }

   /**
    * Priority 100 puts this subscriber ahead of lower-priority main-thread subscribers to Command.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN,
      priority = 100
   )
   public void onMainEventBus(Command event) {
      // "courseRefresh" flags every category tab, while "cancelHideCourse" flags only the tab
      // whose position matches the sticky Position value.
      if (event.action.equals("courseRefresh")) {
         this.needsRefresh = true;
      } else {
         String action = event.action;
         if (action.equals("cancelHideCourse")) {
            if (stickyCourseStatus == this.position) {
               this.needsRefresh = true;
            }
         } else if (action.equals("clearMyCourseInputText")) {
            this.clearSearch();
         }
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      reportPageVisit();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Reloads only when an event asked for it; the first load comes from lazyLoad.
      if (this.needsRefresh) {
         this.initData();
      }

      // Covers a tab that is already visible when it resumes, since setUserVisibleHint may not
      // fire again.
      if (this.firstVisit && this.visibleToUser) {
         this.visitLogPending = true;
         this.firstVisit = false;
      }

   }

   @Override
   public final void lazyLoad() {
      this.initData();
   }

   @Override
   public final void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      this.visibleToUser = isVisibleToUser;
      if (isVisibleToUser) {
         if (this.firstVisit) {
            this.visitLogPending = true;
            this.firstVisit = false;
         }
      } else {
         this.clearSearch();
         this.reportPageVisit();
      }

   }

   /**
    * Clears the search first, so the list reloaded after a successful change is shown unfiltered.
    */
   public final void changeTopStatus(int topStatus, long userCourseId) {
      this.clearSearch();
      // The body is serialised as JSON with the keys userCourseId and topStatus and posted; only
      // success triggers initData, and failures leave the list as it is.
      HashMap body = new HashMap();
      body.put("userCourseId", userCourseId);
      body.put("topStatus", topStatus);
      String json = (new Gson()).toJson(body);
      ((PostRequest)(new LoggedPostRequest("https://api.coursehub.example/api/celery/userCourse/changeTopStatus", json)).tag(this)).execute(new JsonCallback() {
         @Override
         public final void onSuccess(HttpResult<String> result) {
            initData();
         }
      });
   }

   /**
    * Does nothing unless a visit is pending; the page info carries the category id as a string and
    * the category name.
    */
   public final void reportPageVisit() {
      if (this.visitLogPending) {
         try {
            JSONObject pageInfo = EventTracker.buildPageInfo("我的课程", this.getClass().getName(), this.pageTag);
            pageInfo.put("course_type_id", String.valueOf(this.categoryId));
            pageInfo.put("course_type", this.categoryName);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The flags are reset even when building the page info throws, so one visit is never
         // reported twice.
         this.visitLogPending = false;
         this.firstVisit = true;
      }

   }

   @Override
   public final void initView(View view) {
      // EventBus rejects a second registration of the same subscriber, so a recreated view checks
      // first.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }

      // Without arguments, position and categoryId stay 0 and categoryName stays empty.
      BaseBundle arguments = this.getArguments();
      if (arguments != null) {
         this.position = arguments.getInt("pos");
         this.categoryId = arguments.getLong("categoryId");
         this.categoryName = arguments.getString("categoryName");
      }

      this.clearInputButton = (ImageView)view.findViewById(R.id.iv_clear_input);
      this.clearInputButton.setOnClickListener(new ClickDispatcher(this, 29));
      this.searchLayout = (RelativeLayout)view.findViewById(R.id.rl_my_course_search);
      this.searchInput = (EditText)view.findViewById(R.id.et_my_course_search);
      this.searchInput.setOnFocusChangeListener(new KeyboardHideFocusListener(this));
      // Removes any earlier watcher before creating a new one, so that one watcher is attached to
      // the input.
      if (this.searchWatcher != null) {
         this.searchInput.removeTextChangedListener(this.searchWatcher);
      }

      this.searchWatcher = new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            Objects.toString(text);
            if (text.length() > 0) {
               MyCourseCategoryFragment.this.clearInputButton.setVisibility(View.VISIBLE);
            } else {
               MyCourseCategoryFragment.this.clearInputButton.setVisibility(View.GONE);
            }

            // The adapter is first given the emptied filtered list and then the refilled one, so a
            // non-matching query ends with an empty list.
            if (MyCourseCategoryFragment.this.courses != null && MyCourseCategoryFragment.this.courseAdapter != null) {
               MyCourseCategoryFragment.this.filteredCourses.clear();
               MyCourseCategoryFragment.this.courseAdapter.setNewData(MyCourseCategoryFragment.this.filteredCourses);
               if (text.length() > 0) {
                  Iterator courseIterator = MyCourseCategoryFragment.this.courses.iterator();

                  while(courseIterator.hasNext()) {
                     MyCourseListBean.CourseItem course = (MyCourseListBean.CourseItem)courseIterator.next();
                     // On current Java, split("") yields one string per character, for example
                     // "ab" becomes ["a", "b"].
                     List queryChars = Arrays.asList(text.toString().split(""));
                     ArrayList nameChars = new ArrayList();
                     Collections.addAll(nameChars, course.getName().split(""));
                     // A course matches when every typed character can be taken from its name
                     boolean matched = true;
                     Iterator charIterator = queryChars.iterator();

                     while(true) {
                        if (charIterator.hasNext()) {
                           String character = (String)charIterator.next();
                           // Each matched character is removed from the name's pool, so repeats
                           // must be present in the name as well. The query "aa" fails against
                           // "abc", while "ca" matches "abc" in any order. The comparison is
                           // case-sensitive.
                           if (nameChars.contains(character)) {
                              nameChars.remove(character);
                              continue;
                           }

                           matched = false;
                        }

                        if (matched) {
                           MyCourseCategoryFragment.this.filteredCourses.add(course);
                        }
                        break;
                     }
                  }

                  MyCourseCategoryFragment.this.courseAdapter.setNewData(MyCourseCategoryFragment.this.filteredCourses);
               } else if (before > 0) {
                  MyCourseCategoryFragment.this.courseAdapter.setNewData(MyCourseCategoryFragment.this.courses);
               }

               // Tells the user that no course matched a non-empty query.
               if (text.length() > 0 && MyCourseCategoryFragment.this.filteredCourses.size() == 0) {
                  ToastUtils.show("没有相关课程");
               }

            }
         }

         @Override
         public void afterTextChanged(Editable editable) {
         }
      };
      this.searchInput.addTextChangedListener(this.searchWatcher);
      this.courseList = (RecyclerView)view.findViewById(R.id.rv_list);
      this.refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.swipe_refresh_layout);
      this.emptyGroup = (Group)view.findViewById(R.id.group_empty);
      view.findViewById(R.id.tv_listen_class).setOnClickListener(new DispatchClickListener(this, 14));
      this.courseList.setLayoutManager(new LinearLayoutManager(this.activity));
      // Starts with the empty courses list; initData later replaces the adapter data.
      this.courseAdapter = new MyCourserListAdapter(this.getContext(), this, null, this.courses);
      this.courseList.setAdapter(this.courseAdapter);
      // Pull-to-refresh is wired through the layout's b0 field.
      this.refreshLayout.b0 = new ActivityCallbackRouter(this, 27);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.activity = (Activity)context;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cancels every request tagged with this fragment, so no callback touches views after they
      // are destroyed.
      HttpManager.InstanceHolder.instance.cancelTag(this);
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

   }
}
