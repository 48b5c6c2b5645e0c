// Stand-in for the IronSource ads SDK's banner listener (com.ironsource.mediationsdk.sdk.BannerListener),
// with the callbacks the screens implement. The stand-in SDK never calls them.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdScreenDismissed();

    void onBannerAdLeftApplication();
}
