/*
 * Maps UserWalkLevelEntity objects to rows of the tb_user_level SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. createTable and dropTable issue the schema SQL.
 * bindValues writes an entity's six fields into an insert or update statement, and readKey and the
 * readEntity methods turn a cursor row back into fields. The column order is shared by four
 * places: the Properties ordinals, the CREATE TABLE statement, the bind indices (ordinal + 1) and
 * the cursor offsets (offset + ordinal). Adding or moving a column means changing all four
 * together.
 */
package com.torvavel.tracker.step.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserWalkLevelEntityDao extends AbstractDao<UserWalkLevelEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * rather than using this constant.
     */
    public static final String TABLENAME = "tb_user_level";

    /**
     * Properties of entity UserWalkLevelEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ordinal 0 has the primary-key flag set to true, and its column is named _id rather
         * than ID.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property numValue = new Property(2, Long.class, "numValue", false, "NUM_VALUE");
        public final static Property imageUserLevel = new Property(3, String.class, "imageUserLevel", false, "IMAGE_USER_LEVEL");
        public final static Property imageAchieve = new Property(4, String.class, "imageAchieve", false, "IMAGE_ACHIEVE");
        public final static Property imageNoAchieve = new Property(5, String.class, "imageNoAchieve", false, "IMAGE_NO_ACHIEVE");
    }


    public UserWalkLevelEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UserWalkLevelEntityDao(DaoConfig config, WalkStepDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false,
        // creating a table that already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_user_level\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT,"  + // 1: title
                "\"NUM_VALUE\" INTEGER,"  + // 2: numValue
                "\"IMAGE_USER_LEVEL\" TEXT,"  + // 3: imageUserLevel
                "\"IMAGE_ACHIEVE\" TEXT,"  + // 4: imageAchieve
                "\"IMAGE_NO_ACHIEVE\" TEXT);"); // 5: imageNoAchieve
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_user_level\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserWalkLevelEntity entity) {
        // Clearing first matters because a statement can be reused. A null field is skipped below,
        // and without the clear that parameter would keep the previous entity's value instead of
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next _id, which
        // updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        Long numValue = entity.getNumValue();
        if (numValue != null) {
            stmt.bindLong(3, numValue);
        }

        String imageUserLevel = entity.getImageUserLevel();
        if (imageUserLevel != null) {
            stmt.bindString(4, imageUserLevel);
        }

        String imageAchieve = entity.getImageAchieve();
        if (imageAchieve != null) {
            stmt.bindString(5, imageAchieve);
        }

        String imageNoAchieve = entity.getImageNoAchieve();
        if (imageNoAchieve != null) {
            stmt.bindString(6, imageNoAchieve);
        }
    }

    /**
     * Same binding as the DatabaseStatement variant, for a raw Android SQLiteStatement; the two
     * must stay in step or rows written through one path would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserWalkLevelEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        Long numValue = entity.getNumValue();
        if (numValue != null) {
            stmt.bindLong(3, numValue);
        }

        String imageUserLevel = entity.getImageUserLevel();
        if (imageUserLevel != null) {
            stmt.bindString(4, imageUserLevel);
        }

        String imageAchieve = entity.getImageAchieve();
        if (imageAchieve != null) {
            stmt.bindString(5, imageAchieve);
        }

        String imageNoAchieve = entity.getImageNoAchieve();
        if (imageNoAchieve != null) {
            stmt.bindString(6, imageNoAchieve);
        }
    }

    /**
     * Returns null for a row whose _id is NULL, the same value getKey gives for an entity that has
     * no id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from six consecutive columns starting at offset. Each NULL column
     * becomes a null field, never 0 or an empty string, so an unset numValue stays distinguishable
     * from a stored 0.
     */
    @Override
    public UserWalkLevelEntity readEntity(Cursor cursor, int offset) {
        UserWalkLevelEntity entity = new UserWalkLevelEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // numValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUserLevel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageAchieve
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // imageNoAchieve
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity with the row's values, setting a field to null
     * wherever its column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, UserWalkLevelEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumValue(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setImageUserLevel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageAchieve(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageNoAchieve(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * rowId is the value SQLite returned for the insert; because _id is an INTEGER PRIMARY KEY it
     * equals the new _id. For example, the first insert into an empty table gives 1, which is
     * stored as the entity's id and returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserWalkLevelEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity and then returns null.
     */
    @Override
    public Long getKey(UserWalkLevelEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity. It is true once an id is present, whether set by the caller or
     * copied in by updateKeyAfterInsert after an insert.
     */
    @Override    
    public boolean hasKey(UserWalkLevelEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
