/*
 * Binds one Vehicle to the INSERT OR REPLACE that VehicleDaoImpl.insert runs through
 * insertAndReturnId, following the column order of createQuery.
 */
package app.db.repository;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.model.Vehicle;

public class VehicleInsertionAdapter extends EntityInsertionAdapter {
    public VehicleInsertionAdapter(VehicleDaoImpl daoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) maps an id of 0 to NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // nonzero id replaces the existing row with that _id.
        return "INSERT OR REPLACE INTO `vehicles`(`_id`,`title`,`image`,`folder`,`has_motor`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        Vehicle vehicle = (Vehicle) value;
        statement.bindLong(1, vehicle.getId());
        // A null string binds as NULL. These columns are NOT NULL with no default, so the
        // statement fails and VehicleDaoImpl.insert rolls back.
        if (vehicle.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, vehicle.getTitle());
        }
        if (vehicle.getImage() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, vehicle.getImage());
        }
        if (vehicle.getFolder() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, vehicle.getFolder());
        }
        // has_motor is written from hasMotor as 1 or 0, and the read side maps it back the same
        // way.
        statement.bindLong(5, vehicle.getHasMotor() ? 1L : 0L);
    }
}
