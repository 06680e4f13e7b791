/*
 * Turns app content records of many kinds into ARouter navigations. Callers pass a raw record,
 * such as a notification, pop-up news, open-app link, active, live state, report or plain id and
 * type. The record is copied into a NewsItemBean whose sub-bean depends on its content type, and
 * most paths end in the six-argument startDetailActivity. That method caches the item, posts
 * EventBus counting events, records statistics and switches on the content type to pick a route.
 * Live items whose outer type is "2" leave that path and open the third-party live SDK, with login
 * and share listeners set through static setters on its two activity classes; many entry points
 * return early when ClickUtil.isFastClick() is true.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.live.tidemedia.juxian.JxLiveManager;
import com.live.tidemedia.juxian.LibLiveActivity;
import com.live.tidemedia.juxian.VerticalLiveActivity;
import com.live.tidemedia.juxian.customInterface.CommentPermissionListener;
import com.live.tidemedia.juxian.customInterface.CommentPermissionVListener;
import com.live.tidemedia.juxian.customInterface.ShareLiveListener;
import com.solmelio.gansu.common.types.ContentType;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.helper.ContentCacheManager;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.ReadCountEvent;
import com.solmelio.gansu.dao.model.others.NotifyMessage;
import com.solmelio.gansu.dao.model.others.OpenAppBean;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.CityListResponse;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.dao.model.response.live.LiveStateBean;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.news.UarDataBean;
import com.solmelio.gansu.dao.model.response.politics.ActiveBean;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * ARouter 帮助类
 */
public class ARouterUtils {

    /**
     * 根据路由地址，在登录后跳转activity
     *
     * @param routerPath
     * @param activity
     */
    public static void checkLoginSkip(String routerPath, Activity activity) {
        // An empty or null path does nothing, not even the login page. Otherwise a logged-in user
        // is routed with the given activity as the navigation context, and anyone else is sent to
        // the phone login page instead of the target.
        if (!TextUtils.isEmpty(routerPath)) {
            if (UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build(routerPath).navigation(activity);
            } else {
                startLoginActivity();
            }
        }
    }

    /**
     * 根据路由地址，在登录后跳转activity
     *
     * @param routerPath
     * @param activity
     */
    public static void checkLoginSkip(String routerPath, Activity activity, Bundle bundle) {
        // Same check as the two-argument form. The bundle's extras are attached only on the
        // logged-in branch; on the login branch the bundle is dropped and nothing is kept, so this
        // call does not open the target after the user logs in.
        if (!TextUtils.isEmpty(routerPath)) {
            if (UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build(routerPath).with(bundle).navigation(activity);
            } else {
                startLoginActivity();
            }
        }
    }

    /**
     * 根据路由获取页面fragment对象
     *
     * @param routerPath
     * @return
     */
    public static Fragment getFragment(String routerPath) {
        // Returns null for an empty path before ARouter is touched, so callers must null-check the
        // result in either case.
        if (TextUtils.isEmpty(routerPath)) {
            return null;
        }
        // The value from navigation() is cast straight to Fragment, so whatever ARouter returns
        // for the path, including null, is handed back unchecked.
        return (Fragment) ARouter.getInstance().build(routerPath).navigation();
    }

    /**
     * 根据路由获取页面fragment对象
     *
     * @param routerPath
     * @param mBundle
     * @return
     */
    public static Fragment getFragmentWithParam(String routerPath, Bundle mBundle) {
        if (TextUtils.isEmpty(routerPath)) {
            return null;
        }
        // Same as getFragment, with the bundle attached to the postcard; ARouter passes a
        // postcard's extras to a fragment it creates as that fragment's arguments.
        return (Fragment) ARouter.getInstance().build(routerPath).with(mBundle).navigation();
    }

    /**
     * Builds a MediaBean that carries only an id and a title; the detail builders below attach it
     * for media content types, so the target page gets at least those two fields.
     */
    private static MediaBean getMediaBean(String id, String title) {
        MediaBean mediabean = new MediaBean();
        mediabean.setId(id);
        mediabean.setTitle(title);
        return mediabean;
    }

    /**
     * 未登录时打开登录页并返回 true，已登录返回 false
     */
    public static boolean isLogin() {
        boolean isLogin = UserManager.getInstance().isLogin();
        if (!isLogin) {// 没有登录
            // Opening the login page is a side effect of the check itself, so every call made
            // while logged out starts the login route again.
            startLoginActivity();
            return true;
        }
        return false;
    }

    public static String list2str(List<String> list) {
        // Joins by appending "," after every element and then cutting the last character, e.g.
        // ["a","b"] gives "a,b," and then "a,b". An empty list leaves "" and returns before the
        // cut, which would otherwise call substring with end index -1 and throw.
        String result = "";
        for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
            result += iterator.next() + ",";
        }
        if (result.isEmpty()) {
            return result;
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }

    public static void startActiveDetailActivity(ActiveBean bean) {
        // Copies the active's id, title and type into the item, and its URL and publish time into
        // a new article bean. It then takes the common detail path with no audio bean and the
        // default channel.
        NewsItemBean itemBean = new NewsItemBean();
        itemBean.setId(bean.getId());
        itemBean.setTitle(bean.getTitle());
        itemBean.setContentType(bean.getContentType());
        NewsArticleBean articleBean = new NewsArticleBean();
        articleBean.setId(bean.getId());
        articleBean.setTitle(bean.getTitle());
        articleBean.setUrl(bean.getUrl());
        articleBean.setPublishTime(bean.getPublishTime());
        itemBean.setArticleBean(articleBean);
        ARouterUtils.startDetailActivity(itemBean);
    }

    public static void startActivity(String routerPath) {
        // No login or fast-click check here. With no context given, ARouter starts the route from
        // its own application context.
        ARouter.getInstance().build(routerPath).navigation();
    }

    public static void startAudioDetailActivity(List<NewsItemBean> itemBeans, int position, boolean isPlaying) {
        // Passes null method and channel name; the five-argument form below sends the list to the
        // audio page with needLoadNet false.
        ARouterUtils.startAudioDetailActivity(null, null, itemBeans, position, isPlaying);
    }

