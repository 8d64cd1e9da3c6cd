/*
 * Starts the app's repeating poll when this service is created: onCreate hands PollingUtils this
 * context, the interval, the PollingService class and its action string. onBind returns null, so
 * clients cannot bind to it.
 */
package com.ralsanex.DJW.presentation.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralsanex.DJW.presentation.common.PollingUtils;

public class GlobalManageService extends Service {
    /**
     * 轮询间隔
     */
    public static final int POLLING_INTERVAL_SECONDS= 60*60;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PollingUtils.startPollingService(this, POLLING_INTERVAL_SECONDS, PollingService.class,
                "com.ralsanex.DJW.presentation.view.service.PollingService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
