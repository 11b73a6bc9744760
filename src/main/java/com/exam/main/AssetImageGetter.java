/*
 * Supplies drawables for images named in HTML text. Each name is opened as a path inside the app's
 * assets, decoded to a bitmap, and sized by the whole-number factor that the activity's
 * computeScale returns.
 */
package com.exam.main;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

// Loads images referenced from HTML text out of the app's assets and scales them.
class AssetImageGetter implements Html.ImageGetter {
    final ExcelActivity activity;

    AssetImageGetter(ExcelActivity activity) {
        this.activity = activity;
    }

    public Drawable getDrawable(String url) {
        System.out.println("参数" + url);
        Bitmap bitmap = null;
        AssetManager assetManager = activity.getAssets();
        // A missing or undecodable asset only prints the stack trace, which leaves bitmap null, so
        // the method returns null.
        try (InputStream istr = assetManager.open(url)) {
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapDrawable drawable = null;
        if (bitmap != null)  drawable = new BitmapDrawable(bitmap);

        if (drawable != null) {
            int scale = activity.computeScale(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The bounds are the intrinsic size multiplied by the factor; for example, a 40x20
            // image with factor 2 gets bounds 0,0 to 80,40.
            drawable.setBounds(0, 0, scale * drawable.getIntrinsicWidth(), scale * drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
