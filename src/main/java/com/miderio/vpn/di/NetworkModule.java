package com.miderio.vpn.di;

import dagger.Module;

/**
 * Part of the component's module list; it provides nothing the component injects, which is why
 * the generated builder marks its setter deprecated.
 */
@Module
public class NetworkModule {
}
