/*
 * greenDAO mapping for achievement entities stored in the tb_achieve_level table. createTable and
 * dropTable manage the schema. The bindValues pair writes an entity's fields into insert
 * statements by column position, and the readEntity pair reads them back from a cursor at a given
 * offset. Keys live in the _id column: an entity with a null id is inserted without one, SQLite
 * assigns the row id, and updateKeyAfterInsert writes that id back into the entity.
 */
package com.torvavel.tracker.step.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AchievementWalkEntityDao extends AbstractDao<AchievementWalkEntity, Long> {

    public static final String TABLENAME = "tb_achieve_level";

    /**
     * Properties of entity AchievementWalkEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position; bindValues uses it plus one, and
         * the readers add it to offset. The column order in createTable must match these
         * positions.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property imageAchieveImage = new Property(2, String.class, "imageAchieveImage", false, "IMAGE_ACHIEVE_IMAGE");
        public final static Property imageAcheveDialog = new Property(3, String.class, "imageAcheveDialog", false, "IMAGE_ACHEVE_DIALOG");
        public final static Property type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property numValue = new Property(5, Long.class, "numValue", false, "NUM_VALUE");
    }


    public AchievementWalkEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AchievementWalkEntityDao(DaoConfig config, WalkStepDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_achieve_level\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IMAGE_ACHIEVE_IMAGE\" TEXT," + // 2: imageAchieveImage
                "\"IMAGE_ACHEVE_DIALOG\" TEXT," + // 3: imageAcheveDialog
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"NUM_VALUE\" INTEGER);"); // 5: numValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_achieve_level\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AchievementWalkEntity entity) {
        // Clearing first leaves any unbound position as NULL; otherwise a null field would keep
        // the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String imageAchieveImage = entity.getImageAchieveImage();
        if (imageAchieveImage != null) {
            stmt.bindString(3, imageAchieveImage);
        }
 
        String imageAcheveDialog = entity.getImageAcheveDialog();
        if (imageAcheveDialog != null) {
            stmt.bindString(4, imageAcheveDialog);
        }
        // type is a primitive int and its column is NOT NULL, so it is always bound, with no null
        // check.
        stmt.bindLong(5, entity.getType());
 
        Long numValue = entity.getNumValue();
        if (numValue != null) {
            stmt.bindLong(6, numValue);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AchievementWalkEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String imageAchieveImage = entity.getImageAchieveImage();
        if (imageAchieveImage != null) {
            stmt.bindString(3, imageAchieveImage);
        }
 
        String imageAcheveDialog = entity.getImageAcheveDialog();
        if (imageAcheveDialog != null) {
            stmt.bindString(4, imageAcheveDialog);
        }
        stmt.bindLong(5, entity.getType());
 
        Long numValue = entity.getNumValue();
        if (numValue != null) {
            stmt.bindLong(6, numValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it is read at offset plus zero.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AchievementWalkEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; with offset 6, say, id is read
        // from column 6 and numValue from column 11. A NULL type column would be read by getInt
        // rather than as null.
        AchievementWalkEntity entity = new AchievementWalkEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageAchieveImage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageAcheveDialog
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // numValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AchievementWalkEntity entity, int offset) {
        // Refills an existing instance in place, with the same column order and null handling as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageAchieveImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageAcheveDialog(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setNumValue(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AchievementWalkEntity entity, long rowId) {
        // Gives a newly inserted entity the row id SQLite assigned, so a later update or delete
        // can find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AchievementWalkEntity entity) {
        // Returns null for a null entity as well as for an entity that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AchievementWalkEntity entity) {
        // Unlike getKey, this does not check for a null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write rows back into entity objects with readEntity on
        // existing instances and updateKeyAfterInsert.
        return true;
    }
    
}
