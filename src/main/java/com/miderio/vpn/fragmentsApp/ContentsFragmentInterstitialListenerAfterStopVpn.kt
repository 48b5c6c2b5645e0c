/*
 * Listens to interstitial ad events for use after the VPN stops. It logs load and show failures
 * the same way as ContentsFragmentInterstitialListener, but it does not load another ad when one
 * is closed, so no new interstitial is requested through this listener.
 */
package com.miderio.vpn.fragmentsApp

import android.util.Log
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

/** Interstitial listener used after the VPN is stopped */
internal class ContentsFragmentInterstitialListenerAfterStopVpn : InterstitialListener {
  override fun onInterstitialAdReady() {}

  override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
    // The !! throws if the SDK reports a null error.
    Log.i("EWQ", error!!.errorMessage)
    Log.i("EW2Q", error.errorCode.toString())
  }

  override fun onInterstitialAdOpened() {}

  /**
   * Unlike the other listener, this one requests no new load here.
   */
  override fun onInterstitialAdClosed() {}

  override fun onInterstitialAdShowSucceeded() {}

  override fun onInterstitialAdShowFailed(error: IronSourceError?) {
    Log.i("EWQ11", error!!.errorMessage)
    Log.i("EW2Q11", error.errorCode.toString())
  }

  override fun onInterstitialAdClicked() {}
}
