/*
 * Runs phone-number login with Firebase. The view model checks the input and calls back through
 * LoginNavigator. This activity then asks Firebase to text a code and signs in with either an
 * automatically detected credential or one built from the typed code and the stored verification
 * id. After a successful Firebase sign-in, the optional user name from the launching intent goes
 * to the view model. The view model registers the user with the server and reports back through
 * setLoginSuccessful, which either opens the tab container or goes back.
 */
package com.braleria.android.ui.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.databinding.ActivityLoginBinding;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements LoginNavigator {

    @Inject
    LoginViewModel viewModel;
    /**
     * Created in setUpAuthEssentials, and both initiateLogin and signInWithPhoneAuthCredential use
     * it, so that setup must run first.
     */
    FirebaseAuth firebaseAuth;
    ActivityLoginBinding binding;
    /**
     * Set only by onCodeSent and null until Firebase reports that a code was sent;
     * verifyCredentialsManually pairs it with the typed code.
     */
    String verificationId;
    /**
     * Taken from the launching intent's "userName" extra, left null when there are no extras or no
     * such string, and passed on unchanged to the server request.
     */
    String userName;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    @Override
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator is set before any view-model action can call back here, and auth setup
        // comes before any login request because initiateLogin needs firebaseAuth and mCallbacks.
        getViewModel().setNavigator(this);
        setUpAuthEssentials();
        getUserNameFromBundle();
    }

    private void getUserNameFromBundle() {
        if (getIntent().getExtras() == null ) return;
        else if (getIntent().getExtras().getString("userName") == null) return;
        else userName = getIntent().getExtras().getString("userName");
    }

    private void setUpAuthEssentials() {
        FirebaseApp.initializeApp(this);
        firebaseAuth = FirebaseAuth.getInstance();

        // Shared by every verifyPhoneNumber request; both the auto-detected path and the manual
        // code path end in signInWithPhoneAuthCredential.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                signInWithPhoneAuthCredential(phoneAuthCredential);
               /* In OnVerificationCompleted in this scenario phoneAuthCredential is automatically detected for the user without user inputting this code
                and then just logging in with the verificationCodeEntered will log in the user */
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                verificationId = s;
                Toast.makeText(LoginActivity.this,"कोड चला गया है ",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Unlocks the layout so the number can be edited and a new code requested.
                onOtpStatusLayoutChange(false);
                showError("कृपया फिर से कोशिश करें ");
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(String s) {
                super.onCodeAutoRetrievalTimeOut(s);
            }
        };

    }

    /**
     * true locks the number inputs and send button, shows the code field, submit button and
     * progress bar, and hides the send button; false reverses each of these.
     */
    public void onOtpStatusLayoutChange(boolean status) {
        binding.loginSendOtpButton.setEnabled(!status);
        binding.lnrMob.setEnabled(!status);
        binding.etMobileNum.setEnabled(!status);
        binding.loginSubmitOtpButton.setVisibility(status ? View.VISIBLE : View.GONE);
        binding.loginTvOtp.setVisibility(status ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(status ? View.VISIBLE : View.GONE);
        binding.loginSendOtpButton.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initiateLogin(String mobile) {
        // Firebase is asked to send its message in Hindi, and the layout is locked before the
        // request so the send button cannot be pressed again while it runs.
        firebaseAuth.setLanguageCode("hi");
        onOtpStatusLayoutChange(true);
        // A 10-digit number from the view model becomes +91 followed by those digits; automatic
        // code retrieval waits up to 60 seconds.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            "+91" + mobile,
            60,
            TimeUnit.SECONDS,
            this,
            mCallbacks
        );
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(this,errorMessage,Toast.LENGTH_LONG).show();
    }

    @Override
    public void verifyCredentialsManually(String otp) {
        PhoneAuthCredential credential;
        // Any exception while building the credential shows the wrong-code message and skips
        // sign-in.
        try {
            credential = PhoneAuthProvider.getCredential(verificationId, otp);
        } catch (Exception e) {
            showError("कृपया सही कोड डालें ");
            return;
        }
        signInWithPhoneAuthCredential(credential);
    }

    @Override
    public void setLoginSuccessful(boolean isSuccessful) {
        if (isSuccessful) {
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing tab container instance
            // in the back stack instead of stacking a second one.
            Intent intent = TabContainerActivity.newIntent(LoginActivity.this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            showError("कृपया फिर से कोशिश करें ");
            // On server failure the user sees the retry message and the screen is backed out of.
            onBackPressed();
        }
    }


    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this,
            task -> {
                if (task.isSuccessful()) {
                    sendUserDataToServer();
                } else {
                    // A wrong code keeps the code layout so the user can type it again; any other
                    // failure unlocks the number inputs so a fresh code can be requested.
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        //verification code entered was invalid
                        task.getException().printStackTrace();
                        showError("कृपया सही कोड डालें ");
                    } else {
                        onOtpStatusLayoutChange(false);
                        showError("कृपया फिर से कोशिश करें ");
                    }
                }
            });
    }

    private void sendUserDataToServer() {
        // The view model reads the phone number from its own bound field and sends it together
        // with this name.
        viewModel.sendAuthenticatedUserToServer(userName);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

}
