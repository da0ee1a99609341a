/*
 * Requests five random skins for the selected skin's vehicle and id, using 0 for both when nothing
 * is selected. On success it rebuilds skinEvents on the main thread, and errors leave the list
 * unchanged.
 */
package app.skin.preview

import com.zalvirio.truck.ui.preview.PreviewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class FetchSuggestionsAction(private val viewModel: PreviewViewModel) : () -> Disposable
{
    override fun invoke(): Disposable =
            viewModel.dataSource
                     .getRandomSkins(viewModel.selectedSkin.get()?.vehicleId ?: 0, viewModel.selectedSkin.get()?.id ?: 0, 5)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe({
                            viewModel.buttonsVisible.set(false)
                            viewModel.skinEvents.clear()
                            viewModel.selectedSkin.get()
                                     ?.isSelected = true
                            // The selected skin is marked and added before the suggestions so it
                            // sits first; with no selection, null is passed to add.
                            viewModel.skinEvents
                                     .add(viewModel.selectedSkin.get())
                            viewModel.skinEvents
                                     .addAll(it)
                        },
                        IgnoreSuggestionErrorConsumer)
}
