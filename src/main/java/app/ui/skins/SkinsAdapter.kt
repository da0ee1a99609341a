package app.ui.skins

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemSkinHorizontalBinding
import app.databinding.ItemSkinVerticalBinding
import app.model.Skin

/**
 * isVertical fixes one item layout for every row of this adapter.
 */
class SkinsAdapter(val isVertical: Boolean, private val onClick: (Skin) -> Unit) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Assigning a new list does not notify the adapter by itself; the skin it already marks is the
	 * selection.
	 */
	var skins: List<Skin> = emptyList()
		set(value) {
			field = value
			selectedPosition = value.indexOfFirst { it?.isSelected == true }
		}

	/**
	 * -1 means nothing is selected yet. Only the horizontal layout tracks a selection.
	 */
	private var selectedPosition = -1

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val holder: RecyclerView.ViewHolder
		if (isVertical) {
			val itemBinding = ItemSkinVerticalBinding.inflate(inflater, parent, false)
			holder = SkinVerticalViewHolder(itemBinding)
		} else {
			val itemBinding = ItemSkinHorizontalBinding.inflate(inflater, parent, false)
			holder = SkinHorizontalViewHolder(itemBinding)
		}
		return holder
	}

	override fun getItemCount() = skins.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (isVertical) {
			holder as SkinVerticalViewHolder
			val skin = skins[position]
			holder.binding.setSkin(skin)
			holder.binding.card.setOnClickListener { onClick(skin) }
			holder.binding.executePendingBindings()
		} else {
			holder as SkinHorizontalViewHolder
			val skin = skins[position]
			holder.binding.setSkin(skin)
			holder.binding.card.setOnClickListener {
				// A row being removed or rebound has no position; the tap is dropped
				if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
				// Move the selection highlight from the previous item to the tapped one
				if (selectedPosition != -1) {
					skins[selectedPosition].isSelected = false
					notifyItemChanged(selectedPosition)
				}
				// adapterPosition is read at tap time, so the row's current position is used, not
				// the one it was bound at.
				selectedPosition = holder.adapterPosition
				skins[selectedPosition].isSelected = true
				notifyItemChanged(selectedPosition)

				// Receives the skin captured when this row was bound.
				onClick(skin)
			}
			holder.binding.executePendingBindings()
		}
	}
}
