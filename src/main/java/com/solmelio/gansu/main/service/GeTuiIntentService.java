package com.solmelio.gansu.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives what the push SDK delivers. */
public class GeTuiIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
