/*
 * Pairs a label and a title with a boolean flag and an arbitrary payload object, all set through
 * setters, and is passed between Android components as a Parcel. Only label, flag and title go
 * into the Parcel. The payload stays with the original instance, so a copy rebuilt from a Parcel
 * has a null payload.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaggedValue implements Parcelable {
    private String label;
    private boolean flag;
    private String title;
    // Not written to the parcel
    private Object payload;

    public TaggedValue() {
    }

    protected TaggedValue(Parcel in) {
        label = in.readString();
        // The flag is stored as a byte: any nonzero value reads as true, and writeToParcel only
        // ever writes 1 or 0.
        flag = in.readByte() != 0;
        title = in.readString();
    }

    public static final Creator<TaggedValue> CREATOR = new Creator<TaggedValue>() {
        @Override
        public TaggedValue createFromParcel(Parcel in) {
            return new TaggedValue(in);
        }

        @Override
        public TaggedValue[] newArray(int size) {
            return new TaggedValue[size];
        }
    };

    /**
     * Returns this so a value can be created and given its payload in one expression, for example
     * new TaggedValue().setPayload(obj).
     */
    public TaggedValue setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public Object getPayload() {
        return payload;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeByte((byte) (flag ? 1 : 0));
        dest.writeString(title);
    }
}
