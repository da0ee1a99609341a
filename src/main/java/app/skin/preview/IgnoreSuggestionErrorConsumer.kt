/*
 * Error handler that discards suggestion failures, leaving skinEvents as it was.
 */
package app.skin.preview

import io.reactivex.functions.Consumer

internal object IgnoreSuggestionErrorConsumer : Consumer<Throwable?>
{
    override fun accept(error: Throwable?)
    {
    }
}
