package app.skin.preview

import com.zalvirio.truck.ui.preview.PreviewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class FetchFolderAction(private val viewModel: PreviewViewModel) :
        () -> Disposable
{
    // Looks up the folder for the selected skin's vehicle (0 if none is selected) and passes it to
    // downloadImage. If the lookup fails, no download starts.
    override fun invoke(): Disposable =
            viewModel.dataSource
                     .getVehicleFolder(viewModel.selectedSkin.get()?.vehicleId ?: 0)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe({ viewModel.downloadImage(it) },
                        IgnoreFolderErrorConsumer)
}
