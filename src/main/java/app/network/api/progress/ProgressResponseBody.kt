/*
 * Response body wrapper that forwards length and type and hands out one progress-counting source.
 */
package app.network.api.progress

import okio.BufferedSource
import okio.Okio
import okhttp3.MediaType
import okhttp3.ResponseBody

/**
 * Receives the whole percent of the body read so far.
 */
typealias ProgressListener = (percentage: Int) -> Unit

class ProgressResponseBody(
        val responseBody: ResponseBody?,
        val listener: ProgressListener
) : ResponseBody() {

    override fun contentLength(): Long {
        return responseBody?.contentLength() ?: 0
    }

    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    override fun source(): BufferedSource {
        // The wrapped source is built once and cached, so every caller shares one counted stream.
        if (null == bufferedSource) {
            val source = responseBody!!.source()
            bufferedSource = Okio.buffer(ProgressSource(this, source))
        }
        return bufferedSource!!
    }

    private var bufferedSource: BufferedSource? = null
    /**
     * Last percent reported; the source compares against it to notify only on change.
     */
    var progress: Int = 0
}
