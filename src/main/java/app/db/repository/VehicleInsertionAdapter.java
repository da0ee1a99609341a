package app.db.repository;

import a.a.c.b.b_2;
import a.a.c.b.e_2;

import app.model.Vehicle;

public class VehicleInsertionAdapter extends b_2 {
    public VehicleInsertionAdapter(VehicleDaoImpl daoImpl, e_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // Same id rule as the other adapters: 0 inserts with a new _id, and a nonzero id replaces
        // that row.
        return "INSERT OR REPLACE INTO `vehicles`(`_id`,`title`,`image`,`folder`,`has_motor`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void a(a.a.c.a.f_2 statement, Object value) {
        Vehicle vehicle = (Vehicle) value;
        statement.a(1, vehicle.getId());
        if (vehicle.title == null) {
            statement.a(2);
        } else {
            statement.a(2, vehicle.title);
        }
        if (vehicle.image == null) {
            statement.a(3);
        } else {
            statement.a(3, vehicle.image);
        }
        if (vehicle.getFolder() == null) {
            statement.a(4);
        } else {
            statement.a(4, vehicle.getFolder());
        }
        // has_motor is written from selected as 1 or 0, and the read side maps it back the same
        // way.
        statement.a(5, vehicle.selected ? 1L : 0L);
    }
}
