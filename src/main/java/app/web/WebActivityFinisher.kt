/*
 * A function object that closes the given WebActivity when invoked, for callers that expect a ()
 * -> Unit.
 */
package app.web

import com.zalvirio.truck.ui.web.WebActivity

/** Finishes a wrapped [WebActivity]. */
internal class WebActivityFinisher(private val activity: WebActivity) :
    () -> Unit {
    override fun invoke() = activity.finish()
}
