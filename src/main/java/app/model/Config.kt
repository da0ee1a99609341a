/*
 * Gson-mapped root of the configuration; each field starts with a non-null empty value, which
 * stays when its JSON key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Config {
    @SerializedName("info") var info = Legal(String(),String())

    @SerializedName("content") var content:Content = Content()

    @SerializedName("usages") var usages: MutableList<Usage> = mutableListOf<Usage>()

    @SerializedName("dialog_purchase") var dialogPurchase = PurchaseDialog(String(),String(),String(),String())
}
