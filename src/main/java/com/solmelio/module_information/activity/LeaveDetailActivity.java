package com.solmelio.module_information.activity;

/** The message board's question detail: the politics module's detail screen. */
public class LeaveDetailActivity extends com.solmelio.module_sxpolitics.activity.LeaveDetailActivity {
}
