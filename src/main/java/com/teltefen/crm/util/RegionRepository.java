/*
 * Turns region.db lookups into RxJava Observables. observeRegion and observeRegions wrap small
 * ObservableOnSubscribe actions that call back into emitRegion or emitRegions, and they subscribe
 * on the io scheduler. When the file is missing, the query Observable is chained after
 * copyRegionDbAsync, so the query starts only once the copy has emitted. Both finder methods are
 * synchronized on the repository, so concurrent subscriptions query one at a time.
 */
package com.teltefen.crm.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.teltefen.crm.R;
import com.teltefen.crm.data.model.RegionEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads regions from region.db. observeRegions and observeRegion first copy the file from the raw
 * resource when it is absent. Every query opens and closes its own database.
 */
public class RegionRepository {

    /**
     * Used both to resolve the database path and to open the raw resource holding the bundled
     * copy.
     */
    private Context context;
    /**
     * Opens region.db by the same name that copyDatabase writes, so queries read the copied file.
     */
    private RegionDbHelper dbHelper;

    public RegionRepository(Context context) {
        this.context = context;
        dbHelper = new RegionDbHelper(context);
    }

    /**
     * Creates dir and any missing parents. When mkdir fails, it strips the last path segment,
     * recurses on that parent, then retries. For example, "/a/b/c" with "/a/b" absent: the last
     * segment "c" has length 1, so the substring keeps 6 - 1 - 1 = 4 characters, "/a/b", which is
     * created first.
     */
    public static void makeDirs(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            if (!file.mkdir()) {
                // Create the parent directory first, then retry
                String[] tmps = dir.split(File.separator);
                int len = tmps[tmps.length - 1].length();
                makeDirs(dir.substring(0, dir.length() - len - 1));
                file.mkdir();
            }
        }
    }

    /**
     * Checked when observeRegion or observeRegions builds its Observable, not when that Observable
     * is subscribed.
     */
    private boolean isRegionDbPresent() {
        File db = context.getDatabasePath("region.db");
        return db.exists();
    }

    /**
     * Reached through CopyRegionDbAction on the io scheduler. Only IOException is caught here; any
     * other exception leaves subscribe and Observable.create delivers it as onError.
     */
    void copyDatabase(ObservableEmitter<Boolean> emitter) throws Exception {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getResources().openRawResource(R.raw.region);
            // FileOutputStream does not create missing directories, so the database folder is made
            // before the file is opened.
            makeDirs(context.getDatabasePath("region.db").getParent());
            out = new FileOutputStream(context.getDatabasePath("region.db"));
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop. The data is copied in
            // 1024-byte chunks.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
            out.close();
            in.close();
        } catch (IOException ex) {
            // A failed copy is logged and its partial file removed; the existence check below still
            // decides what is passed on.
            ex.printStackTrace();
            context.getDatabasePath("region.db").delete();
        } finally {
            // These closes cover the paths where the try block threw before reaching its own close
            // calls.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // What is passed on is whether the file exists now, not whether this copy succeeded.
        File db = context.getDatabasePath("region.db");
        emitter.onNext(db.exists());
        emitter.onComplete();
    }

    /**
     * The copy runs on the io scheduler, so file I/O stays off the subscribing thread.
     */
    private Observable<Boolean> copyRegionDbAsync() {
        return Observable.create(CopyRegionDbAction.create(this)).subscribeOn(Schedulers.io());
    }

    void emitRegion(final Integer id, ObservableEmitter<RegionEntity> emitter) throws Exception {
        emitter.onNext(findById(id));
        emitter.onComplete();
    }

    /**
     * Like observeRegions, this copies region.db first when it is absent.
     */
    public Observable<RegionEntity> observeRegion(Integer id) {
        // The Observable is built before the presence check, so both branches return the same
        // query.
        final Observable<RegionEntity> observable = Observable.create(RegionByIdAction.create(this, id)).subscribeOn(Schedulers.io());
        // flatMap ignores the Boolean, so the query runs after the copy emits even when that value
        // is false.
        return isRegionDbPresent() ? observable : copyRegionDbAsync().flatMap(exists -> observable);
    }

    /**
     * Returns null when no row has the id. It maps pid to parentId, lng to longitude and lat to
     * latitude.
     */
    private synchronized RegionEntity findById(Integer id) {
        RegionEntity entity = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("region_table",
                new String[]{"id", "code",
                        "first", "level",
                        "lat", "lng",
                        "merger_name", "name",
                        "pid", "pinyin",
                        "shortname", "zip_code"},
                "id= '" + id + "'", null, null, null, null);
        // An empty result leaves moveToFirst false, so entity stays null.
        if (cursor.moveToFirst()) {
            entity = new RegionEntity();
            entity.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            entity.parentId = cursor.getInt(cursor.getColumnIndexOrThrow("pid"));
            entity.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            entity.mergerName = cursor.getString(cursor.getColumnIndexOrThrow("merger_name"));
            entity.shortName = cursor.getString(cursor.getColumnIndexOrThrow("shortname"));
            entity.level = cursor.getInt(cursor.getColumnIndexOrThrow("level"));
            entity.pinyin = cursor.getString(cursor.getColumnIndexOrThrow("pinyin"));
            entity.code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
            entity.zipCode = cursor.getString(cursor.getColumnIndexOrThrow("zip_code"));
            entity.first = cursor.getString(cursor.getColumnIndexOrThrow("first"));
            entity.longitude = cursor.getString(cursor.getColumnIndexOrThrow("lng"));
            entity.latitude = cursor.getString(cursor.getColumnIndexOrThrow("lat"));
        }
        // The cursor and the database are both closed before returning, so no handle outlives the
        // call.
        cursor.close();
        db.close();
        return entity;
    }

    void emitRegions(Integer parentId, int level, ObservableEmitter<List<RegionEntity>> emitter) throws Exception {
        emitter.onNext(findByLevelAndParent(parentId, level));
        emitter.onComplete();
    }

    /**
     * Orders rows by pinyin descending. For example, level 2 with id 5 gives the selection "level
     * = '2' AND pid = 5", and a null id gives "level = '2'".
     */
    private synchronized List<RegionEntity> findByLevelAndParent(Integer id, int level) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("region_table",
                new String[]{"id", "code",
                        "first", "level",
                        "lat", "lng",
                        "merger_name", "name",
                        "pid", "pinyin",
                        "shortname", "zip_code"},
                id != null
                        ? "level = '" + level + "' AND pid = " + id
                        : "level = '" + level + "'",
                null, null, null, "pinyin DESC");
        // When nothing matches, the result is an empty list, never null.
        List<RegionEntity> entities = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                RegionEntity entity = new RegionEntity();
                entity.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                entity.parentId = cursor.getInt(cursor.getColumnIndexOrThrow("pid"));
                entity.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                entity.mergerName = cursor.getString(cursor.getColumnIndexOrThrow("merger_name"));
                entity.shortName = cursor.getString(cursor.getColumnIndexOrThrow("shortname"));
                entity.level = cursor.getInt(cursor.getColumnIndexOrThrow("level"));
                entity.pinyin = cursor.getString(cursor.getColumnIndexOrThrow("pinyin"));
                entity.code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                entity.zipCode = cursor.getString(cursor.getColumnIndexOrThrow("zip_code"));
                entity.first = cursor.getString(cursor.getColumnIndexOrThrow("first"));
                entity.longitude = cursor.getString(cursor.getColumnIndexOrThrow("lng"));
                entity.latitude = cursor.getString(cursor.getColumnIndexOrThrow("lat"));
                entities.add(entity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return entities;
    }

    /**
     * Follows the same copy-then-query flow as observeRegion, written with an anonymous Function
     * instead of a lambda.
     */
    public Observable<List<RegionEntity>> observeRegions(final Integer parentId, final int level) {
        final Observable<List<RegionEntity>> observable =
                Observable.create(RegionListAction.create(this, parentId, level)).subscribeOn(Schedulers.io());
        // Copy the bundled database first if it is not installed yet
        return !isRegionDbPresent()
                ? copyRegionDbAsync().flatMap(new Function<Boolean, Observable<List<RegionEntity>>>() {
            @Override
            public Observable<List<RegionEntity>> apply(Boolean exists) throws Exception {
                // The same query Observable is returned whatever the copy reported.
                return observable;
            }
        })
                : observable;
    }
}
