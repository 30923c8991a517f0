/*
 * Lets the user pick a video from the device gallery, preview it, and submit it with a headline
 * and story, while a foreground service uploads the file to a signed URL. The view model drives it
 * through the navigator callbacks: it supplies the signed URL, reports upload progress through
 * sendLocalBroadcast, and triggers the stop and success steps. A pick fills uriVideo,
 * decodableStringReceived and isVideoFileNull, which the form checks read before anything is
 * submitted. onAttach must run first, because every toolbar change casts the stored context to
 * TabContainerActivity.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.databinding.PickVideoBinding;
import com.braleria.android.helpers.FileUploadServiceHelper;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsFragment;
import com.braleria.android.ui.base.BaseFragment;
import com.braleria.android.utils.AppConstants;
import com.braleria.android.utils.SharedPrefsUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VideoUploadFragment extends BaseFragment<PickVideoBinding, VideoUploadViewModel>
        implements VideoUploadNavigator {

    public static final String FILTER_ACTION_KEY = "local_event";

    @Inject
    VideoUploadViewModel viewModel;
    /**
     * durationText holds the picked video's length as minutes.seconds text; signedUrl is the
     * upload target stored by setSignedUrl and required before submitting.
     */
    public String durationText, signedUrl;
    PickVideoBinding viewBinding;
    Intent serviceIntent;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * True when the last pick gave no usable video; it starts false and only onActivityResult
     * changes it.
     */
    private boolean isVideoFileNull;
    Context context;
    private String url;
    /**
     * Both hold the picked file's path, from two separate DATA column queries;
     * decodableStringReceived is the one handed to the upload service.
     */
    private String selectedPath, decodableStringReceived;
    private Uri uriVideo;
    private String filePath = "";

    Float  duration;
    SharedPrefsUtils prefsUtils = new SharedPrefsUtils();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Relies on onAttach having stored context, which Android runs before onCreate; the host
        // must be a TabContainerActivity or these casts throw ClassCastException. The share and
        // upload buttons hidden here come back in handleVideoUploadSuccess.
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        checkAllPermissions();
        ((TabContainerActivity)context).getContainerBinding().trendingHeading.setText(getResources().getString(R.string.upload_news));
        ((TabContainerActivity)context).getContainerBinding().trendingHeading.setVisibility(View.VISIBLE);
        ((TabContainerActivity)context).getContainerBinding().toolbarShareApp.setVisibility(View.GONE);
        ((TabContainerActivity)context).getContainerBinding().videoUpload.setVisibility(View.GONE);
    }

    public void checkAllPermissions()  {
        // Runtime permissions exist only from API 23; on older versions they are granted at
        // install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !allPermissionsGranted())  {
            requestPermission();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding = getViewDataBinding();

    }

    @Override
    public VideoUploadViewModel getViewModel() {
        // Reassigns the field, so later calls use the instance ViewModelProviders keeps for this
        // fragment, created through the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoUploadViewModel.class);
        return viewModel;
    }

    public static VideoUploadFragment newInstance() {
        // The bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        VideoUploadFragment fragment = new VideoUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void showUploadOption() {
        getFromVideoGallery();
    }

    public void getFromVideoGallery() {
        checkAllPermissions();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent, AppConstants.GALLERY);
    }

    private boolean allPermissionsGranted() {
        // Both storage permissions must be granted; if either is missing, both are requested.
        int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermission() {
        // Request code 102 marks this request in the fragment's permission result callback.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},102);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a null data intent, marks the pick as having no video.
        if ((requestCode == AppConstants.GALLERY
                            || requestCode == AppConstants.CAM)
                            && data != null) {

            // Swaps the placeholder image for the video preview.
            viewBinding.uploadVideoView.setVisibility(View.VISIBLE);
            viewBinding.imageUploadView.setVisibility(View.GONE);

            Uri selectedMedia = data.getData();
            // Images.Media.DATA and Video.Media.DATA both name the same _data column, which holds
            // the file path.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(selectedMedia, filePathColumn, null, null, null);
            // Media the resolver no longer has counts as no pick.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                isVideoFileNull = true;
                return;
            }
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            uriVideo = selectedMedia;
            decodableStringReceived = picturePath;

            // Queries the same row again for a path that MediaPlayer can open to read the length.
            selectedPath = getPath(selectedMedia);
            MediaPlayer mp = MediaPlayer.create(getContext(), Uri.parse(selectedPath));
            int timeTaken = mp.getDuration();
            // The player is released at once; it is only used to read the duration in
            // milliseconds.
            mp.release();
            // duration as "minutes.seconds"
            durationText = String.format("%d.%d", TimeUnit.MILLISECONDS.toMinutes(timeTaken),
                    TimeUnit.MILLISECONDS.toSeconds(timeTaken) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeTaken)));
            // For 65000 ms the text is 1.5 (1 minute, 65 - 60 = 5 seconds), which is parsed here
            // to 1.5f.
            duration = Float.valueOf(durationText);

            // The preview plays from the picked content URI, not from the file path.
            viewBinding.uploadVideoView.setVideoURI(selectedMedia);
            viewBinding.uploadVideoView.requestFocus();
            viewBinding.uploadVideoView.start();

            isVideoFileNull=false;

        } else {
            isVideoFileNull=true;
        }

    }




    private void uploadOnInternet(final String videoFileName) {

        // A null or empty name starts nothing; signedUrl goes along as setSignedUrl last stored
        // it, or null if that has not run.
        if(videoFileName != null && videoFileName.length()>0) {

            serviceIntent = new Intent(getActivity(), FileUploadServiceHelper.class);
            serviceIntent.putExtra(FileUploadServiceHelper.VIDEO_FILE_NAME, videoFileName);
            serviceIntent.putExtra(FileUploadServiceHelper.UPLOAD_URL_VIDEO,signedUrl);
            // The service starts a foreground upload on this action; stopUploadService sends the
            // matching stop action.
            serviceIntent.setAction(FileUploadServiceHelper.ACTION_START_FOREGROUND_SERVICE);
            if (getActivity() != null) {
                getActivity().startService(serviceIntent);
            }
        }
    }

    public void handleVideo(Uri uri, String videoFileName) {
        uploadOnInternet(videoFileName);
    }


    public void stopUploadService() {
        Intent stopIntent = new Intent(getActivity(), FileUploadServiceHelper.class);
        stopIntent.setAction(FileUploadServiceHelper.ACTION_STOP_FOREGROUND_SERVICE);
        // The stop intent is sent only on API 26 and later; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            getActivity().startService(stopIntent);
        }

    }


    /**
     * Returns the DATA column of the first row for uri, or null when the resolver returns no
     * cursor.
     */
    public String getPath(Uri uri) {
        String mediaPath = null;
        String[] filePathColumn = {MediaStore.Video.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri,
                filePathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            cursor.moveToFirst();
            mediaPath = cursor.getString(columnIndex);
            cursor.close();
            return mediaPath;
        } else {
            return null;
        }

    }



    @Override
    public void setSignedUrl(String signedUrl) {
        this.signedUrl = signedUrl;
    }


    @Override
    public void openSelectVideoDialog() {
        showUploadOption();
    }

    @Override
    public void updateCoins() {
        ((TabContainerActivity)context).getViewModel().updateCoins();
    }

    @Override
    public void handleVideoUploadSuccess() {

        // Restores the toolbar buttons hidden in onCreate and returns to the tabs screen in
        // frame_container, and only then asks the view model to deduct coins.
        DynamicTabsFragment fragment = DynamicTabsFragment.newInstance(false);
        ((TabContainerActivity)context).getContainerBinding().toolbarShareApp.setVisibility(View.VISIBLE);
        ((TabContainerActivity)context).getContainerBinding().videoUpload.setVisibility(View.VISIBLE);
        ((TabContainerActivity)context).getContainerBinding().toolbarHeading.setVisibility(View.GONE);
        ((TabContainerActivity)context).loadFragment(fragment,false,false,R.id.frame_container);
        viewModel.deductCoins();

    }

    @Override
    public void fetchFormData() {

        String headline = viewBinding.headline.getText().toString();
        String story = viewBinding.story.getText().toString();

        // Submission needs a non-empty headline and story, a signed URL and a picked video; if any
        // is missing, a toast asks the user to complete the form.
        if(headline.isEmpty() || story.isEmpty() || signedUrl==null || signedUrl.isEmpty() || isVideoFileNull) {
            Toast.makeText(context, "कृपया फॉर्म पूरा भरें।", Toast.LENGTH_SHORT).show();
        }else {

            // Coordinates are read as stored strings under the keys lat and lng.
            String latitude = prefsUtils.getStringPreference(context,"lat");
            String longitude = prefsUtils.getStringPreference(context,"lng");

            viewModel.createStory(headline, story, signedUrl, latitude, longitude);

        }

    }

    @Override
    public void sendLocalBroadcast(int progress)
    {
        // Every progress update sends the upload service another start intent for the picked path,
        // provided a pick exists.
        if(uriVideo!=null && decodableStringReceived!=null)
            handleVideo(uriVideo, decodableStringReceived);

        String headline = viewBinding.headline.getText().toString();
        String story = viewBinding.story.getText().toString();

        // Below 100, a complete form gets the view model's OK/cancel dialog; at 100 or more,
        // fetchFormData checks the form again and submits the story.
        if(progress<100) {
            if(headline.isEmpty() || story.isEmpty() || signedUrl==null || signedUrl.isEmpty() || isVideoFileNull) {
                Toast.makeText(context, "कृपया फॉर्म पूरा भरें।", Toast.LENGTH_SHORT).show();
            }else{
                viewModel.showMessageOKCancel(getActivity());
            }
        }else{
            fetchFormData();
        }

    }

    @Override
    public void showUploadSuccessDialog() {

        viewModel.showUploadCompleteDialog(getActivity());
    }

    @Override
    public void stopService() {
        stopUploadService();
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super, so the casts in onCreate and the navigator callbacks have a
        // context.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the receiver is bound only while the fragment
        // is started.
        viewModel.registerReceiver(getActivity());
    }

    @Override
    public void onStop() {
        viewModel.unregisterReceiver(getActivity());
        super.onStop();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pick_video;
    }
}
