/*
 * Base class for the Robolectric tests. It reaches the running Application and the DataSource
 * registered in Koin, and seeds the bundled content through the same mapper the app uses. It
 * drives the main looper either at once (idle) or by polling (waitFor). After each test it stops
 * Koin and resets the subscription flag, so the next test's new application can start Koin again.
 */
package app

import android.app.Application
import android.os.Looper
import app.billing.BillingManager
import app.data.CacheDataSource
import app.data.SeedContentErrorMapper
import com.zalvirio.truck.model.sources.DataSource
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Shared set-up of the Robolectric tests: each test gets a fresh BaseApplication (which starts Koin);
 * Koin and the static subscription flag are reset after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The cast throws ClassCastException if Koin is set up with any DataSource other than
     * CacheDataSource.
     */
    val dataSource get() = GlobalContext.get().get<DataSource>() as CacheDataSource

    /** Stores the bundled content, as a start does when nothing is stored and the server fails. */
    fun seedBundledContent() {
        // The mapper is handed a plain Exception to take its error path. subscribeOn(io) keeps the
        // database work off the main thread, which Room's check demands, and blockingGet waits for
        // it to finish.
        SeedContentErrorMapper(dataSource).apply(Exception()).subscribeOn(Schedulers.io()).blockingGet()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper a frame at a time, giving io threads a moment, until [value] is neither null nor false (up to ~5 s). */
    fun <T> waitFor(value: () -> T?): T? {
        // Example: 250 rounds, each with 20 ms of looper time and a 20 ms sleep, is where the
        // roughly 5 s limit comes from.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // false counts as not ready, so Boolean conditions can be polled. Any other non-null
            // value, 0 included, ends the wait.
            value()?.takeIf { it != false }?.let { return it }
            // The real sleep lets io-scheduler threads make progress, since idling the looper does
            // not run them.
            Thread.sleep(20)
        }
        return null
    }

    @After
    fun resetApp() {
        // Koin lives outside the application object, so it has to be stopped for the next test's
        // application to start it again.
        stopKoin()
        // The flag is static and would otherwise carry one test's purchase into the next.
        BillingManager.subscribed = false
    }

    companion object {
        const val SERVER = "http://api.example:6658"

        /** Starts the stand-in server of stubs/server once for the test run (api.example is this machine). */
        val server by lazy {
            // Found by class name and run through its main method with a port and a files
            // directory. The lazy delegate runs this on the first read only; later reads reuse the
            // result.
            Class.forName("StubServer").getMethod("main", Array<String>::class.java)
                .invoke(null, arrayOf("6658", "stubs/server/files"))
        }
    }
}
