/*
 * Turns a channel into the fragment that shows it. The choice starts from the channel's sourceType
 * string read as an enum constant, then narrows by alias, the recommend and sub-channel flags, and
 * channelType. Most fragments are looked up by ARouter path and receive the channel as a
 * parcelable or bundle argument; a few are created directly. Unknown types, unhandled variants and
 * branches that end without a fragment are given a TestFragment placeholder instead of null.
 */
package com.solmelio.gansu.main.channel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.main.fragment.NewsShortVideoFragment;
import com.solmelio.gansu.main.fragment.UrlFragment;
import com.solmelio.gansu.main.testData.TestFragment;

public class ChannelFragmentFactory {
    /**
     * channel decides the result; channelBean is only forwarded, as the "firstSortChannel"
     * argument of ChildChannelFragment.
     */
    public static Fragment createFragment(ChannelBean channel, ChannelBean channelBean) {
        Fragment fragment = null;
        String sourceType = channel.getSourceType();
        // A null or unknown sourceType gets the placeholder, so default is reached only by
        // constants without their own case.
        ChannelBean.SourceType type;
        try {
            type = ChannelBean.SourceType.valueOf(sourceType);
        } catch (IllegalArgumentException | NullPointerException e) {
            return TestFragment.newInstance(sourceType, null);
        }
        switch (type) {
            case inner:
                // The alias is compared with equals here, so an inner channel needs a non-null
                // alias. The city home is used only when the alias is "tongcheng" and the showCity
                // metadata is also "1".
                if (channel.getAlias().equals("tongcheng") && (AppConfig.getMetaData("showCity").equals("1"))) {
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/module_city/fragment/CityHomeFragment")
                            .navigation();
                    break;
                } else if (TextUtils.equals(channel.getAlias(), "tencentRec")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("channel", channel);
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/news/fragment/NewsCenterPlatFragment")
                            .with(bundle).navigation();
                    break;
                }
                // other inner channels are handled like regular channels
            case live:
            case topic:
            case other:
                // Order of precedence: the recommend flag wins over everything. Next, a channel
                // with isShowSub 0 is picked by channelType, and any other isShowSub value gets
                // the child channel container.
                if (channel.getIsOpenRecommend() == 1) {
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/news/fragment/RecommFragment")
                            .withString("arg_channel_id", channel.getId())
                            .navigation();
                } else if (channel.getIsShowSub()==0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("channel", channel);
                    // Types 2 and 4 both open NewsFragment with the channel; type 4 also adds
                    // channel_type 106 to the same bundle.
                    if (channel.getChannelType() == 2) {
                        fragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/NewsFragment")
                                .with(bundle).navigation();
                    } else if (channel.getChannelType() == 3) {
                        fragment =  NewsShortVideoFragment.newInstance(channel.getName(), channel.getId(), channel.getJsonPath());
                    } else if (channel.getChannelType() == 4) {
                        bundle.putInt("channel_type", 106);
                        fragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/NewsFragment")
                                .with(bundle).navigation();
                    } else if (channel.getChannelType() == 5) {
                        // Type 5 gets the same UrlFragment with the channel's linkUrl as a link
                        // channel does.
                        fragment = UrlFragment.newInstance(new WebBean(5, channel.getName(), channel.getLinkUrl()));
                    } else {
                        // site 260 routes some aliases to dedicated fragments
                        if (AppConfig.getMetaData("siteID").equals("260")) {
                            if (TextUtils.equals(channel.getAlias(), "timeLine")) {
                                fragment = (Fragment) ARouter.getInstance()
                                        .build("/news/fragment/TimeLineFragment")
                                        .withParcelable("channel", channel)
                                        .navigation();
                            } else if (TextUtils.equals(channel.getAlias(), "baoliao")) {
                                fragment = (Fragment) ARouter.getInstance()
                                        .build("/information/informationFragment")
                                        .with(bundle)
                                        .navigation();
                            } else {
                                fragment = (Fragment) ARouter.getInstance()
                                        .build("/news/fragment/NewsFragment")
                                        .with(bundle).navigation();
                            }
                        } else if (TextUtils.equals(sourceType, "live")){
                            fragment = (Fragment) ARouter.getInstance()
                                    .build("/news/fragment/LiveStickyFragment")
                                    .with(new Bundle())
                                    .navigation();
                        } else {
                            fragment = (Fragment) ARouter.getInstance()
                                    .build("/news/fragment/NewsFragment")
                                    .with(bundle).navigation();
                        }
                    }
                } else {
                    // Receives channelBean as "firstSortChannel" and this channel as "Channel".
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/mains/fragment/ChildChannelFragment")
                            .withParcelable("firstSortChannel", channelBean)
                            .withParcelable("Channel", channel)
                            .navigation();
                }
                break;
            case showlive:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/txlive/LiveFragment")
                        .navigation();
                break;
            case link:
                fragment = UrlFragment.newInstance(new WebBean(5, channel.getName(), channel.getLinkUrl()));
                break;
            case rft:
                // rftType 3 maps to route type 1 and rftType 4 to route type 2; any other value
                // gets the placeholder directly.
                if (channel.getRftType() == 3) {
                    fragment = (BaseFragment) ARouter.getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 1)
                            .navigation();
                } else if (channel.getRftType() == 4) {

                    fragment =(BaseFragment) ARouter.getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 2)
                            .navigation();
                } else {
                    fragment = TestFragment.newInstance(sourceType, null);
                }
                break;
            case paipai:
            // Both constants share one route, with type 210 nested inside a bundle under the key
            // "bundle" rather than set as a top-level argument.
            case mppp: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance()
                        .build("/subscribe/newPaiFragment")
                        .withBundle("bundle", bundle)
                        .navigation();
            }
            break;
            case party:
                // No fragment is made here; the check below replaces the null with a placeholder.
                break;
            case community:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/community/fragment/community")
                        .navigation();
                break;
            case lighthouse:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/me/videoListFragment")
                        .navigation();
                break;
            case timeLine:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/news/fragment/TimeLineFragment")
                        .withParcelable("channel", channel)
                        .navigation();
                break;
            default:
                fragment = TestFragment.newInstance(sourceType, null);
                break;
        }
        // Catches every branch that ends without a fragment, such as party or a route navigation
        // that returns null; e.g. sourceType "party" yields a placeholder labelled
        // "unSupportparty".
        if (fragment == null) {
            fragment = TestFragment.newInstance(String.format("%s%s", "unSupport", sourceType),null);
        }
        return fragment;
    }
}
