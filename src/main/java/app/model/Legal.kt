/*
 * Holds the privacy and terms strings read from the info object.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Legal(
        @SerializedName("privacy") var privacy:String,
        @SerializedName("terms") var terms:String
)
