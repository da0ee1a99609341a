package app.ui.main

import app.data.CacheDataSource
import app.ui.vehicles.VehiclesErrorConsumer
import com.zalvirio.truck.ui.main.MainViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class VehiclesLoader(private val viewModel: MainViewModel) : () -> Disposable {

    public override fun invoke(): Disposable {
        // The cast throws unless the data source is a CacheDataSource. Fetching runs on io, a
        // failure is ignored, and the caller owns the returned Disposable.
        return (viewModel.dataSource as CacheDataSource).getVehicles(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, VehiclesErrorConsumer)
    }
}
