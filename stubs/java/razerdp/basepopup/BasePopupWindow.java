package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

// Stand-in for BasePopup 2.x: a PopupWindow over the activity holding the subclass's content view.
public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow popup;
    private final View content;
    private int gravity = Gravity.CENTER;

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        content = onCreateContentView();
        FrameLayout root = new FrameLayout(context);
        root.addView(content);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
        popup = new PopupWindow(root, width, height, true);
        // Transparent here, with no mask behind the popup, where BasePopup by default darkens the
        // screen behind its content.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateContentView();

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    /** The colour behind the popup's content. */
    public BasePopupWindow setBackgroundColor(int color) {
        // The colour fills only the popup window's own area here, while BasePopup paints it on the
        // mask behind the content.
        popup.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public void setAllowDismissWhenTouchOutside(boolean allow) {
        popup.setOutsideTouchable(allow);
    }

    /** Keeps the popup above the soft keyboard while it is up. */
    public void setAdjustInputMethod(boolean adjust, int flag) {
        // The flag is ignored in this stub and only the soft input mode is set; in BasePopup the
        // flag chooses how the popup is aligned to the keyboard.
        popup.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) view.setOnClickListener(listener);
        }
    }

    /** Back closes the popup unless a subclass handles it. */
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation getDefaultAlphaAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public void showPopupWindow() {
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) base = ((ContextWrapper) base).getBaseContext();
        if (!(base instanceof Activity)) return;
        popup.showAtLocation(((Activity) base).getWindow().getDecorView(), gravity, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) content.startAnimation(animation);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
