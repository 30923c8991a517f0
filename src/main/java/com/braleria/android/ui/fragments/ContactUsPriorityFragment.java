/*
 * Shows a dialog inviting the user to join a WhatsApp group whose link is read from the "waGroup"
 * preference. The join button opens that link and, only when an app accepted it, stores
 * "isConnectedOnWhatsapp" as true.
 */
package com.braleria.android.ui.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.ui.base.BaseDialog;
import com.braleria.android.utils.SharedPrefsUtils;

/**
 * Invites the user into the district's WhatsApp group stored under "waGroup". Joining opens the
 * link and marks the user as connected, so TabContainerActivity stops offering the dialog.
 */
public class ContactUsPriorityFragment extends BaseDialog {

    /**
     * Only reads and writes preferences, so keeping one helper per dialog is enough.
     */
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button has no listener, so "later" just closes the dialog and leaves
        // "isConnectedOnWhatsapp" unset.
        return new AlertDialog.Builder(getActivity())
                .setTitle("हमसे WhatsApp पर जुड़ें")
                .setMessage("अपने जिले की ताज़ा खबरें सबसे पहले पाने के लिए हमारे WhatsApp ग्रुप से जुड़ें।")
                .setPositiveButton("जुड़ें", (dialog, which) -> joinGroup())
                .setNegativeButton("बाद में", null)
                .create();
    }

    private void joinGroup() {
        String waGroupLink = sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "waGroup");
        // With no link stored, the tap does nothing and the connected flag stays false.
        if (waGroupLink == null || waGroupLink.isEmpty()) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(waGroupLink)));
            // Runs only after startActivity returns; if no app handles the link, the exception
            // skips this write.
            sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "isConnectedOnWhatsapp", true);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
