package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

// Stand-in for FancyButtons: a text button on a rounded, bordered background.
public class FancyButton extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;

    /**
     * FancyButtons' own fb_ attributes are not read here; only text-view attributes apply, with a
     * fixed 8dp corner radius.
     */
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        shape.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        shape.setColor(Color.TRANSPARENT);
        if (getBackground() == null) setBackground(shape);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        shape.setStroke(borderWidth, color);
        setBackground(shape);
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        shape.setStroke(width, borderColor);
        setBackground(shape);
    }
}
