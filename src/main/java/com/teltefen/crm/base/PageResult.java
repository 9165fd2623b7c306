/*
 * One page of a paged response, filled in by Gson: totalCount comes from the JSON key totalCount,
 * and items from the key list.
 */
package com.teltefen.crm.base;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PageResult<T extends Parcelable> implements Serializable {
	@com.google.gson.annotations.SerializedName("totalCount")
	private int totalCount;
	@com.google.gson.annotations.SerializedName("list")
	private List<T> items;

	public int getTotalCount() {
		return totalCount;
	}

	public List<T> getItems() {
		return items;
	}
}
