package com.braleria.android.ui.fragments.permission;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.utils.SharedPrefsUtils;

/**
 * Explains why a permission is needed and then asks the system for it. A refusal, here or in the
 * system prompt, sets "loc_per_restrict" so the app stops asking.
 */
public class PermissionDialogFragment extends DialogFragment {

    private static final String ARG_PERMISSION = "permission";
    private static final int PERMISSION_REQUEST_CODE = 121;
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public static PermissionDialogFragment newInstance(String permission) {
        Bundle args = new Bundle();
        args.putString(ARG_PERMISSION, permission);
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("आपके जिले की खबरें दिखाने के लिए हमें आपकी लोकेशन की अनुमति चाहिए।")
                .setPositiveButton("अनुमति दें", null)
                .setNegativeButton("नहीं", (dialog, which) -> setRestricted())
                .create();
    }

    /**
     * The allow button asks the system and keeps this dialog open, so the answer reaches this
     * fragment.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                requestPermissions(new String[]{getArguments().getString(ARG_PERMISSION)}, PERMISSION_REQUEST_CODE));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                setRestricted();
            }
            dismissAllowingStateLoss();
        }
    }

    private void setRestricted() {
        sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "loc_per_restrict", true);
    }
}
