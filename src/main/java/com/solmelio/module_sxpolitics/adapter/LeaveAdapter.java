package com.solmelio.module_sxpolitics.adapter;

import android.app.Activity;
import android.content.Context;

import com.solmelio.module_information.adapter.LeaveAdapter2;

/** The rows of the question lists (my questions, search results): the message board's rows. */
public class LeaveAdapter extends LeaveAdapter2 {

    public LeaveAdapter(Context context, Activity activity, String tag) {
        super(context, activity, tag);
    }
}
