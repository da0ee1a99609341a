package app.db.repository;

import android.database.Cursor;

import a.a.c.b.b_2;
import a.a.c.b.e_2;
import a.a.c.b.g_2;
import a.a.c.b.h;

import app.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleDaoImpl implements VehiclesDao {
    public final e_2 database;

    public final b_2 insertionAdapter;

    public final h deleteAdapter;

    public VehicleDaoImpl(e_2 database) {
        this.database = database;
        this.insertionAdapter = new VehicleInsertionAdapter(this, database);
        this.deleteAdapter = new DeleteAllVehicles(this, database);
    }

    @Override
    public List<String> getVehicleFolderById(final int id) {
        final g_2 _statement = g_2.a("select folder from vehicles where _id=?", 1);
        _statement.a(1, id);
        final Cursor _cursor = this.database.a(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is correct because the query selects only folder.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public List<Vehicle> getVehicleById(final int id) {
        final g_2 _statement = g_2.a("select * from vehicles where _id=?", 1);
        _statement.a(1, id);
        final Cursor _cursor = this.database.a(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfFolder = _cursor.getColumnIndexOrThrow("folder");
            // has_motor is read into the selected field, matching how the insertion adapter writes
            // it.
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("has_motor");
            final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Vehicle _item;
                // all constructor arguments take their defaults (mask 63)
                _item = new Vehicle(0, null, null, null, false, null, 63);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // non-null property checks of the entity setters
                if (_tmpTitle == null) {
                    e.c.b.h.a("<set-?>");
                    throw null;
                }
                _item.title = _tmpTitle;
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                if (_tmpImage == null) {
                    e.c.b.h.a("<set-?>");
                    throw null;
                }
                _item.image = _tmpImage;
                final String _tmpFolder;
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                if (_tmpFolder == null) {
                    e.c.b.h.a("<set-?>");
                    throw null;
                }
                _item.folder = _tmpFolder;
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // Any nonzero value counts as true, not only 1.
                _tmpSelected = _tmp != 0;
                _item.selected = _tmpSelected;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public List<Vehicle> getMotorVehicles(final boolean motor) {
        final g_2 _statement = g_2.a("select * from vehicles where has_motor=?", 1);
        _statement.a(1, motor ? 1L : 0L);
        final Cursor _cursor = this.database.a(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfFolder = _cursor.getColumnIndexOrThrow("folder");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("has_motor");
            final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Vehicle _item;
                // all constructor arguments take their defaults (mask 63)
                _item = new Vehicle(0, null, null, null, false, null, 63);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // non-null property checks of the entity setters
                if (_tmpTitle == null) {
                    e.c.b.h.a("<set-?>");
                    throw null;
                }
                _item.title = _tmpTitle;
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                if (_tmpImage == null) {
                    e.c.b.h.a("<set-?>");
                    throw null;
                }
                _item.image = _tmpImage;
                final String _tmpFolder;
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                if (_tmpFolder == null) {
                    e.c.b.h.a("<set-?>");
                    throw null;
                }
                _item.folder = _tmpFolder;
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp != 0;
                _item.selected = _tmpSelected;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
