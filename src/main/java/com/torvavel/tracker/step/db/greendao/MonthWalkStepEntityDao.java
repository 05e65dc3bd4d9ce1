/*
 * Maps MonthWalkStepEntity to the tb_month_step table for greenDAO's AbstractDao. bindValues binds
 * id, month and step to statement slots 1 to 3 for inserts and updates. readEntity reads the same
 * three columns from a cursor starting at offset, and updateKeyAfterInsert writes the new row id
 * back into the entity. Property ordinals, bind slots and cursor offsets share one column order,
 * so a change to one must change all three.
 */
package com.torvavel.tracker.step.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torvavel.tracker.step.core.step.entity.MonthWalkStepEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MonthWalkStepEntityDao extends AbstractDao<MonthWalkStepEntity, Long> {

    public static final String TABLENAME = "tb_month_step";

    /**
     * Properties of entity MonthWalkStepEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset 0 and bind slot 1, and true marks the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property month = new Property(1, String.class, "month", false, "MONTH");
        public final static Property step = new Property(2, int.class, "step", false, "STEP");
    }


    public MonthWalkStepEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MonthWalkStepEntityDao(DaoConfig config, WalkStepDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is kept and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above any it used before. STEP is NOT NULL to
        // match the int field, while MONTH may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_month_step\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MONTH\" TEXT,"  + // 1: month
                "\"STEP\" INTEGER NOT NULL );"); // 2: step
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_month_step\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MonthWalkStepEntity entity) {
        // Cleared first because the statement may be reused; any slot left unbound is then NULL
        // rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(2, month);
        }
        // Always bound, because an int can't be null and the column is NOT NULL.
        stmt.bindLong(3, entity.getStep());
    }

    /**
     * Same binding, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MonthWalkStepEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(2, month);
        }
        stmt.bindLong(3, entity.getStep());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MonthWalkStepEntity readEntity(Cursor cursor, int offset) {
        // offset shifts every column read; for example, offset 2 reads id from column 2, month
        // from 3 and step from 4.
        MonthWalkStepEntity entity = new MonthWalkStepEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // month
            cursor.getInt(offset + 2) // step
        );
        return entity;
    }
     
    /**
     * Fills an existing object instead of building a new one; a NULL MONTH sets month to null.
     */
    @Override
    public void readEntity(Cursor cursor, MonthWalkStepEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonth(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStep(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MonthWalkStepEntity entity, long rowId) {
        // Gives the inserted entity its id, so later updates and deletes by key find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MonthWalkStepEntity entity) {
        // Handles a null entity, unlike hasKey, which needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(MonthWalkStepEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets rows be updated by key.
        return true;
    }
    
}
