package com.baijiayun.livebase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.query.Query;

/**
 * A fragment whose view is the layout of getLayoutId(); subclasses set it up in init, through $
 * (a query over the view). A presenter given with setBasePresenter is started with the view and
 * ended with the fragment.
 */
public class BaseFragment extends Fragment {
    protected Query $;
    private BasePresenter basePresenter;

    /** The layout of this fragment's view (0: none). */
    public int getLayoutId() {
        return 0;
    }

    /** Sets up the view; $ is ready. */
    public void init(Bundle savedInstanceState) {
    }

    /** Extras for view models created in this fragment; none by default. */
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    public void setBasePresenter(BasePresenter presenter) {
        this.basePresenter = presenter;
    }

    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        $ = Query.with(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if ($ == null) {
            $ = Query.with(view);
        }
        init(savedInstanceState);
        if (basePresenter != null) {
            basePresenter.subscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            basePresenter.destroy();
        }
    }
}
