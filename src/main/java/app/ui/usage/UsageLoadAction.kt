/*
 * Loads usages from the cached data source off the main thread, then replaces the view model's
 * items with them on the main thread.
 */
package app.ui.usage

import app.data.CacheDataSource
import com.zalvirio.truck.ui.usage.UsageViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class UsageLoadAction(val viewModel: UsageViewModel) : () -> Disposable {


    override fun invoke(): Disposable {
        return (viewModel.dataSource as CacheDataSource).getUsages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.items.clear()
                    viewModel.items.addAll(it)
                    // A non-empty result publishes the first item's text as the initial selection;
                    // an empty one clears the list and selects nothing.
                    if (it.isNotEmpty()) {
                        viewModel.selectedEvents.call(viewModel.items[0].text)
                    }
                }, {

                })
    }
}
