/*
 * Shrinks a photo on the RxJava io scheduler. It reads only the image bounds and picks a
 * power-of-two sample size that brings both sides within 1200 pixels. When shrinking is needed, it
 * decodes the sampled bitmap, writes it as JPEG into the external cache under a generated name,
 * and emits that path with the bitmap. Otherwise it emits the source path with a null bitmap.
 */
package com.teltefen.crm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Observable;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class ImageCompressor {

    /**
     * 压缩图片
     *
     * @param srcPath  压缩图片 SRC 路径
     * @param context  上下文
     */
    public static Observable<android.support.v4.util.Pair<String, Bitmap>> compressImage(final String srcPath, final Context context) {
        return Observable.<android.support.v4.util.Pair<String, Bitmap>>create(emitter -> {
            Bitmap bitmap;
            // 获取照片的宽度和高度
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
            newOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, newOpts);

            int sampleSize = calculateInSampleSize(newOpts, 1200, 1200);
            // Must be reset, otherwise the second decode would again return no bitmap.
            newOpts.inJustDecodeBounds = false;
            newOpts.inSampleSize = sampleSize;
            // A sample size of 1 means both sides already fit within 1200, so the original file is
            // reused and no bitmap is emitted.
            if (sampleSize != 1) {
                // 采样，压缩图片
                bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
                FileOutputStream outputStream = null;
                try {
                    // 写图片
                    File file = FileUtils.getCacheFile(context, generateImageName());
                    outputStream = new FileOutputStream(file);
                    // JPEG quality 50 on the 0 to 100 scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);

                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();

                    Logger.d("缩放后图片尺寸:%d,%d", bitmapWidth, bitmapHeight);

                    emitter.onNext(new android.support.v4.util.Pair<>(file.getPath(), bitmap));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // 无需压缩，返回原路径
                emitter.onNext(new android.support.v4.util.Pair<>(srcPath, null));
            }
            emitter.onComplete();
        })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    static int calculateInSampleSize(BitmapFactory.Options options,
        int reqWidth, int reqHeight) {
        // 图片原尺寸
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算缩放到目标分辨率的最小比例
            while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static String generateImageName() {
        // A timestamp to the second plus a random UUID keeps names distinct even for several
        // images saved within the same second.
        return String.format("IMG_%s_%s.jpg",
            new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()),
            UUID.randomUUID().toString());
    }
}
