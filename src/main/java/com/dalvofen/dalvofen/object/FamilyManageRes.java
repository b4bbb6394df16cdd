/*
 * Wraps one page of family entries as read from JSON, with a page number and a total count. The
 * list is null, not empty, when its key is missing.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FamilyManageRes {

    @SerializedName("page")
    int page;

    @SerializedName("total_count")
    int totalCount;

    @SerializedName("list")
    ArrayList<FamilyData> familyDataList;

    public int getPage() {
        return page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<FamilyData> getFamilyDataList() {
        return familyDataList;
    }
}
