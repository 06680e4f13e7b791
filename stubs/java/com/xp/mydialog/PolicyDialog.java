package com.xp.mydialog;

import android.content.Context;
import android.view.View;

// Stand-in for the in-house policy-update dialog: CommonDialog with the privacy policy linked first.
public class PolicyDialog extends CommonDialog {
    public PolicyDialog(Context context) {
        super(context);
        linkNames = new String[]{"《隐私政策》", "《用户协议》"};
    }

    @Override
    public PolicyDialog builder() {
        super.builder();
        return this;
    }

    public PolicyDialog initContent() {
        resetViews();
        return this;
    }

    public PolicyDialog setLinkListeners(String button, View.OnClickListener privacy, View.OnClickListener agreement) {
        setProtocolMessage(button, privacy, agreement);
        return this;
    }
}
