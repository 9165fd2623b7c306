package com.teltefen.crm.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /worklogs and PUT /worklogs/{id}. The keys are those of WorkLog: dateKey is the
 * log date (yyyyMMdd, yyyyMMdd-yyyyMMdd or yyyyMM after logType 1, 2, 3), userIds and imagePaths
 * are comma-joined.
 */
public class LogSubmitParams {
    @SerializedName("logDate")
    private String dateKey;
    @SerializedName("logType")
    private String logType;
    @SerializedName("receiverIDs")
    private String userIds;
    @SerializedName("imgPath")
    private String imagePaths;
    @SerializedName("logContent")
    private String content;
    @SerializedName("workPlan")
    private String plan;

    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
