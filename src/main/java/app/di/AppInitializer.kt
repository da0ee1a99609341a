package app.di

import android.app.Application
import android.content.Context

import app.di2.databaseModule
import app.di2.networkModule
import app.di2.preferencesModule
import app.di2.repositoryModule
import app.di2.viewModelModule

import com.zalvirio.truck.BaseApplication

/**
 * Called with the app-level object that receives the Context and Application definitions and then
 * the module list.
 */
class AppInitializer(
        private val application: BaseApplication
) : (g.a.b.b_2) -> Unit {

    @Suppress("SpellCheckingInspection")
    override fun invoke(app: g.a.b.b_2) {
        val androidContext = application
        if (g.a.b.b_2.b().a(g.a.b.e.b_2.INFO)) {
            g.a.b.b_2.b().c("[init] declare Android Context")
        }
        // The application is registered as a single instance for both Context and Application.
        val contextDefinition = g.a.b.b.c_2<Context>(null, Context::class)
        // Both definitions wrap the same application object, so resolving Context or Application
        // yields that one instance.
        contextDefinition.c_4 = g.a.a.a.a.a_2(androidContext)
        contextDefinition.a(g.a.b.b.d_2.Single)
        app.c.a.a(contextDefinition)

        val applicationDefinition = g.a.b.b.c_2<Application>(null, Application::class)
        applicationDefinition.c_4 = g.a.a.a.a.b_2(androidContext)
        applicationDefinition.a(g.a.b.b.d_2.Single)
        app.c.a.a(applicationDefinition)

        val modules = listOf(
                networkModule,
                databaseModule,
                repositoryModule,
                preferencesModule,
                viewModelModule
        )

        // Loading is only timed when the logger is at INFO level.
        if (g.a.b.b_2.a.a(g.a.b.e.b_2.INFO)) {
            val start = System.nanoTime()
            // Modules go to app.c.a first, then app.c.b. Both branches keep this order.
            app.c.a.a(modules)
            app.c.b.a(modules)
            // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns logs as 2.5 ms.
            val elapsed = (System.nanoTime() - start).toDouble() / 1e6
            g.a.b.b_2.a.c("modules loaded in $elapsed ms")
        } else {
            // Same two calls as the timed branch. A change to one branch must be mirrored in the
            // other.
            app.c.a.a(modules)
            app.c.b.a(modules)
        }
    }
}
