package app.db.repository

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import app.model.Skin

@Dao
interface SkinsDao {
    /**
     * REPLACE overwrites a skin with an existing primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(skins: List<Skin>)
}
