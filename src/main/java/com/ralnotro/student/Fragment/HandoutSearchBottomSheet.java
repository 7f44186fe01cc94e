/*
 * Shows a bottom-sheet search for course handouts: the user types a keyword, and submitSearch
 * hides the keyboard and calls search, which posts the keyword and the course_id argument and
 * shows a spinner, the results or a message. requestCounter numbers each search, and callbacks act
 * only while their number is still current and the sheet is added; onDestroyView bumps the counter
 * and cancels requests tagged with this fragment. The keyword is restored from saved state, or
 * else from the keyword argument. A host activity that implements OnResultListener receives the
 * items, draws each row and handles row clicks.
 */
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.JsonCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.NewDataDownloadBean;

import java.util.ArrayList;
import java.util.List;

import net.jalvovia.HttpManager;

import app.net.response.HttpResult;

import text.EditTextUtils;

import app.ui2.CommonUtils;

public class HandoutSearchBottomSheet extends BottomSheetDialogFragment {

    /**
     * Passed as the flags argument to hideSoftInputFromWindow in submitSearch, so no extra hide
     * flags are set.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Implemented by the host activity, looked up through getActivity(). A row click goes to
     * onResultLongClick, which opens or downloads the handout or opens its folder.
     */
    public interface OnResultListener {
        /**
         * Reached through selectResult for every item of a successful search and again on each row
         * bind, but only when the host implements this interface and the item is non-null.
         */
        void onResultSelected(NewDataDownloadBean.CourseDatumItem item);
        /**
         * The adapter's click handler ignores the boolean it returns.
         */
        boolean onResultLongClick(NewDataDownloadBean.CourseDatumItem item);
        /**
         * Lets the host fill the item_scholar_data row for the item; the adapter sets no text or
         * images itself.
         */
        void onResultBound(View view, NewDataDownloadBean.CourseDatumItem item);
    }

