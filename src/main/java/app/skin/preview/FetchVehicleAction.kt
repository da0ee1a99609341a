package app.skin.preview

import com.zalvirio.truck.ui.preview.PreviewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class FetchVehicleAction(private val viewModel: PreviewViewModel,
                                  private val vehicleId: Int
) :
        () -> Disposable
{
    // The vehicle's motor flag drives progress visibility and its title fills title. On error
    // both keep their previous values.
    override fun invoke(): Disposable =
            viewModel.dataSource
                     .getVehicle(vehicleId)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe({
                            viewModel.progressVisible.set(it.hasMotor)
                            viewModel.title.set(it.title)
                        },
                        IgnoreVehicleErrorConsumer)
}
