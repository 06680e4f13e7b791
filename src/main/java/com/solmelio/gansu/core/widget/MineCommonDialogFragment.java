/*
 * Shows a two-button dialog from the dialog_mine_common layout. newInstance stores the builder,
 * and setConfirmClickListener stores the callback. When the view is created, onCreateView fills in
 * the title and binds both buttons. show adds the dialog under a fixed tag.
 */
package com.solmelio.gansu.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.core.R;

/** A confirm dialog: a title, "取消" that closes it and "确定" that calls the confirm listener. */
public class MineCommonDialogFragment extends DialogFragment {
    private DialogBuilder builder;
    private OnConfirmClickListener confirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public static MineCommonDialogFragment newInstance(DialogBuilder builder) {
        MineCommonDialogFragment fragment = new MineCommonDialogFragment();
        fragment.builder = builder;
        return fragment;
    }

    public void setConfirmClickListener(OnConfirmClickListener listener) {
        confirmClickListener = listener;
    }

    public void show(FragmentManager manager) {
        // The fixed tag names the fragment in the manager, so findFragmentByTag with this string
        // finds a dialog that is being shown.
        show(manager, "MineCommonDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached to container, because DialogFragment adds
        // the view itself; a null builder leaves the title text null.
        View view = inflater.inflate(R.layout.dialog_mine_common, container, false);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(builder == null ? null : builder.title);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        // Confirm does not dismiss the dialog, so closing it after confirm is left to the
        // listener; when no listener is set, the tap does nothing.
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onConfirm();
            }
        });
        return view;
    }

    public static class DialogBuilder {
        private String title;

        public static DialogBuilder getInstance() {
            return new DialogBuilder();
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
