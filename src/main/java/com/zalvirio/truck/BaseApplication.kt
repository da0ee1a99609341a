package com.zalvirio.truck

import android.app.Application

import app.di.AppInitializer

import g.a.b.b_2

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppInitializer(this).also { initializer ->
            measureTimeMillis(initializer)
        }
    }

    private fun measureTimeMillis(initializer: AppInitializer) {
        val container = b_2.a()
        g.a.b.a.a_2.a(container)
        initializer.invoke(container)
        // Creates the eager instances, timing them only when debug logging is enabled
        if (b_2.a.a(g.a.b.e.b_2.DEBUG)) {
            val start = System.nanoTime()
            container.c.a()
            // Nanoseconds divided by 1e6 give milliseconds, so 2,500,000 ns is logged as 2.5 ms.
            val nanos = (System.nanoTime() - start).toDouble()
            b_2.a.a("instances started in ${nanos / 1e6} ms")
        } else {
            container.c.a()
        }
    }

}
