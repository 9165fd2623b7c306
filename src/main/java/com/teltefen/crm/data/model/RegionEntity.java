/*
 * Carries one region row between screens as a Parcelable, with public fields that callers fill and
 * read directly rather than through accessors. writeToParcel writes the twelve fields as ints and
 * strings, and the Parcel constructor reads them back in that same sequence. CREATOR is Android's
 * entry point for rebuilding an instance, and the no-argument constructor leaves every field at
 * its default for the cursor code to fill.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of region_table in region.db (see RegionRepository): a province (level 1), city (2) or
 * district (3). Not JSON: the fields are filled from the cursor and read directly. latitude and
 * longitude hold the "lat" and "lng" columns as text.
 */
public class RegionEntity implements Parcelable {

    /**
     * id, parentId and level go through the Parcel as ints; the other nine fields go through as
     * strings.
     */
    public int id;
    public int parentId;
    public String name;
    public String mergerName;
    public String shortName;
    public int level;
    public String pinyin;
    public String code;
    public String zipCode;
    public String first;
    public String longitude;
    public String latitude;

    public RegionEntity() {
    }

    /**
     * The twelve reads follow writeToParcel one for one, ints for id, parentId and level and
     * strings for the rest; reading an int where a string was written shifts every later field.
     */
    protected RegionEntity(Parcel in) {
        id = in.readInt();
        parentId = in.readInt();
        name = in.readString();
        mergerName = in.readString();
        shortName = in.readString();
        level = in.readInt();
        pinyin = in.readString();
        code = in.readString();
        zipCode = in.readString();
        first = in.readString();
        longitude = in.readString();
        latitude = in.readString();
    }

    public static final Creator<RegionEntity> CREATOR = new Creator<RegionEntity>() {
        @Override
        public RegionEntity createFromParcel(Parcel in) {
            return new RegionEntity(in);
        }

        @Override
        public RegionEntity[] newArray(int size) {
            return new RegionEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor, so reorder both together
        // or neither.
        dest.writeInt(id);
        dest.writeInt(parentId);
        dest.writeString(name);
        dest.writeString(mergerName);
        dest.writeString(shortName);
        dest.writeInt(level);
        dest.writeString(pinyin);
        dest.writeString(code);
        dest.writeString(zipCode);
        dest.writeString(first);
        dest.writeString(longitude);
        dest.writeString(latitude);
    }
}
