/*
 * Shows a clear icon as the end compound drawable only while the text is non-empty, and treats a
 * finger lifted over that icon's strip as a request to empty the field.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** An input with a clear mark at its end while it holds text; tapping the mark empties it. */
public class ClearableEditText extends AppCompatEditText {
    private final Drawable clear;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds must be set here because setCompoundDrawables uses them as given. Half the
        // intrinsic size makes the icon smaller.
        clear.setBounds(0, 0, clear.getIntrinsicWidth() / 2, clear.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText from the touch handler, so clearing
                // the field also removes the icon.
                setCompoundDrawables(null, null, s.length() > 0 ? clear : null, null);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit test: x lies past the width, less the right padding, less the icon width. With 1000
        // px width, 20 px padding and a 48 px icon, taps at x > 932 clear the field. The length
        // check lets a tap in that strip on an empty field reach normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
