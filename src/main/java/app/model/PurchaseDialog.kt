/*
 * Title, message, button and gif strings for the purchase dialog, each read by Gson from its own
 * key.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PurchaseDialog(
        @SerializedName("title") var title:String,
        @SerializedName("message") var message:String,
        @SerializedName("button") var button:String,
        @SerializedName("gif") var gif:String
)
