package com.zalvirio.truck.ui.main

import android.app.Application

import app.data.CacheDataSource
import app.model.PurchaseDialog
import app.ui.main.VehiclesLoader

import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.base.BaseViewModel

class MainViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {

    /** Application information provided by the data repository. */

    val truckInfo: PurchaseDialog
        get() = (dataSource as CacheDataSource).getSettings()

    /** Starts loading the vehicles; the subscription is kept until the view model is cleared. */

    fun load() {

        runDisposable(VehiclesLoader(this))

    }

}
