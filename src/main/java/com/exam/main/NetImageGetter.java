/*
 * Image getter for rendering question HTML in NetActivity. It opens each img source as an asset
 * path and decodes it to a bitmap. The bitmap is wrapped in a drawable whose bounds are enlarged
 * by the activity's computeScale factor.
 */
package com.exam.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

class NetImageGetter implements Html.ImageGetter {
    final NetActivity activity;

    NetImageGetter(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        System.out.println("参数" + source);
        Bitmap bitmap = null;
        // The stream closes automatically. A missing asset only prints the stack trace, and bitmap
        // then stays null.
        try (InputStream is = activity.getAssets().open(source)) {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Drawable drawable = null;
        if (bitmap != null) {
            drawable = new BitmapDrawable(bitmap);
        }
        // With no decoded bitmap, no bounds are set and null is returned.
        if (drawable != null) {
            // Both sides are scaled by computeScale's factor, e.g. a 100x40 image with factor 3
            // gets 300x120 bounds.
            int scale = activity.computeScale(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * scale, drawable.getIntrinsicHeight() * scale);
        }

        return drawable;
    }
}
