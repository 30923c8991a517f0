/*
 * Hosts the main screen: a bottom navigation bar swaps feed, trending and profile fragments into
 * one frame container, while a district drop-down list is stacked into a second container through
 * the back stack. Launch counters, flags and the saved district live in SharedPrefsUtils keys such
 * as appOpenCount, isSecondLaunch and savedDistrictName, so setUp must create that helper in
 * onCreate before any other method reads them. The view model's districtFragmentCalled flag links
 * the pieces: its change callback opens or pops the drop-down, and loadFragment clears it whenever
 * a non-district screen is loaded. The rating dialog is offered on creation and the contact dialog
 * on back press, each only at certain appOpenCount values.
 */
package com.braleria.android.ui.activities.tabcontainer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.NetworkChangeReceiver;
import com.braleria.android.databinding.ActivityContainerBinding;
import com.braleria.android.helpers.AnalyticsHelper;
import com.braleria.android.helpers.ShareTaskHelper;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragment;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsFragment;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragment;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadFragment;
import com.braleria.android.ui.base.BaseActivity;
import com.braleria.android.ui.fragments.ContactUsPriorityFragment;
import com.braleria.android.ui.fragments.MojoCoinRules;
import com.braleria.android.ui.fragments.permission.PermissionDialogFragment;
import com.braleria.android.utils.FBconnectionclass.DeviceBandwidthSampler;
import com.braleria.android.utils.LinkHandler;
import com.braleria.android.utils.SharedPrefsUtils;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Serves as navigator for its view model, listener for district switches and rating dialog
 * buttons, and supplier of the injector its fragments use.
 */
