/*
 * The custom show stores the strings and the callback, and onCreateDialog reads them when the
 * dialog is built, so that show must be used rather than the inherited one.
 */
package com.solmelio.module_sxpolitics.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/** A list of choices at the bottom of the screen; a tap reports the chosen index and closes it. */
public class BottomListDialogFragment extends DialogFragment {
    /**
     * Starts empty, so a dialog built without items shows an empty list.
     */
    private ArrayList<String> items = new ArrayList<>();
    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onDialogClick(View view, int checkoutPosition);
    }

    public void show(FragmentManager manager, String tag, ArrayList<String> items, OnDialogClickListener listener) {
        this.items = items;
        this.listener = listener;
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Without a listener the tap still closes the dialog; position is the index into
            // items, e.g. the third row gives 2.
            if (listener != null) listener.onDialogClick(view, position);
            dismiss();
        });
        dialog.setContentView(list);
        // The window can be null, so gravity is only set when it exists.
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
