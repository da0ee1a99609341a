/*
 * Success handler that discards the emitted Int; completion reports the outcome.
 */
package app.skin.preview

import io.reactivex.functions.Consumer

internal object IgnoreResultConsumer : Consumer<Int?>
{
    override fun accept(result: Int?)
    {
    }
}
