/*
 * OkHttp interceptor that stamps each outgoing request with device, client, auth, version and
 * connection-quality headers, then retries until a successful response arrives. The token is read
 * from shared preferences on every call. The retry loop and the final unguarded attempt both reuse
 * the one built request.
 */
package com.braleria.android.data.network.requestLayer;

import android.content.Context;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.utils.CommonUtils;
import com.braleria.android.utils.NetworkUtils;
import com.braleria.android.utils.SharedPrefsUtils;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class MyServiceInterceptor implements Interceptor {
    private Context context;
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public MyServiceInterceptor(Context context) {
        this.context = context;

    }

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        // Read for each request, so a token saved by a login is sent from then on.
        String sessionToken = sharedPrefsUtils.getStringPreference(context, "authToken");
        // A missing token is sent as an empty Authorization header rather than leaving the header
        // out.
        if (sessionToken == null) {
            sessionToken = "";
        }

        final Request originalRequest = chain.request();

        Request.Builder requestBuilder = originalRequest
                .newBuilder()
                .addHeader("Device-id", CommonUtils.getDevId(context))
                .addHeader("Client-id", "YOUR_CLIENT_ID")
                .addHeader("Client-secret", "YOUR_CLIENT_SECRET")
                .addHeader("Authorization", sessionToken)
                .addHeader("Version-name", "1.77")
                .addHeader("Version-code", Integer.toString(77))
                .addHeader("Connection-quality", NetworkUtils.getNetworkGeneration(BraleRiaApp.getNonUiContext()));

        Request request = requestBuilder.build();
        Response response = null;
        // The loop runs while tryCount <= 3, so there are up to four guarded attempts (tryCount 1
        // to 4). Only a thrown exception leads to the one-second sleep; an unsuccessful response
        // is retried at once.
        int tryCount = 0;

        // Retry the request, pausing a second after each failed attempt
        while (tryCount <= 3) {
            tryCount++;
            try {
                response = chain.proceed(request);
                if (response.isSuccessful())
                    return response;
                // Releases the failed response before the next attempt reuses the chain.
                response.close();


            } catch (Exception e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                }
            }
        }

        // This fifth and last attempt hands its response, successful or not, or its exception to
        // the caller.
        return chain.proceed(request);

    }

}
