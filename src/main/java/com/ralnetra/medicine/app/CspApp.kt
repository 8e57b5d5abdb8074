/*
 * Process-wide setup: MultiDex is installed while the base context is attached, before onCreate
 * runs. onCreate then starts Koin with the application context and countryGamesModule, and sets
 * Fresco as the image loader for BigImageViewer.
 */
package com.ralnetra.medicine.app

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.ralnetra.medicine.countryGamesModule
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.fresco.FrescoImageLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class CspApp : Application() {
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Koin is started once per process here, so injections that run later in activities or
        // fragments can resolve countryGamesModule.
        startKoin {
            androidContext(this@CspApp)
            modules(countryGamesModule)
        }
        BigImageViewer.initialize(FrescoImageLoader.with(this))
    }
}
