/*
 * Deletes the target file if it exists, so a failed download leaves no partial file behind, then
 * passes the original error on to the emitter.
 */
package app.data

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import java.io.File

class FileCleanupErrorHandler(private val file: File, private val emitter: ObservableEmitter<*>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (file.exists()) {
            file.delete()
        }
        emitter.onError(error)
    }
}
