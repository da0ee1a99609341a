/*
 * One usage entry with text and image from JSON; Gson skips the transient id.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Usage{
    @Transient var id = 0
    @SerializedName("text") var text:String = String()
    @SerializedName("image") var image:String = String()
}
