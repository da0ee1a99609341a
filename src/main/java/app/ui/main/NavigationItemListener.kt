/*
 * Forwards bottom-navigation selections to MainActivity. The returned Boolean tells the view
 * whether to show the item as selected.
 */
package app.ui.main

import android.support.design.widget.BottomNavigationView
import android.view.MenuItem
import com.zalvirio.truck.ui.main.MainActivity

internal class NavigationItemListener(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean = activity.onNavigationItemSelected(item)
}