    public static void startChannelActivity(ChannelListResult channelListResult) {
        // Does nothing when ClickUtil.isFastClick() returns true, so the channel page is not
        // opened a second time for that tap.
        if (ClickUtil.isFastClick()) {
            return;
        }

        // The whole ChannelListResult travels as a Parcelable extra under "channel".
        ARouter.getInstance()
                .build("/news/changeChannel")
                .withParcelable("channel", channelListResult).navigation();
    }

    public static void startDetailActivity(Activity context, NotifyMessage message) {
        NewsItemBean newsItemBean = new NewsItemBean();
        int type = message.getContentType();
        // Chooses the sub-bean by content type. Types up to 5, plus 8 and 9, get an empty article
        // bean; 7 gets an empty live bean unless the outer type is "2"; 11 and 14 get a media bean
        // with id and title; 6 gets an empty topic bean. Any other type above 5, such as 10 or 13,
        // gets no sub-bean; e.g. type 14 with id "a1" builds a MediaBean with id "a1" and the
        // message title.
        if (type > 5 && type != 8 && type != 9) {
            if (type == 7) {
                // Outer type "2" leaves this path and opens the SDK live room for the message.
                // Nothing below runs, so the item is not cached and no counting event or statistic
                // is sent for it.
                if (TextUtils.equals(message.getOuterType(), "2")) {
                    ARouterUtils.startLiveActivity(message, context);
                    return;
                } else {
                    newsItemBean.setLiveBean(new NewsLiveBean());
                }
            } else if (type == 11 || type == 14) {
                MediaBean mediabean = getMediaBean(message.getId(), message.getTitle());
                newsItemBean.setMediaBean(mediabean);
            } else if (type == 6) {
                newsItemBean.setTopicBean(new NewsTopicBean());
            }
        } else {
            newsItemBean.setArticleBean(new NewsArticleBean());
        }
        // The common fields are set after the sub-bean choice, so every branch that reaches here
        // carries the message's id, type, publish URL, title, list pattern and child flag.
        newsItemBean.setId(message.getId());
        newsItemBean.setContentType(type);
        newsItemBean.setUrl(message.getPubUrl());
        newsItemBean.setTitle(message.getTitle());
        newsItemBean.setListpattern(message.getListpattern());
        newsItemBean.setIsChild(message.getIsChild());
        // The audio bean with from type 1 is passed on; the main detail method hands it only to
        // the audio routes for types 5 and 15.
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        ARouterUtils.startDetailActivity(newsItemBean, audioBean);
    }

