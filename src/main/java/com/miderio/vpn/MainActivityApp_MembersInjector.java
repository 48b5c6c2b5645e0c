/*
 * Puts a BillingClient into a MainActivityApp through its setter. injectMembers asks the provider
 * it was built with for the client on each call.
 */
package com.miderio.vpn;

import com.android.billingclient.api.BillingClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityApp_MembersInjector implements MembersInjector<MainActivityApp> {
  private final Provider<BillingClient> billingClientProvider;

  public MainActivityApp_MembersInjector(Provider<BillingClient> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<MainActivityApp> create(
      Provider<BillingClient> billingClientProvider) {
    return new MainActivityApp_MembersInjector(billingClientProvider);
  }

  @Override
  public void injectMembers(MainActivityApp instance) {
    // The provider is asked at each injection; AppModule caches its client, so the same
    // BillingClient comes back every time.
    injectBillingClient(instance, billingClientProvider.get());
  }

  @InjectedFieldSignature("com.miderio.vpn.MainActivityApp.billingClient")
  public static void injectBillingClient(MainActivityApp instance, BillingClient billingClient) {
    instance.setBillingClient(billingClient);
  }
}
