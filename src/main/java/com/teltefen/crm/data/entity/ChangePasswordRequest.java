package com.teltefen.crm.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /password/reset: the current password and the new one.
 */
public class ChangePasswordRequest {
    @SerializedName("oldPassword")
    private String oldPassword;
    @SerializedName("newPassword")
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
