package app.db.repository;

import a.a.c.b.e_2;
import a.a.c.b.h;

public class DeleteAllUsages extends h {
    public DeleteAllUsages(UsageDaoImpl daoImpl, e_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // There is no WHERE clause, so every usage row is removed.
        return "delete from usages";
    }
}
