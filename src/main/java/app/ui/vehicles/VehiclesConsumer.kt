/*
 * Replaces the view model's vehicles with each loaded list; clearing first drops entries from
 * earlier loads.
 */
package app.ui.vehicles

import app.model.Vehicle
import io.reactivex.functions.Consumer

class VehiclesConsumer(private val loader: VehiclesSubscriptionProvider) : Consumer<List<Vehicle>> {

    override fun accept(list: List<Vehicle>) {
        loader.viewModel.vehicles.clear()
        loader.viewModel.vehicles.addAll(list)
    }

}
