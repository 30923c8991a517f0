/*
 * Supplies the video upload screen's dependencies: a VideoUploadViewModel built from the data
 * manager and scheduler provider, and a ViewModelProvider.Factory that wraps a view model.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.data.DataManager;
import com.braleria.android.factories.ViewModelProviderFactory;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoUploadFragmentModule {

    /**
     * Unscoped, so each injection builds a new VideoUploadViewModel.
     */
    @Provides
    VideoUploadViewModel provideVideoUploadViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new VideoUploadViewModel(dataManager, schedulerProvider);
    }

    /**
     * Because the view model provider is unscoped, the factory wraps its own newly built instance,
     * not one shared with other injection points.
     */
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(VideoUploadViewModel videoUploadViewModel) {
        return new ViewModelProviderFactory<>(videoUploadViewModel);
    }
}
