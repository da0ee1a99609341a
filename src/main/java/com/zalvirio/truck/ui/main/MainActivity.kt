package com.zalvirio.truck.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.view.MenuItem

import app.common.extensions.activity.replaceFragment
import app.billing.BillingManager
import app.ui.dialog.HeaderActivity
import app.ui.dialog.PromoDialog
import app.ui.main.ConsentHandler
import app.ui.main.MainView
import app.ui.main.MainViewModelProvider
import app.ui.main.NavigationItemListener
import app.ui.main.ShowDialogAction
import app.ui.main.VehiclesFragment
import app.ui.settings.SettingsFragment

import com.truck.driving.simulator.skins.R

import java.util.ArrayDeque

class MainActivity : HeaderActivity(), MainView {

    private val viewModel: MainViewModel by lazy(MainViewModelProvider(this, null, null, null))

    internal lateinit var adapter: BillingManager

    /**
     * The tab shown on first launch; after recreation it is replaced by the saved value.
     */
    internal var selectedNavId = R.id.navigation_trucks
    /**
     * History of selected navigation ids; the top entry is the current page.
     */
    internal var backStack = ArrayDeque<Int>()

    private val navListener: BottomNavigationView.OnNavigationItemSelectedListener = NavigationItemListener(this)

    /**
     * Lets the current vehicles fragment handle the back press first,
     * then walks back through the navigation history.
     */
    override fun onBackPressed() {

        val fragment = supportFragmentManager.findFragmentById(R.id.frame_container)
        // While the vehicles fragment reports its own nested back stack, the activity does nothing
        // here.
        val isStack = fragment is VehiclesFragment && fragment.hasNestedBackStack

        if (!isStack) {

            // With one entry left, back closes the activity. With history [settings, trucks], back
            // removes settings and selects trucks again.
            if (backStack.size > 1) {

                backStack.pop() // current page
                // Setting selectedItemId fires the navigation listener, which shows the matching
                // fragment.
                backStack.peek()?.let { findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = it }


            } else finish()

        }

    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))

        // Must be restored before the item is selected below, or the default tab would be shown.
        savedState?.let { selectedNavId = it.getInt("selected") }
        findViewById<BottomNavigationView>(R.id.navigation)!!.setOnNavigationItemSelectedListener(navListener)
        // Selecting only after the listener is attached is what shows the first fragment.
        findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = selectedNavId
        adapter = BillingManager(this, ConsentHandler(this))

        viewModel.load()

    }

    /**
     * Called to retrieve per-instance state from an activity before being killed so that the state
     * can be restored in [onCreate].
     *
     * @param outState state will be saved.
     */

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("selected", selectedNavId)
    }

    /**
     * Launches this activity.
     */

    companion object {

        fun start(context: Context) = context.startActivity(Intent(context, MainActivity::class.java))

    }

    override fun navigateTo(title: String) {
        this.title = title
    }

    override fun showMessage(title: String) {
        setSubtitle(title)
    }

    override fun setLoading(isLoading: Boolean) = setHomeExpanded(isLoading)

    override fun showPromo(listener: () -> Unit) = setHomeClickListener(listener)

    /**
     * Shows a dialog with the application information.
     */

    internal fun showInfoDialog() {

        val info = viewModel.truckInfo

        PromoDialog(this, info, ShowDialogAction(this)).show()

    }

    /**
     * Records the selected item in the navigation history and shows its fragment.
     */
    internal fun onNavigationItemSelected(item: MenuItem): Boolean {
        selectedNavId = item.itemId
        if (backStack.peek() != item.itemId) backStack.push(item.itemId)
        showFragment(item.itemId)
        return true
    }

    /**
     * Shows the fragment of the given navigation item, creating it on first use.
     *
     * @param itemId id of the selected navigation item.
     */
    internal fun showFragment(itemId: Int) {

        val manager = supportFragmentManager
        // Fragments are tagged with their item id, so each tab is created once and reused
        // afterwards.
        val existing = manager.findFragmentByTag(itemId.toString())

        if (existing == null) {

            val fragment = when (itemId) {
                R.id.navigation_trailers -> VehiclesFragment.newInstance(false)
                R.id.navigation_trucks -> VehiclesFragment.newInstance(true)
                else -> SettingsFragment.create()
            }

            replaceFragment(R.id.frame_container, fragment, itemId.toString())

        } else if (existing != manager.findFragmentById(R.id.frame_container)) {

            // Show fragment if it has been created before
            replaceFragment(R.id.frame_container, existing, null)

        }

    }

}
