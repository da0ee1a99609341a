package app.db.repository;

import a.a.c.b.e_2;
import a.a.c.b.h;

public class DeleteAllVehicles extends h {
    public DeleteAllVehicles(VehicleDaoImpl daoImpl, e_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // Removes every vehicle. With foreign keys enforced, their skins are removed too through
        // the cascade.
        return "delete from vehicles";
    }
}
