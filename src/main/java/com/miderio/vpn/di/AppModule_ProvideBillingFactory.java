/*
 * Supplies the BillingClient from AppModule to the dependency graph. Each get asks the module's
 * provideBilling anew, and a null result throws a NullPointerException.
 */
package com.miderio.vpn.di;

import com.android.billingclient.api.BillingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBillingFactory implements Factory<BillingClient> {
  private final AppModule module;

  public AppModule_ProvideBillingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BillingClient get() {
    return provideBilling(module);
  }

  public static AppModule_ProvideBillingFactory create(AppModule module) {
    return new AppModule_ProvideBillingFactory(module);
  }

  public static BillingClient provideBilling(AppModule instance) {
    // No caching happens here; DaggerAppComponent wraps this factory in DoubleCheck, so the module
    // is asked only once per component.
    return Preconditions.checkNotNullFromProvides(instance.provideBilling());
  }
}
