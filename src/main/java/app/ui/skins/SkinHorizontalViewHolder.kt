/*
 * Holds one horizontal skin row's binding for SkinsAdapter to bind.
 */
package app.ui.skins

import android.support.v7.widget.RecyclerView
import app.databinding.ItemSkinHorizontalBinding

class SkinHorizontalViewHolder (val binding: ItemSkinHorizontalBinding) : RecyclerView.ViewHolder(binding.root)
