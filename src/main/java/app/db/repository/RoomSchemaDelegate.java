/*
 * Tells Room's open helper how to build, remove and verify the schema of three tables, and passes
 * create and open events on to the owning database object. createAllTables runs the DDL for skins,
 * vehicles and usages and writes an identity row into room_master_table. dropAllTables removes the
 * three entity tables. validateMigration builds the expected TableInfo for each table and compares
 * it with what TableInfo.read finds in the open file, throwing on the first table that differs.
 * The version given to the constructor goes to the base delegate.
 */
package app.db.repository;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import com.zalvirio.truck.model.sources.db.DataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the skins, vehicles and usages tables. The three methods must describe
 * the same schema, or the check in validateMigration throws.
 */
public class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Target of the create and open callbacks; onCreate and onOpen forward to it.
     */
    public final DataBase_Impl database;

    public RoomSchemaDelegate(DataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // skins rows point at vehicles through vehicle_id. ON DELETE CASCADE removes a vehicle's
        // skins with it wherever SQLite enforces foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skins` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `preview` TEXT NOT NULL, `resource` TEXT NOT NULL, `vehicle_id` INTEGER NOT NULL, FOREIGN KEY(`vehicle_id`) REFERENCES `vehicles`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // has_motor stores a boolean as an INTEGER, written as 1 or 0 by VehicleInsertionAdapter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `folder` TEXT NOT NULL, `has_motor` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `usages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `image` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so running this again overwrites
        // the stored identity instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"928a4a8b6dbc0b756af7446c732516e3\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped, and room_master_table stays. IF EXISTS makes
        // each drop a no-op when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS `skins`");
        db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        db.execSQL("DROP TABLE IF EXISTS `usages`");
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase db) {
        // The capacity matches the six columns. Each entry must mirror the skins CREATE statement
        // in createAllTables, or the check below fails.
        final HashMap<String, TableInfo.Column> _columnsSkins =
                new HashMap<String, TableInfo.Column>(6);
        // The boolean is the NOT NULL flag. The last argument is the primary-key position: 1 for
        // _id and 0 for every column outside the key.
        _columnsSkins.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSkins.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsSkins.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsSkins.put("preview", new TableInfo.Column("preview", "TEXT", true, 0));
        _columnsSkins.put("resource", new TableInfo.Column("resource", "TEXT", true, 0));
        _columnsSkins.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkins =
                new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are, in order, the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. CASCADE here therefore matches ON
        // DELETE CASCADE in the DDL.
        _foreignKeysSkins.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "NO ACTION",
        Arrays.asList("vehicle_id"), 
        Arrays.asList("_id")));
        // Empty because the DDL declares no index. An index added to createAllTables must also be listed here.
        final HashSet<TableInfo.Index> _indicesSkins =
                new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkins = new TableInfo(
                "skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
        // Reads the real columns, foreign keys and indices of skins from the open database. The
        // exception message prints both descriptions so the difference can be found.
        final TableInfo _existingSkins = TableInfo.read(db, "skins");
        if (! _infoSkins.equals(_existingSkins)) {
            throw new IllegalStateException("Migration didn't properly handle skins(com.zalvirio.truck.model.entities.Skin).\n"
                    + " Expected:\n" + _infoSkins + "\n"
                    + " Found:\n" + _existingSkins);
        }
        // vehicles has five NOT NULL columns and no foreign keys of its own; skins refers to it,
        // not the other way round.
        final HashMap<String, TableInfo.Column> _columnsVehicles =
                new HashMap<String, TableInfo.Column>(5);
        _columnsVehicles.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsVehicles.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsVehicles.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsVehicles.put("folder", new TableInfo.Column("folder", "TEXT", true, 0));
        _columnsVehicles.put("has_motor", new TableInfo.Column("has_motor", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicles =
                new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicles =
                new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicles = new TableInfo(
                "vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        // Same comparison as for skins. A column added to the vehicles DDL without a matching put
        // above makes this check throw.
        final TableInfo _existingVehicles = TableInfo.read(db, "vehicles");
        if (! _infoVehicles.equals(_existingVehicles)) {
            throw new IllegalStateException("Migration didn't properly handle vehicles(com.zalvirio.truck.model.entities.Vehicle).\n"
                    + " Expected:\n" + _infoVehicles + "\n"
                    + " Found:\n" + _existingVehicles);
        }
        // usages stands alone, with three columns and no links to other tables.
        final HashMap<String, TableInfo.Column> _columnsUsages =
                new HashMap<String, TableInfo.Column>(3);
        _columnsUsages.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsUsages.put("text", new TableInfo.Column("text", "TEXT", true, 0));
        _columnsUsages.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsages =
                new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsages =
                new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsages = new TableInfo(
                "usages", _columnsUsages, _foreignKeysUsages, _indicesUsages);
        // This is the last check, so reaching the end means all three tables matched.
        final TableInfo _existingUsages = TableInfo.read(db, "usages");
        if (! _infoUsages.equals(_existingUsages)) {
            throw new IllegalStateException("Migration didn't properly handle usages(com.zalvirio.truck.model.entities.Usage).\n"
                    + " Expected:\n" + _infoUsages + "\n"
                    + " Found:\n" + _existingUsages);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Hands the newly created database to the owning database object's create handling.
        database.dispatchCreate(db);
    }

    /**
     * Turns foreign keys on, so deleting a vehicle also deletes its skins.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }
}
