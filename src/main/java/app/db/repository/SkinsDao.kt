/*
 * Room queries for skins rows, which are keyed to vehicles by vehicle_id.
 */
package app.db.repository

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import app.model.Skin

@Dao
interface SkinsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(skins: List<Skin>)

    @Query("select * from skins where vehicle_id=:vehicleId")
    fun getSkinsByVehicleId(vehicleId: Int): List<Skin>

    /**
     * Matches images ending with the argument, e.g. "red.png" matches "skins/red.png"; a null
     * argument makes the pattern null, so no rows return.
     */
    @Query("select * from skins where image like '%' || :propertyImage")
    fun getSkinsByImage(propertyImage: String?): List<Skin>

    @Query("select * from skins where vehicle_id=:vehicleId and _id!=:id")
    fun getSkinsByVehicleExcludingId(vehicleId: Int, id: Int): List<Skin>
}
