/*
 * Opens the SQLite file chuck.db at schema version 3 and keeps its tables matched to the entity
 * classes registered in CupboardHolder. Both callbacks take a fresh copy of that registry and walk
 * each registered entity, asking its converter for a table name and column list. On create, every
 * table is built. On upgrade, each table is probed and then either created or altered to match.
 * Raising DATABASE_VERSION is what makes SQLiteOpenHelper call onUpgrade on an existing file.
 */
package evmezo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui2.CommonUtils;

import java.util.Collections;
import java.util.List;

import nl.qbusict.cupboard.convert.EntityConverter;
import orm.EntityRegistry;
import orm.TableManager;

public final class ChuckDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "chuck.db";
    private static final int DATABASE_VERSION = 3;

    public ChuckDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        EntityRegistry cupboard = CupboardHolder.copyCupboard();
        TableManager.DatabaseWrapper wrapper = new TableManager.DatabaseWrapper(sqLiteDatabase);
        for (Class<?> entryToCollection : Collections.unmodifiableSet(cupboard.entities)) {
            EntityConverter<?> converter = cupboard.getEntityConverter(entryToCollection);
            TableManager.createTable(wrapper, converter.getTable(), converter.getColumns());
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
        EntityRegistry cupboard = CupboardHolder.copyCupboard();
        TableManager.DatabaseWrapper wrapper = new TableManager.DatabaseWrapper(sqLiteDatabase);
        for (Class<?> entryToCollection : Collections.unmodifiableSet(cupboard.entities)) {
            EntityConverter<?> converter = cupboard.getEntityConverter(entryToCollection);
            String table = converter.getTable();
            List columns = converter.getColumns();
            Cursor rawQuery = wrapper.database.rawQuery(CommonUtils.concat("pragma table_info('", table, "')"), null);
            try {
                // No columns reported means the table does not exist yet
                if (rawQuery.getCount() == 0) {
                    TableManager.createTable(wrapper, table, columns);
                } else {
                    TableManager.upgradeTable(wrapper, table, rawQuery, columns);
                }
                rawQuery.close();
            } catch (Throwable th) {
                rawQuery.close();
                throw th;
            }
        }
    }
}
