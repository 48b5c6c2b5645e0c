/*
 * Wires an AppModule into an AppComponent and injects a BillingClient into MainActivityApp. The
 * Builder must be given an AppModule before build. The component then holds one lazily cached
 * provider that every inject call reads from.
 */
package com.miderio.vpn.di;

import com.android.billingclient.api.BillingClient;
import com.miderio.vpn.MainActivityApp;
import com.miderio.vpn.MainActivityApp_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private Provider<BillingClient> provideBillingProvider;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck memoizes the factory: the first get creates the BillingClient, and later
    // injections reuse that same instance.
    this.provideBillingProvider = DoubleCheck.provider(AppModule_ProvideBillingFactory.create(appModuleParam));
  }

  @Override
  public void inject(MainActivityApp mainActivity) {
    injectMainActivityApp(mainActivity);
  }

  private MainActivityApp injectMainActivityApp(MainActivityApp instance) {
    // Each injected MainActivityApp receives the shared client, not a new one.
    MainActivityApp_MembersInjector.injectBillingClient(instance, provideBillingProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
