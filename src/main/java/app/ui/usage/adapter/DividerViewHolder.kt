/*
 * Wraps the divider row's root view; the adapter binds nothing to it.
 */
package app.ui.usage.adapter

import android.support.v7.widget.RecyclerView
import app.databinding.ItemDividerBinding

internal class DividerViewHolder(binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)
