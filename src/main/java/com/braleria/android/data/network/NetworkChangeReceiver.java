/*
 * Shows a toast when a connectivity-change broadcast reports that the device is offline; any other
 * action, or a still-connected state, shows nothing.
 */
package com.braleria.android.data.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Receives connectivity broadcasts and shows a toast when the connection is lost. A broadcast
 * while still connected shows nothing.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Ignores every action other than a connectivity change.
    if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
    if (!isConnected(context, intent)) {
      Toast.makeText(context, "ओह हो! इंटरनेट काम नहीं कर रहा है, फिर से प्रयास करें।", Toast.LENGTH_SHORT).show();
    }
  }

  private boolean isConnected(Context context, Intent intent) {
    // The broadcast's own no-connectivity flag is checked first; if it is set, the system service
    // is not queried.
    if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) return false;
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no connectivity service, the device counts as connected, so no toast is shown.
    if (cm == null) return true;
    NetworkInfo info = cm.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
