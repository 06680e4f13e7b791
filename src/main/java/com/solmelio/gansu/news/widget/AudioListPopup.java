/*
 * Shows an AudioListAdapter in a vertical, divided RecyclerView inside a PopupWindow that slides
 * up from the bottom of the screen. The constructor inflates and wires everything once.
 * showAtBottom displays the window and refreshes the list, dismiss hides it, and release drops the
 * references.
 */
package com.solmelio.gansu.news.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.AudioListAdapter;

/**
 * 描述：从底部弹出的音频列表PopupWindow
 */
public class AudioListPopup {

    private PopupWindow popupWindow;
    private View contentView;
    private Activity activity;
    private AudioListAdapter adapter;
    private int layoutId;


    public AudioListPopup(Activity activity, int layoutId, int height, AudioListAdapter adapter) {
        this.adapter = adapter;
        this.activity = activity;
        this.layoutId = layoutId;
        contentView = View.inflate(activity, layoutId, null);
        // The width fills the parent and the height is half the value passed in, so a height of
        // 1920 gives a 960 px popup.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height / 2);
        RecyclerView rcvList = contentView.findViewById(R.id.rcv_audio_list);
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
        rcvList.addItemDecoration(new RecycleViewDivider(activity, 0));
        rcvList.setAdapter(this.adapter);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // A background drawable is set so that outside touches, enabled on the next line, can
        // dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> dismiss());
        contentView.findViewById(R.id.tv_pop_bottom).setOnClickListener(view -> {
            if (popupWindow != null) {
                dismiss();
            }
        });
    }

    public void release() {
        // dismiss() returns true whenever a window object exists, so the window is hidden first
        // and then nulled; later showAtBottom calls do nothing.
        if (dismiss()) {
            popupWindow = null;
        }
        contentView = null;
        adapter = null;
    }

    /**
     * Returns whether a window object still exists, not whether it was showing.
     */
    public boolean dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return popupWindow != null;
    }

    public void showAtBottom(View view) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        // The adapter is refreshed on every show, so data that changed while the popup was hidden
        // appears.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
