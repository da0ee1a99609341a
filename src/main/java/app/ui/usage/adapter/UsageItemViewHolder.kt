/*
 * Exposes the usage row's binding so the adapter can fill it.
 */
package app.ui.usage.adapter

import android.support.v7.widget.RecyclerView
import app.databinding.ItemUsageBinding

internal class UsageItemViewHolder(val binding: ItemUsageBinding) : RecyclerView.ViewHolder(binding.root)
