/*
 * Shows a vertical list of banner detail rows, each a text block with a picture that Glide loads.
 * The constructor inflates the frame and keeps its inner LinearLayout. setupLayout inflates one
 * item per unit and appends it to that LinearLayout. When an image arrives, its picture's height
 * is set so the picture keeps the image's aspect ratio at the view's current width.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.selsatec.canon.R;
import com.selsatec.domain.model.BannerDetailUnit;

import java.util.List;

public class BannerDetailLayout extends FrameLayout {

    private LinearLayout container;

    public BannerDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_banner_detail, this);
        container = (LinearLayout) findViewById(R.id.container);
    }

    /**
     * Rows are appended in list order and the container is never cleared, so a second call adds
     * its rows after the first set.
     */
    public void setupLayout(List<BannerDetailUnit> detailUnits) {


        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (BannerDetailUnit unit : detailUnits) {
            // Passing the container with attachToRoot false gives the item LinearLayout params,
            // while addView below does the attaching.
            View item_banner_unit = inflater.inflate(R.layout.item_banner_unit, container, false);
            final TextView tv_content = (TextView) item_banner_unit.findViewById(R.id.tv_content);
            final ImageView iv_picture = (ImageView) item_banner_unit.findViewById(R.id.iv_picture);
            tv_content.setText(unit.getContent());

            Glide.with(getContext()).load(unit.getImgName()).into(new GlideDrawableImageViewTarget(iv_picture) {
                @Override
                public void onResourceReady(final GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    super.onResourceReady(resource, animation);
                    ViewGroup.LayoutParams para = iv_picture.getLayoutParams();
                    // Height is intrinsic height divided by intrinsic width, times the shown
                    // width. For example, an 800×400 image in a 360 px wide view gets 400/800×360
                    // = 180 px. The 1.0f makes the division float, so ratios below one don't
                    // truncate to 0.
                    int height = (int) ((resource.getIntrinsicHeight()*1.0f / resource.getIntrinsicWidth()) * iv_picture.getWidth());
                    para.height = height;
                    iv_picture.setLayoutParams(para);
                }
            });
            container.addView(item_banner_unit);
        }
    }
}
