/*
 * Click listener that hands its fixed vehicle to the callback and ignores the view.
 */
package app.ui.vehicles

import android.view.View
import app.model.Vehicle

class VehicleClickListener(val vehicle: Vehicle, val onClick: (Vehicle) -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        onClick.invoke(vehicle)
    }

}
