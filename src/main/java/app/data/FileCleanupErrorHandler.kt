package app.data

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import java.io.File

class FileCleanupErrorHandler<T>(private val file: File, private val emitter: ObservableEmitter<*>) : Consumer<T> {
    override fun accept(throwable: T) {
        val error = throwable as Throwable
        // Removes the partly written file before the error reaches the subscriber.
        if (file.exists()) {
            file.delete()
        }
        emitter.onError(error)
    }
}
