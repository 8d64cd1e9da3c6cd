package com.ralsanex.DJW.presentation.application;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import de.greenrobot.event.EventBus;

/**
 * The application: holds the logged-in user, a background worker for the web-service calls, the
 * main-thread handler and the global event bus, and sets up ImageLoader and DrawUtil before any
 * screen needs them.
 */
public class BaseApplication extends Application {

    /**
     * The session; null when it is not restored or nobody is logged in.
     */
    public static LoginInfo sLoginInfo;

    private static Handler sShortTaskHandler;
    private static Handler sUiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread worker = new HandlerThread("short-task");
        worker.start();
        sShortTaskHandler = new Handler(worker.getLooper());

        DrawUtil.init(this);
        FileUtils.init(this);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_stub)
                .showImageForEmptyUri(R.drawable.icon_empty)
                .showImageOnFail(R.drawable.icon_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Runs the task on the background worker; tasks run one after another.
     */
    public static void postRunOnShortTaskThread(Runnable task) {
        sShortTaskHandler.post(task);
    }

    public static void postRunOnUiThread(Runnable task) {
        sUiHandler.post(task);
    }

    public static EventBus getGlobalEventBus() {
        return EventBus.getDefault();
    }

    public static void globalRegisterEvent(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void globalUnRegisterEvent(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
