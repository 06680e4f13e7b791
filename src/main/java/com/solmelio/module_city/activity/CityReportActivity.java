package com.solmelio.module_city.activity;

import android.app.Activity;
import android.content.Intent;

import com.solmelio.module_sxpolitics.report.sxGovReportActivity;

/** Reporting a city post: the report screen, sent as a city post (99). */
public class CityReportActivity extends sxGovReportActivity {

    public static void start(Activity activity, String id) {
        activity.startActivity(new Intent(activity, CityReportActivity.class).putExtra("id", id));
    }

    @Override
    protected int contentType() {
        return 99;
    }
}
