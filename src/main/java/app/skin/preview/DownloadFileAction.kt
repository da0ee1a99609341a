/*
 * Downloads the selected skin's resource into the given file on an IO thread and reports the
 * outcome on the main thread. Invoking the action starts the request and returns its Disposable so
 * the caller can cancel it. Both failure and completion clear loaded and post exactly one message
 * through messages.
 */
package app.skin.preview

import com.zalvirio.truck.ui.preview.PreviewViewModel
import com.truck.driving.simulator.skins.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

internal class DownloadFileAction(private val viewModel: PreviewViewModel,
                                  private val file: File,
                                  private val name: String
) :
        () -> Disposable
{
    // Emitted values are discarded by IgnoreResultConsumer, so only the error or completion signal
    // affects the view model.
    override fun invoke(): Disposable = viewModel.dataSource
                                                 .downloadFile(viewModel.selectedSkin.get()?.resource ?: "", file, name)
                                                 .subscribeOn(Schedulers.io())
                                                 .observeOn(AndroidSchedulers.mainThread())
                                                 .subscribe(IgnoreResultConsumer,
                                                            {
                                                                viewModel.loaded = false
                                                                // An IOException is reported as a network error, and
                                                                // any other throwable as an install failure.
                                                                if (it is IOException)
                                                                {
                                                                    viewModel.messages.call(viewModel.getString(R.string.network_error))
                                                                }
                                                                else
                                                                {
                                                                    viewModel.messages.call(viewModel.getString(R.string.install_error))
                                                                }
                                                            },
                                                            {
                                                                // Completion is treated as a successful install.
                                                                viewModel.loaded = false
                                                                viewModel.messages.call(viewModel.getString(R.string.install_success))
                                                            })
}
