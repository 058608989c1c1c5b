// Stand-in for the ad library: shows no ads; every ad flow ends at once and calls its callbacks.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS = "vtb_ad";
    private static final String KEY_FOLLOW = "follow_checked";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public interface AdShowCallback {
        void onReady();
    }

    public abstract static class AdCallback {
        public void onFinish() {
        }

        public void onAdFinished() {
        }

        public void onFinished() {
        }

        public void onComplete() {
        }
    }

    public void init(Activity activity, String channel, AdShowCallback callback) {
        callback.onReady();
    }

    public void showSplash(Activity activity, ViewGroup container, AdCallback callback) {
        finish(activity, callback);
    }

    public void showAd(Activity activity, AdCallback callback) {
        finish(activity, callback);
    }

    public void runAfterAd(Activity activity, AdCallback callback) {
        finish(activity, callback);
    }

    public boolean isShowing() {
        return false;
    }

    public void showMainAd(Activity activity) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showAd(Activity activity) {
    }

    public void showAdInContainer(Activity activity, ViewGroup container) {
    }

    public void loadAd(Activity activity) {
    }

    public boolean isFollowChecked(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FOLLOW, false);
    }

    public void setFollowChecked(Context context, boolean checked) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_FOLLOW, checked).apply();
    }

    private void finish(Activity activity, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            callback.onFinish();
            callback.onAdFinished();
            callback.onFinished();
            callback.onComplete();
        });
    }
}
