/*
 * Streams a response body into the file and overwrites any existing contents; use closes both
 * streams even when copying throws, and the exception propagates.
 */
package app.data

import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

class ResponseWriter(private val file: File) : Consumer<ResponseBody> {
    override fun accept(responseBody: ResponseBody) {
        responseBody.byteStream().use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
}
