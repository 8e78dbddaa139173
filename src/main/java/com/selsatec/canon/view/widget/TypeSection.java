/*
 * Renders a category section. The two-argument constructor inflates layout_type_section and passes
 * taps on the layout_type view to an OnSectionClick listener. setup fills the header text and
 * image from a TypeModel and builds equal-width sub-type cells separated by dividers. Tapping a
 * cell posts a CategoryClickEvent on the default EventBus instead of calling the listener. setup
 * clears hasSub when there are no sub-types, which stops header taps from reaching the listener.
 * Expanding and collapsing happen only when callers invoke toggleLayout or close.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selsatec.canon.R;
import com.selsatec.canon.event.CategoryClickEvent;
import com.selsatec.canon.model.TypeModel;

import org.greenrobot.eventbus.EventBus;

public class TypeSection extends FrameLayout{

    private LinearLayout layout_sub;
    private TextView tv_type;
    private ImageView iv_type;
    private LayoutInflater inflater;
    /**
     * Cleared by setup for a null or empty sub-type list; it is never set back to true.
     */
    private boolean hasSub = true;

    /**
     * Section点击事件
     */
    public interface OnSectionClick{
        /**
         * Receives the section itself, so one listener shared by several sections can tell which
         * one was tapped.
         */
        void onClick(TypeSection section);
    }

    private OnSectionClick onSectionClick;

    public TypeSection(Context context) {
        super(context);
    }

    public TypeSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // Attaching to this frame lets the findViewById lookups below find the inflated children.
        inflater.inflate(R.layout.layout_type_section,this,true);
        tv_type = (TextView) findViewById(R.id.tv_type);
        iv_type = (ImageView) findViewById(R.id.iv_type);
        layout_sub = (LinearLayout) findViewById(R.id.layout_sub);

        findViewById(R.id.layout_type).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header taps do nothing until a listener is set, and do nothing while the section
                // has no sub-types.
                if (hasSub && onSectionClick != null){
                    onSectionClick.onClick(TypeSection.this);
                }
            }
        });

    }

    /**
     * 设置Section点击事件
     */
    public void setOnSectionClick(OnSectionClick onSectionClick) {
        this.onSectionClick = onSectionClick;
    }

    /**
     * 关闭布局
     */
    public void close(){
        // Acts only when the section is expanded; the grey rgb(51,51,51) matches the collapsed
        // colour used by toggleLayout.
        if (layout_sub.getVisibility() == VISIBLE){
            layout_sub.setVisibility(GONE);
            tv_type.setTextColor(Color.rgb(51,51,51));
            iv_type.setColorFilter(Color.rgb(51,51,51));
        }
    }

    /**
     * 开关子布局
     */
    public void toggleLayout(){
        // VISIBLE collapses the section and turns the text and icon grey; GONE expands it and
        // tints them red rgb(221,10,48). An INVISIBLE sub-layout matches neither branch and is
        // left unchanged.
        if (layout_sub.getVisibility() == VISIBLE){
            layout_sub.setVisibility(GONE);
            tv_type.setTextColor(Color.rgb(51,51,51));
            iv_type.setColorFilter(Color.rgb(51,51,51));
        } else if (layout_sub.getVisibility() == GONE){
            layout_sub.setVisibility(VISIBLE);
            tv_type.setTextColor(Color.rgb(221,10,48));
            iv_type.setColorFilter(Color.rgb(221,10,48));
        }
    }

    /**
     * A null model is ignored. Each call appends more cells to layout_sub instead of replacing the
     * existing ones.
     */
    public void setup(TypeModel typeModel){
        if(typeModel!=null){
            tv_type.setText(typeModel.getDescription());
            Glide.with(getContext())
                    .load(typeModel.getImageUrl())
                    .into(iv_type);
            if (typeModel.getSubTypeList() == null || typeModel.getSubTypeList().size() == 0){
                hasSub = false;
            } else {
                for (final TypeModel.SubType type : typeModel.getSubTypeList()){
                    View itemSubType = inflater.inflate(R.layout.item_sub_type,layout_sub,false);
                    TextView tv_sub_type = (TextView) itemSubType.findViewById(R.id.tv_sub_type);
                    ImageView iv_sub_type = (ImageView) itemSubType.findViewById(R.id.iv_sub_type);
                    tv_sub_type.setText(type.getDescription());
                        Glide.with(getContext())
                                .load(type.getTypeImage())
                                .bitmapTransform(new CenterCrop(getContext()))
                                .into(iv_sub_type);
                    // The cell was inflated with layout_sub as its parent but not attached, so its
                    // params are LinearLayout.LayoutParams. Width 0 with weight 1 gives each cell
                    // an equal share of the row.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)itemSubType.getLayoutParams();
                    params.weight = 1;
                    params.width = 0;
                    params.gravity = Gravity.CENTER_VERTICAL;
                    itemSubType.setLayoutParams(params);
                    layout_sub.addView(itemSubType);
                    /**
                     * 布局数据添加结束后添加分割线
                     */
                    int index = typeModel.getSubTypeList().indexOf(type);
                    if (index < typeModel.getSubTypeList().size() -1){
                        View divider = new View(getContext());
                        divider.setBackgroundResource(R.color.color_divider);
                        // A vertical line divider_height wide and full height, inset by dp_20 at
                        // the top and bottom.
                        LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(
                                getResources().getDimensionPixelOffset(R.dimen.divider_height), ViewGroup.LayoutParams.MATCH_PARENT);
                        dividerParam.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_20);
                        dividerParam.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_20);
                        divider.setLayoutParams(dividerParam);
                        layout_sub.addView(divider);
                    }

                    // The loop variable is final and captured, so each cell posts its own
                    // sub-type.
                    itemSubType.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new CategoryClickEvent(type));
                        }
                    });
                }
            }
        }
    }

}
