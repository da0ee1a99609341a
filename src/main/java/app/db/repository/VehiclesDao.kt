/*
 * Room access to vehicles; TruckRepository writes trucks with has_motor true and trailers with
 * false.
 */
package app.db.repository

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import app.model.Vehicle

@Dao
interface VehiclesDao {
    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Vehicle): Long

    @Query("DELETE FROM vehicles")
    fun deleteAll()

    /**
     * An unknown id yields an empty list rather than null.
     */
    @Query("select folder from vehicles where _id=:id")
    fun getVehicleFolderById(id: Int): List<String>

    @Query("select * from vehicles where _id=:id")
    fun getVehicleById(id: Int): List<Vehicle>

    @Query("select * from vehicles where has_motor=:motor")
    fun getMotorVehicles(motor: Boolean): List<Vehicle>
}
