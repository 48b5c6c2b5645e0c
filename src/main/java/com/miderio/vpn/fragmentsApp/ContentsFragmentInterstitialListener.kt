package com.miderio.vpn.fragmentsApp

import android.util.Log
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

/** Interstitial listener that reloads the ad once it is closed */
internal class ContentsFragmentInterstitialListener : InterstitialListener {
  override fun onInterstitialAdReady() {}

  override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
    // A null error throws here because of the non-null assertion.
    Log.i("EWQ", p0!!.errorMessage)
    Log.i("EW2Q", p0.errorCode.toString())
  }

  override fun onInterstitialAdOpened() {}

  /**
   * This is the only place in this listener that requests the next ad.
   */
  override fun onInterstitialAdClosed() {
    IronSource.loadInterstitial()
  }

  override fun onInterstitialAdShowSucceeded() {}

  override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
    Log.i("EWQ11", p0!!.errorMessage)
    Log.i("EW2Q11", p0.errorCode.toString())
  }

  override fun onInterstitialAdClicked() {}
}
