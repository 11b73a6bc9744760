/*
 * Supplies images to Html for OperateActivity. Each source is treated as a path inside the app's
 * assets, decoded to a bitmap and sized with the activity's computeScale factor.
 */
package com.exam.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

/**
 * Html.ImageGetter implementation - loads drawable from assets
 */
class OperateImageGetter implements Html.ImageGetter {

    final OperateActivity activity;

    OperateImageGetter(OperateActivity activity) {
        this.activity = activity;
    }

    public Drawable getDrawable(String source) {
        System.out.println("参数" + source);
        Bitmap bitmap = null;

        // If the asset is missing or unreadable, the error is logged and bitmap stays null.
        // Try-with-resources closes the stream in either case.
        try (InputStream is = activity.getAssets().open(source)) {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed decode yields a null drawable, which is returned as is.
        BitmapDrawable drawable = bitmap != null ? new BitmapDrawable(bitmap) : null;
        if (drawable != null) {
            int scale = activity.computeScale(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Bounds are the intrinsic size times an integer scale, so a 40x30 image with scale 2
            // is drawn at 80x60.
            drawable.setBounds(0, 0, scale * drawable.getIntrinsicWidth(), scale
                    * drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