    /**
     * Parses the raw response data into NewDataDownloadBean in search.
     */
    public final Gson gson = new Gson();
    /**
     * Null after onDestroyView; submitSearch and onSaveInstanceState check for that before using
     * it.
     */
    public EditText input;
    public View stateView;
    public ProgressBar progressBar;
    public ImageView stateIcon;
    public TextView stateText;
    public RecyclerView resultList;
    /**
     * Set by createAdapter and filled by search and showMessage. It is nulled in onDestroyView,
     * after which refreshDownloadState and selectAllResults do nothing.
     */
    public ResultAdapter adapter;
    /**
     * Generation number of the latest search. search takes ++requestCounter as its id, and a
     * callback acts only if the counter still equals that id; onDestroyView also bumps it so late
     * replies are dropped.
     */
    public int requestCounter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(
                requireContext(), R.style.CommentBottomSheetStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_handout_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        input = view.findViewById(R.id.et_handout_search);
        input.setHint(hintText());
        TextView title = view.findViewById(R.id.tv_handout_search_title);
        title.setText(titleText());
        stateView = view.findViewById(R.id.vg_handout_search_state);
        progressBar = view.findViewById(R.id.pb_handout_search);
        stateIcon = view.findViewById(R.id.iv_handout_search_state);
        stateText = view.findViewById(R.id.tv_handout_search_state);
        resultList = view.findViewById(R.id.rv_handout_search);
        resultList.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultList.setItemAnimator(null);
        // createAdapter also stores the adapter in the field that search and showMessage fill.
        resultList.setAdapter(createAdapter());
        view.findViewById(R.id.tv_handout_search_close)
                .setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_handout_search_action)
                .setOnClickListener(v -> submitSearch());
        // Only the keyboard's search action submits; other actions return false so their default
        // handling still runs.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
                return true;
            }
            return false;
        });
        // Tapping the state area, which holds the spinner or a message, runs the search again with
        // the current text, acting as a retry.
        stateView.setOnClickListener(v -> submitSearch());

        // Saved state takes precedence over arguments, so after recreation the text last typed is
        // restored rather than the initial keyword; with neither, the box starts empty. Nothing is
        // searched here.
        Bundle restore = savedInstanceState != null ? savedInstanceState : getArguments();
        String keyword = restore != null ? restore.getString("keyword", "") : "";
        input.setText(keyword);
        input.setSelection(input.length());
        // Posted so that focus and the keyboard request run after the view is attached to the
        // dialog window.
        view.post(() -> {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // input is null once the view has been destroyed; in that case no keyword is saved.
        if (input != null) {
            outState.putString("keyword", input.getText().toString());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // All sizing is skipped when the dialog is not a BottomSheetDialog or has no window yet.
        if (!(dialog instanceof BottomSheetDialog)
                || dialog.getWindow() == null) {
            return;
        }
        android.view.Window window = dialog.getWindow();
        // Stops the window from resizing or panning when the keyboard opens, so the sheet keeps
        // the fixed height set below.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // design_bottom_sheet is the Material container that wraps the inflated layout; it is made
        // transparent so the layout's own background shows.
        View sheet = window.findViewById(R.id.design_bottom_sheet);
        if (!(sheet instanceof FrameLayout)) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) sheet;
        frameLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
        // The height is 82% of the screen height, rounded; on a 2000-pixel-tall display that is
        // 1640 pixels.
        int height = Math.round(getResources().getDisplayMetrics().heightPixels * 0.82f);
        layoutParams.height = height;
        frameLayout.setLayoutParams(layoutParams);

        BottomSheetBehavior<FrameLayout> bottomSheetBehavior =
                BottomSheetBehavior.from(frameLayout);
        // With peek height equal to the full height and skipCollapsed set, the sheet opens fully
        // expanded and a downward drag hides it instead of stopping at a collapsed state.
        bottomSheetBehavior.setPeekHeight(height);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        // Bumping the counter first makes any reply still in flight fail the id check; the tagged
        // requests are then cancelled.
        requestCounter++;
        HttpManager.InstanceHolder.instance.cancelTag(this);
        // With these cleared, submitSearch, refreshDownloadState and selectAllResults return early
        // after the view is gone.
        input = null;
        adapter = null;
        super.onDestroyView();
    }

    /**
     * Overridable; the same text serves as the input hint and as the toast for an empty keyword.
     */
    public String hintText() {
        return "请输入讲义名称进行搜索";
    }

    public String titleText() {
        return "搜索讲义";
    }

    /**
     * Keeps the new adapter in the adapter field, which search, showMessage and the refresh
     * methods use directly.
     */
    public RecyclerView.Adapter<?>
    createAdapter() {
        adapter = new ResultAdapter();
        return adapter;
    }

    public void search(final String keyword) {
        // course_id is read from the arguments on each call; a missing or non-positive id shows a
        // message and sends nothing.
        long courseId = getArguments() == null ? 0L : getArguments().getLong("course_id");
        if (courseId <= 0L) {
            showMessage("课程信息无效");
            return;
        }
        // Example: with requestCounter at 3 this search gets id 4; a second submit before the
        // reply raises it to 5, so the reply for id 4 is ignored. The earlier request is also
        // cancelled by tag.
        final int requestId = ++requestCounter;
        HttpManager.InstanceHolder.instance.cancelTag(this);
        showLoading();

        // The body is a JSON object with courseId and name, where name is the keyword.
        JsonObject body = new JsonObject();
        body.addProperty("courseId", courseId);
        body.addProperty("name", keyword);
        LoggedPostRequest request = new LoggedPostRequest(
                "https://service.example/api/celery/courseDatum/searchHandout",
                body.toString());
        ((PostRequest) request.tag(this)).execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                // Ignore responses for a detached sheet or a superseded search
                if (!isAdded() || requestId != requestCounter) {
                    return;
                }
                NewDataDownloadBean handoutBean;
                // A malformed body shows the parse-error message instead of throwing.
                try {
                    handoutBean = gson.fromJson(response.data, NewDataDownloadBean.class);
                } catch (JsonSyntaxException e) {
                    showMessage("搜索数据异常，请重试");
                    return;
                }
                // A null bean or any code other than 200 counts as failure; the server's msg is
                // shown when present, otherwise the generic retry text.
                if (handoutBean == null || handoutBean.getCode() != 200) {
                    String msg = handoutBean == null || TextUtils.isEmpty(handoutBean.getMsg())
                            ? "搜索失败，请重试"
                            : handoutBean.getMsg();
                    showMessage(msg);
                    return;
                }
                // A null data list is treated as no results.
                List<NewDataDownloadBean.CourseDatumItem> data = handoutBean.getData() == null
                        ? new ArrayList<NewDataDownloadBean.CourseDatumItem>()
                        : handoutBean.getData();
                // Every returned item goes to the host through selectResult before the empty check
                // and before the list is shown.
                for (NewDataDownloadBean.CourseDatumItem item : data) {
                    selectResult(item);
                }
                // No results shows the not-found message; showMessage also clears the old rows.
                if (data.isEmpty()) {
                    showMessage("未找到相关讲义");
                    return;
                }
                // The items are replaced rather than appended, so the list holds only this
                // search's results.
                adapter.items.clear();
                adapter.items.addAll(data);
                adapter.notifyDataSetChanged();
                showResults();
            }

            @Override
            public void onError(HttpResult<String> response) {
                // Same guard as onSuccess: only the current search of an added sheet shows the
                // error.
                if (isAdded() && requestId == requestCounter) {
                    showMessage("搜索失败，请重试");
                }
            }

        });
    }

    /**
     * Shared by the action button, the keyboard's search key and a tap on the state view.
     */
    public final void submitSearch() {
        if (input == null) {
            return;
        }
        String keyword = EditTextUtils.getText(input);
        // For an empty keyword the hint text is shown as a toast and no request is made.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(requireContext(), hintText(), Toast.LENGTH_SHORT).show();
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden before the search starts.
            imm.hideSoftInputFromWindow(input.getWindowToken(), DEFAULT_VALUE);
        }
        search(keyword);
    }

    /**
     * Forwards only when the host activity implements OnResultListener and the item is non-null;
     * otherwise it does nothing.
     */
    public final void selectResult(NewDataDownloadBean.CourseDatumItem item) {
        if (getActivity() instanceof OnResultListener && item != null) {
            ((OnResultListener) getActivity()).onResultSelected(item);
        }
    }

    /**
     * The three show methods each leave stateView, spinner, icon, text and list in one matching
     * state; loading shows the spinner inside stateView and hides the list.
     */
    public final void showLoading() {
        stateView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        stateIcon.setVisibility(View.GONE);
        stateText.setVisibility(View.GONE);
        resultList.setVisibility(View.GONE);
    }

    public final void showResults() {
        stateView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        stateIcon.setVisibility(View.GONE);
        stateText.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the icon and text in stateView, hides the list and empties the adapter, so no rows
     * from an earlier search remain.
     */
    public final void showMessage(String message) {
        stateView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        stateIcon.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText(message);
        resultList.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(new ArrayList<NewDataDownloadBean.CourseDatumItem>());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A plain holder; the row content is drawn by the host in onResultBound.
     */
    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public ResultViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * An inner class, not static, so that binding can reach getActivity and selectResult. The
     * fragment owns items, clearing and refilling it before calling notifyDataSetChanged.
     */
    public final class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
        public final ArrayList<NewDataDownloadBean.CourseDatumItem> items = new ArrayList<>();

        @NonNull
        @Override
        public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = CommonUtils.inflate(parent, R.layout.item_scholar_data, parent, false);
            return new ResultViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
            NewDataDownloadBean.CourseDatumItem item = items.get(position);
            // Each bind first passes the item to the host through selectResult, then lets the host
            // draw the row.
            selectResult(item);
            if (getActivity() instanceof OnResultListener) {
                ((OnResultListener) getActivity()).onResultBound(holder.itemView, item);
            }
            // The listener is set again on every bind and captures this position's item, so a
            // recycled row acts on the item it currently shows.
            holder.itemView.setOnClickListener(view -> {
                if (getActivity() instanceof OnResultListener) {
                    ((OnResultListener) getActivity()).onResultLongClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** Rebinds the listed rows so their download states are shown again. */
    public void refreshDownloadState() {
        // Does nothing once the view is destroyed and adapter is null.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes every listed item through selectResult, then rebinds all rows; returns at once when
     * adapter is null.
     */
    public void selectAllResults() {
        if (adapter == null) {
            return;
        }
        for (NewDataDownloadBean.CourseDatumItem item : adapter.items) {
            selectResult(item);
        }
        adapter.notifyDataSetChanged();
    }

}
