/*
 * Holds one vertical skin card's binding for SkinsAdapter to bind.
 */
package app.ui.skins

import android.support.v7.widget.RecyclerView
import app.databinding.ItemSkinVerticalBinding

class SkinVerticalViewHolder(val binding: ItemSkinVerticalBinding) : RecyclerView.ViewHolder(binding.root)
