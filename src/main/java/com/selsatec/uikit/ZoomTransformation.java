package com.selsatec.uikit;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Scales an image, keeping its aspect ratio, so that its shorter side is at least minSize pixels
 * and, when maxSize is above 0, its longer side at most maxSize pixels (the limit on the longer
 * side wins). An image already within both is left as it is.
 */
public class ZoomTransformation extends BitmapTransformation {

    private final int minSize;
    private final int maxSize;

    public ZoomTransformation(Context context, int minSize, int maxSize) {
        super(context);
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        float scale = 1f;
        if (Math.min(width, height) < minSize) {
            scale = minSize / (float) Math.min(width, height);
        }
        if (maxSize > 0 && Math.max(width, height) * scale > maxSize) {
            scale = maxSize / (float) Math.max(width, height);
        }
        if (scale == 1f) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    @Override
    public String getId() {
        return "ZoomTransformation(minSize=" + minSize + ",maxSize=" + maxSize + ")";
    }
}