    public static void startInnerActivity(ServiceBean option) {
        // Type 1 opens the in-app web page with a WebBean built from 2, the service name and the
        // URL. Type 2, and any type other than 1 or 3, opens nothing.
        if (1 == option.getType()) {// 内部浏览器打开
            ARouter.getInstance()
                    .build("/mains/url")
                    .withParcelable("web_bean", new WebBean(2, option.getServicename(), option.getUrl()))
                    .navigation();
        } else if (2 == option.getType()) {// 无跳转

        } else if (3 == option.getType()) {// App 内置页面
            // Built-in codes are compared with TextUtils.equals, so a null or unknown code matches
            // no branch and nothing opens. "lighthouse" and "community" reach the same activity
            // and differ only in the dateType extra.
            if (TextUtils.equals("showlive", option.getBuiltinCode())) {// 无跳转
            } else if (TextUtils.equals("lighthouse", option.getBuiltinCode())) {
                ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "lighthouse")
                        .navigation();
            } else if (TextUtils.equals("politic", option.getBuiltinCode())) {
                ARouter.getInstance().build("/me/activity/ServicePoliticActivity").navigation();
            } else if (TextUtils.equals("community", option.getBuiltinCode())) {
                ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "community")
                        .navigation();
            }
        }
    }

    /**
     * Opens a live room in the third-party live SDK for a notification. Any exception, including a
     * non-numeric outer id or missing user info, is logged, and the room does not open.
     */
    private static void startLiveActivity(NotifyMessage itemBean, Activity activity) {
        try {
            // getUserInfo() is used at once, so if it returns null the call fails here, the catch
            // below prints the error and no room opens.
            UserInfoBean userBean = UserManager.getInstance().getUserInfo();
            JxLiveManager jxLiveManager = JxLiveManager.getInstance(activity);
            String nickName = userBean.getUsername();
            String headerUrl = userBean.getHeadimg();
            String userId = userBean.getId();
            // Empty profile fields are replaced before the SDK call: nickname and user id become
            // "", and an empty head image becomes the fixed text "headpicpath".
            nickName = TextUtils.isEmpty(nickName) ? "" : nickName;
            headerUrl = TextUtils.isEmpty(headerUrl) ? "headpicpath" : headerUrl;
            userId = TextUtils.isEmpty(userId) ? "" : userId;
            // An empty outer id gives room id 0; a non-empty one is parsed by Integer.valueOf and
            // unboxed, so "123" gives 123.
            int newsId = TextUtils.isEmpty(itemBean.getOuterId()) ? 0 : Integer.valueOf(itemBean.getOuterId());
            // The four listeners below are set only after startLiveHome returns, so if that call
            // throws, none of them is registered by this call.
            jxLiveManager.startLiveHome(activity, newsId, nickName, headerUrl, userId
                    , "YOUR_JX_APP_ID", false
            );
            // 登录监听
            VerticalLiveActivity.setOnCommentPermissionListener(new CommentPermissionVListener() {
                @Override
                public void userLogin(VerticalLiveActivity activity) {
                    // A login request from the room opens the same phone login route as
                    // startLoginActivity. onFailure is empty, so a failure reported by the room
                    // triggers nothing here.
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                }

                @Override
                public void onFailure(VerticalLiveActivity activity) {

                }

            });
            //分享监听
            VerticalLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity context, String title, String description, String imgUrl) {
                    String pubUrl;
                    // Adds shareAppId to the publish URL with "&" when it already has a "?" and
                    // with "?" otherwise, e.g. "p?x=1" becomes "p?x=1&shareAppId=" followed by the
                    // configured site id.
                    if (itemBean.getPubUrl().contains("?")) {
                        pubUrl = itemBean.getPubUrl() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    } else {
                        pubUrl = itemBean.getPubUrl() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    }
                    // The share card uses the message's title and content with empty picture and
                    // time fields. It gets type 7, content type 2001, and the message id as both
                    // id and content id.
                    ShareInfo shareInfo = new ShareInfo(pubUrl, itemBean.getTitle(), itemBean.getContent(),
                            "", "");
                    shareInfo.type = 7;
                    shareInfo.id = itemBean.getId();
                    shareInfo.contentId = itemBean.getId();
                    shareInfo.contentType = 2001;
                    ShareUtil.getInstance()
                            .initBottomShare(context, shareInfo, false);
                }

                @Override
                public void onSharefinish() {

                }
            });

            // 登录监听
            LibLiveActivity.setOnCommentPermissionListener(new CommentPermissionListener() {
                @Override
                public void userLogin(LibLiveActivity activity) {

                    ARouter.getInstance().build("/me/loginByPhone").navigation();

                }

                @Override
                public void onFailure(LibLiveActivity activity) {

                }

            });

            //分享监听
            LibLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity context, String title, String description, String imgUrl) {
                    String pubUrl;
                    if (itemBean.getPubUrl().contains("?")) {
                        pubUrl = itemBean.getPubUrl() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    } else {
                        pubUrl = itemBean.getPubUrl() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    }
                    ShareInfo shareInfo = new ShareInfo(pubUrl, itemBean.getTitle(), itemBean.getContent(),
                            "", "");
                    shareInfo.type = 7;
                    shareInfo.id = itemBean.getId();
                    shareInfo.contentId = itemBean.getId();
                    shareInfo.contentType = 2001;
                    ShareUtil.getInstance()
                            .initBottomShare(context, shareInfo, false);
                }

                @Override
                public void onSharefinish() {

                }
            });
        } catch (Exception e) {
            // A failure is only printed; the caller gets no signal that the room did not open, and
            // no listener set after the failing step is registered.
            e.printStackTrace();
        }
    }

    public static void startLiveOnLineActivity(LiveReportBean liveReportBean) {
        //判断是否重复点击
        if (ClickUtil.isFastClick()) {
            return;
        }
        List<String> imgList = new ArrayList<>();
        // Dispatches on report type. Types 4 and 5 open the single video page with the video path
        // and small cover; 3 collects one, two or four image URLs by image type; 2 sends one image
        // and the video path to the photo page. Any other type opens nothing.
        switch (liveReportBean.getReportType()) {
            case 4:
            case 5:
                ARouter.getInstance()
                        .build("/news/videoSingleDetail")
                        .withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("videoImg", liveReportBean.getVideoCover_s())
                        .navigation();
                break;
            case 3: {// 图片
                // Image type "1" gives one image, "5" gives two and "6" gives four. The checks are
                // written as the literal's endsWith(imgType), so getImgType() must not return null
                // or the call throws.
                if ("1".endsWith(liveReportBean.getImgType())) {
                    imgList.add(liveReportBean.getReportImg1_s());
                } else if ("5".endsWith(liveReportBean.getImgType())) {
                    imgList.add(liveReportBean.getReportImg1_s());
                    imgList.add(liveReportBean.getReportImg2_s());
                } else if ("6".endsWith(liveReportBean.getImgType())) {
                    imgList.add(liveReportBean.getReportImg1_s());
                    imgList.add(liveReportBean.getReportImg2_s());
                    imgList.add(liveReportBean.getReportImg3_s());
                    imgList.add(liveReportBean.getReportImg4_s());
                }
                // list2str joins the images into one comma-separated "picString", e.g. two images
                // become "u1,u2". When none of the three checks holds, the list is empty and the
                // page gets "".
                ARouter.getInstance()
                        .build("/news/photoDetail")
                        .withString("picString", list2str(imgList))
                        .navigation();
                break;
            }
            case 2:
                // Type 2 sends the first image and the video path together to the photo page,
                // under the same keys the other cases use.
                imgList.add(liveReportBean.getReportImg1_s());
                ARouter.getInstance()
                        .build("/news/photoDetail")
                        .withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("picString", list2str(imgList))
                        .navigation();
                break;
        }
    }

    public static void startLiveOrDetailActivity(Context context, LiveStateBean bean) {
        // Uses an empty keyword and the channel "列表", the same default channel the detail
        // overloads pass to statistics.
        ARouterUtils.startLiveOrDetailActivity(context, bean, "", "列表");
    }

    public static void startLiveOrDetailActivity(Context context, NewsItemBean bean) {
        ARouterUtils.startLiveOrDetailActivity(context, null, bean, "", "列表");
    }

    public static void startLoginActivity() {
        // checkLoginSkip and isLogin come here, and the live room listeners navigate to the same
        // literal path.
        ARouter.getInstance().build("/me/loginByPhone").navigation();
    }

    public static void startMediaDetailActivity(String mediaId, String sourceType) {
        if (ClickUtil.isFastClick()) {
            return;
        }

        // An empty or null source type is sent as "0", so the media page always gets a value under
        // "sourceTypes".
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = "0";
        }

        try {
            ARouter.getInstance()
                    .build("/subscribe/MediaDetailActivity")
                    .withString("mediaId", mediaId)
                    .withString("sourceTypes", sourceType)
                    .navigation();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static void startMediaShortVideoDetailActivity(String channelId, String channelAlias, String method, long version, ArrayList<NewsItemBean> videoList,
                                                          int pageNumber, int pageCount,
                                                          int position, int fromType, String keyword) {
        // All ten values travel as extras. The keys, such as "json_path" for method, "page_num"
        // for the page number and "mPosition" for the position, must match what the receiving
        // activity reads.
        ARouter.getInstance()
                .build("/subscribe/MediaShortVideoListActivity")
                .withString("channel_alias", channelAlias)
                .withString("channel_id", channelId)
                .withString("json_path", method)
                .withString("keyword", keyword)
                .withLong("version", version)
                .withParcelableArrayList("short_video_list", videoList)
                .withInt("page_num", pageNumber)
                .withInt("pages", pageCount)
                .withInt("mPosition", position)
                .withInt("type", fromType)
                .navigation();
    }

    public static void startPaperActivity() {
        if (ClickUtil.isFastClick()) {
            return;
        }

        ARouter.getInstance()
                .build("/mains/epaperActivity")
                .navigation();
    }

    /**
     * Reads tool type and channel id from the footer item, so servicesBean must not be null. The
     * type argument is passed through unchanged.
     */
    public static void startSearchActivity(FootListBean servicesBean, int type) {
        //判断是否重复点击
        if (ClickUtil.isFastClick()) {
            return;
        }
        ARouter.getInstance().build("/mains/searchActivity")
                .withString("toolType", servicesBean.getToolType())
                .withString("channelId", servicesBean.getChannelId())
                .withInt("type", type).navigation();

    }

    public static void startShortVideoDetailActivity(String channelId, String channelAlias, String method, long version, ArrayList<NewsItemBean> videoList,
                                                     int pageNumber, int pageCount,
                                                     int position, int fromType, String keyword) {
        // Same extras and keys as startMediaShortVideoDetailActivity, sent to the main short video
        // route instead of the subscribe route.
        ARouter.getInstance()
                .build("/mains/ShortVideoDetailActivity")
                .withString("channel_alias", channelAlias)
                .withString("channel_id", channelId)
                .withString("json_path", method)
                .withString("keyword", keyword)
                .withLong("version", version)
                .withParcelableArrayList("short_video_list", videoList)
                .withInt("page_num", pageNumber)
                .withInt("pages", pageCount)
                .withInt("mPosition", position)
                .withInt("type", fromType)
                .navigation();
    }

    public static void startVoiceDetailActivity(List<NewsItemBean> itemBeans, int position, boolean isPlaying) {
        // Passes null method and channel name to the five-argument voice form.
        ARouterUtils.startVoiceDetailActivity(null, null, itemBeans, position, isPlaying);
    }

    public static void startActivity(String routerPath, Bundle bundle) {
        ARouter.getInstance().build(routerPath).with(bundle).navigation();
    }

    /**
     * The list is cast to ArrayList because withParcelableArrayList only takes that type; any
     * other List implementation fails here with ClassCastException. needLoadNet is false here,
     * while the single-item audio route in startDetailActivity sends true.
     */
    public static void startAudioDetailActivity(String method, String channelName, List<NewsItemBean> itemBeans, int position, boolean isPlaying) {
        if (ClickUtil.isFastClick()) {
            return;
        }

        ARouter.getInstance()
                .build("/news/AudioDetail")
                .withInt("position", position)
                .withParcelableArrayList("NewsItemBeans", (ArrayList<NewsItemBean>) itemBeans)
                .withBoolean("needLoadNet", false)
                .withBoolean("isPlaying", isPlaying)
                .navigation();
    }

    public static void startLiveOrDetailActivity(Context context, NewsItemBean bean, String channel) {
        // Keeps an empty keyword and lets the caller name the channel used in statistics.
        ARouterUtils.startLiveOrDetailActivity(context, null, bean, "", channel);
    }

    public static void startVoiceDetailActivity(String method, String channelName, List<NewsItemBean> itemBeans, int position, boolean isPlaying) {

        //判断是否重复点击
        if (ClickUtil.isFastClick()) {
            return;
        }

        // Same fast-click guard, list cast and extras as startAudioDetailActivity, sent to the
        // voice route.
        ARouter.getInstance()
                .build("/news/VoiceDetailActivity")
                .withInt("position", position)
                .withParcelableArrayList("NewsItemBeans", (ArrayList<NewsItemBean>) itemBeans)
                .withBoolean("needLoadNet", false)
                .withBoolean("isPlaying", isPlaying)
                .navigation();
    }

    public static void startLiveOrDetailActivity(Context context, NewsItemBean bean, String keyword, String channel) {
        ARouterUtils.startLiveOrDetailActivity(context, null, bean, keyword, channel);
    }

    public static void startLiveOrDetailActivity(Context context, LiveStateBean bean, String channel) {
        // Passes a null item, so the LiveStateBean is copied into a new item by the five-argument
        // form.
        ARouterUtils.startLiveOrDetailActivity(context, bean, null, "", channel);
    }

    public static void startLiveOrDetailActivity(Context context, LiveStateBean bean, String keyword, String channel) {
        ARouterUtils.startLiveOrDetailActivity(context, bean, null, keyword, channel);
    }

    /**
     * Chooses between the third-party live room and the normal detail page. A given itemBean wins
     * over bean; from a LiveStateBean only the id, title, type and live fields are copied. An
     * item without a live bean or outer type opens the normal detail page.
     */
    public static void startLiveOrDetailActivity(Context context, LiveStateBean bean, NewsItemBean itemBean, String keyword, String channel) {

        // A non-null itemBean is used as is, and bean is then ignored even if given. With both
        // null, an empty NewsItemBean with no live bean goes to the normal detail path.
        NewsItemBean item = null;
        if (itemBean != null){
            item = itemBean;
        }else {
            item = new NewsItemBean();
            if (bean != null){
                item.setId(bean.getId());
                item.setTitle(bean.getTitle());
                item.setContentType(bean.getContentType());
                NewsLiveBean newsLiveBean = new NewsLiveBean();
                newsLiveBean.setId(bean.getId());
                newsLiveBean.setTitle(bean.getTitle());
                newsLiveBean.setShortTitle(bean.getShortTitle());
                newsLiveBean.setH5LiveAddress(bean.getH5LiveAddress());
                newsLiveBean.setUrl(bean.getUrl());
                // Appending "" turns the outer type into text, so a value of 2 becomes "2" and can
                // match the check below.
                newsLiveBean.setOuterType(bean.getOuterType() + "");
                newsLiveBean.setDescription(bean.getDescription());
                newsLiveBean.setMSharePic_s(bean.getMSharePic_s());
                newsLiveBean.setPublishTime(bean.getPublishTime());
                item.setLiveBean(newsLiveBean);
            }
        }

        // Items without a live bean or outer type take the normal detail route.
        if (item.getLiveBean() != null && !TextUtils.isEmpty(item.getLiveBean().getOuterType()) && item.getLiveBean().getOuterType().equals("2")) {
            // The item is cached before the SDK is opened, as the normal detail path also does
            // before anything else.
            ContentCacheManager.getInstance()
                    .saveItem(item);
            // context is cast to Activity here, before startLiveActivity's own try block, so a
            // non-Activity context throws ClassCastException to the caller on this path.
            ARouterUtils.startLiveActivity(item, context, (Activity) context);
            // The statistics below run even if the room failed to open, because startLiveActivity
            // catches and prints its own errors.
            StatUtil.appViewScreen(ContentType.getDetailByType(item.getContentType() + ""), true);
            if (!TextUtils.isEmpty(keyword)) {
                // The search click records item.getContentId() as its id, while the normal detail
                // path records getId().
                TyStaticUtil.searchResultClick(keyword, item.getContentId(), item.getTitle(),
                        item.getContentType() + "");
            }
            StatUtil.commodityDetail(channel, item.getId(),
                    item.getTitle(), item.getPublishTime(), "", "", item.getUrl(),
                    item.getCommentCount(), item.getShareCount(), item.getVisitCount(), 0,
                    item.getPraiseCount(), item.getSourceName(), item.getAuthor()
            );
            TyStaticUtil.commodityDetail(channel, item.getId(), item.getTitle(),
                    item.getPublishTime(), "", "",
                    item.getContentType() + "", item.getSourceName(), item.getAuthor());
            //用户触点
            if (UserManager.getInstance().isLogin()) {
                // The normal detail path posts AddCountEvent for every item; this path posts it
                // only for a logged-in user.
                EventBus.getDefault().post(
                        new AddCountEvent(item.getId(), item.getContentType(), 0));

            }

        } else {
            // A null audio bean is passed, so audio types reach their page without an audio bean;
            // the keyword still drives the search statistics there.
            ARouterUtils.startDetailActivity(item, null, channel, keyword);
        }
    }

    public static void startShortVideoDetailActivity(String channelId, String
            channelAlias, String method, long version, ArrayList<NewsItemBean> videoList, int pageNumber, int pageCount, int position) {
        // Fills in fromType 0 and an empty keyword.
        ARouterUtils.startShortVideoDetailActivity(channelId, channelAlias, method, version, videoList, pageNumber, pageCount, position, 0, "");
    }

    /**
     * Opens a live room in the third-party live SDK for a news item whose live bean has an H5 live
     * address. Any exception is logged and nothing opens.
     */
    public static void startLiveActivity(NewsItemBean itemBean, Context context, Activity activity) {
        try {
            UserInfoBean userBean = UserManager.getInstance().getUserInfo();
            // The room id is the text between the first and second "=" of the H5 live address,
            // e.g. "live?roomId=345" gives 345. An address with no "=" or with a non-numeric
            // segment throws here, before the SDK is touched, and the catch below logs it.
            int newsId = Integer.parseInt(itemBean.getLiveBean().getH5LiveAddress().split("=")[1]);
            // The SDK instance is taken from the plain Context while startLiveHome gets the
            // Activity; the only caller shown passes the same object for both.
            JxLiveManager jxLiveManager = JxLiveManager.getInstance(context);
            String nickName = userBean.getUsername();
            String headerUrl = userBean.getHeadimg();
            String userId = userBean.getId();
            // Same profile fallbacks as the notification version: "" for nickname and user id, and
            // "headpicpath" for an empty head image.
            nickName = TextUtils.isEmpty(nickName) ? "" : nickName;
            headerUrl = TextUtils.isEmpty(headerUrl) ? "headpicpath" : headerUrl;
            userId = TextUtils.isEmpty(userId) ? "" : userId;
            jxLiveManager.startLiveHome(activity, newsId, nickName, headerUrl, userId
                    , "YOUR_JX_APP_ID", false
            );
            // 登录监听
            VerticalLiveActivity.setOnCommentPermissionListener(new CommentPermissionVListener() {
                @Override
                public void userLogin(VerticalLiveActivity activity) {
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                }

                @Override
                public void onFailure(VerticalLiveActivity activity) {

                }

            });
            //分享监听
            VerticalLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity context, String title, String description, String imgUrl) {
                    String pubUrl;
                    // The share link is the H5 live address with shareAppId added, using "&" or
                    // "?" in the same way as the notification version.
                    if (itemBean.getLiveBean().getH5LiveAddress().contains("?")) {
                        pubUrl = itemBean.getLiveBean().getH5LiveAddress() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    } else {
                        pubUrl = itemBean.getLiveBean().getH5LiveAddress() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    }
                    // Unlike the notification version, the share card carries the live bean's full
                    // title, description, share picture and publish time. It uses 7 for both type
                    // and content type, and the live bean's id as id and content id.
                    ShareInfo shareInfo = new ShareInfo(pubUrl, itemBean.getLiveBean().getAllTitle(), itemBean.getLiveBean().getDescription(),
                            itemBean.getLiveBean().getMSharePic_s(), itemBean.getLiveBean().getPublishTime());
                    shareInfo.type = 7;
                    shareInfo.id = itemBean.getLiveBean().getId();
                    shareInfo.contentId = itemBean.getLiveBean().getId();
                    shareInfo.contentType = 7;
                    ShareUtil.getInstance()
                            .initBottomShare(context, shareInfo, false);
                }

                @Override
                public void onSharefinish() {

                }
            });

            // 登录监听
            LibLiveActivity.setOnCommentPermissionListener(new CommentPermissionListener() {
                @Override
                public void userLogin(LibLiveActivity activity) {

                    ARouter.getInstance().build("/me/loginByPhone").navigation();

                }

                @Override
                public void onFailure(LibLiveActivity activity) {

                }

            });

            //分享监听
            LibLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity context, String title, String description, String imgUrl) {
                    String pubUrl;
                    if (itemBean.getLiveBean().getH5LiveAddress().contains("?")) {
                        pubUrl = itemBean.getLiveBean().getH5LiveAddress() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    } else {
                        pubUrl = itemBean.getLiveBean().getH5LiveAddress() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    }
                    ShareInfo shareInfo = new ShareInfo(pubUrl, itemBean.getLiveBean().getAllTitle(), itemBean.getLiveBean().getDescription(),
                            itemBean.getLiveBean().getMSharePic_s(), itemBean.getLiveBean().getPublishTime());
                    shareInfo.type = 7;
                    shareInfo.id = itemBean.getLiveBean().getId();
                    shareInfo.contentId = itemBean.getLiveBean().getId();
                    shareInfo.contentType = 7;
                    ShareUtil.getInstance()
                            .initBottomShare(context, shareInfo, false);
                }

                @Override
                public void onSharefinish() {

                }
            });
        } catch (Exception e) {
            // As in the notification version, the error is only printed, and listeners not yet set
            // when it happened stay unset for this call.
            e.printStackTrace();
        }

    }

    public static void startDetailActivity(String id, int contentType, String title) {

        NewsItemBean newsItemBean = new NewsItemBean();
        // Same sub-bean choice as the notification version, except that type 10 also gets an
        // article bean and the media types are 11, 13, 14, 15 and 17. E.g. type 15 gets a
        // MediaBean with the given id and title, and type 12 gets no sub-bean.
        if (contentType > 5 && contentType != 8 && contentType != 9 && contentType != 10) {
            if (contentType == 7) {
                newsItemBean.setLiveBean(new NewsLiveBean());
            } else if (contentType == 11 || contentType == 14 || contentType == 15 || contentType == 17
                    || contentType == 13) {
                MediaBean mediabean = getMediaBean(id, title);
                newsItemBean.setMediaBean(mediabean);
            } else if (contentType == 6) {
                newsItemBean.setTopicBean(new NewsTopicBean());
            }
        } else {
            newsItemBean.setArticleBean(new NewsArticleBean());
        }
        newsItemBean.setId(id);
        newsItemBean.setContentType(contentType);
        newsItemBean.setTitle(title);
        AudioBean audioBean = new AudioBean();
        // As in the notification and pop-up builders, from type 1 is set for the audio routes.
        audioBean.setFromType(1);
        ARouterUtils.startDetailActivity(newsItemBean, audioBean);
    }

    public static void startDetailActivity(OpenAppBean bean) {
        // A null bean or an empty content type opens nothing.
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getContentType())) {
            return;
        }
        // parseInt has no guard here, so a non-numeric content type throws NumberFormatException
        // to the caller.
        int typeid = Integer.parseInt(bean.getContentType());

        // Types 1 to 17 and 2000 go to the common detail path with only the id and type set by the
        // constructor. E.g. "4" with list pattern "5" reaches startDetailActivity as type 4 with
        // list pattern 5.
        if ((typeid > 0 && typeid <= 17) || 2000 == typeid) {

            NewsItemBean newsItemBean = new NewsItemBean(bean.getId(),
                    typeid);
            // A non-empty list pattern must be numeric as well, or parseInt throws.
            if (bean.getmListPattern()!=null&&!TextUtils.isEmpty(bean.getmListPattern())){
                newsItemBean.setListpattern(Integer.parseInt(bean.getmListPattern()));
            }

            ARouterUtils.startDetailActivity(newsItemBean);
        } else {
            switch (typeid) {
                case 22:
                case 23:
                    RTFLiveBean bean1 = new RTFLiveBean();
                    bean1.setId(bean.getId());
                    bean1.setType(typeid % 21);
                    bean1.setUrl(bean.getUrl());
                    break;
                case 46:
                    // Type 46 opens the media page for the media id; the empty source type becomes
                    // "0" there.
                    ARouterUtils.startMediaDetailActivity(bean.getMediaId(), "");
                    break;
                case 49:
                    // The leave detail page receives a JSON string of a DataBean with only the id
                    // set, plus checkState 0 and type 0.
                    BoradListResponse.DataBeanX.DataBean dataBean1 = new BoradListResponse.DataBeanX.DataBean();
                    dataBean1.setId(bean.getId());
                    ARouter.getInstance().build("/sxpolitics/activity/LeaveDetailActivity")
                            .withString("bean", JSON.toJSONString(dataBean1))
                            .withInt("checkState", 0)
                            .withInt("type", 0).navigation();
                    break;
                default:
                    break;
            }
        }
    }

    public static void startDetailActivity(PopNewsBean bean) {
        NewsItemBean newsItemBean = new NewsItemBean();
        // Returns before any field is read when the pop-up has no data; the NewsItemBean made
        // above is then dropped.
        if (bean.getData() == null) {
            return;
        }

        int type = bean.getData().getContentType();
        // Same sub-bean choice as the notification version: article bean for types up to 5 and for
        // 8 and 9, live bean for 7, media bean for 11 and 14, topic bean for 6.
        if (type > 5 && type != 8 && type != 9) {
            if (type == 7) {
                newsItemBean.setLiveBean(new NewsLiveBean());
            } else if (type == 11 || type == 14) {
                MediaBean mediabean = getMediaBean(bean.getData().getContentId(), bean.getData().getTitle());
                newsItemBean.setMediaBean(mediabean);
            } else if (type == 6) {
                newsItemBean.setTopicBean(new NewsTopicBean());
            }
        } else {
            newsItemBean.setArticleBean(new NewsArticleBean());
        }
        // The pop-up's content id becomes the item id; unlike the notification version, no publish
        // URL is set.
        newsItemBean.setId(bean.getData().getContentId());
        newsItemBean.setContentType(type);
        newsItemBean.setTitle(bean.getData().getTitle());
        newsItemBean.setListpattern(bean.getData().getListpattern());
        newsItemBean.setIsChild(bean.getData().getIsChild());
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        ARouterUtils.startDetailActivity(newsItemBean, audioBean);
    }

    public static void startDetailActivity(NewsItemBean itemBean) {
        // Passes no audio bean; the chain then adds the "列表" channel and an empty keyword.
        ARouterUtils.startDetailActivity(itemBean, null);
    }

    public static void startDetailActivity(NewsItemBean itemBean, AudioBean audioBean) {
        // Null method and channel name mean the site-specific AllVideoActivity checks in the main
        // overload never apply on this path.
        ARouterUtils.startDetailActivity(null, null, itemBean, audioBean, "列表");
    }

    public static void startDetailActivity(String method, String channelName, NewsItemBean itemBean,
                                           AudioBean audioBean, String channel) {
        // An empty keyword means no search click statistics are sent.
        startDetailActivity(method, channelName, itemBean, audioBean, channel, "");
    }

    public static void startDetailActivity(NewsItemBean itemBean, AudioBean audioBean, String channel, String keyword) {
        // Fills null method and channel name, so only the channel and keyword reach statistics.
        ARouterUtils.startDetailActivity(null, null, itemBean, audioBean, channel, keyword);
    }

    public static void startDetailActivity(String method, String channelName, NewsItemBean itemBean,
                                           AudioBean audioBean, String channel, String keyword) {
        // Caching runs before the fast-click check, so the item is saved even when the click is
        // then dropped.
        ContentCacheManager.getInstance()
                .saveItem(itemBean);
        //判断是否重复点击
        if (ClickUtil.isFastClick()) {
            return;
        }

        // Read counts skip types 102, 42 and 43. The integral and count events below are posted
        // for every type, with 0 as their third argument.
        if (itemBean.getContentType() != 102 && itemBean.getContentType() != 42 && itemBean.getContentType() != 43) {
            EventBus.getDefault().post(new ReadCountEvent(itemBean));
        }

        EventBus.getDefault().post(new AddIntegralEvent(itemBean.getId(), itemBean.getContentType(), 0));

        //判断详情类型
        int type = itemBean.getContentType();
        String sourceId = itemBean.getId();

        // 实时触点，用户触点

        EventBus.getDefault().post(new AddCountEvent(itemBean.getId(), itemBean.getContentType(), 0));

        // Both statistics helpers record a non-empty keyword, and one also records the content
        // type as text.
        if (!TextUtils.isEmpty(keyword)) {
            TyStaticUtil.searchResultClick(keyword, itemBean.getId(), itemBean.getTitle(),
                    itemBean.getContentType() + "");
            StatUtil.searchResultClick(keyword, itemBean.getId(), itemBean.getTitle());
        }
        // Types 2000 and 102 skip the detail statistics; the search statistics above still run for
        // them when a keyword is given.
        if (type != 2000 && type != 102) {
            StatUtil.commodityDetail(channel, itemBean.getId(), itemBean.getTitle(),
                    itemBean.getPublishTime(), "",
                    "", itemBean.getUrl(), itemBean.getCommentCount(),
                    itemBean.getShareCount(), itemBean.getVisitCount(), 0,
                    itemBean.getPraiseCount(), itemBean.getSourceName(), itemBean.getAuthor());
            TyStaticUtil.commodityDetail(channel, itemBean);
        }

        // Videos are released before any route opens, including the delayed 99/2000 branch and
        // types that open nothing.
        PdmiVideoManager.releaseAllVideos();
        // Applies only when the siteID metadata is "260", method is non-empty and channelName
        // contains "qjvideo". The item then opens AllVideoActivity with the article bean's URL and
        // the switch is skipped, so on this branch channelName must not be null and the item must
        // carry an article bean.
        if (AppConfig.getMetaData("siteID").equals("260") && !TextUtils.isEmpty(method) && channelName.contains("qjvideo")) {
            ARouter.getInstance()
                    .build("/mains/AllVideoActivity")
                    .withString("url", itemBean.getArticleBean().getUrl())
                    .navigation();
            return;
        }


        // Same as the block above for siteID "224"; the two checks differ only in that value.
        if (AppConfig.getMetaData("siteID").equals("224") && !TextUtils.isEmpty(method) && channelName.contains("qjvideo")) {
            ARouter.getInstance()
                    .build("/mains/AllVideoActivity")
                    .withString("url", itemBean.getArticleBean().getUrl())
                    .navigation();
            return;
        }

        // A type with no case here opens nothing, although the events and statistics above have
        // already been sent.
        switch (type) {
            case 1: {
                ARouter.getInstance()
                        .build("/news/webDetail")
                        .withString("contentId", sourceId)
                        .withInt("contentType", itemBean.getContentType())
                        .navigation();
                break;
            }
            case 4:
                // List pattern 5 or 8 opens the single short video page. Otherwise an article bean
                // whose tally contains "VR" opens the VR page, and everything else opens the
                // normal video page.
                if (itemBean.getMListpattern() == 5 || 8 == itemBean.getMListpattern()) {
                    ARouter.getInstance()
                            .build("/mains/shortVideoSingleDetail")
                            .withString("contentId", sourceId)
                            .withInt("contentType", itemBean.getContentType())
                            .navigation();
                } else {
                    if (itemBean.getArticleBean() != null) {
                        NewsArticleBean articleBean = itemBean.getArticleBean();
                        if (!TextUtils.isEmpty(articleBean.getTally()) && articleBean.getTally().contains("VR")) {
                            // The praise count is copied onto the article bean because only that
                            // bean is passed to the VR page.
                            articleBean.setPraiseCount(itemBean.getPraiseCount());
                            ARouter.getInstance()
                                    .build("/news/VRVideoActivity")
                                    .withParcelable("data", articleBean)
                                    .navigation();
                            return;
                        }
                    }
                    ARouter.getInstance()
                            .build("/news/videoDetail")
                            .withString("contentId", sourceId)
                            .withInt("contentType", itemBean.getContentType())
                            .navigation();
                }
                break;
            case 5:
                // Audio items get the whole item and the audio bean, with needLoadNet true; type
                // 15 below uses the same route and extras.
                ARouter.getInstance()
                        .build("/news/AudioDetail")
                        .withParcelable("newsItemBean", itemBean)
                        .withParcelable("audio_connect_type", audioBean)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            case 6:
                // Ischild 0 opens the topic list page and 1 opens the topic channel page; any
                // other value opens nothing. The topic bean must be set, as the builders in this
                // class do for type 6.
                if (itemBean.getTopicBean().getIschild() == 0) {
                    ARouter.getInstance()
                            .build("/news/topicListDetail")
                            .withString("contentId", itemBean.getId())
                            .withString("cId", itemBean.getContentId())
                            .withString("contentType", itemBean.getContentType() + "")
                            .navigation();
                } else if (itemBean.getTopicBean().getIschild() == 1) {
                    ARouter.getInstance()
                            .build("/news/topicChannelDetail")
                            .withString("contentId", itemBean.getId())
                            .withString("cId", itemBean.getContentId())
                            .withString("contentType", itemBean.getContentType() + "")
                            .navigation();
                }
                break;
            case 7: {
                ARouter.getInstance()
                        .build("/news/liveDetail")
                        .withString("contentId", sourceId)
                        .withString("contentType", itemBean.getContentType() + "")
                        .navigation();
                break;
            }
            case 42: {// 问答详情
                Bundle mBundle = new Bundle();
                mBundle.putString("id", itemBean.getId());
                // With no media id for the user, questionFrom is 3; with one, questionFrom is 111
                // and the media id is added.
                if (TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
                    mBundle.putInt("questionFrom", 3);
                    ARouter.getInstance()
                            .build("/subscribe/QuestionDetailActivity")
                            .with(mBundle).navigation();
                } else {
                    mBundle.putInt("questionFrom", 111);
                    mBundle.putString("mediaId", UserManager.getInstance().getMediaId());
                    ARouter.getInstance()
                            .build("/subscribe/QuestionDetailActivity")
                            .with(mBundle).navigation();
                }
                break;
            }
            case 43: {//留言消息
                Bundle mBundle = new Bundle();
                mBundle.putString("id", itemBean.getId());
                // With no media id only "id" is sent; with one, the page also gets the media id
                // and a "MESSAGE" extra whose value is also "MESSAGE".
                if (TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
                    ARouter.getInstance()
                            .build("/subscribe/PrivateLettersDetailActivity")
                            .with(mBundle).navigation();
                } else {
                    mBundle.putString("mediaId", UserManager.getInstance().getMediaId());
                    mBundle.putString("MESSAGE", "MESSAGE");
                    ARouter.getInstance()
                            .build("/subscribe/PrivateLettersDetailActivity")
                            .with(mBundle).navigation();
                }
                break;
            }
            case 8:
            case 9:
            case 10: {
                // 投票新闻
                ARouter.getInstance()
                        .build("/news/voteDetail")
                        .withString("contentId", sourceId)
                        .withInt("contentType", itemBean.getContentType())
                        .navigation();
                break;
            }
            case 99:
            case 2000: {
                // Types 99 and 2000 open nothing at once: the city page opens only after this
                // request answers, after this method has returned. It posts startId "0" and
                // pageSize "100" with the common parameters; errors are ignored.
                HashMap params = HttpUtil.getCommonParams();
                params.put("startId", "0");
                params.put("pageSize", "100");
                HttpUtil.client.post(
                        "https://www.media-platform.example/intracityapi/content/myPublish", params,
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The response is parsed with fastjson into CityListResponse. A
                                // missing or empty data list opens nothing, and otherwise the page
                                // gets one entry from the list rather than the tapped item.
                                CityListResponse httpResult = JSON.parseObject(response, CityListResponse.class);
                                List<CityListResponse.DataBean> datas = httpResult.getData();
                                if (datas == null || datas.size() == 0) {
                                    return;
                                }

                                // 查找与当前内容 id 相同的条目，找不到时取第一条
                                int position = 0;
                                // The loop does not stop at a match, so if several entries share
                                // the id, the last one wins; with no match, position stays 0 and
                                // the first entry opens. E.g. ids [a, b, b] with item id b give
                                // position 2.
                                for (int i = 0; i < datas.size(); i++) {
                                    if (itemBean.getId().equals(datas.get(i).getId())) {
                                        position = i;
                                    }
                                }
                                CityListResponse.DataBean dataBean = datas.get(position);

                                ARouter.getInstance()
                                        .build("/module_city/activity/CityDetailActivity")
                                        .withParcelable("data", dataBean)
                                        .navigation();
                            }
                        }, 0);
                break;
            }
            case 100:
                // Types 100, 102 and 11 pass only ids: 100 the source id, 102 the item id, and 11
                // both the item id and its content id.
                ARouter.getInstance()
                        .build("/politics/politicDetailActivity")
                        .withString("contentId", sourceId)
                        .navigation();
                break;
            case 102:
                ARouter.getInstance()
                        .build("/news/topicChannelList")
                        .withString("contentId", itemBean.getId())
                        .navigation();
                break;
            case 11:
                ARouter.getInstance()
                        .build("/subscribe/contentDetailActivity")
                        .withString("contentId", itemBean.getId())
                        .withString("cId", itemBean.getContentId())
                        .navigation();
                break;
            case 13: {
                // A missing media bean is replaced by one holding only the item id. It is set on
                // itemBean itself and then passed to the page; types 14 and 17 below do the same.
                if (itemBean.getMediaBean() == null) {
                    MediaBean mediabean = new MediaBean();
                    mediabean.setId(itemBean.getId());
                    itemBean.setMediaBean(mediabean);
                }
                ARouter.getInstance()
                        .build("/subscribe/MediaVerticalVideoActivity")
                        .withParcelable("live_media_bean", itemBean.getMediaBean())
                        .navigation();
                break;
            }
            case 14:
                if (itemBean.getMediaBean() == null) {
                    MediaBean mediabean = new MediaBean();
                    mediabean.setId(itemBean.getId());
                    itemBean.setMediaBean(mediabean);
                }
                ARouter.getInstance()
                        .build("/subscribe/videoDetailActivity")
                        .withParcelable("live_media_bean", itemBean.getMediaBean())
                        .withString("contentId", itemBean.getId())
                        .withString("cId", itemBean.getContentId())
                        .navigation();
                break;
            case 15:
                ARouter.getInstance()
                        .build("/news/AudioDetail")
                        .withParcelable("newsItemBean", itemBean)
                        .withParcelable("audio_connect_type", audioBean)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            case 17:
                if (itemBean.getMediaBean() == null) {
                    MediaBean mediabean = new MediaBean();
                    mediabean.setId(itemBean.getId());
                    itemBean.setMediaBean(mediabean);
                }
                ARouter.getInstance()
                        .build("/me/ReporterLiveDetailActivity")
                        .withParcelable("live_media_bean", itemBean.getMediaBean())
                        .navigation();
                break;
            case 30:
                // Opens the in-app web page with 6 and the UarDataBean's title and URL; without a
                // UarDataBean nothing opens.
                UarDataBean uarDataBean = itemBean.getUarDataBean();
                if (uarDataBean != null) {
                    ARouter.getInstance()
                            .build("/mains/url")
                            .withParcelable("web_bean", new WebBean(6, uarDataBean.getTitle(), uarDataBean.getUrl())).navigation();
                }
                break;
            case 2: {
                // 图片新闻
                ARouter.getInstance()
                        .build("/news/photoDetail")
                        .withString("mArticleId", sourceId)
                        .withInt("mPhotoType", 1)
                        .navigation();
                break;
            }
            case 18: {
                // Types 18 and 19 pass only the item id to their txlive pages.
                ARouter.getInstance()
                        .build("/txlive/TCAudienceActivity")
                        .withString("id", itemBean.getId()).navigation();
                break;
            }
            case 19: {
                ARouter.getInstance()
                        .build("/txlive/TCPlaybackActivity")
                        .withString("id", itemBean.getId()).navigation();
                break;
            }
        }

    }


}
