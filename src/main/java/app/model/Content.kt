/*
 * Groups the trailer and truck lists, each empty when its key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Content(
        @SerializedName("trailers") var trailers:List<Vehicle> = mutableListOf(),
        @SerializedName("trucks") var trucks:List<Vehicle> = mutableListOf()
)
