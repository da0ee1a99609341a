/*
 * A truck or trailer with its skins, mapped by Gson; hasMotor is transient and skipped, while id
 * matches a JSON key named id.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Vehicle(
        var id:Int = 0,
        @SerializedName("title") var title:String = String(),
        @SerializedName("image") var image:String = String(),
        @SerializedName("folder") var folder:String = String(),
        @Transient var hasMotor:Boolean = false,
        @SerializedName("skins") var skins:List<Skin> = mutableListOf()){
}
