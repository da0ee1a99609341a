/*
 * Error handler that discards folder lookup failures, so no download starts.
 */
package app.skin.preview

import io.reactivex.functions.Consumer

internal object IgnoreFolderErrorConsumer : Consumer<Throwable?>
{
    override fun accept(error: Throwable?)
    {
    }
}
