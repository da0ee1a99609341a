/*
 * Holds the settings screen's premium flag, title and message, filling them from cached settings
 * and the preference store's terms info. Every accessor casts dataSource to CacheDataSource, and
 * prefsSource to PreferenceStore, so another DataSource type throws ClassCastException.
 * grantPremium and loadSettings both write message, and the premium text wins in either order.
 */
package com.zalvirio.truck.ui.main.settings

import android.app.Application
import app.data.CacheDataSource
import app.data.prefs.PreferenceStore
import app.model.PurchaseDialog
import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.base.BaseViewModel
import com.truck.driving.simulator.skins.R
import lib.observable.ObservableFlag
import lib.observable.ObservableValue

class SettingsViewModel(application: Application, dataSource: DataSource) :
    BaseViewModel(application, dataSource) {

    val premium: ObservableFlag = ObservableFlag(false)

    val title: ObservableValue<String> = ObservableValue()
    val message: ObservableValue<String> = ObservableValue()

    fun privacyUrl(): String {
        return ((dataSource as CacheDataSource).prefsSource as PreferenceStore).termsInfo.privacy
    }

    fun getSettings(): PurchaseDialog {
        return (dataSource as CacheDataSource).getSettings()
    }

    fun termsOfUseUrl(): String {
        return ((dataSource as CacheDataSource).prefsSource as PreferenceStore).termsInfo.terms
    }

    fun grantPremium() {
        premium.set(true)

        message.set(getString(R.string.you_are_premium))
    }

    fun loadSettings() {
        val info = getSettings()

        title.set(info.title)
        // If grantPremium ran first, a later reload keeps the premium string instead of
        // info.message.
        message.set(if (premium.value) getString(R.string.you_are_premium) else info.message)
    }
}
