package app.db.repository;

import a.a.c.b.b_2;
import a.a.c.b.e_2;

import app.model.Skin;

public class SkinInsertionAdapter extends b_2 {
    /**
     * daoImpl is not kept; only the database is passed on.
     */
    public SkinInsertionAdapter(SkinDaoImpl daoImpl, e_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // nullif turns an id of 0 into NULL, so AUTOINCREMENT assigns a new _id. Example: id 0
        // inserts a new row, and id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `skins`(`_id`,`title`,`image`,`preview`,`resource`,`vehicle_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void a(a.a.c.a.f_2 statement, Object value) {
        Skin skin = (Skin) value;
        statement.a(1, skin.getId());
        // title is NOT NULL and has no default, so a null field here makes the insert fail.
        if (skin.title == null) {
            statement.a(2);
        } else {
            statement.a(2, skin.title);
        }
        if (skin.image == null) {
            statement.a(3);
        } else {
            statement.a(3, skin.image);
        }
        if (skin.preview == null) {
            statement.a(4);
        } else {
            statement.a(4, skin.preview);
        }
        if (skin.resource == null) {
            statement.a(5);
        } else {
            statement.a(5, skin.resource);
        }
        // When foreign keys are enforced, vehicle_id must match an existing vehicle's _id.
        statement.a(6, skin.vehicleId);
    }
}
