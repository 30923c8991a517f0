/*
 * Callbacks the video-upload view model makes on its screen: dialogs, the signed upload URL,
 * progress broadcasts, stopping the service and refreshing coins.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

/**
 * Interface for VideoUpload Fragment
 */

public interface VideoUploadNavigator {

    void openSelectVideoDialog();

    void setSignedUrl(String uploadUrl);

    void showUploadSuccessDialog();

    void sendLocalBroadcast(int uploadProgress);

    void stopService();

    void fetchFormData();

    void handleVideoUploadSuccess();

    void updateCoins();
}
