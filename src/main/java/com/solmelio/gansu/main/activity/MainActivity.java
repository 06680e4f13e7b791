/*
 * Builds the bottom-bar shell and routes launch extras on to a detail page. initData makes one
 * fragment per foot entry and hands selectTab to FootNavAdapter as its tap callback. It then shows
 * tab 0 and only after that runs openContent on the launching intent. onNewIntent sends later
 * intents through the same openContent, and the terms popup is raised last when the application
 * flag is unset.
 */
package com.solmelio.gansu.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.others.NotifyMessage;
import com.solmelio.gansu.dao.model.others.OpenAppBean;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.FootNavAdapter;
import com.solmelio.gansu.main.fragment.MainFragment;
import com.solmelio.gansu.main.widget.PopCommon;
import com.solmelio.gansu.main.widget.PopCommonPolicy;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one MainFragment per entry of the site configuration's bottom bar. Opened with
 * a push message, an app link or a content id, it goes on to that content's page; opened before
 * the terms were accepted, it asks for them.
 */
@Route(path = "/mains/main")
public class MainActivity extends BaseActivity<BasePresenter> {
    /**
     * Indexed by bottom-bar position and filled once in initData, so any index given to selectTab
     * must be below the foot list's size.
     */
    private final List<MainFragment> fragments = new ArrayList<>();
    private MagicIndicator footIndicator;
    private FootNavAdapter footNavAdapter;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * These starters write exactly the extra keys that openContent reads back. NotifyMessage and
     * OpenAppBean must be Serializable, because openContent casts them from getSerializableExtra.
     */
    public static void startAction(Context context, NotifyMessage message) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("notify_message", message));
    }

    public static void startAction(Context context, OpenAppBean bean) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("open_app", bean));
    }

    /**
     * Carries both a message and a content id and type. When the id and type are both non-empty,
     * openContent opens them and ignores the message.
     */
    public static void startAction(Context context, NotifyMessage message, String contentId, String contentType) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("notify_message", message)
                .putExtra("content_id", contentId).putExtra("content_type", contentType));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected String getStatusBarColor() {
        return AppConfigManager.getInstance().getStatusBarColor();
    }

    @Override
    protected void initData() {
        AppTheme theme = AppConfigManager.getInstance().getConfig();
        // One fragment per foot entry, each given its index. The selectTab(0) call below needs at
        // least one entry.
        for (int i = 0; i < theme.getFootList().size(); i++) {
            fragments.add(MainFragment.newInstance(i));
        }
        footIndicator = findViewById(R.id.magic_indicator_foot);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the entries evenly across the bar's width instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        // selectTab is the adapter's callback, so a tapped entry runs the same path as the initial
        // selection.
        footNavAdapter = new FootNavAdapter(theme, this::selectTab, this);
        navigator.setAdapter(footNavAdapter);
        footIndicator.setNavigator(navigator);
        selectTab(0);
        // openContent runs whether or not the terms were accepted, and the popup check follows it.
        openContent(getIntent());
        if (!BaseApplication.instance().isPolicy()) {
            askPolicy();
        }
    }

    /** Reached before the terms were accepted (a push opens this screen first): ask here. */
    private void askPolicy() {
        // Accepting writes the choice twice. It goes into preferences under a key suffixed with
        // the siteID meta-data, so it is kept per site, and into the application flag that
        // initData checks. Then the application's initialisation runs on its work thread.
        new PopCommonPolicy(this, new PopCommon.OnConfirmClickListener() {
            @Override
            public void onleftClick() {
                // Declining the terms closes the main screen.
                finish();
            }

            @Override
            public void onRightClick() {
                SharedPrefUtil.putBoolean(MainActivity.this, "isScuessText" + AppConfig.getMetaData("siteID"), true);
                BaseApplication.instance().setPolicy(true);
                BaseApplication.instance().initOnWorkThread(BaseApplication.instance());
            }
        }).showPopupWindow(this);
    }

    private void selectTab(int index) {
        // The indicator is moved by hand, with a zero scroll offset, since nothing else here feeds
        // it page events.
        addFragment(R.id.fl_main_content, fragments.get(index));
        footIndicator.onPageSelected(index);
        footIndicator.onPageScrolled(index, 0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to an already running instance is routed the same way as the
        // launching one.
        openContent(intent);
    }

    private void openContent(Intent intent) {
        String contentId = intent.getStringExtra("content_id");
        String contentType = intent.getStringExtra("content_type");
        NotifyMessage message = (NotifyMessage) intent.getSerializableExtra("notify_message");
        OpenAppBean bean = (OpenAppBean) intent.getSerializableExtra("open_app");
        // Priority runs content id and type first, then the app-link bean, then the push message.
        // For example, content_id "12" with content_type "3" opens detail type 3 even when a
        // message is attached. A content_type that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(contentType)) {
            ARouterUtils.startDetailActivity(contentId, Integer.parseInt(contentType), "");
        } else if (bean != null) {
            ARouterUtils.startDetailActivity(bean);
        } else if (message != null) {
            ARouterUtils.startDetailActivity(this, message);
        }
    }
}
