/*
 * Splash screen: it attaches SplashObserver to launchEvents before calling register with the app's
 * package name, so events sent during registration are observed.
 */
package com.zalvirio.truck.ui.splash

import android.os.Bundle
import app.ui.dialog.HeaderActivity
import app.ui.splash.SplashObserver
import app.ui.splash.SplashViewModelProvider
import com.truck.driving.simulator.skins.R

class SplashActivity : HeaderActivity() {

    private val viewModel: SplashViewModel by lazy(SplashViewModelProvider(this, null, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        viewModel.launchEvents.observe(this, SplashObserver(this))

        viewModel.register(packageName)
    }
}
