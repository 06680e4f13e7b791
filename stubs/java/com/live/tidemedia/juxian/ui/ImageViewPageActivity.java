package com.live.tidemedia.juxian.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.live.tidemedia.juxian.fragment.ImageViewPageFragment;

// Stand-in for the Juxian picture viewer screen: shows a picture page and a save button that its page handles.
public class ImageViewPageActivity extends FragmentActivity {
    private OnSaveClickListener saveListener;

    public static void start(Activity activity, String url) {
        activity.startActivity(new Intent(activity, ImageViewPageActivity.class).putExtra("image", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout page = new FrameLayout(this);
        page.setId(View.generateViewId());
        root.addView(page);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            if (saveListener != null) saveListener.onSave();
        });
        root.addView(save, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(page.getId(), ImageViewPageFragment.newInstance(getIntent().getStringExtra("image"))).commit();
        }
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        saveListener = listener;
    }

    public interface OnSaveClickListener {
        void onSave();
    }
}
