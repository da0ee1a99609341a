/*
 * A skin of a vehicle, read from JSON by Gson and sent between Android components as a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Skin(
        var id:Int,
        @SerializedName("title") var title:String,
        @SerializedName("image") var image:String,
        @SerializedName("preview") var preview:String,
        @SerializedName("resource") var resource:String,
        var vehicleId: Int,
        @Transient var isSelected:Boolean
): Parcelable {

    /**
     * No-arg form: id 0, all strings empty, vehicleId -1, not selected.
     */
    constructor() : this(0, String(), String(), String(), String(),-1,false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, or values land in
        // the wrong properties.
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(preview)
        parcel.writeString(resource)
        parcel.writeInt(vehicleId)
        // isSelected is transient, so Gson skips it, yet it still goes into the Parcel as 1 or 0
        // and is read back as nonzero.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR gives Android the static CREATOR field it needs to rebuild a
     * Skin.
     */
    companion object CREATOR:Parcelable.Creator<Skin> by SkinCreator()

    class SkinCreator:Parcelable.Creator<Skin>{
        override fun createFromParcel(parcel: Parcel) = Skin(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Skin?> = arrayOfNulls(size)

    }
}
