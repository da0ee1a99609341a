/*
 * Tests the splash start-up against the server started by AppTest. Each test points the version
 * and content fetches at the server through two system properties, launches SplashActivity, waits
 * for the activity it starts, then checks what the data source stored. Moving either address to
 * another port makes that fetch fail, which must lead to the bundled content. A stored version
 * equal to the server's skips fetching. Registration is driven directly with the io scheduler
 * replaced. Properties and Rx hooks are reset after each test.
 */
package app

import android.content.Intent
import app.data.prefs.PreferenceStore
import app.ui.splash.RegisterAction
import com.zalvirio.truck.ui.main.MainActivity
import com.zalvirio.truck.ui.splash.SplashActivity
import com.zalvirio.truck.ui.splash.SplashViewModel
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The splash screen's start-up: content update or bundled seed, registration, then the main screen. */
class StartupTest : AppTest() {
    /**
     * Cast to PreferenceStore to reach its preferences and stored values directly.
     */
    private val prefs get() = dataSource.prefsSource as PreferenceStore
    /**
     * A getter, so every read goes back to the preferences and waitFor sees the flag once it is
     * written.
     */
    private val registered get() = prefs.preferences.getBoolean("registered", false)

    @Before
    fun serverAddresses() {
        // Reading the lazy property starts the server on the first test and does nothing
        // afterwards.
        server
        addresses("$SERVER/version.json", "$SERVER/content.json")
    }

    @After
    fun clearAddresses() {
        System.clearProperty("native-lib.key")
        System.clearProperty("native-lib.value")
        // Removes the io handler installed by registrationSetsTheFlagOnlyOnASuccessAnswer, so
        // later tests run io work on real threads.
        RxJavaPlugins.reset()
    }

    private fun addresses(version: String, content: String) {
        // key carries the version address and value carries the content address.
        System.setProperty("native-lib.key", version)
        System.setProperty("native-lib.value", content)
    }

    /** Starts the splash and returns the activity it opens (the update runs on io, then it waits 300 ms). */
    private fun start(): Intent? {
        // setup() runs create through resume, which starts the update. The intent the splash then
        // starts is only recorded, never launched.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return waitFor { shadowOf(app).nextStartedActivity }
    }

    /**
     * Runs the query on io and blocks for its result, since Room rejects queries on the main
     * thread.
     */
    private fun <T> Single<T>.get() = subscribeOn(Schedulers.io()).blockingGet()
    /**
     * With these fixtures, true lists the trucks and false the trailers, as the assertions below
     * show.
     */
    private fun trucks() = dataSource.getVehicles(true).get().map { it.title }

    private fun assertBundledSeeded(next: Intent?) {
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(listOf("Box Truck", "Tractor Unit"), trucks())
        assertEquals(3, dataSource.getUsages().get().size)
        assertEquals("$SERVER/legal/privacy.html", prefs.termsInfo.privacy)
        assertNull(prefs.version) // so the next start fetches again
    }

    @Test
    fun launcherStartWithNewVersionStoresServerContentAndOpensMain() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(SplashActivity::class.java.name, launcher?.component?.className)

        assertEquals(MainActivity::class.java.name, start()?.component?.className)

        // Long Haul Tractor in place of the bundled Tractor Unit shows the server's content
        // replaced the seed.
        assertEquals(listOf("Box Truck", "Long Haul Tractor"), trucks())
        // Index 1 is the second truck, the tractor, so its skins must come from the server's
        // content.
        val tractor = dataSource.getVehicles(true).get()[1]
        assertEquals(listOf("Night Black", "Green Check"), dataSource.getSkins(tractor.id).get().map { it.title })
        assertEquals(listOf("Curtain Trailer", "Tank Trailer"), dataSource.getVehicles(false).get().map { it.title })
        assertEquals(3, dataSource.getUsages().get().size)
        // Storing the server's version lets the next start skip fetching, which
        // sameVersionFetchesNothing checks.
        assertEquals("1", prefs.version)
        assertEquals("Premium", dataSource.getSettings().title)
        assertEquals(true, waitFor { registered }) // the splash registers while "registered" is false
    }

    @Test
    fun failedVersionCheckWithNothingStoredSeedsBundledContent() {
        // Only the version address moves to another port, so the check fails before any content is
        // requested.
        addresses("http://api.example:6659/version.json", "$SERVER/content.json")
        assertBundledSeeded(start())
    }

    @Test
    fun failedContentFetchWithNothingStoredSeedsBundledContent() {
        // The version check succeeds but the content fetch fails. assertBundledSeeded then also
        // shows no version was stored.
        addresses("$SERVER/version.json", "http://api.example:6659/content.json")
        assertBundledSeeded(start())
    }

    @Test
    fun sameVersionFetchesNothing() {
        // Seeded first, so a fetch would show: the seed has Tractor Unit, the server Long Haul
        // Tractor.
        seedBundledContent()
        // commit() writes synchronously, so the version is stored before the splash reads it.
        prefs.preferences.edit().putString("version", "1").commit()

        assertEquals(MainActivity::class.java.name, start()?.component?.className)

        // Still the seeded trucks, so no content was fetched.
        assertEquals(listOf("Box Truck", "Tractor Unit"), trucks())
        assertEquals("1", prefs.version)
    }

    @Test
    fun registrationSetsTheFlagOnlyOnASuccessAnswer() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the answer is in when the action returns
        // Taken from Koin, not from a running activity, so the action runs without any screen.
        val viewModel = GlobalContext.get().get<SplashViewModel>()

        RegisterAction(viewModel, "")() // the server answers {"success": false} to an empty id
        // idle runs the main-thread part of the answer before the flag is read.
        idle()
        assertFalse(registered)

        // A non-empty id, so the server answers with success.
        RegisterAction(viewModel, app.packageName)()
        idle()
        assertTrue(registered)
    }
}
