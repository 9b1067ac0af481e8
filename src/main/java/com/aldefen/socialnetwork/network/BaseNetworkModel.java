/*
 * Gson-mapped envelope shared by the API responses: an optional err object and a status string,
 * which OnNetworkCallback checks before passing a response on.
 */
package com.aldefen.socialnetwork.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.aldefen.socialnetwork.network.models.Err;

public class BaseNetworkModel {
    @SerializedName("err")
    @Expose
    private Err err;
    @SerializedName("status")
    @Expose
    private String status;


    public Err getErr() {
        return err;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
