package com.aldefen.socialnetwork.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error object of the response envelope: a code, an English message and the Persian faMessage the
 * screens show.
 */
public class Err {
    public static final int USER_NOT_EXIST = 404;
    public static final int WOMEN_ONLY = 403;
    public static final int Admin_leave_Error = 405;
    public static final int Owner_leave_Err = 406;

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("faMessage")
    @Expose
    private String faMessage;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getFaMessage() {
        return faMessage;
    }
}
