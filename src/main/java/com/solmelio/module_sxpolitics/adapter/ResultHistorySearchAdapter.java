package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;

/** The question search's keyword history: the message board's history rows. */
public class ResultHistorySearchAdapter extends com.solmelio.module_information.adapter.ResultHistorySearchAdapter {

    public ResultHistorySearchAdapter(Context context) {
        super(context);
    }
}
