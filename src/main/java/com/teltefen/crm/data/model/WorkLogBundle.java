/*
 * Bundles one WorkLog with its replies under "list" and its receivers under "receiveList", as Gson
 * reads them. All three are parceled so a log and its thread can be passed together between
 * Android components. Each nested object is written by its own class, so this class only has to
 * keep the outer order: log, then replies, then receivers.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkLogBundle implements Parcelable {
    @SerializedName(value = "workLog")
    private WorkLog workLog;
    @SerializedName(value = "list")
    private List<WorkLogReply> list;
    @SerializedName(value = "receiveList")
    private List<WorkLogReceiver> receiveList;

    public WorkLogBundle() {
    }

    protected WorkLogBundle(Parcel in) {
        // readParcelable needs WorkLog's class loader. The two lists are rebuilt through their
        // element creators, and a list written as null reads back as null.
        workLog = in.readParcelable(WorkLog.class.getClassLoader());
        list = in.createTypedArrayList(WorkLogReply.CREATOR);
        receiveList = in.createTypedArrayList(WorkLogReceiver.CREATOR);
    }

    public static final Creator<WorkLogBundle> CREATOR = new Creator<WorkLogBundle>() {
        @Override
        public WorkLogBundle createFromParcel(Parcel in) {
            return new WorkLogBundle(in);
        }

        @Override
        public WorkLogBundle[] newArray(int size) {
            return new WorkLogBundle[size];
        }
    };

    public WorkLog getWorkLog() {
        return workLog;
    }

    public List<WorkLogReply> getList() {
        return list;
    }

    public List<WorkLogReceiver> getReceiveList() {
        return receiveList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(workLog, flags);
        dest.writeTypedList(list);
        dest.writeTypedList(receiveList);
    }
}
