/*
 * On a successful reply, fetches each ad's file in turn inside execute, videos before pictures. It
 * returns the reply whether or not any download worked.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.FileUtils;
import com.solmelio.gansu.dao.constants.AppConstants;
import com.solmelio.gansu.dao.model.response.main.SplashADBean;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.service.AppDataRepository;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the splash ads and brings each ad's picture or video into the ad cache, where the
 * launch screen shows ads from.
 */
public class RequestSplashADLogic extends BaseHttpLogic {
    public RequestSplashADLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        SplashADResult result = AppDataRepository.getInstance(context).getSplashAd(getParams("logic_param_key"));
        // With _success false, nothing is cached and the reply is returned as is.
        if (result._success) {
            List<SplashADBean> ads = new ArrayList<>();
            if (result.getVideoList() != null) ads.addAll(result.getVideoList());
            if (result.getPicList() != null) ads.addAll(result.getPicList());
            for (SplashADBean ad : ads) {
                // Ads with no path are skipped, as are those FileUtils.exists already finds in the
                // cache folder.
                if (ad.getPath() != null && !FileUtils.exists(ad.getPath(), AppConstants.adCachePath)) {
                    File file = new File(AppConstants.adCachePath, FileUtils.getFileName(ad.getPath()));
                    // Creates the cache folder on first use; mkdirs does nothing when it exists.
                    file.getParentFile().mkdirs();
                    try (InputStream in = new URL(ad.getPath()).openStream()) {
                        // REPLACE_EXISTING keeps Files.copy from throwing
                        // FileAlreadyExistsException when a file of that name is present.
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } catch (Exception e) {
                        // Any failure, a bad address included, deletes what was written so no
                        // partial file stays under that name.
                        file.delete();
                    }
                }
            }
        }
        return result;
    }
}
