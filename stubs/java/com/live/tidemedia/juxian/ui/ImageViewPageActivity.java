package com.live.tidemedia.juxian.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

// Stand-in for the Juxian picture viewer screen: holds picture pages and a save button that its page handles.
public class ImageViewPageActivity extends FragmentActivity {
    private OnSaveClickListener saveListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            if (saveListener != null) saveListener.onSave();
        });
        root.addView(save, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        saveListener = listener;
    }

    public interface OnSaveClickListener {
        void onSave();
    }
}
