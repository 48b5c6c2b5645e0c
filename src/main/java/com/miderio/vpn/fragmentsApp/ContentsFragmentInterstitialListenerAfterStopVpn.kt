package com.miderio.vpn.fragmentsApp

import android.util.Log
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

/** Interstitial listener used after the VPN is stopped */
internal class ContentsFragmentInterstitialListenerAfterStopVpn : InterstitialListener {
  override fun onInterstitialAdReady() {}

  override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
    // A null error throws here because of the non-null assertion; the log tags are the same as in
    // the other listener.
    Log.i("EWQ", p0!!.errorMessage)
    Log.i("EW2Q", p0.errorCode.toString())
  }

  override fun onInterstitialAdOpened() {}

  override fun onInterstitialAdClosed() {}

  override fun onInterstitialAdShowSucceeded() {}

  override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
    Log.i("EWQ11", p0!!.errorMessage)
    Log.i("EW2Q11", p0.errorCode.toString())
  }

  override fun onInterstitialAdClicked() {}
}
