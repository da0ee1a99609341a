/*
 * Reads and writes skins rows for SkinsDao. Each query method acquires a pooled RoomSQLiteQuery
 * and binds its arguments. It runs the query on the shared RoomDatabase and copies every cursor
 * row into a new Skin through its setters. It then closes the cursor and releases the query in a
 * finally block. insert passes a whole list to SkinInsertionAdapter inside one transaction. The
 * database and the adapter are set once in the constructor and shared by every call.
 */
package app.db.repository;

import android.database.Cursor;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;

import app.model.Skin;

import java.util.ArrayList;
import java.util.List;

public class SkinDaoImpl implements SkinsDao {
    /**
     * Connection that every query and transaction goes through; the insertion adapter is built on
     * the same instance.
     */
    public final RoomDatabase database;

    /**
     * Turns each Skin into an INSERT OR REPLACE on skins; an id of 0 there gets a generated _id.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public SkinDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SkinInsertionAdapter(this, database);
    }

    @Override
    public List<Skin> getSkinsByVehicleId(final int vehicleId) {
        // The second argument is the number of ? placeholders. acquire can return a pooled query,
        // so it has to be released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from skins where vehicle_id=?", 1);
        _statement.bindLong(1, vehicleId);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if
            // the select * result lacks one of these columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfVehicleId = _cursor.getColumnIndexOrThrow("vehicle_id");
            // Sized to the row count so the list does not grow while it fills. No rows gives an
            // empty list, not null.
            final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Skin _item;
                // One new Skin per row, with every column copied through its setter.
                _item = new Skin();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpPreview;
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                _item.setPreview(_tmpPreview);
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                _item.setResource(_tmpResource);
                final int _tmpVehicleId;
                _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
                _item.setVehicleId(_tmpVehicleId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both run even when mapping a row throws, so the cursor is closed and the query
            // returned on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Skin> getSkinsByImage(final String propertyImage) {
        // Suffix match, because '%' || ? builds the pattern. For example "red.png" matches the
        // image "skins/red.png" but not "red.png.bak", and a % or _ inside the argument acts as a
        // wildcard.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from skins where image like '%' || ?", 1);
        // A null argument makes the whole pattern NULL. LIKE against NULL is never true, so the
        // result is empty.
        if (propertyImage == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyImage);
        }
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfVehicleId = _cursor.getColumnIndexOrThrow("vehicle_id");
            final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Skin _item;
                _item = new Skin();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpPreview;
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                _item.setPreview(_tmpPreview);
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                _item.setResource(_tmpResource);
                final int _tmpVehicleId;
                _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
                _item.setVehicleId(_tmpVehicleId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Skin> getSkinsByVehicleExcludingId(final int vehicleId, final int id) {
        // Returns a vehicle's other skins. With vehicleId 5 and id 12 it gives every skin of
        // vehicle 5 except row 12, and an id that is not among them excludes nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from skins where vehicle_id=? and _id!=?", 2);
        _statement.bindLong(1, vehicleId);
        _statement.bindLong(2, id);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfVehicleId = _cursor.getColumnIndexOrThrow("vehicle_id");
            final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Skin _item;
                _item = new Skin();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpPreview;
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                _item.setPreview(_tmpPreview);
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                _item.setResource(_tmpResource);
                final int _tmpVehicleId;
                _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
                _item.setVehicleId(_tmpVehicleId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final List<Skin> skins) {
        // One transaction covers the whole list. If any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call.
        this.database.beginTransaction();
        try {
            // Binds and runs each skin in list order; an empty list writes nothing.
            this.insertionAdapter.insert(skins);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
