/*
 * Two binding adapter functions, compiled into class HomeViewModelKt by the JvmName annotation.
 * setSkinList replaces the adapter's skins and redraws the whole list. previewImage hands the path
 * to Glide, which loads the image into the view off the calling thread.
 */
@file:JvmName("HomeViewModelKt")

package shared.binding

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import app.model.Skin
import app.ui.skins.SkinsAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapter: hands the bound skins to the list's SkinsAdapter and redraws it. A list
 * without a SkinsAdapter is left alone.
 */
fun setSkinList(view: RecyclerView, list: List<Skin>?) {
    (view.adapter as? SkinsAdapter)?.apply {
        // A null binding value becomes an empty list, which clears the shown skins.
        skins = list ?: emptyList()
        notifyDataSetChanged()
    }
}

/**
 * Binding adapter: loads the image at path (an address or a file) into view.
 */
fun previewImage(view: ImageView, path: String?) {
    Glide.with(view.context).load(path).into(view)
}
