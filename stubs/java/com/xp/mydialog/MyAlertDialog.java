package com.xp.mydialog;

import android.content.Context;
import android.view.View;

// Stand-in for the in-house alert dialog: CommonDialog under the names this one uses.
public class MyAlertDialog extends CommonDialog {
    public MyAlertDialog(Context context) {
        super(context);
    }

    @Override
    public MyAlertDialog builder() {
        super.builder();
        return this;
    }

    public MyAlertDialog reset() {
        resetViews();
        return this;
    }

    /** Shows the parts set so far; the setters already do, so nothing is left to lay out. */
    public void applyLayout() {
    }

    public MyAlertDialog setProtocolLinks(String button, View.OnClickListener agreement, View.OnClickListener privacy) {
        setProtocolMessage(button, agreement, privacy);
        return this;
    }
}
