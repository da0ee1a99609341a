package app.ui.splash

import app.data.CacheDataSource
import app.data.ContentUpdateFunction
import app.data.SeedContentErrorMapper
import app.data.api.RemoteRepository
import com.zalvirio.truck.ui.splash.SplashViewModel

internal class UpdateAction(viewModel: SplashViewModel) : () -> d.a.b.b_2 {

    val viewModel = viewModel

    override fun invoke(): d.a.b.b_2 {
        // The key and value are read once per call, so later changes to the view model do not
        // affect this request.
        val dataSource = viewModel.dataSource as CacheDataSource
        val key = viewModel.key
        val value = viewModel.value
        return (dataSource.apiSource as RemoteRepository)
                .service
                .getUpdate(key)
                .a(ContentUpdateFunction(dataSource, value))
                .c(SeedContentErrorMapper(dataSource))
                .b(d.a.h.b_2.b())
                .a(d.a.a.a.b_2.a())
                .a({
                    // finishEvent fires only from the success callback. Errors signal nothing.
                    viewModel.finishEvent.call()
                }, {

                })
    }
}
