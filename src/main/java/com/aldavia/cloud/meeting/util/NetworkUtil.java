/*
 * Keeps one process-wide watcher of the default network and passes connectivity changes to
 * registered listeners on the main thread. Notifications arrive only after
 * registerNetworkCallback. Listeners can be added before or after it, and isNetworkAvailable
 * answers on demand without any callback.
 */
package com.aldavia.cloud.meeting.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.aldavia.cloud.meeting.XTApplication;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络状态工具：当前是否联网，以及网络变化时通知监听者（主线程）
 */
public class NetworkUtil {

    /**
     * volatile makes the double-checked locking in get() see a fully built instance.
     */
    private static volatile NetworkUtil sInstance;

    private final ConnectivityManager mConnectivityManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets listeners be added or removed while a notification loop is running. The
     * loop iterates over a snapshot.
     */
    private final List<onNetworkStatusChangedListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Guarded by the synchronized register and unregister methods, so repeated calls return early
     * instead of registering the same callback twice.
     */
    private boolean mRegistered = false;

    private final ConnectivityManager.NetworkCallback mNetworkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // A newly available default network counts as connected.
                    notifyListeners(true);
                }

                @Override
                public void onLost(Network network) {
                    // Another network may still carry the traffic.
                    notifyListeners(isNetworkAvailable());
                }
            };

    private NetworkUtil() {
        // Uses the application context, so the singleton holds no activity.
        mConnectivityManager = (ConnectivityManager) XTApplication.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkUtil get() {
        if (sInstance == null) {
            synchronized (NetworkUtil.class) {
                if (sInstance == null) {
                    sInstance = new NetworkUtil();
                }
            }
        }
        return sInstance;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network or it is not connected.
        return info != null && info.isConnected();
    }

    /**
     * 开始监听网络变化
     */
    public synchronized void registerNetworkCallback() {
        if (mRegistered) {
            return;
        }
        mConnectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
        mRegistered = true;
    }

    /**
     * 停止监听网络变化
     */
    public synchronized void unRegisterNetworkCallback() {
        if (!mRegistered) {
            return;
        }
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
        mRegistered = false;
    }

    public void addNetworkStatusChangedListener(onNetworkStatusChangedListener listener) {
        // Ignores null and listeners already in the list.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeNetworkStatusChangedListener(onNetworkStatusChangedListener listener) {
        mListeners.remove(listener);
    }

    /**
     * connected is fixed when the callback fires on the connectivity thread and is delivered later
     * on the main thread, so it can trail a newer change.
     */
    private void notifyListeners(boolean connected) {
        Logger.d("NetworkUtil ===> network connected = " + connected);
        mMainHandler.post(() -> {
            for (onNetworkStatusChangedListener listener : mListeners) {
                listener.networkStatusChanged(connected);
            }
        });
    }

    public interface onNetworkStatusChangedListener {
        void networkStatusChanged(boolean connected);
    }
}
