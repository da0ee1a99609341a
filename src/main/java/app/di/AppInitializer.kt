package app.di

import android.app.Application
import android.content.Context

import app.di2.databaseModule
import app.di2.networkModule
import app.di2.preferencesModule
import app.di2.repositoryModule
import app.di2.viewModelModule

import com.zalvirio.truck.BaseApplication

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Called with the app-level object that receives the Context and Application definitions and then
 * the module list.
 */
class AppInitializer(
        private val application: BaseApplication
) : (KoinApplication) -> Unit {

    override fun invoke(app: KoinApplication) {
        // The application is registered as a single instance for both Context and Application.
        // Both definitions wrap the same application object, so resolving Context or Application
        // yields that one instance.
        app.androidContext(application)

        val modules = listOf(
                networkModule,
                databaseModule,
                repositoryModule,
                preferencesModule,
                viewModelModule
        )

        // Loading is only timed when the logger is at INFO level.
        if (app.koin.logger.isAt(Level.INFO)) {
            val start = System.nanoTime()
            app.modules(modules)
            // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns logs as 2.5 ms.
            val elapsed = (System.nanoTime() - start).toDouble() / 1e6
            app.koin.logger.info("modules loaded in $elapsed ms")
        } else {
            // Same call as the timed branch. A change to one branch must be mirrored in the
            // other.
            app.modules(modules)
        }
    }
}
