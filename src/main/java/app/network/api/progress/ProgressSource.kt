package app.network.api.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.IOException

/**
 * Counts bytes read through delegate and reports whole percentages to body's listener.
 */
class ProgressSource(
        private val body: ProgressResponseBody, delegate: Source
) : ForwardingSource(delegate) {

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = delegate().read(sink, byteCount)
        // Skips -1 (end of stream) so it cannot lower the total. For example, 512 of 2048 bytes
        // gives 25.
        bytesReadSoFar += if (bytesRead != -1L) bytesRead else 0L

        // whole percent of the body read so far; the listener only hears about changes, and none
        // while the length is 0 or unknown (-1)
        val total = body.responseBody!!.contentLength()
        val progress = if (total > 0) (bytesReadSoFar * 100 / total).toInt() else body.progress
        if (progress != body.progress) {
            body.progress = progress
            body.listener(progress)
        }
        return bytesRead
    }

    private var bytesReadSoFar: Long = 0
}
