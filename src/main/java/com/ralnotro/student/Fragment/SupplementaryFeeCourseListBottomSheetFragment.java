/*
 * Shows a bottom-sheet dialog that loads the course list for one fee type, lets the user narrow it
 * by typing and pick a course by tapping a row. feeType and selectedName arrive through
 * showDialog's arguments or through saved state, and are saved again so recreation keeps them.
 * Every resume clears the list and starts a new request. requestId is bumped on each resume and
 * each view teardown, and isRequestCurrent compares a request's captured id with the latest one to
 * spot replies that arrive too late.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.SupplementaryFeeAdapter;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.ExpressListResponse;

import common.MapBuilder;

import app.callback2.SupplementaryFeeCourseCallback;
import app.callback2.SupplementaryFeeDismissListener;
import app.callback2.SupplementaryFeeSearchWatcher;
import app.ui2.EventTracker;

import k7.i_2;

import java.util.ArrayList;

// 补交费弹窗：请求课程列表并通过搜索、点击选择回调
public class SupplementaryFeeCourseListBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Set in onStart once the sheet container exists, and cleared in onDestroyView.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    public Context context;
    /**
     * Stays 0 when neither saved state nor arguments carry "feeType". It is passed with the search
     * URL to MapBuilder.buildUrl.
     */
    public int feeType = 0;
    /**
     * Request generation counter, only ever incremented.
     */
    public int requestId;
    public String selectedName;
    public View rootView;
    public EditText searchInput;
    public ImageView loadingImage;
    public LinearLayout loadingLayout;
    public RecyclerView recyclerView;
    /**
     * Both lists are emptied on every resume. The adapter is built over displayList, so
     * displayList holds the rows on screen, and changes to it need an adapter notify.
     */
    public final ArrayList items = new ArrayList();
    public final ArrayList displayList = new ArrayList();
    public final SupplementaryFeeAdapter adapter = new SupplementaryFeeAdapter(displayList, selectedName);
    /**
     * Stays null unless the host context implements OnCourseSelectedListener.
     */
    public OnCourseSelectedListener listener;

    // 选中课程后的回调
    public interface OnCourseSelectedListener {
        void onCourseSelected(ExpressListResponse.ExpressItem item);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof OnCourseSelectedListener) {
            this.listener = (OnCourseSelectedListener) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments, so values restored after recreation win
        // over those first given to showDialog.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            this.feeType = bundle.getInt("feeType", 0);
            this.selectedName = bundle.getString("selectedName");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e("TAG", "onCreateDialog: ");
        return new BottomSheetDialog(requireContext(), R.style.CommentBottomSheetStyle);
    }

    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        FrameLayout bottomSheet;
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        View outside = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (outside != null) {
            outside.setBackgroundDrawable(new ColorDrawable(0));
        }
        bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The multiplication comes before the division. A 2400 px tall screen gives 2400 * 2 /
            // 5 = 960 px for both the sheet height and its peek height.
            int height = getResources().getDisplayMetrics().heightPixels;
            layoutParams.height = height * 2 / 5;
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels * 2 / 5);
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully at that height.
            behavior.setState(3);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        Log.e("TAG", "onCreateView: ");
        rootView = inflater.inflate(R.layout.supplementary_fee_bottom_sheet, container, false);
        loadingLayout = rootView.findViewById(R.id.ll_loading);
        loadingImage = rootView.findViewById(R.id.iv_anim_loading);
        rootView.findViewById(R.id.iv_sheet_close).setOnClickListener(new SupplementaryFeeDismissListener(this));
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Row taps go to ActivityCallbackRouter, built with this fragment and 28. Typed text goes
        // to SupplementaryFeeSearchWatcher.
        this.adapter.setOnItemClickListener(new ActivityCallbackRouter(this, 28));
        this.recyclerView.setAdapter(this.adapter);
        this.searchInput = rootView.findViewById(R.id.et_course_search);
        this.searchInput.addTextChangedListener(new SupplementaryFeeSearchWatcher(this));
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Each resume starts from an empty list and an empty search box before loading again.
        this.items.clear();
        this.displayList.clear();
        this.adapter.notifyDataSetChanged();
        this.searchInput.setText("");
        // After two resumes the counter is 2, so a late reply for request 1 fails
        // isRequestCurrent.
        int currentRequestId = this.requestId + 1;
        this.requestId = currentRequestId;
        // Cancels anything still tagged with this fragment, such as the previous resume's request.
        ImageRequests.cancel(this);
        // The new id always matches here, so this only returns when the view or the host Activity
        // is already gone.
        if (!isRequestCurrent(currentRequestId)) {
            return;
        }
        // The loading animation and loading layout appear before the GET is sent. The callback is
        // given currentRequestId for the staleness check.
        EventTracker.glideForFragment(this).load(R.drawable.m_anim_loading).centerCrop().into(this.loadingImage);
        this.loadingLayout.setVisibility(View.VISIBLE);
        ((GetRequest) ImageRequests.get(MapBuilder.buildUrl("https://api.campus-portal.example/api/granary/renewal/search?name=&type=", this.feeType), new HttpParams()).tag(this)).execute(new SupplementaryFeeCourseCallback(this, currentRequestId));
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores both values for onCreate, which prefers them to the arguments.
        outState.putInt("feeType", feeType);
        outState.putString("selectedName", selectedName);
    }

    /**
     * 网络请求是否还应更新当前界面。
     *
     * @param requestId 发起请求时捕获的序号
     * @return true 表示与当前请求一致且视图、Activity 仍可用
     */
    public boolean isRequestCurrent(int requestId) {
        // After onDestroyView, both the bumped id and the null rootView make any pending request
        // fail this check.
        Activity activity = getActivity();
        // 已销毁的界面防御
        return requestId == this.requestId && this.rootView != null && isAdded()
                && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        this.context = null;
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        ImageView imageView;
        // Invalidates the pending request before cancelling it, so a reply racing the cancel is
        // still treated as stale.
        this.requestId++;
        ImageRequests.cancel(this);
        if (this.loadingImage != null) {
            i_2 requestManager = EventTracker.glideForContext(this.loadingImage.getContext().getApplicationContext());
            imageView = this.loadingImage;
            requestManager.clear(imageView);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Detaching the adapter and nulling each view field drops references to the destroyed
            // views. onCreateView sets them again before the next onResume.
            recyclerView.setAdapter(null);
        }
        this.recyclerView = null;
        this.rootView = null;
        this.searchInput = null;
        this.loadingImage = null;
        this.loadingLayout = null;
        this.behavior = null;
        super.onDestroyView();
    }

    // 已添加或同 tag 的 Fragment 已存在时不再展示
    public void showDialog(FragmentManager fragmentManager, String tag, String selectedName, int feeType) {
        // Committing after state is saved would throw IllegalStateException, so that case also
        // returns quietly. setArguments is reached only while the fragment is not added.
        if (fragmentManager.isStateSaved()
                || isAdded()
                || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString("selectedName", selectedName);
        arguments.putInt("feeType", feeType);
        setArguments(arguments);
        // showNow commits synchronously, so the fragment is attached by the time this returns.
        super.showNow(fragmentManager, tag);
    }

}
