/*
 * Hosts a UrlFragment that displays the page described by a WebBean, opened through startAction or
 * the "/mains/url" ARouter route. initData injects route arguments, falls back to the "web_bean"
 * extra, reuses or adds the fragment, and reports page entry. onDestroy reports page exit, and
 * onNewIntent refreshes the existing fragment. The back key sends type-4 pages to the main route.
 */
package com.solmelio.gansu.main.guide;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.fragment.UrlFragment;

/**
 * 显示web页面
 */

@Route(path = "/mains/url")
public class UrlActivity extends BaseActivity {

    @Autowired(name = "web_url")
    String webUrl;            //WebView加载的URL链接


    @Autowired
    WebBean webBean;  // 页面参数

    @Autowired
    String pageContent;

    private UrlFragment urlFragment;


    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_url;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        if (null == webBean) {
            // @Autowired without a name uses the field name as its key. A WebBean put under
            // "web_bean", by startAction or by SplashActivity's links, is therefore read from the
            // intent here.
            webBean = getIntent().getParcelableExtra("web_bean");
        }
        // After the activity is recreated, the fragment manager already holds the fragment.
        // Looking it up first avoids adding a second copy.
        urlFragment = (UrlFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == urlFragment) {
            urlFragment = UrlFragment.newInstance(webBean);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, urlFragment).commit();
        }

        onPage(true);
    }

    private void onPage(boolean isShow){
        // A null bean or an empty title reports an empty string.
        String title = (null != webBean && !TextUtils.isEmpty(webBean.getTitle())) ? webBean.getTitle() : "";
        onPageInOut(title, isShow);
    }

    public static void startAction(Activity context, WebBean webBean) {
        Intent intent = new Intent(context, UrlActivity.class);
        intent.putExtra("web_bean", webBean);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPage(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode== KeyEvent.KEYCODE_BACK){
            // Type-4 pages, which SplashActivity opens from ads, go to the main route with
            // CLEAR_TOP and SINGLE_TOP instead of closing. Back then reaches the main screen
            // rather than the splash beneath.
            if(null != webBean && webBean.getType() == 4){
                ARouter.getInstance()
                        .build("/mains/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance receives a new intent, the new bean goes to the existing fragment. An
        // intent without one leaves the page as it is.
        WebBean model = intent.getParcelableExtra("web_bean");
        if (null != model) {
            urlFragment.onRefresh(model);
        }
    }

}
