/*
 * Models a node in a tree of shop types that Gson maps from JSON: an id, a name, a level, a parent
 * id and child ShopType nodes under the key list. Parcelling writes the four scalar fields, then
 * the children with writeTypedList. The Parcel constructor rebuilds the children through this
 * class's own CREATOR, so a whole subtree travels with its root.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopType implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("typeName")
    private String typeName;

    /**
     * Gson matches the JSON keys typleLevel and partentID exactly as written in these annotations.
     * Changing the strings would leave these fields unfilled.
     */
    @SerializedName("typleLevel")
    private int typeLevel;

    @SerializedName("partentID")
    private String parentId;

    @SerializedName("list")
    private List<ShopType> children;

    public ShopType() {
    }

    protected ShopType(Parcel in) {
        id = in.readString();
        typeName = in.readString();
        typeLevel = in.readInt();
        parentId = in.readString();
        // createTypedArrayList pairs with writeTypedList and calls this CREATOR for each child,
        // which recurses into this constructor for deeper levels.
        children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ShopType> CREATOR = new Creator<ShopType>() {
        @Override
        public ShopType createFromParcel(Parcel in) {
            return new ShopType(in);
        }

        @Override
        public ShopType[] newArray(int size) {
            return new ShopType[size];
        }
    };

    public List<ShopType> getChildren() {
        return children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(typeName);
        dest.writeInt(typeLevel);
        dest.writeString(parentId);
        dest.writeTypedList(children);
    }
}
