package app.db.repository;

import a.a.c.b.b.a_2;
import com.zalvirio.truck.model.sources.db.DataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the skins, vehicles and usages tables. The three methods must describe
 * the same schema, or the check in c throws.
 */
public class RoomSchemaDelegate extends a.a.c.b.f_2.a_2 {
    public final DataBase_Impl database;

    public RoomSchemaDelegate(DataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(a.a.c.a.b_2 db) {
        // statements go straight to the framework database's underlying SQLiteDatabase
        a.a.c.a.a.b_2 frameworkDb = (a.a.c.a.a.b_2) db;
        // skins is created before vehicles. This order is allowed because SQLite resolves a
        // foreign key target only when rows are written. When foreign keys are enforced, deleting
        // a vehicle also deletes its skins.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `skins` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `preview` TEXT NOT NULL, `resource` TEXT NOT NULL, `vehicle_id` INTEGER NOT NULL, FOREIGN KEY(`vehicle_id`) REFERENCES `vehicles`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `folder` TEXT NOT NULL, `has_motor` INTEGER NOT NULL)");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `usages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `image` TEXT NOT NULL)");
        // IF NOT EXISTS lets a re-run leave existing tables and rows untouched.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Key 42 keeps the hash in a single row, and OR REPLACE overwrites that row instead of
        // adding a second one.
        frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"928a4a8b6dbc0b756af7446c732516e3\")");
    }

    /**
     * Drops only the entity tables; room_master_table stays in place.
     */
    @Override
    public void b(a.a.c.a.b_2 db) {
        a.a.c.a.a.b_2 frameworkDb = (a.a.c.a.a.b_2) db;
        // skins goes first, so no rows still point at vehicles when that table is dropped.
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `skins`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `vehicles`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `usages`");
    }

    /**
     * Reads each table's actual layout and compares it with the expected one. The first mismatch
     * throws IllegalStateException, naming both layouts.
     */
    @Override
    public void c(a.a.c.a.b_2 db) {
        // The capacity matches the six columns. Each entry must mirror the skins CREATE statement
        // in a, or the check below fails.
        final HashMap<String, a_2.a_3> _columnsSkins =
                new HashMap<String, a_2.a_3>(6);
        _columnsSkins.put("_id", new a_2.a_3("_id", "INTEGER", true, 1));
        _columnsSkins.put("title", new a_2.a_3("title", "TEXT", true, 0));
        _columnsSkins.put("image", new a_2.a_3("image", "TEXT", true, 0));
        _columnsSkins.put("preview", new a_2.a_3("preview", "TEXT", true, 0));
        _columnsSkins.put("resource", new a_2.a_3("resource", "TEXT", true, 0));
        _columnsSkins.put("vehicle_id", new a_2.a_3("vehicle_id", "INTEGER", true, 0));
        final HashSet<a_2.b_2> _foreignKeysSkins =
                new HashSet<a_2.b_2>(1);
        // Mirrors ON DELETE CASCADE and ON UPDATE NO ACTION from the skins DDL, linking vehicle_id
        // to vehicles._id.
        _foreignKeysSkins.add(new a_2.b_2("vehicles", "CASCADE", "NO ACTION",
        Arrays.asList("vehicle_id"), 
        Arrays.asList("_id")));
        // Empty because the DDL declares no index. An index added to a must also be listed here.
        final HashSet<a_2.d_2> _indicesSkins =
                new HashSet<a_2.d_2>(0);
        final a_2 _infoSkins = new a_2(
                "skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
        final a_2 _existingSkins = a_2.a(db, "skins");
        if (! _infoSkins.equals(_existingSkins)) {
            throw new IllegalStateException("Migration didn't properly handle skins(com.zalvirio.truck.model.entities.Skin).\n"
                    + " Expected:\n" + _infoSkins + "\n"
                    + " Found:\n" + _existingSkins);
        }
        // The capacity matches the five vehicle columns, which must mirror the vehicles DDL.
        final HashMap<String, a_2.a_3> _columnsVehicles =
                new HashMap<String, a_2.a_3>(5);
        _columnsVehicles.put("_id", new a_2.a_3("_id", "INTEGER", true, 1));
        _columnsVehicles.put("title", new a_2.a_3("title", "TEXT", true, 0));
        _columnsVehicles.put("image", new a_2.a_3("image", "TEXT", true, 0));
        _columnsVehicles.put("folder", new a_2.a_3("folder", "TEXT", true, 0));
        _columnsVehicles.put("has_motor", new a_2.a_3("has_motor", "INTEGER", true, 0));
        final HashSet<a_2.b_2> _foreignKeysVehicles =
                new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesVehicles =
                new HashSet<a_2.d_2>(0);
        final a_2 _infoVehicles = new a_2(
                "vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        final a_2 _existingVehicles = a_2.a(db, "vehicles");
        if (! _infoVehicles.equals(_existingVehicles)) {
            throw new IllegalStateException("Migration didn't properly handle vehicles(com.zalvirio.truck.model.entities.Vehicle).\n"
                    + " Expected:\n" + _infoVehicles + "\n"
                    + " Found:\n" + _existingVehicles);
        }
        final HashMap<String, a_2.a_3> _columnsUsages =
                new HashMap<String, a_2.a_3>(3);
        _columnsUsages.put("_id", new a_2.a_3("_id", "INTEGER", true, 1));
        _columnsUsages.put("text", new a_2.a_3("text", "TEXT", true, 0));
        _columnsUsages.put("image", new a_2.a_3("image", "TEXT", true, 0));
        final HashSet<a_2.b_2> _foreignKeysUsages =
                new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesUsages =
                new HashSet<a_2.d_2>(0);
        final a_2 _infoUsages = new a_2(
                "usages", _columnsUsages, _foreignKeysUsages, _indicesUsages);
        final a_2 _existingUsages = a_2.a(db, "usages");
        if (! _infoUsages.equals(_existingUsages)) {
            throw new IllegalStateException("Migration didn't properly handle usages(com.zalvirio.truck.model.entities.Usage).\n"
                    + " Expected:\n" + _infoUsages + "\n"
                    + " Found:\n" + _existingUsages);
        }
    }
}
