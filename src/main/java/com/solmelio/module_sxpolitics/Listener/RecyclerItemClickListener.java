/*
 * Adds tap detection to a RecyclerView without consuming touches. Every event passes through a
 * GestureDetector, and when it reports a tap over a child, the listener gets that child and its
 * adapter position.
 */
package com.solmelio.module_sxpolitics.Listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Reports a tap on a RecyclerView item with its position. */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector detector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Returning true here makes detector.onTouchEvent report true on the finger lift that ends
        // a single tap.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && detector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION when the child is not bound to an
            // adapter item.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // Never intercepting lets scrolling and the child views still receive every event.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
