package com.baijiayun.livebase.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Makes a screen's view model with the given creator (the view model class has no plain
 * constructor the default factory could use, or needs arguments).
 */
public class BaseViewModelFactory implements ViewModelProvider.Factory {
    private final Function0<? extends ViewModel> creator;

    public BaseViewModelFactory(Function0<? extends ViewModel> creator) {
        this.creator = creator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel model = creator.invoke();
        if (!modelClass.isInstance(model)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return (T) model;
    }
}
