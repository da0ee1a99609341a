package app.db.repository;

import a.a.c.b.b_2;
import a.a.c.b.e_2;

import app.model.Usage;

public class UsageInsertionAdapter extends b_2 {
    public UsageInsertionAdapter(UsageDaoImpl daoImpl, e_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // An id of 0 becomes NULL, so a new _id is assigned; a nonzero id replaces that row.
        return "INSERT OR REPLACE INTO `usages`(`_id`,`text`,`image`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void a(a.a.c.a.f_2 statement, Object value) {
        Usage usage = (Usage) value;
        statement.a(1, usage.id);
        if (usage.text == null) {
            statement.a(2);
        } else {
            statement.a(2, usage.text);
        }
        if (usage.image == null) {
            statement.a(3);
        } else {
            statement.a(3, usage.image);
        }
    }
}
