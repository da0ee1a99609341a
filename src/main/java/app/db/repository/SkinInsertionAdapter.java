/*
 * Maps a Skin onto the INSERT OR REPLACE that SkinDaoImpl.insert runs for each element of its
 * list. The six columns are bound in the order createQuery declares them.
 */
package app.db.repository;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.model.Skin;

public class SkinInsertionAdapter extends EntityInsertionAdapter {
    public SkinInsertionAdapter(SkinDaoImpl daoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh _id. Any other
        // id replaces the row that already has that _id.
        return "INSERT OR REPLACE INTO `skins`(`_id`,`title`,`image`,`preview`,`resource`,`vehicle_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        Skin skin = (Skin) value;
        // Placeholder 1 is the value nullif tests. The indexes that follow must track the column
        // list in createQuery.
        statement.bindLong(1, skin.getId());
        // A null string is bound as NULL. These columns are NOT NULL with no default, so even
        // under OR REPLACE the insert aborts and the caller's transaction rolls back.
        if (skin.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, skin.getTitle());
        }
        if (skin.getImage() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, skin.getImage());
        }
        if (skin.getPreview() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, skin.getPreview());
        }
        if (skin.getResource() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, skin.getResource());
        }
        statement.bindLong(6, skin.getVehicleId());
    }
}
