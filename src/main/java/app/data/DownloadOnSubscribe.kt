/*
 * Downloads url into customName inside folder for each subscriber and forwards the progress
 * integers as onNext values. ResponseWriter writes the body in doOnSuccess before onComplete, and
 * any failure, including a failed write, goes to FileCleanupErrorHandler, which removes the
 * partial file and errors the stream.
 */
package app.data

import app.data.api.RemoteRepository
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

class DownloadOnSubscribe(
    private val source: CacheDataSource,
    private val file: File,
    private val customName: String,
    private val url: String
) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val targetFile = File(file, customName)

        val apiSource = source.apiSource
        // The stream completes once the file is written; this callback only reports progress.
        val progressCallback = ProgressFunction(emitter)

        val responseWriter = ResponseWriter(targetFile)
        val fileDeletionOnError = FileCleanupErrorHandler(targetFile, emitter)

        (apiSource as RemoteRepository)
            .downloadFile(url, progressCallback)
            .doOnSuccess(responseWriter)
            .subscribe({ emitter.onComplete() }, fileDeletionOnError)
    }

}
