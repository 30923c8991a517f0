/*
 * Generic callback contract reporting a request's success, error and completion.
 */
package com.braleria.android.data.network.callbacks;

public interface INetworkCallbacks<T> {
    void onSuccess(T object,String objectName);

    void onError(String error,String message);

    void onComplete();
}
