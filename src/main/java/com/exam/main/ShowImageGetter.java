/*
 * Html.ImageGetter that loads an <img> source as a file from the app's assets and scales it by the
 * activity's computeScale factor. Html calls getDrawable once for each image tag while it builds
 * the question text.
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
 * 图片获取
 */
class ShowImageGetter implements Html.ImageGetter {
    final ShowActivity activity;

    ShowImageGetter(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        System.out.println("参数" + source);
        Bitmap bm = null;

        // try-with-resources closes the asset stream even when decoding fails.
        try (InputStream stream = activity.getAssets().open(source)) {
            bm = BitmapFactory.decodeStream(stream);
        } catch (IOException ie) {
            ie.printStackTrace();
        }

        BitmapDrawable bd = null;
        if (bm != null) {
            bd = new BitmapDrawable(bm);
        }
        if (bd != null) {
            // computeScale returns an int, so bounds grow by whole multiples. For example, 100x50
            // with scale 2 gives 200x100.
            int scale = activity.computeScale(bd.getIntrinsicWidth(), bd.getIntrinsicHeight());
            bd.setBounds(0, 0, bd.getIntrinsicWidth() * scale, bd.getIntrinsicHeight() * scale);
        }
        return bd;
    }


}
