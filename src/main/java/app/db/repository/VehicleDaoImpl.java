/*
 * Serves VehiclesDao with lookups by id or by the has_motor flag, an insert of one vehicle that
 * returns its row id, and a delete of every vehicle. Each query acquires a pooled query and binds
 * it. It reads the cursor into a list, then closes the cursor and releases the query in finally.
 * Writes run in a transaction on the shared database, through VehicleInsertionAdapter for inserts
 * and the shared DeleteAllVehicles statement for deletes. Reads turn has_motor back into a boolean
 * and reject NULL in the text columns.
 */
package app.db.repository;

import android.database.Cursor;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

import app.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleDaoImpl implements VehiclesDao {
    public final RoomDatabase database;

    /**
     * Used by insert to bind and run one Vehicle.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Reusable delete statement that deleteAll borrows and hands back.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public VehicleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VehicleInsertionAdapter(this, database);
        this.deleteAdapter = new DeleteAllVehicles(this, database);
    }

    @Override
    public List<String> getVehicleFolderById(final int id) {
        // _id is the primary key, so the list holds at most one folder. It is empty when no
        // vehicle has that id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select folder from vehicles where _id=?", 1);
        _statement.bindLong(1, id);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0, because the query selects only folder.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Vehicle> getVehicleById(final int id) {
        // Same at-most-one-row rule as getVehicleFolderById; a missing id gives an empty list, not
        // null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from vehicles where _id=?", 1);
        _statement.bindLong(1, id);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfFolder = _cursor.getColumnIndexOrThrow("folder");
            // has_motor is read into the hasMotor field, matching how the insertion adapter writes
            // it.
            final int _cursorIndexOfHasMotor = _cursor.getColumnIndexOrThrow("has_motor");
            final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Vehicle _item;
                // all constructor arguments take their defaults
                _item = new Vehicle();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // non-null property checks of the entity setters
                if (_tmpTitle == null) {
                    // A NULL title throws here and aborts the whole query, while the finally block
                    // still frees the cursor and the query.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpTitle, "<set-?>");
                    throw null;
                }
                _item.setTitle(_tmpTitle);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                if (_tmpImage == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpImage, "<set-?>");
                    throw null;
                }
                _item.setImage(_tmpImage);
                final String _tmpFolder;
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                if (_tmpFolder == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpFolder, "<set-?>");
                    throw null;
                }
                _item.setFolder(_tmpFolder);
                final boolean _tmpHasMotor;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasMotor);
                // Any nonzero value reads as true. Inserts only ever write 1 or 0.
                _tmpHasMotor = _tmp != 0;
                _item.setHasMotor(_tmpHasMotor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Vehicle> getMotorVehicles(final boolean motor) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from vehicles where has_motor=?", 1);
        // true binds 1 and false binds 0, so only rows holding exactly that integer match.
        _statement.bindLong(1, motor ? 1L : 0L);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfFolder = _cursor.getColumnIndexOrThrow("folder");
            final int _cursorIndexOfHasMotor = _cursor.getColumnIndexOrThrow("has_motor");
            final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Vehicle _item;
                // all constructor arguments take their defaults
                _item = new Vehicle();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // non-null property checks of the entity setters
                if (_tmpTitle == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpTitle, "<set-?>");
                    throw null;
                }
                _item.setTitle(_tmpTitle);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                if (_tmpImage == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpImage, "<set-?>");
                    throw null;
                }
                _item.setImage(_tmpImage);
                final String _tmpFolder;
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                if (_tmpFolder == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpFolder, "<set-?>");
                    throw null;
                }
                _item.setFolder(_tmpFolder);
                final boolean _tmpHasMotor;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasMotor);
                // Nonzero means true, mirroring getVehicleById.
                _tmpHasMotor = _tmp != 0;
                _item.setHasMotor(_tmpHasMotor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final Vehicle item) {
        // The single insert gets its own transaction. If it throws, the transaction is not marked
        // successful and is rolled back.
        this.database.beginTransaction();
        try {
            // Returns the row id that was written. A Vehicle with id 0 gets the id SQLite
            // generates, for example 7. A nonzero id replaces that row and returns the same id.
            final long _result = this.insertionAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Borrowed before the transaction and handed back after it ends, even on failure.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Removes every vehicle. Where SQLite enforces foreign keys, ON DELETE CASCADE on
            // skins.vehicle_id removes their skins too.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }
}
