/*
 * Data-binding adapters that map layout attributes onto Glide image loads and onto EditText text
 * watchers. The three image adapters differ in how they transform the image: a circle crop, a
 * centre-cropped bitmap, or a zoom plus a left- or right-side message mask that also resizes the
 * view to the result. The two text adapters wrap a bound listener in a TextWatcher and keep the
 * latest watcher for each EditText in a weak map. Each rebinding therefore swaps out the previous
 * watcher instead of stacking another.
 */
package com.selsatec.uikit;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

import java.util.Map;
import java.util.WeakHashMap;

public class CustomBindAdapter {
    /**
     * Weak keys let an EditText's entry be dropped once nothing else holds the view. The two maps
     * are separate, so an afterTextChanged binding and an onTextChanged binding on one view never
     * remove each other's watcher.
     */
    private static final Map<EditText, TextWatcher> afterTextChangedWatchers = new WeakHashMap<>();
    private static final Map<EditText, TextWatcher> onTextChangedWatchers = new WeakHashMap<>();

    @BindingAdapter({"placeHolder", "imageUrl"})
    public static void loadImage(ImageView imageView, Drawable placeHolder, String imageUrl) {
        // Binding calls this only when both attributes are set. The loaded image is cropped to a
        // circle, and placeHolder shows until it arrives.
        Glide.with(imageView.getContext())
            .load(imageUrl)
            .placeholder(placeHolder)
            .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
            .into(imageView);
    }

    @BindingAdapter({"placeHolderRect", "imageUrlRect"})
    public static void loadImageRect(ImageView imageView, Drawable placeHolder, String imageUrl) {
        // asBitmap loads a static bitmap, and centerCrop scales it to fill the view, cropping
        // whatever overflows.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .asBitmap()
                .centerCrop()
                .placeholder(placeHolder)
                .into(imageView);
    }

    @BindingAdapter({"placeholderAspect", "rectAspect", "isLeft"})
    public static void loadImageAspect(final ImageView imageView, Drawable placeHolder, String imageUrl, boolean isLeft) {
        // isLeft picks the mask drawable, message_left or message_right. ZoomTransformation is
        // given the min_image_size dimension in pixels and 0.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(placeHolder)
                .bitmapTransform(new ZoomTransformation(imageView.getContext(), imageView.getContext().getResources().getDimensionPixelSize(R.dimen.min_image_size), 0), new MaskTransformation(imageView.getContext(), isLeft ? R.drawable.message_left : R.drawable.message_right))
                .into(new GlideDrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // The base target sets the drawable on the view first, and the lines after
                        // this then size the view to it.
                        super.onResourceReady(resource, animation);
                        ViewGroup.LayoutParams para = imageView.getLayoutParams();
                        // Width and height follow the drawable's intrinsic size after the
                        // transformations, so the view's size matches the transformed image.
                        para.width = resource.getIntrinsicWidth();
                        para.height = resource.getIntrinsicHeight();
                        imageView.setLayoutParams(para);
                    }
                });
    }

    /**
     * Happens, for example, when the text in a {@link android.widget.TextView}
     * is edited.
     */
    @BindingAdapter("android:afterTextChanged")
    public static void setAfterTextChanged(EditText editText, final AfterTextChangedListener afterTextChangedListener) {
        //noinspection all
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the watcher from the latest binding call stays attached and forwards
                // afterTextChanged.
                afterTextChangedListener.afterTextChanged(s);
            }
        };
        // put returns the watcher from any earlier binding of this view. Removing that watcher
        // keeps a single forwarding watcher; otherwise every rebind would add one more call per
        // edit.
        TextWatcher oldWatcher = afterTextChangedWatchers.put(editText, watcher);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        editText.addTextChangedListener(watcher);
    }

    /**
     * Happens, for example, when the text in a {@link android.widget.TextView}
     * is edited.
     */
    @BindingAdapter("android:onTextChanged")
    public static void setOnTextChanged(final EditText editText, final OnTextChangedListener onTextChangedListener) {
        //noinspection all
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also forwards the view, so the listener knows which EditText changed.
                onTextChangedListener.onTextChanged(editText, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Same replace-then-add order as in setAfterTextChanged, but using its own map.
        TextWatcher oldWatcher = onTextChangedWatchers.put(editText, watcher);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        editText.addTextChangedListener(watcher);
    }
}
