/*
 * Holds the phone and code fields bound to the login layout and checks them before asking the
 * navigator to start verification or check a code. After Firebase sign-in it posts the user name
 * and phone number to the server. A usable response stores the access token, phone number, region
 * id and user name in shared preferences and reports success; every other outcome reports failure.
 */
package com.braleria.android.ui.activities.login;

import android.databinding.ObservableField;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.login.LoginUserRequest;
import com.braleria.android.data.network.models.login.LoginUserResponse;
import com.braleria.android.helpers.AnalyticsHelper;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel
    extends BaseViewModel<LoginNavigator> {

    /**
     * Bound to the number field; it must hold exactly 10 characters for initiateAuthentication to
     * go ahead, and it is read again later for the server request.
     */
    public ObservableField<String> phoneNumberEditText = new ObservableField<>();
    public ObservableField<String> otpEditText = new ObservableField<>();
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public LoginViewModel(DataManager dataManager,
                          SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void initiateAuthentication() {
        if (getIsPhoneNumberValid()) {
            getNavigator().initiateLogin(phoneNumberEditText.get());
        }
    }

    /**
     * Only the length is checked, not the digits: null or empty shows the wrong-number message, 10
     * characters passes, and "98765" (5 characters) shows the same message and fails.
     */
    public boolean getIsPhoneNumberValid() {
        if (phoneNumberEditText.get() != null
            && !phoneNumberEditText.get().isEmpty()) {
            if (phoneNumberEditText.get().length() == 10) {
                return true;
            } else {
                getNavigator().showError("कृपया सही नंबर डालें ");
                return false;
            }
        } else {
            getNavigator().showError("कृपया सही नंबर डालें ");
        }
        return false;
    }

    /**
     * Any non-empty text passes; whether the code is correct is left to Firebase sign-in.
     */
    public boolean getIsOtpValid() {
        if (otpEditText.get() != null
            && !otpEditText.get().isEmpty()) {
            return true;
        } else {
            getNavigator().showError("कृपया सही कोड डालें ");
        }
        return false;
    }

    public void submitOtp() {
        if (getIsOtpValid()) {
            getNavigator().verifyCredentialsManually(otpEditText.get());
        }
    }

    public void sendAuthenticatedUserToServer(String userName) {
        // userName may be null when the intent had no such extra; the call runs asynchronously and
        // reports through setLoginSuccessful.
        getDataManager().authorizeLogin(new LoginUserRequest(userName,phoneNumberEditText.get())).enqueue(new Callback<LoginUserResponse>() {
            @Override
            public void onResponse(Call<LoginUserResponse> call, Response<LoginUserResponse> response) {
                if(response.isSuccessful()) {
                    AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).sendSuccess("login");
                    // A 2xx status with a null body falls through to the failure report below,
                    // even though the success event has already gone to analytics.
                    if (response.body() != null) {
                        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "authToken",response.body().getAccessToken());
                        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "userPhoneNumber",phoneNumberEditText.get());
                        // The region id from the response is saved under the "savedDistrictId"
                        // key.
                        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictId",response.body().getRegionId());
                        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "userName",response.body().getUserName());
                        getNavigator().setLoginSuccessful(true);
                        return;
                    }
                }
                // Reached for non-2xx statuses and for a 2xx response with no body.
                getNavigator().setLoginSuccessful(false);
            }

            @Override
            public void onFailure(Call<LoginUserResponse> call, Throwable t) {
                getNavigator().setLoginSuccessful(false);
            }
        });

    }
}
