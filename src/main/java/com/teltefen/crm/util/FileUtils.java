/*
 * File helpers that locate files in the external cache directory, format byte counts for display,
 * and measure or delete directory trees. getFolderSize and deleteRecursively walk the tree
 * depth-first. calculateSizeAsync and delete wrap them in RxJava sources, and only the first is
 * given the io scheduler.
 */
package com.teltefen.crm.util;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;

public final class FileUtils {

    public static File getCacheFile(Context context, String fileName) {
        File file = context.getExternalCacheDir();
        // An empty or null name returns the cache directory itself.
        if (!TextUtils.isEmpty(fileName)) {
            return new File(file, fileName);
        }
        return file;
    }

    /**
     * Divides by 1024 until the value is below the next unit, then rounds half up to two places:
     * 1536 gives "1.50KB". Values under 1024 print the raw double, such as "500.0Byte".
     */
    public static String formatFileSize(double mByte) {
        if (mByte <= 0) {
            return "0k";
        }
        double kb = mByte / 1024;
        if (kb < 1) {
            return mByte + "Byte";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Building from Double.toString rounds the printed decimal rather than the exact
            // binary value of the double.
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal bd = new BigDecimal(tb);
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public static String getFileName(String filePath) {
        //noinspection ConstantConditions
        if (!TextUtils.isEmpty(filePath)) {
            // Returns only the last path segment, so "/sdcard/a/b.jpg" gives "b.jpg".
            return new File(filePath).getName();
        }
        return "未知";
    }

    static Completable delete(File globalTempDir) {
        return Completable.create(emitter -> {
            // The boolean result is not checked, so the Completable completes even when some file
            // could not be removed; with no scheduler set, it runs on the subscribing thread.
            deleteRecursively(globalTempDir);
            emitter.onComplete();
        });
    }

    static Observable<Long> calculateSizeAsync(File file) {
        Observable<Long> observable = Observable.create(emitter -> {
            emitter.onNext(getFolderSize(file));
            emitter.onComplete();
        });
        observable = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        return observable;
    }

    static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a plain file or an unreadable directory, so both count as 0
        // bytes.
        if (file == null || file.listFiles() == null) {
            return 0;
        }

        for (File child : file.listFiles()) {
            if (child.isFile()) {
                size += child.length();
            } else {
                size += getFolderSize(child);
            }
        }

        return size;
    }

    static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                // Children go first because File.delete fails on a non-empty directory; the first
                // failure stops the walk and leaves the rest in place.
                boolean currentDeleteSuccess = deleteRecursively(new File(dir, child));
                if (!currentDeleteSuccess) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
