package com.solmelio.gansu.dao.config;

import android.content.Context;

import com.solmelio.gansu.dao.model.params.main.FirstInstallationParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

/**
 * The first launch of the app on a site: reports the installation, off the main thread.
 */
public class AppInitializer {
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> AppDataRepository.getInstance(app).uploadFirstInstallation(new FirstInstallationParams())).start();
    }
}
