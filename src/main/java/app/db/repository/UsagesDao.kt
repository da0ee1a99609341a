/*
 * Room access to the usages table: bulk replacing insert, full delete and full read.
 */
package app.db.repository

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import app.model.Usage

@Dao
interface UsagesDao {
    /**
     * Rows whose key already exists are overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(usages: List<Usage>)

    @Query("DELETE FROM usages")
    fun deleteAll()

    @Query("select * from usages")
    fun getAllUsages(): List<Usage>
}
