/*
 * Shows the rules for leaving messages and asking questions, titled "留言提问规则". It loads a bundled
 * HTML asset into a web view and gives a back button that closes the screen.
 */
package com.solmelio.module_sxpolitics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.widget.X5WebView;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;

public class ProtocolActivity extends BaseActivity {
    @BindView(R2.id.nav_main_back)
    ImageButton navMainBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Starts this screen with a plain intent and no extras.
     */
    public static void start(AppCompatActivity activity) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_protocol;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("留言提问规则");
        navMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X5WebView mWebView = findViewById(R.id.wv_ad_webivew_webview);
        mWebView.loadUrl("file:///android_asset/guize.html");
    }
}
