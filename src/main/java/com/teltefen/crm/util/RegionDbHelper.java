/*
 * SQLiteOpenHelper for region.db at schema version 1. onCreate builds region_table with the
 * columns RegionRepository reads. Upgrades and downgrades both drop that table and build it again
 * empty, so any change of version discards the stored rows.
 */
package com.teltefen.crm.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RegionDbHelper extends SQLiteOpenHelper {

    private String path = "";

    public RegionDbHelper(Context context) {
        super(context, "region.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names here must match the names RegionRepository passes to getColumnIndexOrThrow,
        // or its reads throw.
        String sql = "CREATE TABLE region_table ("
                + "id INTEGER PRIMARY KEY,"
                + "code TEXT,"
                + "first TEXT,"
                + "lat TEXT,"
                + "level TEXT,"
                + "lng TEXT,"
                + "merger_name TEXT,"
                + "name TEXT,"
                + "pid INTEGER,"
                + "pinyin TEXT,"
                + "shortname TEXT,"
                + "zip_code TEXT )";
        db.execSQL(sql);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's default onDowngrade throws, so downgrades are sent through the same
        // drop-and-recreate path as upgrades.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS region_table");
        onCreate(db);
    }

}
