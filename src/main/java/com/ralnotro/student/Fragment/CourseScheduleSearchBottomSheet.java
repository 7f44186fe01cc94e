package com.ralnotro.student.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CourseSearchCallback;
import net.jalvovia.HttpManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CourseScheduleItem;
import com.ralnotro.student.netUrl.HttpRequests;

import java.util.ArrayList;
import java.util.List;

import text.EditTextUtils;

public class CourseScheduleSearchBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_COURSE_ID = "course_id";
    private static final String ARG_KEYWORD = "keyword";
    private static final String ARG_LOCAL_SEARCH = "local_search";
    private static final String ARG_ITEM_LAYOUT = "item_layout";
    private static final String ARG_SEARCH_MODE = "search_mode";
    private static final String SEARCH_URL = "https://api.course.example/api/celery/courseGroup/search";
    private static final String DEFAULT_KEYWORD = "";
    public static final int DEFAULT_INDEX = 0;

    /**
     * Every setting travels in the arguments bundle, so it survives recreation of the fragment.
     */
    public static CourseScheduleSearchBottomSheet newInstance(long courseId,
                                                              String keyword,
                                                              boolean localSearch,
                                                              int layoutRes,
                                                              int searchMode) {
        CourseScheduleSearchBottomSheet fragment = new CourseScheduleSearchBottomSheet();
        Bundle args = new Bundle();
        args.putLong(ARG_COURSE_ID, courseId);
        args.putString(ARG_KEYWORD, keyword);
        args.putBoolean(ARG_LOCAL_SEARCH, localSearch);
        args.putInt(ARG_ITEM_LAYOUT, layoutRes);
        args.putInt(ARG_SEARCH_MODE, searchMode);
        fragment.setArguments(args);
        return fragment;
    }

    public EditText searchInput;
    public View stateView;
    public ProgressBar loadingBar;
    public TextView stateText;
    public RecyclerView resultList;
    public SearchResultAdapter adapter;
    public final Gson gson = new Gson();
    public int requestCounter;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.CommentBottomSheetStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_course_schedule_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchInput = view.findViewById(R.id.et_schedule_search);
        stateView = view.findViewById(R.id.vg_schedule_search_state);
        loadingBar = view.findViewById(R.id.pb_schedule_search);
        stateText = view.findViewById(R.id.tv_schedule_search_state);
        resultList = view.findViewById(R.id.rv_schedule_search);
        resultList.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultList.setItemAnimator(null);
        resultList.setHasFixedSize(true);
        // Falls back to item_mycourse_item_child when no layout argument was given.
        adapter = new SearchResultAdapter(getArguments() == null ? R.layout.item_mycourse_item_child : getArguments().getInt(ARG_ITEM_LAYOUT, R.layout.item_mycourse_item_child));
        resultList.setAdapter(adapter);
        // items are bound and clicked through the hosting activity
        adapter.bindCallback = (itemView, item, position) -> {
            // The host is looked up on every bind. If the activity does not implement the
            // listener, or the fragment is detached, rows are left unbound.
            ItemBindListener host = null;
            if (getActivity() instanceof ItemBindListener) {
                host = (ItemBindListener) getActivity();
            }
            if (host != null) {
                host.onBindItem(itemView, item, position, getSearchMode());
            }
        };
        adapter.clickCallback = (item, position) -> {
            ItemClickListener host = null;
            if (getActivity() instanceof ItemClickListener) {
                host = (ItemClickListener) getActivity();
            }
            if (host != null) {
                host.onItemClick(item, position);
            }
        };
        view.findViewById(R.id.iv_schedule_search_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_schedule_search_action).setOnClickListener(v -> submitSearch());
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
                return true;
            }
            return false;
        });

        String keyword = getArguments() == null ? DEFAULT_KEYWORD : getArguments().getString(ARG_KEYWORD, DEFAULT_KEYWORD);
        searchInput.setText(keyword);
        searchInput.setSelection(searchInput.length());
        // Posted so the local search runs after this view is attached. By then the fragment may
        // already be gone, hence the isAdded and getView checks in triggerLocalSearch.
        view.post(this::triggerLocalSearch);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Does nothing unless the dialog is the BottomSheetDialog from onCreateDialog and it has a
        // window.
        if (!(dialog instanceof BottomSheetDialog) || dialog.getWindow() == null) {
            return;
        }
        // Keeps the window from resizing or panning when the keyboard opens, so the fixed-height
        // sheet stays where it is.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet instanceof FrameLayout) {
            FrameLayout sheet = (FrameLayout) bottomSheet;
            sheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The Material sheet container sits in a CoordinatorLayout, which is why its params
            // are cast to that type.
            ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
            // the sheet takes 82% of the screen height
            int height = Math.round(getResources().getDisplayMetrics().heightPixels * 0.82F);
            // For example, a 2400 px tall display gives Math.round(1968.0) = 1968 px.
            layoutParams.height = height;
            sheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            behavior.setPeekHeight(height);
            behavior.setSkipCollapsed(true);
            behavior.setState(3);
        }
    }

    public final void triggerLocalSearch() {
        if (!isAdded() || getView() == null || getArguments() == null
                || !getArguments().getBoolean(ARG_LOCAL_SEARCH, false)) {
            return;
        }
        performLocalSearch();
    }

    public final void performLocalSearch() {
        if (!isAdded() || getView() == null) {
            return;
        }
        // Bumping the counter makes every request id handed out earlier differ from its current
        // value. cancelTag uses the same tag the remote request sets, so no earlier remote search
        // stays in flight once a local search starts.
        requestCounter++;
        HttpManager.InstanceHolder.instance.cancelTag(this);
        showLoadingState();
        // The provider search runs synchronously on the main thread. Posting it lets the loading
        // state set just above take effect first.
        getView().post(this::searchLocally);
    }

    private void searchLocally() {
        // Posted work can arrive after the fragment was removed.
        if (!isAdded() || searchInput == null) {
            return;
        }
        SearchProvider provider = null;
        if (getActivity() instanceof SearchProvider) {
            provider = (SearchProvider) getActivity();
        }
        if (provider == null) {
            showMessage("搜索功能暂不可用");
            return;
        }
        ArrayList<CourseScheduleItem> searchResults = provider.search(getSearchMode(), EditTextUtils.getText(searchInput));
        showResults(searchResults == null ? new ArrayList<>() : searchResults);
    }

    /**
     * Requires a non-null list; both callers replace a null provider result with an empty list.
     */
    public final void showResults(List<CourseScheduleItem> results) {
        if (results.isEmpty()) {
            showMessage("未找到相关课时");
            return;
        }
        // Items with no position (zero or negative) get their 1-based index, e.g. the third result
        // with 0 becomes 3. Items that already have one keep it. This changes the objects in the
        // list the provider returned.
        for (int i = 0; i < results.size(); i++) {
            CourseScheduleItem item = results.get(i);
            if (item != null && item.getPositionNum() <= 0) {
                item.setPositionNum(i + 1);
            }
        }
        adapter.setItems(results);
        // adapter.setItems above runs even when the state views are missing; only the visibility
        // switch is skipped.
        if (stateView != null && loadingBar != null && stateText != null && resultList != null) {
            stateView.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
        }
    }

    public final void showMessage(String message) {
        if (stateView == null || loadingBar == null || stateText == null || resultList == null) {
            return;
        }
        stateView.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText(message);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the message shows.
        // The adapter is emptied so earlier results do not reappear.
        resultList.setVisibility(View.INVISIBLE);
        adapter.setItems(new ArrayList<>());
    }

    public final void submitSearch() {
        if (searchInput == null) {
            return;
        }
        String keyword = EditTextUtils.getText(searchInput);
        // An empty keyword never reaches either search path; the user only gets a toast.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(requireContext(), "请输入课时、老师进行搜索", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();

        // 判断是否是本地搜索
        if (getArguments() != null && getArguments().getBoolean(ARG_LOCAL_SEARCH, false)) {
            SearchProvider provider = null;
            if (getActivity() instanceof SearchProvider) {
                provider = (SearchProvider) getActivity();
            }
            if (provider == null) {
                showMessage("搜索功能暂不可用");
                return;
            }
            ArrayList<CourseScheduleItem> searchResults = provider.search(getSearchMode(), keyword);
            showResults(searchResults == null ? new ArrayList<>() : searchResults);
            return;
        }

        // Missing arguments give 0, which the check below rejects like any non-positive id.
        long courseId = getArguments() == null ? 0L : getArguments().getLong(ARG_COURSE_ID);
        if (courseId <= 0L) {
            showMessage("课程信息无效");
            return;
        }
        // The id is taken after the increment and passed to the callback. performLocalSearch and
        // onDestroyView bump the counter again, so comparing a response's id with requestCounter
        // tells it apart from a newer search.
        int requestId = ++requestCounter;
        HttpManager.InstanceHolder.instance.cancelTag(this);
        showLoadingState();
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        params.put("keyword", keyword);
        ((GetRequest) HttpRequests.get(SEARCH_URL, params).tag(this))
                .execute(new CourseSearchCallback(this, requestId));
    }

    /**
     * Returns -1 when there are no arguments or no mode was passed. The value goes unchanged to
     * the provider and the bind listener.
     */
    public final int getSearchMode() {
        Bundle args = getArguments();
        return args == null ? -1 : args.getInt(ARG_SEARCH_MODE, -1);
    }

    public final void showLoadingState() {
        if (stateView == null || loadingBar == null || stateText == null || resultList == null) {
            return;
        }
        stateView.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.GONE);
        resultList.setVisibility(View.INVISIBLE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any remote search still in flight and makes its id differ from the counter,
        // since the views it would fill are being destroyed.
        requestCounter++;
        HttpManager.InstanceHolder.instance.cancelTag(this);
        super.onDestroyView();
    }

    public interface ItemBindListener {
        void onBindItem(View itemView, CourseScheduleItem item, int position, int searchMode);
    }

    public interface ItemClickListener {
        void onItemClick(CourseScheduleItem item, int position);
    }

    public interface ItemLongClickListener {
        boolean onItemLongClick(CourseScheduleItem item, int position);
    }

    public interface ItemSelectableChecker {
        boolean isItemSelectable(CourseScheduleItem item, int position);
    }

    public interface SearchProvider {
        ArrayList<CourseScheduleItem> search(int searchMode, String keyword);
    }

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final View contentView;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // Clicks go to rl_vod if the layout has it, else rl_root, else the whole row. This
            // lets one holder serve different item layouts.
            View content = itemView.findViewById(R.id.rl_vod);
            if (content == null) {
                content = itemView.findViewById(R.id.rl_root);
            }
            contentView = content != null ? content : itemView;
        }
    }

    public static final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {
        public OnBindCallback bindCallback;
        public OnClickCallback clickCallback;
        public final ArrayList<CourseScheduleItem> items = new ArrayList<>();
        public final int itemLayout;

        public SearchResultAdapter(int itemLayout) {
            this.itemLayout = itemLayout;
            // Stable ids require getItemId to give each item a fixed, distinct value.
            setHasStableIds(true);
        }

        public final void setItems(List<CourseScheduleItem> newItems) {
            // Removal of the old range is signalled before the new range is inserted, both from
            // position 0. This keeps the counts RecyclerView sees consistent with items at each
            // step.
            int oldSize = items.size();
            items.clear();
            if (oldSize > 0) {
                notifyItemRangeRemoved(0, oldSize);
            }
            items.addAll(newItems);
            if (!items.isEmpty()) {
                notifyItemRangeInserted(0, items.size());
            }
        }

        @Override
        public long getItemId(int position) {
            // Uses the course schedule id, falling back to the item's own id when that is 0. Two
            // items in one list must not end up with the same id.
            CourseScheduleItem item = items.get(position);
            return item.getCourseScheduleId() != 0L
                    ? item.getCourseScheduleId()
                    : item.getItemId();
        }

        @NonNull
        @Override
        public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(itemLayout, parent, false);
            return new SearchResultViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
            CourseScheduleItem item = items.get(position);
            OnBindCallback callback = bindCallback;
            if (callback != null) {
                callback.onBind(holder.itemView, item, position);
            }
            holder.contentView.setOnClickListener(v -> {
                if (clickCallback != null) {
                    // The position is looked up at click time rather than captured at bind, so it
                    // follows the current list. indexOf matches by equals and gives -1 for an item
                    // no longer present.
                    clickCallback.onClick(item, items.indexOf(item));
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public interface OnClickCallback {
            void onClick(CourseScheduleItem item, int position);
        }

        public interface OnBindCallback {
            void onBind(View itemView, CourseScheduleItem item, int position);
        }

        /** The host that binds and handles this adapter's rows for a screen. */
        public interface BindingHost {
        }
    }
}
