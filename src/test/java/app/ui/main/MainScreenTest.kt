/*
 * Robolectric tests of the main screen. The bottom tabs each keep a single fragment, and back
 * walks back through the tabs that were chosen. Each vehicle tab is a VehiclesFragment whose child
 * manager holds either the vehicle list or a SkinsFragment. Tapping a skin starts PreviewActivity
 * with extras. store must run before open, because the lists load from the repository on io
 * threads. settle alternates simulated looper time with real sleeps so that those results get
 * posted back and drawn.
 */
package app.ui.main

import android.os.Looper.getMainLooper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppTest
import app.db.repository.Repository
import app.db.repository.TruckRepository
import app.model.Content
import app.model.Skin
import app.model.Vehicle
import app.ui.settings.SettingsFragment
import app.ui.skins.SkinsFragment
import com.truck.driving.simulator.skins.R
import com.zalvirio.truck.ui.main.MainActivity
import com.zalvirio.truck.ui.preview.PreviewActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen: tabs and their history, the vehicle lists, a vehicle's skins and opening a preview. */
class MainScreenTest : AppTest() {
    /**
     * Set by open, or replaced by a recreate; the helpers throw before it is set.
     */
    private lateinit var main: MainActivity

    /**
     * All of a skin's strings come from its title: "Red" gives "Red.png", "Red-p.png" and
     * "Red.zip".
     */
    private fun skin(title: String) = Skin(0, title, "$title.png", "$title-p.png", "$title.zip", 0, false)

    /** Stores two trucks and a trailer through the app's repository, on an io thread. */
    private fun store() {
        // saveContent is called on the concrete TruckRepository.
        val repository = GlobalContext.get().get<Repository>() as TruckRepository
        Completable.fromAction {
            repository.saveContent(Content(
                trailers = listOf(Vehicle(title = "Trailer B", image = "b.png", skins = listOf(skin("Tank")))),
                trucks = listOf(Vehicle(title = "Truck A", image = "a.png", skins = listOf(skin("Red"))),
                    Vehicle(title = "Truck C", image = "c.png", skins = listOf(skin("Blue"), skin("Green"))))))
        }.subscribeOn(Schedulers.io()).blockingAwait()
    }

    private fun open() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /** Runs the main looper (frames and posted work) and gives io work a moment. */
    private fun settle() = repeat(5) {
        // Each of the five rounds runs 20 ms of looper time and then sleeps 20 ms of real time for
        // the io threads.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    private fun text(id: Int) = main.findViewById<TextView>(id)!!.text.toString()
    private val title get() = text(R.id.text_title)
    private val shown get() = main.supportFragmentManager.findFragmentById(R.id.frame_container)
    /**
     * Casts the shown fragment, so it throws while the settings tab is shown.
     */
    private val child get() = (shown as VehiclesFragment).childFragmentManager.findFragmentById(R.id.frame_container)

    private fun tab(id: Int) {
        main.findViewById<View>(id)!!.performClick()
        settle()
    }

    /** The rows of the list shown in the current tab, once its io load has filled it (up to 5 s). */
    private fun rows(): List<View> {
        // The list is taken to be the first child of the child fragment's view. Rows are only the
        // laid-out children, not every adapter item.
        val list = waitFor { ((child!!.view as ViewGroup).getChildAt(0) as RecyclerView).takeIf { it.childCount > 0 } }!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Joins each row's texts with '|'; a row with a single text gives just that text, such as
     * "Truck A".
     */
    private fun titles() = rows().map { row -> texts(row).joinToString("|") }
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tapRow(index: Int, card: Int) {
        rows()[index].findViewById<View>(card)!!.performClick()
        settle()
    }

    private fun back() {
        main.onBackPressed()
        settle()
    }

    @Test
    fun tabsShowTheirFragmentOnceWithTitlesAndBackWalksTheHistory() {
        open()
        assertEquals("Trucks", title)
        val trucks = shown
        tab(R.id.navigation_trailers)
        assertEquals("Trailers", title)
        assertTrue(shown is VehiclesFragment && shown !== trucks)
        tab(R.id.navigation_settings)
        assertTrue(shown is SettingsFragment)
        assertEquals("Settings", title)
        tab(R.id.navigation_trucks)
        // Going back to the trucks tab reuses the first instance rather than building a new one.
        assertSame(trucks, shown)
        assertEquals("Trucks", title)

        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)!!
        // The history is trucks, trailers, settings, trucks. Backs step to settings, then
        // trailers, then trucks, and one more back finishes the activity.
        back()
        assertEquals(R.id.navigation_settings, navigation.selectedItemId)
        assertTrue(shown is SettingsFragment)
        back()
        back()
        assertEquals(R.id.navigation_trucks, navigation.selectedItemId)
        assertSame(trucks, shown)
        assertEquals("Trucks", title)
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun tabsListTheStoredVehiclesOfTheirKind() {
        store()
        open()
        assertEquals(listOf("Truck A", "Truck C"), titles())
        tab(R.id.navigation_trailers)
        assertEquals(listOf("Trailer B"), titles())
        // recreated from saved state, the tab holds its restored list alone
        main = Robolectric.buildActivity(MainActivity::class.java).also { it.setup().recreate() }.get()
        settle()
        // After the restore, the tab must hold only one child fragment, with no second list
        // stacked on the first.
        assertEquals(1, (shown as VehiclesFragment).childFragmentManager.fragments.size)
        assertEquals(listOf("Truck A", "Truck C"), titles())
    }

    @Test
    fun vehicleTapShowsItsSkinsAndBackOrHomeReturnsToTheList() {
        store()
        open()
        // Row 1 is Truck C, whose skins are Blue and Green.
        tapRow(1, R.id.card_vehicle)
        assertTrue(child is SkinsFragment)
        assertEquals(listOf("Blue", "Green"), titles())
        assertEquals("Skins", title)
        assertEquals("Truck C", text(R.id.text_secondary))

        back()
        assertEquals(listOf("Truck A", "Truck C"), titles())
        assertEquals("Trucks", title)
        assertFalse(main.isFinishing)

        tapRow(0, R.id.card_vehicle)
        assertEquals(listOf("Red"), titles())
        // The home image also returns to the list, and it clears the secondary text.
        main.findViewById<View>(R.id.image_home)!!.performClick()
        settle()
        assertEquals(listOf("Truck A", "Truck C"), titles())
        assertEquals("", text(R.id.text_secondary))
    }

    @Test
    fun skinTapOpensThePreviewWithSkinVehicleTitleAndMotorFlag() {
        store()
        open()
        tab(R.id.navigation_trailers)
        tapRow(0, R.id.card_vehicle)
        tapRow(0, R.id.card_skin)
        val started = shadowOf(main).nextStartedActivity!!
        assertEquals(PreviewActivity::class.java.name, started.component!!.className)
        assertEquals("Tank", started.getParcelableExtra<Skin>("skin")!!.title)
        assertEquals("Trailer B", started.getStringExtra("title"))
        // The default is true, so only an explicit false extra passes: trailers carry no motor.
        assertFalse(started.getBooleanExtra("has_motor", true))
    }
}
