/*
 * Abstract Dagger module that declares no bindings.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import dagger.Module;

@Module
public abstract class VideoUploadProvider {
}
