/*
 * Startup view model. The companion loads native-lib, construction calls the native launch, and
 * register starts UpdateAction every time. The companion accessors expose the private native
 * getKey and getValue and the dataSource to action classes.
 */
package com.zalvirio.truck.ui.splash

import android.app.Application
import app.data.CacheDataSource
import app.data.prefs.PreferenceStore
import app.ui.dialog.SingleLiveEvent
import app.ui.splash.RegisterAction
import app.ui.splash.UpdateAction
import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.base.BaseViewModel

class SplashViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {
    val launchEvents = SingleLiveEvent<Unit>()

    companion object {
        // Runs when the class loads, before the init block calls launch, so the external functions
        // are bound first.
        init {
            System.loadLibrary("native-lib")
        }

        fun valueOf(viewModel: SplashViewModel) = viewModel.getValue()
        fun keyOf(viewModel: SplashViewModel) = viewModel.getKey()
        fun dataSourceOf(viewModel: SplashViewModel) = viewModel.dataSource
    }

    fun register(id: String) {
        runDisposable(UpdateAction(this))

        // RegisterAction runs only while the "registered" preference is false or absent.
        if (!((dataSource as CacheDataSource).prefsSource as PreferenceStore).preferences.getBoolean("registered", false)) {
            runDisposable(RegisterAction(this, id))
        }
    }

    private external fun getKey(): String

    private external fun getValue(): String

    init {
        launch()
    }

    private external fun launch()
}
