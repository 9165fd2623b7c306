package com.teltefen.crm.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One review of a shop from /shops/approval/{shopid}: who reviewed it, why it was refused and
 * when.
 */
public class Approval {

    @SerializedName("auditName")
    private String auditor;

    @SerializedName("reason")
    private String reason;

    @SerializedName("auditTime")
    private long auditTime;

    public String getAuditor() {
        return auditor;
    }

    public String getReason() {
        return reason;
    }

    public long getAuditTime() {
        return auditTime;
    }
}
