/*
 * Injects MainActivityApp from AppModule's and NetworkModule's bindings and keeps singleton-scoped
 * objects for the component's lifetime.
 */
package com.miderio.vpn.di;

import com.miderio.vpn.MainActivityApp;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
  void inject(MainActivityApp mainActivity);
}
