package com.miderio.vpn

import android.app.Application
import com.amplitude.api.Amplitude
import com.android.billingclient.api.BillingClient
import com.miderio.vpn.di.AppComponent
import com.miderio.vpn.di.AppModule
import com.miderio.vpn.di.DaggerAppComponent
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app's start: Koin holds what every screen reads (AmplitudeClient, BillingClient) and the
 * Dagger component injects MainActivityApp; both share AppModule's one BillingClient.
 */
class App : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        val appModule = AppModule(this)
        // Built before Koin starts so that Koin's BillingClient and Dagger's injection both come
        // from this one AppModule and its cached client.
        appComponent = DaggerAppComponent.builder().appModule(appModule).build()
        startKoin {
            androidContext(this@App)
            modules(module {
                // Koin singles are created on first get, so Amplitude is initialised once, when a
                // screen first asks for it.
                single { Amplitude.getInstance().initialize(this@App, getString(R.string.amplitude_api_key)) }
                single<BillingClient> { appModule.provideBilling() }
            })
        }
    }
}
