package app.ui.splash

import app.data.CacheDataSource
import app.data.api.RemoteRepository
import app.data.prefs.PreferenceStore
import com.zalvirio.truck.ui.splash.SplashViewModel

internal class RegisterAction(viewModel: SplashViewModel, registrationId: String) : () -> d.a.b.b_2 {

    val viewModel = viewModel
    val registrationId = registrationId

    override fun invoke(): d.a.b.b_2 {
        // Both casts require a CacheDataSource backed by RemoteRepository. Any other type throws
        // ClassCastException.
        return ((viewModel.dataSource as CacheDataSource).apiSource as RemoteRepository)
                .sendAnalytics(registrationId)
                .b(d.a.h.b_2.b())
                .a(d.a.a.a.b_2.a())
                .a({
                    // The registered flag is written only on a successful response. A failure or
                    // error leaves it unchanged.
                    if (it.success) {
                        ((viewModel.dataSource as CacheDataSource).prefsSource as PreferenceStore).preferences.edit().putBoolean("registered", true).apply()
                    }
                }, {

                })
    }
}
