package com.miderio.vpn.di;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the app's one BillingClient, built on the first call; Koin's definition and Dagger's
 * component both take it from here. Purchases reported to its listener are only logged: the
 * screens read the purchase state through BillingProcessor.
 */
@Module
public class AppModule {
  private final Context context;
  /**
   * Cached so that Koin's single and Dagger's provider both receive the same client.
   */
  private BillingClient billingClient;

  public AppModule(Context context) {
    this.context = context;
  }

  @Provides
  @Singleton
  public BillingClient provideBilling() {
    if (billingClient != null) {
      return billingClient;
    }
    // The listener only logs the response code and debug message. Nothing about the purchase is
    // stored here.
    return billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener((billingResult, purchases) -> Log.d("AppModule",
            "onPurchasesUpdated: " + billingResult.getResponseCode() + " "
                + billingResult.getDebugMessage()))
        .build();
  }
}
