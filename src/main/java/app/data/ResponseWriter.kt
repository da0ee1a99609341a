package app.data

import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

class ResponseWriter<T>(private val file: File) : Consumer<T> {
    override fun accept(response: T) {
        val responseBody = response as ResponseBody
        // Both streams close even if copying fails; an existing file at this path is overwritten.
        responseBody.byteStream().use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
}
