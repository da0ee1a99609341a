/*
 * Shows usages as numbered steps with a divider row between neighbours. Even positions hold items
 * and odd positions dividers, so item i sits at position 2i; the view type picks the holder class,
 * and only item holders get bound.
 */
package app.ui.usage.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemDividerBinding
import app.databinding.ItemUsageBinding
import app.model.Usage
import com.truck.driving.simulator.skins.R
import java.util.ArrayList

class UsageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing or replacing this list does not notify the adapter, so callers must trigger the
     * refresh.
     */
    var items = ArrayList<Usage>()

    // Items and dividers alternate, so n items take 2n - 1 rows, and no items take none.
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size * 2 - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEM) {
            holder = UsageItemViewHolder(ItemUsageBinding.inflate(inflater, parent, false))
        } else {
            holder = DividerViewHolder(ItemDividerBinding.inflate(inflater, parent, false))
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) TYPE_ITEM else TYPE_DIVIDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_ITEM) {
            holder as UsageItemViewHolder
            // Example: position 4 maps to items[2].
            val item = items[position / 2]
            with(holder.binding) {
                setUsage(item)
                // Positions 0, 2 and 4 show steps 1, 2 and 3.
                setSummary(root.context.getString(R.string.step, holder.adapterPosition / 2 + 1))
                executePendingBindings()
            }
        }
    }

    companion object {

        private const val TYPE_ITEM = 1
        private const val TYPE_DIVIDER = 2
    }
}
