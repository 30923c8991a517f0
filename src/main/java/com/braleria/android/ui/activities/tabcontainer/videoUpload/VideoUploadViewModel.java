/*
 * Runs the video-upload screen's logic: it requests a signed upload URL, deducts coins, submits a
 * story, and shows the progress and completion dialogs. Network calls run asynchronously through
 * the data manager and report back through the navigator or a toast. Upload progress arrives as
 * local broadcasts, which onEvent stores in uploadProgress and applies to the progress dialog.
 * registerReceiver must run before any progress is seen. When UPLOAD_FINISHED arrives while the
 * dialog is open, the dialog closes and the navigator is asked to show the success dialog.
 */
package com.braleria.android.ui.activities.tabcontainer.videoUpload;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.general.SignedUrlResponse;
import com.braleria.android.helpers.FileUploadServiceHelper;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * VideoUpload Fragment Ui logic
 */

public class VideoUploadViewModel extends BaseViewModel<VideoUploadNavigator> {

    /**
     * Reads and writes the locally cached "totalMojoCoins" count.
     */
    public SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
    /**
     * Last progress value received, 0 until the first broadcast; it seeds a newly shown progress
     * dialog and is what submitStoryClicked sends on.
     */
    int uploadProgress;
    /**
     * Set by showMessageOKCancel and cleared by dismissDialog; while it is null, broadcasts only
     * update uploadProgress.
     */
    private ProgressDialog progressBarDialog;
    /**
     * Spinner in the progress dialog's title, kept so onEvent can hide it when the upload
     * finishes.
     */
    ProgressBar progressBar;


    public VideoUploadViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The signed-URL request is asynchronous, so the select-video dialog opens before the URL
     * arrives. setSignedUrl may be called afterwards. A failed or refused request only shows a
     * toast.
     */
    public void handleSelectVideo(View view) {
        getDataManager().getSignedUrl().enqueue(new Callback<SignedUrlResponse>() {
            @Override
            public void onResponse(Call<SignedUrlResponse> call, Response<SignedUrlResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getNavigator().setSignedUrl(response.body().getUploadUrl());
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<SignedUrlResponse> call, Throwable t) {
                Toast.makeText(BraleRiaApp.getNonUiContext(), "इंटरनेट चेक करें और फिर से प्रयास करें।", Toast.LENGTH_SHORT).show();
            }
        });
        getNavigator().openSelectVideoDialog();
    }

    /**
     * Only a successful server response lowers the stored count by 50 and asks the navigator to
     * refresh. A failure leaves the count unchanged and shows nothing. Example: a stored 120
     * becomes 70, and an absent key reads as 0 and becomes -50.
     */
    public void deductCoins() {
        getDataManager().deductCoins().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    int currentCoins = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", 0);
                    currentCoins -= 50;
                    sharedPrefsUtils.setIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", currentCoins);
                    getNavigator().updateCoins();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Passes on the last recorded progress, so 0 goes out if no broadcast has arrived yet.
     */
    public void submitStoryClicked(View view) {
        getNavigator().sendLocalBroadcast(uploadProgress);
    }


    /**
     * Only a successful response shows the thanks toast; a refused one is told like a failure.
     * handleVideoUploadSuccess runs only while a navigator is set.
     */
    public void createStory(String headline, String description, String videoUrl, String latitude, String longitude) {
        getDataManager().createStory(headline, description, videoUrl, latitude, longitude).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status becomes an IOException carrying the code, such as "HTTP 500".
                // The return stops the success toast from also showing.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Toast.makeText(BraleRiaApp.getNonUiContext(), "खबर भेजने के लिए धन्यवाद!", Toast.LENGTH_SHORT).show();
                if(getNavigator() != null){
                    getNavigator().handleVideoUploadSuccess();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(BraleRiaApp.getNonUiContext(), "इंटरनेट चेक करें और फिर से प्रयास करें।", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requires progressBarDialog to be set, which onEvent checks before calling. Nulling the field
     * makes later broadcasts skip the dialog, so a repeated UPLOAD_FINISHED cannot dismiss it
     * twice.
     */
    public void dismissDialog(Context context) {
        progressBarDialog.dismiss();
        progressBarDialog = null;
        getNavigator().showUploadSuccessDialog();
    }

    private BroadcastReceiver onEvent = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // A missing PROGRESS_KEY reads as 0 from the Bundle.
            int progress = bundle.getInt(FileUploadServiceHelper.PROGRESS_KEY);
            // Stored even while no dialog is showing, so a dialog opened later starts at this
            // value.
            uploadProgress = progress;
            if (progressBarDialog != null) {
                progressBarDialog.setProgress(progress);
                // Only the UPLOAD_FINISHED value ends the upload UI; the spinner is hidden before
                // the dialog closes.
                if (progress == FileUploadServiceHelper.UPLOAD_FINISHED) {
                    progressBar.setVisibility(View.INVISIBLE);
                    dismissDialog(context);
                }
            }
        }

    };

    public void registerReceiver(Context context) {
        // The upload service broadcasts its progress with this action.
        IntentFilter filter = new IntentFilter(FileUploadServiceHelper.FILTER_ACTION_KEY);
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
        bm.registerReceiver(onEvent, filter);
    }

    /**
     * Stops onEvent from receiving progress; an open dialog is left as it is.
     */
    public void unregisterReceiver(Context context) {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
        bm.unregisterReceiver(onEvent);
    }

    /**
     * Builds and shows the non-cancelable upload dialog. Its custom title holds two HTML-formatted
     * strings and an indeterminate spinner, above a horizontal bar. The dialog is kept in
     * progressBarDialog so onEvent can advance and close it.
     */
    public void showMessageOKCancel(Context context) {
        TextView title = new TextView(context);
        title.setText(Html.fromHtml(context.getResources().getString(R.string.uploading1)));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTextSize(20);
        title.setPadding(0, 64, 0, 0);
        title.setTypeface(null, Typeface.BOLD);

        TextView message = new TextView(context);
        message.setText(Html.fromHtml(context.getResources().getString(R.string.uploading2)));
        message.setGravity(Gravity.CENTER_HORIZONTAL);
        message.setTextSize(18);
        message.setPadding(0, 32, 0, 20);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(title);
        linearLayout.addView(message);
        linearLayout.addView(progressBar);

        progressBarDialog = new ProgressDialog(context);
        progressBarDialog.setIcon(R.drawable.braleria_logo);
        progressBarDialog.setCancelable(false);
        progressBarDialog.setCustomTitle(linearLayout);
        progressBarDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Null formats hide the number and percent labels, leaving only the bar.
        progressBarDialog.setProgressNumberFormat(null);
        progressBarDialog.setProgressPercentFormat(null);
        // Starting from the last received value means a dialog reopened mid-upload does not jump
        // back to 0.
        progressBarDialog.setProgress(uploadProgress);
        // The dialog cannot be cancelled by back or an outside touch, so this button is its only
        // way out. It asks the navigator to stop the service and resets the bar to 0.
        progressBarDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Cancel Upload", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                getNavigator().stopService();
                progressBarDialog.setProgress(0);
            }
        });
        progressBarDialog.show();

    }


    /**
     * Shows a non-cancelable dialog with the upload-complete title and one button that asks the
     * navigator to fetch the form data.
     */
    public void showUploadCompleteDialog(Context context) {
        TextView title = new TextView(context);
        title.setText(context.getResources().getString(R.string.upload_complete));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setPadding(0, 40, 0, 5);
        title.setTextSize(20);
        title.setTypeface(null, Typeface.BOLD);

        new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.all_good), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getNavigator().fetchFormData();
                    }
                })
                .create().show();
    }

}
