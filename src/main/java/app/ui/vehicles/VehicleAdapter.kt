/*
 * Lists vehicles in a RecyclerView, with one data-bound row per vehicle. A click on a row's card
 * reports that vehicle to the onClick callback.
 */
package app.ui.vehicles

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.Vehicle
import app.databinding.ItemVehicleBinding

class VehicleAdapter(private val onClick: (Vehicle) -> Unit) : RecyclerView.Adapter<VehicleViewHolder>() {

    var vehicles: List<Vehicle> = emptyList()

    override fun getItemCount(): Int {
        return vehicles.size
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val vehicle = vehicles[position]
        holder.binding.setVehicle(vehicle)
        // Rebinding replaces the listener, so a recycled card reports its current vehicle.
        holder.binding.card.setOnClickListener(VehicleClickListener(vehicle, onClick))
        // Applies bindings now so the row shows the new vehicle before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val binding = ItemVehicleBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

}
