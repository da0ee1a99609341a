/*
 * Acts as a function that, when invoked, fetches one vehicle's skins from the view model's data
 * source, reading on the IO scheduler and delivering on the main thread. The returned Disposable
 * cancels the load.
 */
package app.ui.skins

import app.data.CacheDataSource
import com.zalvirio.truck.ui.main.skins.SkinsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SkinsLoader (private val viewModel: SkinsViewModel, private val vehicleId: Int) : () -> Disposable {
	override fun invoke(): Disposable {
		// Replace the view model's skins with the loaded list; load errors are ignored
		return (viewModel.dataSource as CacheDataSource).getSkins(vehicleId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					viewModel.skins.clear()
					viewModel.skins.addAll(it)
				}, {

				})
	}
}
