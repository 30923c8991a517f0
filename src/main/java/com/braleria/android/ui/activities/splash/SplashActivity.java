/*
 * Launch screen that decides where to send the user once startup checks finish. On each resume it
 * fetches deferred app link data and picks a target URL from that link, a "target_url" extra or
 * the intent's data URI. It then asks the view model to check version support. The view model
 * answers through the navigator methods: update prompts, error toasts, or openMainActivity.
 * openMainActivity routes to onboarding or the tab container and hands the target URL along.
 * targetUrl is the shared state between the asynchronous link callback and those navigation
 * methods.
 */
package com.braleria.android.ui.activities.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.applinks.AppLinkData;
import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.databinding.ActivitySplashBinding;
import com.braleria.android.helpers.AnalyticsHelper;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivity;
import com.braleria.android.ui.base.BaseActivity;
import com.braleria.android.utils.AppLogger;
import com.braleria.android.utils.LinkHandler;
import com.braleria.android.utils.SharedPrefsUtils;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel>
        implements SplashNavigator {

    /**
     * Injected before onCreate runs, since onCreate calls setNavigator on it straight away.
     */
    @Inject
    SplashViewModel viewModel;
    ActivitySplashBinding binding;
    /**
     * Kept across resumes, so once it is non-empty a later resume with no app link keeps the old
     * value instead of rereading the intent.
     */
    String targetUrl;
    SharedPrefsUtils prefsUtils = new SharedPrefsUtils();
    boolean isFirstCheck = true;

    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void openPlayStoreLink() {
        // Shows the update controls, then opens the store listing and finishes, so going back does
        // not return to this screen.
        binding.splashPbar.setVisibility(View.GONE);
        binding.updateButton.setVisibility(View.VISIBLE);
        binding.updateText.setVisibility(View.VISIBLE);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.braleria.android")));
        finish();
    }

    private void handleIntent() {
        final Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The fetch completes asynchronously, so the fb_clid read below runs before this callback
        // can store a new value. A clid saved here only becomes a default analytics property on a
        // later handleIntent.
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).sendNotificationClicked();
                        // A link with a target URI overrides any earlier targetUrl and stores its
                        // query string under "fb_clid".
                        if (appLinkData != null) {

                            Uri targetUri = appLinkData.getTargetUri();
                            // A link without a URI still checks the version and returns before the
                            // shared call at the end, so each path checks exactly once.
                            if (targetUri == null) {
                                viewModel.checkVersionSupport();
                                return;
                            }
                            targetUrl = targetUri.toString();
                            prefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "fb_clid", targetUri.getQuery());
                        } else if (targetUrl == null || targetUrl.isEmpty()) {
                            // No deferred app link: fall back to the target url extra or the intent data
                            if (intent.getStringExtra("target_url") != null) {
                                targetUrl = intent.getStringExtra("target_url");
                                // Only the extra path also requests the latest posts; the version
                                // check below still follows.
                                viewModel.getLatestPosts();

                            } else {
                                Uri dataUri = intent.getData();
                                if (dataUri != null) {
                                    targetUrl = dataUri.toString();
                                }
                            }
                        }
                        // Reached when there is no link and targetUrl was already set, or after
                        // either fallback.
                        viewModel.checkVersionSupport();
                    }

                });


        //Get the clid from shared prefs
        String fb_clid = prefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "fb_clid");
        // This code is to make sure fb_clid is not added as a prop when it's empty already
        if (fb_clid != null && !fb_clid.isEmpty()) {
            // Skipped for null or empty values, so an empty clid is never sent as a property.
            AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).setDefaultProperty("fb_clid", fb_clid);
        }

    }

    @Override
    public void renderHomePage() {

        Intent intent = new Intent(getApplicationContext(), TabContainerActivity.class);
        // The extra is always added, even when targetUrl is null.
        intent.putExtra("open_url", targetUrl);
        // With a URL, for example one taken from the intent data, LinkHandler also receives it and
        // only SINGLE_TOP is added. With null or "" the flags are SINGLE_TOP plus NEW_TASK.
        if (targetUrl != null && !targetUrl.isEmpty()) {
            LinkHandler.setIntentOpenUrl(targetUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
        finish();
    }


    public void launchOnboardingPage() {
        Intent intent = new Intent(getApplicationContext(), DistrictSwitcherActivity.class);
        intent.putExtra("open_url", targetUrl);
        if (targetUrl != null && !targetUrl.isEmpty()) {
            LinkHandler.setIntentOpenUrl(targetUrl);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void openMainActivity() {


        // The flag defaults to true, so when it has never been stored the user goes to onboarding
        // rather than home.
        if (prefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "firstLaunch", true)) {
            launchOnboardingPage();
        } else {
            renderHomePage();
        }
    }

    @Override
    public void handleError(Throwable e) {
        // Shows a short fixed toast and logs the throwable's localized message; no retry is
        // started here.
        Toast.makeText(this, "ओह हो! इंटरनेट काम नहीं कर रहा है, फिर से प्रयास करें।", Toast.LENGTH_SHORT).show();
        AppLogger.d("Error", e.getLocalizedMessage());
    }

    @Override
    public void showUpdateOptions() {
        binding.updateText.setVisibility(View.VISIBLE);
        binding.skipButton.setVisibility(View.VISIBLE);
        binding.updateButton.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // Both flags default to false, so app open is sent only when either has been stored as
        // true.
        boolean isAppInstallSent = prefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "isAppInstallSent", false);
        boolean isPermissionAsked = prefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "permission_asked", false);

        if (isAppInstallSent || isPermissionAsked) {
            AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).sendAppOpen();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen fetches again and repeats the
        // version check.
        handleIntent();
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets the next onResume read the new extras and data, unless
        // targetUrl is already non-empty.
        setIntent(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void isDataLoaded() {}
}
