/*
 * Row holder that keeps the item binding; its root is the row view.
 */
package app.ui.vehicles

import android.support.v7.widget.RecyclerView
import app.databinding.ItemVehicleBinding

class VehicleViewHolder(val binding: ItemVehicleBinding)
    : RecyclerView.ViewHolder(binding.root)
