/*
 * Holds an observable skin list for one vehicle. Each loadSkins call builds a new SkinsLoader with
 * this view model and the id, started through runDisposable.
 */
package com.zalvirio.truck.ui.main.skins

import android.app.Application
import app.model.Skin
import app.ui.skins.SkinsLoader
import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.base.BaseViewModel
import lib.observable.ObservableItems

class SkinsViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {

    val skins: ObservableItems<Skin> = ObservableItems()

    fun loadSkins(vehicleId: Int) {
        runDisposable(
            SkinsLoader(this, vehicleId)
        )
    }
}
