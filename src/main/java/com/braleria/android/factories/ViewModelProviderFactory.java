package com.braleria.android.factories;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

/**
 * Hands ViewModelProviders the one view model it was built with, already carrying its Dagger
 * dependencies, for whichever view model class is asked.
 */
public class ViewModelProviderFactory<V extends ViewModel> extends ViewModelProvider.NewInstanceFactory {

    private final V mViewModel;

    public ViewModelProviderFactory(V viewModel) {
        this.mViewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(mViewModel.getClass())) {
            return (T) mViewModel;
        }
        throw new IllegalArgumentException("Unknown class name " + modelClass.getName());
    }
}
