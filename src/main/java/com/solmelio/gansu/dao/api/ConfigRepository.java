/*
 * Gathers the operationapi endpoints the app calls for setup and accounts: version checks, app and
 * site configuration, channels, splash ads, integral detail and rules, URL login, install reports
 * and file downloads. Each endpoint method builds a new ApiRequest for a fixed path, posts the
 * params map and returns the parsed response. getAppConfig and getSiteInfo send a fresh
 * CommonParams instead of parameters from the caller. downloadFiles loops over downloadFile, which
 * hands the caller's URL to ApiRequest in place of a service path.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;
import android.net.Uri;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.network.transfer.download.DownloadCallback;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.main.AppInstallInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.main.UrlLoginParams;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.UrlLoginResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.service.ApiFacade;

import java.io.File;
import java.util.List;

public class ConfigRepository extends BaseApi {

    public ConfigRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    public VersionUpdateResult checkVersionUpdate(VersionUpdateParams params) {
        // The endpoint methods below all follow this form: a new request for the path, a POST of
        // the params map, and the response parsed into the named class, which the caller waits
        // for.
        return new ApiRequest("operationapi/api/operation/checkVersionUpdate", apiConfig)
                .execute(VersionUpdateResult.class, HttpMethod.POST, params.getMap());
    }

    public AppConfigBean getAppConfig() {
        // There are no caller parameters here: a new CommonParams supplies the map, so the request
        // carries only what CommonParams puts in it.
        return new ApiRequest("operationapi/api/operation/getAppConfig", apiConfig)
                .execute(AppConfigBean.class, HttpMethod.POST, new CommonParams().getMap());
    }

    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        return new ApiRequest("operationapi/api/operation/getChannelInfo", apiConfig)
                .execute(ChannelInfoResponse.class, HttpMethod.POST, params.getMap());
    }

    public ChannelListResult getChannelList(ChannelListParams params) {
        return new ApiRequest("operationapi/api/operation/getChannelList", apiConfig)
                .execute(ChannelListResult.class, HttpMethod.POST, params.getMap());
    }

    public GetChannelListResponse getChannelListByCode(GetChannelListByCodeParams params) {
        return new ApiRequest("operationapi/api/operation/getChannelListByCode", apiConfig)
                .execute(GetChannelListResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse getConfigStatus(CommonParams params) {
        // getConfigStatus takes CommonParams from the caller, but gets back only the plain
        // CommonResponse.
        return new ApiRequest("operationapi/api/operation/getConfigStatus", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params) {
        return new ApiRequest("operationapi/api/operation/getIntegralDetail", apiConfig)
                .execute(IntegralDetailBaseResponse.class, HttpMethod.POST, params.getMap());
    }

    public IntegralRuleResponse getIntegralRule(IntegralRuleParams params) {
        return new ApiRequest("operationapi/api/operation/getIntegralRule", apiConfig)
                .execute(IntegralRuleResponse.class, HttpMethod.POST, params.getMap());
    }

    public PersonalIntegralResponse getPersonalIntegral(PersonalIntegralParams params) {
        return new ApiRequest("operationapi/api/operation/getPersonalIntegral", apiConfig)
                .execute(PersonalIntegralResponse.class, HttpMethod.POST, params.getMap());
    }

    public RequestSiteInfoResult getSiteInfo() {
        return new ApiRequest("operationapi/api/operation/getSiteInfo", apiConfig)
                .execute(RequestSiteInfoResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    public SplashADResult getSplashAd(RequestSplashADParam param) {
        return new ApiRequest("operationapi/api/operation/getSplashAd", apiConfig)
                .execute(SplashADResult.class, HttpMethod.POST, param.getMap());
    }

    public UrlLoginResult loginByUrl(UrlLoginParams params) {
        return new ApiRequest("operationapi/api/operation/loginByUrl", apiConfig)
                .execute(UrlLoginResult.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse reportAppInstall(AppInstallInfoParams params) {
        return new ApiRequest("operationapi/api/operation/reportAppInstall", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /** Saves the file at url to path. */
    public boolean downloadFile(String url, String path, DownloadCallback callback) {
        // The url is given to ApiRequest where the other methods give a service path, and the body
        // is written to a File at path. The boolean from download is returned as is, and the
        // callback is passed straight through.
        return new ApiRequest(url, apiConfig).download(new File(path), callback);
    }

    /** Saves each file of urls into the folder path, under the last segment of its URL. */
    public boolean downloadFiles(String path, List<String> urls, DownloadCallback callback) {
        // The flag starts true and can only be cleared, so an empty list returns true.
        boolean all = true;
        for (String url : urls) {
            // getLastPathSegment returns the decoded segment, so an encoded slash such as a%2Fb
            // arrives here as a/b; the check below catches that case and a bare .. segment before
            // any path is built.
            String name = Uri.parse(url).getLastPathSegment();
            if (name != null && (name.equals("..") || name.contains(File.separator))) {
                // A rejected name marks the batch as failed, but the loop goes on with the next
                // URL.
                all = false;
                continue;
            }
            // The &= operator evaluates downloadFile every time, so each remaining URL is still
            // fetched after a failure. With three URLs where the second download returns false,
            // the third still downloads and the method returns false.
            all &= downloadFile(url, path + File.separator + name, callback);
        }
        return all;
    }
}
