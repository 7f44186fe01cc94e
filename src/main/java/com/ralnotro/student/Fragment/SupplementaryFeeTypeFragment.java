/*
 * Shows a bottom sheet listing fee categories loaded from a remote JSON file, with a loading image
 * while the request runs. A caller opens it through showWithFeeType, which stores the chosen fee
 * type in the arguments; onCreate reads it back, preferring saved state, and onSaveInstanceState
 * writes it again. onResume starts the request with a fresh requestToken and hands that token to
 * the callback. onDestroyView bumps the token and nulls the views, so isRequestCurrent turns false
 * for a response that arrives late. onStart sizes the sheet to half the screen height and expands
 * it.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.SupplementaryFeeTypeAdapter;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.CategoryListResponse2;

import app.callback2.DismissClickListener;
import app.callback2.SupplementaryFeeTypeCallback;

import app.ui2.EventTracker;

import java.util.ArrayList;

public class SupplementaryFeeTypeFragment extends BottomSheetDialogFragment {

    public interface OnFeeTypeSelectedListener {
        void onFeeTypeChosen(CategoryListResponse2.Category type);
    }

    /**
     * Marks a fee type that was never supplied; onCreate falls back to it when the key is absent
     * from the bundle it reads.
     */
    private static final int DEFAULT_VALUE = -1;

    public OnFeeTypeSelectedListener listener;
    public Context context;
    public View rootView;
    public RecyclerView recyclerView;
    public LinearLayout loadingLayout;
    public ImageView loadingImage;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public final ArrayList<CategoryListResponse2.Category> items = new ArrayList<>();
    /**
     * isRequestCurrent compares a response's token against this value, so each bump by onResume or
     * onDestroyView makes all earlier tokens stale.
     */
    public int requestToken;
    public int feeType = DEFAULT_VALUE;

    /**
     * Created once with the fragment and bound to the shared items list, so it outlives each view;
     * onDestroyView detaches it from the RecyclerView and onCreateView attaches it again.
     */
    public final SupplementaryFeeTypeAdapter adapter = new SupplementaryFeeTypeAdapter(items);

    // Whether a response for the given request token may still update the view.
    public final boolean isRequestCurrent(int token) {
        // Example: onResume sets the token to 3 and starts a request with 3; if the view is then
        // destroyed the token becomes 4, so a later check with 3 fails even while the activity is
        // still alive.
        Activity activity = getActivity();
        return token == requestToken
                && rootView != null
                && isAdded()
                && activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed();
    }

    public final void showWithFeeType(FragmentManager fragmentManager, String tag, int feeType) {
        // Returns without showing when the manager has already saved state, where the synchronous
        // commit of showNow would throw, or when this instance or another fragment with the same
        // tag is already present, which keeps two sheets from stacking.
        if (fragmentManager.isStateSaved() || isAdded() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("feeType", feeType);
        setArguments(args);
        super.showNow(fragmentManager, tag);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The listener is taken from the host only when the host implements the interface;
        // otherwise it stays null.
        if (context instanceof OnFeeTypeSelectedListener) {
            listener = (OnFeeTypeSelectedListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a value written by onSaveInstanceState survives
        // recreation; with neither bundle feeType keeps DEFAULT_VALUE.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            feeType = bundle.getInt("feeType", DEFAULT_VALUE);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e("TAG", "onCreateDialog: " );
        return new BottomSheetDialog(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("TAG", "onCreateView: " );
        rootView = inflater.inflate(R.layout.supplementary_fee_type_bottom_sheet, container, false);

        loadingLayout = rootView.findViewById(R.id.ll_loading);
        loadingImage = rootView.findViewById(R.id.iv_anim_loading);

        ImageView closeImageView = rootView.findViewById(R.id.iv_sheet_close);
        closeImageView.setOnClickListener(new DismissClickListener(this));

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        ListenerRouter itemClickListener = new ListenerRouter(this, 27);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Makes responses of requests started earlier stale.
        requestToken++;
        // Cancels requests that onResume started with tag(this).
        ImageRequests.cancel(this);
        if (loadingImage != null) {
            EventTracker.glideForContext(loadingImage.getContext().getApplicationContext())
                    .clear(loadingImage);
        }
        // Detaching the adapter lets the old RecyclerView be released while the adapter field
        // lives on.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        recyclerView = null;
        // A null rootView makes isRequestCurrent false for every token until onCreateView runs
        // again.
        rootView = null;
        loadingImage = null;
        loadingLayout = null;
        bottomSheetBehavior = null;
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        context = null;
        listener = null;
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume gets a new token, so a response from an earlier resume can no longer pass
        // isRequestCurrent.
        int token = ++requestToken;
        ImageRequests.cancel(this);

        // The check fails when the fragment is not added or its activity is finishing or
        // destroyed; then no loading image or request is started.
        if (isRequestCurrent(token)) {
            EventTracker.glideForFragment(this).load(R.drawable.m_anim_loading).centerCrop().into(loadingImage);
            loadingLayout.setVisibility(View.VISIBLE);
            HttpParams params = new HttpParams();

            ImageRequests.get("https://files.campus.example/App/json/newRenewalType.json", params)
                    .tag(this)
                    .execute(new SupplementaryFeeTypeCallback(this, token));

        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("feeType", feeType);
    }

    @Override
    public final void onStart() {
        Log.e("TAG", "onStart: " );
        super.onStart();

        Object dialogObject = getDialog();
        // The cast holds because onCreateDialog always returns a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogObject;
        if (dialog != null && dialog.getWindow() != null) {
            View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Makes the sheet container's background transparent, so the inflated layout
                // inside decides what is drawn.
                bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            FrameLayout internalContainer = dialog.getDelegate()
                    .findViewById(R.id.design_bottom_sheet);
            if (internalContainer != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) internalContainer.getLayoutParams();
                // Half the screen height in pixels; for example, 2400 px gives a 1200 px sheet.
                // The same value is used as the peek height, so the collapsed and expanded heights
                // match.
                layoutParams.height = getResources().getDisplayMetrics().heightPixels / 2;
                internalContainer.setLayoutParams(layoutParams);
                bottomSheetBehavior = BottomSheetBehavior.from(internalContainer);
                bottomSheetBehavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
