package orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import nl.qbusict.cupboard.convert.EntityConverter;

/** Creates entity tables and adds the columns an older table lacks. */
public final class TableManager {

    private TableManager() {
    }

    /** The database the tables are made in. */
    public static final class DatabaseWrapper {
        public final SQLiteDatabase database;

        public DatabaseWrapper(SQLiteDatabase database) {
            this.database = database;
        }
    }

    /** Creates the table (if absent) with an _id key and one column per entity column. */
    public static void createTable(DatabaseWrapper wrapper, String table, List<EntityConverter.Column> columns) {
        StringBuilder sql = new StringBuilder("create table if not exists '")
                .append(table).append("' (_id integer primary key autoincrement");
        for (EntityConverter.Column column : columns) {
            if (column.type == EntityConverter.ColumnType.JOIN || "_id".equals(column.name)) {
                continue;
            }
            sql.append(", '").append(column.name).append("' ").append(column.type.toString());
        }
        sql.append(')');
        wrapper.database.execSQL(sql.toString());
    }

    /**
     * Adds each entity column missing from the table; tableInfo is the result of
     * "pragma table_info" for the table (its "name" column lists the existing columns).
     */
    public static void upgradeTable(DatabaseWrapper wrapper, String table, Cursor tableInfo, List<EntityConverter.Column> columns) {
        int nameIndex = tableInfo.getColumnIndex("name");
        Set<String> existing = new HashSet<>();
        while (tableInfo.moveToNext()) {
            existing.add(tableInfo.getString(nameIndex).toLowerCase(Locale.US));
        }
        for (EntityConverter.Column column : columns) {
            if (column.type == EntityConverter.ColumnType.JOIN) {
                continue;
            }
            if (!existing.contains(column.name.toLowerCase(Locale.US))) {
                wrapper.database.execSQL("alter table '" + table + "' add column '" + column.name + "' " + column.type.toString());
            }
        }
    }
}
