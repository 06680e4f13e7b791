/*
 * Sizes itself from the count, radii, ratios and spacing, scaled by density, and draws the rounded
 * marks left to right, the selected one in its own color, radius and ratio; onPageSelected wraps
 * the position by the count. For 3 pages with radius 3, ratio 1, spacing 4 and density 2, the view
 * is (2×(6+4)+6)×2 = 52 px wide and 12 px tall.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

// Stand-in for the aboomy banner's IndicatorView: a row of rounded marks, the selected one wider.
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private RelativeLayout.LayoutParams params;
    private int count;
    private int selected;
    private float ratio = 1;
    private float radius = 3;
    private float selectedRatio = 1;
    private float selectedRadius = 3;
    private float spacing = 4;
    private int color = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Shapes other than rounded marks are not drawn by this stand-in. */
    public IndicatorView setIndicatorStyle(int style) {
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float selectedRatio) {
        this.selectedRatio = selectedRatio;
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float selectedRadius) {
        this.selectedRadius = selectedRadius;
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        return params;
    }

    public void setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        setLayoutParams(params);
    }

    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        requestLayout();
    }

    public void onPageSelected(int position) {
        selected = count == 0 ? 0 : position % count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : ((count - 1) * (2 * radius * ratio + spacing) + 2 * selectedRadius * selectedRatio) * density;
        setMeasuredDimension((int) width, (int) (2 * Math.max(radius, selectedRadius) * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            float r = (i == selected ? selectedRadius : radius) * density;
            float width = 2 * r * (i == selected ? selectedRatio : ratio);
            paint.setColor(i == selected ? selectedColor : color);
            canvas.drawRoundRect(new RectF(left, 0, left + width, 2 * r), r, r, paint);
            left += width + spacing * density;
        }
    }
}
