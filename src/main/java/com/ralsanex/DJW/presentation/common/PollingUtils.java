package com.ralsanex.DJW.presentation.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Schedules a service to be started again and again by the AlarmManager.
 */
public class PollingUtils {

    /**
     * Starts serviceClass with the given action every seconds seconds, the first time after one
     * period; a second call replaces the first schedule.
     */
    public static void startPollingService(Context context, int seconds, Class<?> serviceClass, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long period = seconds * 1000L;
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + period, period, pendingIntent);
    }
}
