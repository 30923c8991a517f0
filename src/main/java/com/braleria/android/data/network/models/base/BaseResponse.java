/*
 * Generic response envelope pairing a Status with a typed payload, which Gson maps from the JSON
 * keys "status" and "data".
 */
package com.braleria.android.data.network.models.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.braleria.android.data.network.models.common.Status;

public class BaseResponse<T> extends ApiResponse{
    @Expose
    @SerializedName("status")
    private Status status;


    /**
     * Named payload in Java but read from and written to "data" in JSON.
     */
    @Expose
    @SerializedName("data")
    private T payload;


    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
