/*
 * Registers a Dagger subcomponent for injecting VideoUploadFragment, configured with
 * VideoUploadFragmentModule. Its builder extends AndroidInjector.Builder, so it takes a fragment
 * instance and builds an injector for that fragment.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = VideoUploadProvider_ProvideVideoUploadFragmentFactory.VideoUploadFragmentSubcomponent.class)
public abstract class VideoUploadProvider_ProvideVideoUploadFragmentFactory {
    private VideoUploadProvider_ProvideVideoUploadFragmentFactory() {
    }

    @Subcomponent(modules = VideoUploadFragmentModule.class)
    public interface VideoUploadFragmentSubcomponent extends AndroidInjector<VideoUploadFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoUploadFragment> {
        }
    }
}
