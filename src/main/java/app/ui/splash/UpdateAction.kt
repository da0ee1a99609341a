/*
 * Fetches a version for the model's key, passes it with the model's value to
 * ContentUpdateFunction, and on error lets SeedContentErrorMapper supply the continuing stream.
 * Work runs on an IO thread, results arrive on the main thread, and the returned Disposable
 * cancels it.
 */
package app.ui.splash

import app.data.CacheDataSource
import app.data.ContentUpdateFunction
import app.data.SeedContentErrorMapper
import app.data.api.RemoteRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.zalvirio.truck.ui.splash.SplashViewModel

internal class UpdateAction(val viewModel: SplashViewModel) : () -> Disposable {


    override fun invoke(): Disposable {
        val dataSource = viewModel.dataSource as CacheDataSource
        // Key and value are read once, when the action is invoked, so later changes to the model
        // do not reach this request.
        val key = SplashViewModel.keyOf(viewModel)
        val value = SplashViewModel.valueOf(viewModel)
        return (dataSource.apiSource as RemoteRepository)
                .apiService
                .fetchVersion(key)
                .flatMap(ContentUpdateFunction(dataSource, value))
                .onErrorResumeNext(SeedContentErrorMapper(dataSource))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // launchEvents fires only from the success callback. Errors signal nothing.
                    viewModel.launchEvents.call()
                }, {

                })
    }
}
