/*
 * Reads only the image bounds first, picks a power-of-two sample size, then decodes the pixels.
 */
package com.dalvofen.dalvofen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decodes a picked picture for a preview, sampled down by powers of two to about the view's size.
 * A view that has no size yet gets the picture at full size.
 */
public class PreviewBitmap {
    public static Bitmap decodeFile(String path, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int viewSize = Math.max(imageView.getWidth(), imageView.getHeight());
        options.inSampleSize = 1;
        // A 4000x3000 image in a 500-pixel view steps through 2, 4 and 8, then stops at 16 because
        // 4000/16 is 250; it decodes at 500x375.
        while (viewSize > 0 && Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= viewSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
