package com.solmelio.gansu.core.widget.floatView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The floating mini-player over a screen. It shows the view of the audio that plays; the build
 * holds no audio player yet, so there is none to show.
 */
public class FloatWindowManager {
    private View floatView;

    public void showFloatWindow(Activity activity) {
        if (floatView != null && floatView.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(floatView);
        }
    }

    public View getFloatView() {
        return floatView;
    }

    public void dismissFloatWindow() {
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
    }
}
