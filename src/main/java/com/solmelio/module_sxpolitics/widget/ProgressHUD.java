package com.solmelio.module_sxpolitics.widget;

import android.app.Activity;

import com.kaopiz.kprogresshud.KProgressHUD;

/** The busy indicator shown while a file uploads. */
public class ProgressHUD {
    public static KProgressHUD show(Activity activity) {
        return KProgressHUD.create(activity).setCancellable(false).show();
    }
}
