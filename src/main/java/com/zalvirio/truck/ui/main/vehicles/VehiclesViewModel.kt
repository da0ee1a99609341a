package com.zalvirio.truck.ui.main.vehicles

import android.app.Application
import app.model.Vehicle
import app.ui.vehicles.VehiclesSubscriptionProvider
import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.base.BaseViewModel
import lib.observable.ObservableItems

class VehiclesViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {
    val vehicles: ObservableItems<Vehicle> = ObservableItems()

    fun loadVehicles(hasMotor: Boolean) {
        // hasMotor goes to the provider unchanged. Each call starts a separate subscription
        // through runDisposable.
        runDisposable(
            VehiclesSubscriptionProvider(this, hasMotor)
        )
    }
}
