/*
 * Listens to interstitial ad events and reloads an interstitial each time one is closed, so the
 * next one can be prepared. Load and show failures log the error message and code under fixed
 * tags. All other events are ignored.
 */
package com.miderio.vpn.fragmentsApp

import android.util.Log
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

/** Interstitial listener that reloads the ad once it is closed */
internal class ContentsFragmentInterstitialListener : InterstitialListener {
  override fun onInterstitialAdReady() {}

  override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
    // The !! throws a NullPointerException if the SDK passes a null error.
    Log.i("EWQ", error!!.errorMessage)
    Log.i("EW2Q", error.errorCode.toString())
  }

  override fun onInterstitialAdOpened() {}

  override fun onInterstitialAdClosed() {
    // Starts loading the next interstitial straight away; ready, opened and shown events trigger
    // nothing else.
    IronSource.loadInterstitial()
  }

  override fun onInterstitialAdShowSucceeded() {}

  /**
   * Uses the same logging as a load failure, but under separate tags so the two cases can be told
   * apart in the log.
   */
  override fun onInterstitialAdShowFailed(error: IronSourceError?) {
    Log.i("EWQ11", error!!.errorMessage)
    Log.i("EW2Q11", error.errorCode.toString())
  }

  override fun onInterstitialAdClicked() {}
}
