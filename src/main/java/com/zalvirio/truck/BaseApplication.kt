/*
 * Sets up dependency injection when the app process starts. A Koin container is built and
 * registered as the global context, then handed to the initializer, and finally its eager
 * instances are created.
 */
package com.zalvirio.truck

import android.app.Application

import app.di.AppInitializer

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initKoin(AppInitializer(this))
    }

    private fun initKoin(initializer: AppInitializer) {
        val container = KoinApplication.init()
        // Registers the container globally before the initializer receives it.
        startKoin(koinApplication = container)
        initializer.invoke(container)
        // Creates the eager instances, timing them only when debug logging is enabled
        if (container.koin.logger.isAt(Level.DEBUG)) {
            val start = System.nanoTime()
            container.createEagerInstances()
            // The elapsed time is in nanoseconds; dividing by 1e6 gives milliseconds, so 2,500,000
            // ns is logged as 2.5 ms.
            val nanos = (System.nanoTime() - start).toDouble()
            container.koin.logger.debug("instances started in ${nanos / 1e6} ms")
        } else {
            container.createEagerInstances()
        }
    }

}
