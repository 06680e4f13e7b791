/*
 * Shows one news channel. startAction passes a ChannelBean as a parcelable extra. initData reads
 * it back, uses its name as the title, and fills fl_content with the fragment
 * ChannelFragmentFactory builds for it. The right button shares the channel link with the site id
 * appended as shareAppId. Page entry and exit are reported through onPageInOut under the channel
 * name, from initData and from onDestroy.
 */
package com.solmelio.gansu.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.channel.ChannelFragmentFactory;

/**
 * 新闻
 */
@Route(path = "/mains/NewsActivity")
public class NewsActivity extends BaseActivity {
    /**
     * Key shared by startAction and initData; both must use it for the channel to arrive.
     */
    private static final String EXTRA_CHANNEL = "channel";

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;

    private ChannelBean channel = null;

    /**
     * With no channel, the page is reported under an empty name instead of failing.
     */
    private void onPage(boolean isIn) {
        String channelName = channel == null ? "" : channel.getName();
        onPageInOut(channelName, isIn);
    }

    /**
     * Sets the extra initData reads. initData dereferences the channel without a null check, so a
     * launch without this extra fails there.
     */
    public static void startAction(Context context, ChannelBean channelBean) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(EXTRA_CHANNEL, channelBean);
        context.startActivity(intent);
    }

    @Override
    protected String getStatusBarColor() {

        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData() {
        if(getIntent()!=null){
            channel=getIntent().getParcelableExtra(EXTRA_CHANNEL);
        }
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(channel.getName());
        Fragment fragment = ChannelFragmentFactory.createFragment(channel,null);
        addFragment(R.id.fl_content, fragment);
        leftBtn.setOnClickListener(v -> finish());
        rightBtn.setVisibility(View.VISIBLE);
        // Copied into a local because the anonymous listener below can only capture an effectively
        // final variable.
        ChannelBean current = channel;
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(current.getLinkUrl());
                // The separator depends on whether the link already has a query: "page" becomes
                // "page?shareAppId=<siteId>", while "page?a=1" becomes
                // "page?a=1&shareAppId=<siteId>".
                if (current.getLinkUrl().contains("?")) {
                    stringBuilder.append("&shareAppId=");
                } else {
                    stringBuilder.append("?shareAppId=");
                }
                stringBuilder.append(AppConfigManager.getInstance().getConfig().getSiteId());
                ShareInfo shareInfo = new ShareInfo(stringBuilder.toString(), current.getName(), "", null, "");
                shareInfo.contentId = current.getId();
                shareInfo.contentType = current.getContentType();
                ShareUtil.getInstance().initBottomShare(NewsActivity.this, shareInfo);
            }
        });
        onPage(true);
    }

    @Override
    protected void onDestroy() {
        // Pairs with onPage(true) in initData, reporting the exit under the same channel name.
        onPage(false);
        super.onDestroy();
    }
}
