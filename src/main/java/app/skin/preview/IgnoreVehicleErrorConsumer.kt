/*
 * Error handler that discards vehicle lookup failures, leaving title and progress unchanged.
 */
package app.skin.preview

import io.reactivex.functions.Consumer

internal object IgnoreVehicleErrorConsumer : Consumer<Throwable?>
{
    override fun accept(error: Throwable?)
    {
    }
}
