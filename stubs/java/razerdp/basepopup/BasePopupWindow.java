package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

// Stand-in for BasePopup's BasePopupWindow: the subclass's content view in a window of the given size and gravity.
public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final Dialog dialog;

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        contentView = onCreateContentView();
        dialog = new Dialog(context);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(width, height));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, height);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            if (!onBackPressed()) {
                dismiss();
            }
            return true;
        });
    }

    public abstract View onCreateContentView();

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allow) {
        dialog.setCanceledOnTouchOutside(allow);
        return this;
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation getDefaultAlphaAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public void showPopupWindow() {
        dialog.show();
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
