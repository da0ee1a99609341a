/*
 * Fetches vehicles for the motor flag on the IO scheduler and hands them to VehiclesConsumer on
 * the main thread; VehiclesErrorConsumer swallows failures.
 */
package app.ui.vehicles

import app.data.CacheDataSource
import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VehiclesSubscriptionProvider(val viewModel: VehiclesViewModel, private val hasMotor: Boolean) : () -> Disposable {

    override fun invoke(): Disposable {
        // viewModel.dataSource must be a CacheDataSource, or this cast throws.
        val dataSource = viewModel.dataSource as CacheDataSource
        return dataSource.getVehicles(hasMotor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VehiclesConsumer(this), VehiclesErrorConsumer)
    }

}
