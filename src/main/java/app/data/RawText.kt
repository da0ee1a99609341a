package app.data

import android.content.Context

/**
 * Reads a raw resource (such as the bundled content JSON) as UTF-8 text.
 */
fun readRawText(context: Context, id: Int): String =
    context.resources.openRawResource(id).bufferedReader().use { it.readText() }
