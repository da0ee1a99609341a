/*
 * Sends the registration id through the remote repository off the main thread and, on a successful
 * reply, stores a "registered" flag in preferences; invoking starts the call and returns its
 * Disposable for cancelling it.
 */
package app.ui.splash

import app.data.CacheDataSource
import app.data.api.RemoteRepository
import app.data.prefs.PreferenceStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.zalvirio.truck.ui.splash.SplashViewModel

internal class RegisterAction(val viewModel: SplashViewModel, val registrationId: String) : () -> Disposable {


    override fun invoke(): Disposable {
        return ((viewModel.dataSource as CacheDataSource).apiSource as RemoteRepository)
                .sendAnalytics(registrationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a reply whose success is true writes the flag, so a false reply or a
                    // failed call leaves it unchanged.
                    if (it.success) {
                        ((viewModel.dataSource as CacheDataSource).prefsSource as PreferenceStore).preferences.edit().putBoolean("registered", true).apply()
                    }
                }, {

                })
    }
}
