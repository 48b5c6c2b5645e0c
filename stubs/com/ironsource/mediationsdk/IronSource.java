// Stand-in for the IronSource ads SDK (com.ironsource.mediationsdk.IronSource), which no
// registry here serves. A plain stand-in for an ad service: no ad is ever ready or available,
// showing does nothing, and no listener callback ever fires by itself.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {

    public enum AD_UNIT { INTERSTITIAL, BANNER, REWARDED_VIDEO }

    /**
     * Listeners are kept but never called, unlike IronSource, which reports ad events to them.
     */
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {}

    public static void init(Activity activity, String appKey, AD_UNIT adUnit) {}

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {}

    public static void showInterstitial() {}

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {}

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo(String placementName) {}

    public static void shouldTrackNetworkState(Context context, boolean track) {}

    public static void onPause(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {}

    public static void destroyBanner(IronSourceBannerLayout banner) {}
}