public class TabContainerActivity extends BaseActivity<ActivityContainerBinding, TabContainerViewModel>
        implements DistrictUpdateListener,TabContainerNavigator,RatingDialogListener,HasSupportFragmentInjector {

    /**
     * Both injected fields are assigned by TabContainerActivity_MembersInjector; onCreate uses
     * viewModel straight away, so injection has to happen before it.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    TabContainerViewModel viewModel;
    /**
     * Last fragment passed to loadFragment, which reassigns it on every call.
     */
    Fragment currentFragment;
    private ActivityContainerBinding mActivityContainerBinding;
    /**
     * Set by the first back press on an empty back stack; once true, the next such press finishes
     * the activity.
     */
    private boolean isBackPressed =false;
    String districtName;
    boolean showPlayIcon;
    /**
     * Limits the contact dialog to one showing per activity instance, even when appOpenCount
     * qualifies.
     */
    private boolean isContactDialogShown =false;

    /**
     * Created in setUp and null until then, so every prefs read or write must come after setUp.
     */
    private SharedPrefsUtils sharedPrefsUtils;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private NetworkChangeReceiver networkChangeReceiver;


    public static Intent newIntent(Context context) {
        return new Intent(context, TabContainerActivity.class);
    }

    @Override
    public void openPlayStoreLink() {
        // Opens the store listing and finishes this activity, so Back from the store does not lead
        // back here.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.braleria.android"));
        startActivity(viewIntent);
        finish();
    }

    @Override
    public void openWhatsappForVideoUpload() {
       // A missing key reads as 0, which falls below the threshold.
       int totalCoins = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", 0);

        // With 99 coins the coin rules dialog opens with source send_news; with 100 or more the
        // upload fragment replaces the main content.
        if(totalCoins<100){
            coinClicked("send_news");
        }else{
            currentFragment = VideoUploadFragment.newInstance();
            // If the drop-down was open, clearing the flag makes the callback from setUp pop it.
            viewModel.districtFragmentCalled.set(false);
            loadFragment(currentFragment,false,false,R.id.frame_container);
        }

    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public TabContainerViewModel getViewModel() {
        return viewModel;
    }

    public ActivityContainerBinding getContainerBinding(){
        return mActivityContainerBinding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home/up action is consumed without any navigation.
        if (id == android.R.id.home) {

            return true;
        }



        return super.onOptionsItemSelected(item);
    }

      @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model calls back through TabContainerNavigator, so the navigator is set before
        // setUp starts loading fragments.
        viewModel.setNavigator(this);
        mActivityContainerBinding = getViewDataBinding();
        setUp();
        // Each creation records the feed tab as selected, matching the fragment setUp loads.
        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "bottomNavTabSelected", "home_screen");

        initNetworkReceiver();
        DeviceBandwidthSampler.getInstance().stopSampling();

        // Checked once per creation, from launch and play counts.
        if (shouldShowFeedbackDialog()) {
            AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).ratingsPopupOpened();
            showRatingDialog(false);
        }

    }

    /**
     * isForceRating adds a red prompt asking for stars; onPositiveButtonClicked passes true when
     * the previous dialog was submitted with zero stars.
     */
    public void showRatingDialog(boolean isForceRating){
        // Reread on each call so the title names the currently saved district.
        districtName= sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictName");

        String title = "अगर आपको अपने "+districtName+" की app अच्छी लग रही है, तो 5 स्टार देकर review करें। \uD83D\uDC47";
        AppRatingDialog.Builder builder = new AppRatingDialog.Builder();
        // Default rating 0, with cancel and outside touch disabled, means the dialog closes only
        // through its buttons; a zero-star submit returns through onPositiveButtonClicked.
        builder.setPositiveButtonText("सबमिट करें")
                .setCanceledOnTouchOutside(false)
                .setNumberOfStars(5)
                .setCommentInputEnabled(false)
                .setTitle(title)
                .setDefaultRating(0)
                .setCancelable(false)
                .setStarColor(R.color.colorPrimaryDark);



        if(isForceRating){
            builder.setDescription("कृपया स्टार्स चुने!");
            builder.setDescriptionTextColor(R.color.red);
        }



        builder
                .create(this)
                .show();
        // Clearing showFeedbackCard makes shouldShowFeedbackDialog return false on later launches.
        sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "showFeedbackCard", false);
    }

    @Override
    public void onPositiveButtonClicked(int rating,String comment) {
        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).ratingsSubmitClicked(rating);
        if (rating == 0) {
            showRatingDialog(true);
        } else if (rating == 5) {
            //open play store for apps
            final String appPackageName = getPackageName();
            try {
                // The market: scheme needs an installed store app; without one startActivity
                // throws ActivityNotFoundException and the https listing opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

        } else {
            //for contact number
            String phone = sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "regionContactNumber");
            // A missing or empty regional number falls back to a fixed default.
            if(phone==null || phone.isEmpty()){
                phone = "+915550100000";
            }
            String savedDistrict= sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictName");
            // Keeps the message from containing the text null when no district is saved.
            if(savedDistrict==null || savedDistrict.isEmpty()){
                savedDistrict="";
            }
            String message = "नमस्ते।"+
                    "\nजिला- "+savedDistrict+ "\n"+
                    "आपको हमारे अपने App में क्या अच्छा नहीं लग रहा? "
                    +"\n*हमें बतायें हम उसे सुधरने की पूरी कोशिश करेंगे।*"
                    +"\n\uD83D\uDC49";

            ShareTaskHelper shareHelper = new ShareTaskHelper();
            shareHelper.sendMessageToParticularNumber(this,message,phone);




        }

        // Runs for every rating, including 0 after the forced dialog has been reopened.
        sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "showFeedbackDialog", false);
    }


    @Override
    public void onNegativeButtonClicked() {
        // Only logs; showFeedbackCard was already cleared when the dialog was shown, so it does
        // not come back on its own.
        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).ratingsLaterClicked();
    }

    @Override
    public void onNeutralButtonClicked() {
        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).ratingsLaterClicked();

    }


    /**
     * DialogFragment.show can throw once the activity state is saved; that is printed and the
     * dialog is skipped.
     */
    private void openWhatsappConnectDialog(){
    try {
        final ContactUsPriorityFragment contactUsPriorityFragment =
                new ContactUsPriorityFragment();
        FragmentManager fm = getSupportFragmentManager();

        contactUsPriorityFragment.show(fm, null);
    }catch (Exception e){
        e.printStackTrace();
    }
    }

    /**
     * True only when a group link is saved, the user is not marked connected, appOpenCount is 1, 3
     * or 5, and the dialog has not appeared in this instance; for example count 4 gives false and
     * count 5 gives true.
     */
    private boolean shouldShowWhatsappConnectDialog(){
        String waGroupLink = sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "waGroup");
        if(waGroupLink==null || waGroupLink.isEmpty()){
            return false;
        }
        boolean isConnected = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "isConnectedOnWhatsapp", false);
        if(isConnected){
            return false;
        }else {
            int appOpenCount = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(), "appOpenCount", 0);
            if((appOpenCount==1 || appOpenCount==3 || appOpenCount==5)&& !isContactDialogShown){
                return true;
            }
            return false;
        }
    }
    /**
     * Requires appOpenCount not zero and both showFeedbackDialog and showFeedbackCard still true
     * (both default to true); then launch 2 needs at least two played videos, while launches 6 and
     * 12 qualify alone: count 2 with 1 play gives false, count 6 with 0 plays gives true.
     */
    private boolean shouldShowFeedbackDialog(){
       int appOpenCount = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(), "appOpenCount", 0);
       int videoPlayCount = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(), "videoPlayedCount", 0);
       boolean showFeedbackDialog = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "showFeedbackDialog", true);
       boolean showFeedbackCard = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "showFeedbackCard", true);
       if(appOpenCount==0 || !showFeedbackDialog || !showFeedbackCard){
           return false;
       }else if ((appOpenCount==2 && videoPlayCount>=2) || (appOpenCount==6) || (appOpenCount==12)){
           return true;
       }else {
           return false;
       }
    }
    private void setUp() {
        // Must come first, since the rest of setUp and later methods go through this helper.
        sharedPrefsUtils =new SharedPrefsUtils();
        mActivityContainerBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        loadFragment(DynamicTabsFragment.newInstance(false),false,false,R.id.frame_container);
        // A true flag pushes DistrictListFragment onto the back stack in the drop-down container;
        // false pops that entry, so loading feed, trending or other screens through loadFragment
        // also closes the drop-down.
        viewModel.districtFragmentCalled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(viewModel.getDistrictFragmentCalled()){
                    loadFragment(DistrictListFragment.newInstance(),true,true,R.id.drop_down_container);
                }else{
                    getSupportFragmentManager().popBackStack();
                }

            }
        });


        // isSecondLaunch is only written in onStart, so on the very first creation it reads false
        // and the location check is skipped; later creations read true.
        boolean isSecondLaunch = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "isSecondLaunch", false);
        if(isSecondLaunch){
            // A true result means new coordinates were stored and savedDistrictId cleared, and the
            // feed is loaded again.
            if(isPermissionSucessful()){
                currentFragment = DynamicTabsFragment.newInstance(false);
                loadFragment(currentFragment,false,false,R.id.frame_container);
            }

        }

    }

    @Override
    protected void onStart() {
        // Written before super.onStart so any later onCreate reads true.
        sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "isSecondLaunch", true);
        super.onStart();
    }

    /**
     * On API 23 and above it may show the permission dialog and returns false in every case; below
     * 23 it reads the last known GPS fix, falling back to the network provider, and returns true
     * only after storing coordinates.
     */
    public boolean isPermissionSucessful() {
        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).setDefaultProperty("location_asked", "true");
        LocationManager locationManager;
        String latitude=null,longitude=null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Once loc_per_restrict is true the permission dialog is not offered again.
            boolean isShownBefore = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "loc_per_restrict", false);
            int loc = ContextCompat.checkSelfPermission(this,
                    ACCESS_FINE_LOCATION);

            if (loc != PackageManager.PERMISSION_GRANTED && !isShownBefore) {
                try {
                    PermissionDialogFragment.newInstance(ACCESS_FINE_LOCATION)
                            .show(getSupportFragmentManager(), PermissionDialogFragment.class.getSimpleName());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return false;
        } else {

            try {
                // Get the location manager
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if(locationManager!=null) {
                    // A provider with no cached fix returns null, hence the network fallback.
                    Location gpsloc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsloc == null) {
                        gpsloc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }

                    if (gpsloc != null) {
                        Double lat = gpsloc.getLatitude(); // returns latitude
                        Double lng = gpsloc.getLongitude(); // returns longitude

                        latitude = Double.toString(lat);
                        longitude = Double.toString(lng);
                    }

                    if (latitude != null && longitude != null && !latitude.equals("null") && !longitude.equals("null")) {

                        // Coordinates are stored as decimal strings, e.g. latitude 26.85 is saved
                        // as "26.85".
                        sharedPrefsUtils.setStringPreference(getApplicationContext(), "lat", latitude);
                        sharedPrefsUtils.setStringPreference(getApplicationContext(), "lng", longitude);
                        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(),"savedDistrictId",null);
                        sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "permission_asked",true);
                        return true;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Each tab resets the toolbar (share and upload shown, plain heading hidden), records its key
     * in bottomNavTabSelected and loads a new fragment instance; true marks the item selected,
     * while an unknown id returns false and leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            mActivityContainerBinding.toolbarShareApp.setVisibility(View.VISIBLE);
            mActivityContainerBinding.videoUpload.setVisibility(View.VISIBLE);
           mActivityContainerBinding.toolbarHeading.setVisibility(View.GONE);

            switch (item.getItemId()) {
                case R.id.navigation_feeds:
                    sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "bottomNavTabSelected","home_screen");
                    currentFragment = DynamicTabsFragment.newInstance(false);
                    loadFragment(currentFragment,false,false,R.id.frame_container);
                    return true;
                case R.id.navigation_profile:
                    sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "bottomNavTabSelected","profile_screen");
                    currentFragment = ProfileFragment.newInstance(null);
                    loadFragment(currentFragment,false,false,R.id.frame_container);
                    return true;
                case R.id.navigation_trending:
                    sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(),"bottomNavTabSelected","trending_screen");
                    currentFragment = TrendingListFragment.newInstance();
                    loadFragment(currentFragment,false,false,R.id.frame_container);
                    return true;
            }
            return false;
        }
    };

    /**
     * @param fragment         Represents fragment to replace.
     * @param addToBackStack   Represents flag for addition to back stack.
     * @param isDistrictSwitch Represents flag for the slide animation.
     * @param containerViewId  Represents view id to be replaced.
     */
    public void loadFragment(@NonNull final Fragment fragment, boolean addToBackStack, boolean isDistrictSwitch, int containerViewId) {
        currentFragment=fragment;

        // Feed and district list show the district header and hide the trending heading.
        if(fragment instanceof DynamicTabsFragment || fragment instanceof DistrictListFragment){
            showDistrictHeader(true);
            mActivityContainerBinding.trendingHeading.setVisibility(View.GONE);
            if(fragment instanceof DynamicTabsFragment)viewModel.districtFragmentCalled.set(false);
        }else {
            showDistrictHeader(false);
            if(fragment instanceof TrendingListFragment){
                mActivityContainerBinding.trendingHeading.setText("ट्रेंडिंग");
                mActivityContainerBinding.trendingHeading.setVisibility(View.VISIBLE);
                 viewModel.districtFragmentCalled.set(false);

            }else {
                mActivityContainerBinding.trendingHeading.setVisibility(View.GONE);
                viewModel.districtFragmentCalled.set(false);
            }
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // An already added fragment is not replaced again.
        if (!fragment.isAdded()) {
            try {
                // The drop-down uses the back stack so that Back or popBackStack removes it; the
                // slide animation applies whenever isDistrictSwitch is set.
                if (addToBackStack) {
                    if (isDistrictSwitch) {
                        fragmentTransaction.setCustomAnimations(R.anim.slide_in_down, R.anim.slide_in_up);
                    }
                    fragmentTransaction.replace(containerViewId, fragment).addToBackStack("Main");
                } else {
                    if (isDistrictSwitch) {
                        fragmentTransaction.setCustomAnimations(R.anim.slide_in_down, R.anim.slide_in_up);
                    }
                    fragmentTransaction.replace(containerViewId, fragment);
                }

                // commit throws if the activity state is already saved; the exception is printed
                // and the fragment is not loaded.
                fragmentTransaction.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            fragmentTransaction.show(fragment);
        }
    }

    private void showDistrictHeader(boolean show) {
        mActivityContainerBinding.selectedDistrict.setVisibility(show ? View.VISIBLE : View.GONE);
        mActivityContainerBinding.toolbarImage.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    /**
     * Pushes the saved district name to the view model; with no saved name the header is left as
     * it was.
     */
    public void setDistrictHeader() {
        districtName= sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictName");
        if(districtName!=null){
            viewModel.setDistrictHeader(districtName);
        }

    }

    public void setPlayIcon() {
        showPlayIcon=sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "showPlayIcon",false);
    }

    /**
     * Order: pop the district drop-down if it is on the back stack; otherwise show the contact
     * dialog when due; otherwise the first press shows a toast and the next one finishes.
     */
    @Override
    public void onBackPressed() {
        boolean shouldShowDialog = shouldShowWhatsappConnectDialog();
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if(shouldShowDialog){
                openWhatsappConnectDialog();
                isContactDialogShown=true;
            }else {
                if (isBackPressed) {
                    finish();
                } else {
                    // isBackPressed is not reset, so after the toast any later press on an empty
                    // back stack closes the activity.
                    isBackPressed = true;
                    Toast.makeText(this, "बंद करने के लिए फिर से बैक दबाएं ", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }


    /**
     * After a district switch, refreshes the header and reloads the feed with newInstance(true);
     * that load clears districtFragmentCalled, which pops the drop-down.
     */
    @Override
    public void onDistrictSwitched() {
        sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "isDistrictSwitchedFirstTime", false);
        setDistrictHeader();
        Log.d("TAGGER","district switch called");
        loadFragment(DynamicTabsFragment.newInstance(true),false,false,R.id.frame_container);
    }

    /**
     * The player asks for an author's profile by coming back here with that author's id.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without this extra are ignored.
        String authorId = intent.getStringExtra(PlayerActivity.AUTHOR_ID);
        if (authorId != null) {
            loadFragment(ProfileFragment.newInstance(authorId), false, false, R.id.frame_container);
        }
    }

    @Override
    protected void onResumeFragments() {
      super.onResumeFragments();
      // onResumeFragments runs after the fragment manager has resumed its fragments, so link
      // handling sees them in place.
      LinkHandler.triggerLink(this);
    }

    private void initNetworkReceiver(){
        networkChangeReceiver = new NetworkChangeReceiver();
        // CONNECTIVITY_ACTION broadcasts reach NetworkChangeReceiver for as long as the activity
        // exists.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so initNetworkReceiver must have run in onCreate.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void coinClicked(String source) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            final MojoCoinRules mojoCoinRules =
                    new MojoCoinRules();
            mojoCoinRules.setArguments(bundle);

            FragmentManager fm = getSupportFragmentManager();

            mojoCoinRules.show(fm, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
