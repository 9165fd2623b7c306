package com.teltefen.crm.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Comment counts of one shop from /shopcomments/num/{shopid}: all comments, and those of type 3
 * (service) and type 4 (sales).
 */
public class ShopCommentCountModel {

    @SerializedName("allCount")
    private int allCount;

    @SerializedName("level3Count")
    private int level3Count;

    @SerializedName("level4Count")
    private int level4Count;

    public int getAllCount() {
        return allCount;
    }

    public int getLevel3Count() {
        return level3Count;
    }

    public int getLevel4Count() {
        return level4Count;
    }
}
