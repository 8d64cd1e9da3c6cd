package com.ralsanex.DJW.presentation.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that PollingUtils starts on each polling period (scheduled by GlobalManageService).
 * Nothing in the app reads a result of it, so each start ends at once.
 */
public class PollingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
