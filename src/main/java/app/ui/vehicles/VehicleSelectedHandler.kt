/*
 * Opens a SkinsFragment for the chosen vehicle in frame_container, tagged skins.
 */
package app.ui.vehicles

import app.model.Vehicle
import app.ui.main.VehiclesFragment as MainFragment
import app.ui.skins.SkinsFragment
import com.truck.driving.simulator.skins.R

class VehicleSelectedHandler(private val fragment: VehiclesFragment) : (Vehicle) -> Unit {

    override fun invoke(vehicle: Vehicle) {
        // Does nothing without a navigator; the navigator must be the main VehiclesFragment, or
        // the cast throws.
        fragment.listener?.apply {
            val fragment = SkinsFragment.newInstance(vehicle.id, vehicle.title, vehicle.hasMotor)
            (this as MainFragment).replaceFragmentInActivity(fragment, R.id.frame_container, "skins")
        }
    }

}
