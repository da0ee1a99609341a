/*
 * Fetches the skin for a path on the IO scheduler and hands it to SkinConsumer on the main thread;
 * SkinErrorConsumer swallows failures.
 */
package app.skin.preview

import app.data.CacheDataSource
import com.zalvirio.truck.ui.preview.PreviewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SkinSubscriptionProvider(val viewModel: PreviewViewModel, private val path: String) : () -> Disposable {

    override fun invoke(): Disposable {
        // viewModel.dataSource must be a CacheDataSource, or this cast throws.
        val dataSource = viewModel.dataSource as CacheDataSource
        return dataSource.getSkinImage(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SkinConsumer(this), SkinErrorConsumer)
    }

}
