package com.solmelio.gansu.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An icon inside a line of text, centred on the line's height rather than on its baseline. */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int shift = y + metrics.descent - (metrics.descent - metrics.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, shift);
        drawable.draw(canvas);
        canvas.restore();
    }
}
