/*
 * Holds the version string Gson reads from the version key.
 */
package app.model

import com.google.gson.annotations.SerializedName

class VersionInfo{
    @SerializedName("version") var version = String()
}
