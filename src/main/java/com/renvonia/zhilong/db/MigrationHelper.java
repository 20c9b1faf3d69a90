/*
 * Rebuilds each given greenDAO table at its current definition while keeping its rows. The steps
 * for each DAO are: rename the table to NAME_TEMP, call the DAO's static createTable by
 * reflection, copy the shared columns, fill new primitive columns with 0, then drop the temp
 * table. Columns found only in the old table are lost. New non-primitive columns get NULL or their
 * declared default.
 */
package com.renvonia.zhilong.db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 数据库升级：保留各表中新旧表共有列的数据，新增的基本类型列填0
 */
public class MigrationHelper {

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            String temp = table + "_TEMP";
            // Clears a temp table left by a run that stopped midway, so the rename below cannot
            // clash with it.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            try {
                // Any reflection or SQL failure becomes an IllegalStateException, and the rows
                // remain in the temp table.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (Exception e) {
                throw new IllegalStateException(daoClass.getSimpleName() + ".createTable", e);
            }
            List<String> kept = new ArrayList<>();
            List<String> values = new ArrayList<>();
            List<String> old = columns(db, temp);
            for (Property property : config.properties) {
                String column = "\"" + property.columnName + "\"";
                if (old.contains(property.columnName)) {
                    kept.add(column);
                    values.add(column);
                } else if (property.type.isPrimitive()) {// 新增的基本类型列为NOT NULL，旧数据填0
                    kept.add(column);
                    values.add("0");
                }
            }
            // When no column qualifies, the copy is skipped and the old rows go away with the temp
            // table.
            if (!kept.isEmpty()) {
                String list = android.text.TextUtils.join(",", kept);
                // Example: new columns ID, NAME and AGE, where AGE is an int that did not exist
                // before, give INSERT INTO T (ID,NAME,AGE) SELECT ID,NAME,0 FROM T_TEMP.
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + android.text.TextUtils.join(",", values) + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
