/*
 * Builds the greenDAO entry point for the step database. It registers the five entity DAO classes
 * with the base master, creates or drops their tables as a group, and hands out WalkStepDaoSession
 * objects that share the master's database and DAO configuration map. openSession is the one-call
 * path: it opens a writable database through UpgradingOpenHelper, wraps it in a master and returns
 * a session with session-wide identity scope. The open helpers tie the SQLite version to
 * SCHEMA_VERSION and create all tables on first open. On upgrade they drop and recreate every
 * table, so stored rows do not survive a schema version bump.
 */
package com.torvavel.tracker.step.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class WalkStepDaoMaster extends AbstractDaoMaster {
    /**
     * The schema version for the current generated code. It's being used to detect incompatible schema updates.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates the five tables in a fixed order. With ifNotExists true, each statement skips a
     * table that already exists; with false, an existing table makes the statement fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TodayWalkStepEntityDao.createTable(db, ifNotExists);
        MonthWalkStepEntityDao.createTable(db, ifNotExists);
        DayWalkStepEntityDao.createTable(db, ifNotExists);
        UserWalkLevelEntityDao.createTable(db, ifNotExists);
        AchievementWalkEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Mirrors createAllTables. Passing ifExists true lets the call succeed on a database where
     * some tables are absent, which onUpgrade relies on.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        TodayWalkStepEntityDao.dropTable(db, ifExists);
        MonthWalkStepEntityDao.dropTable(db, ifExists);
        DayWalkStepEntityDao.dropTable(db, ifExists);
        UserWalkLevelEntityDao.dropTable(db, ifExists);
        AchievementWalkEntityDao.dropTable(db, ifExists);
    }

    /**
     * Each call builds a new helper and master and returns a new session, so callers that want one
     * shared entity cache should keep the returned session. getWritableDb may run onCreate or
     * onUpgrade before the session exists.
     */
    public static WalkStepDaoSession openSession(Context context, String name) {
        Database db = new UpgradingOpenHelper(context, name).getWritableDb();
        WalkStepDaoMaster master = new WalkStepDaoMaster(db);
        return master.newWalkStepSession();
    }

    /**
     * Wraps a raw Android database in greenDAO's StandardDatabase adapter, so both constructors
     * end in the same registration path.
     */
    public WalkStepDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registering each DAO class lets the base master build one DaoConfig per class in
     * daoConfigMap. Sessions look these configs up by DAO class, so a class not registered here
     * leaves a null entry that the WalkStepDaoSession constructor dereferences.
     */
    public WalkStepDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TodayWalkStepEntityDao.class);
        registerDaoClass(MonthWalkStepEntityDao.class);
        registerDaoClass(DayWalkStepEntityDao.class);
        registerDaoClass(UserWalkLevelEntityDao.class);
        registerDaoClass(AchievementWalkEntityDao.class);
    }

    @Override
    public AbstractDaoSession newSession() {
        return newWalkStepSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return newWalkStepSession(type);
    }

    /**
     * Session scope makes the session keep one in-memory instance per loaded row key.
     */
    public WalkStepDaoSession newWalkStepSession() {
        return new WalkStepDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * With IdentityScopeType.None, the session builds fresh entity objects on each load instead of
     * reusing cached ones.
     */
    public WalkStepDaoSession newWalkStepSession(IdentityScopeType type) {
        return new WalkStepDaoSession(db, type, daoConfigMap);
    }

    /**
     * Passes SCHEMA_VERSION to the platform helper as the database version, so raising that
     * constant is what triggers onUpgrade on devices holding an older file. Left abstract so
     * subclasses choose the upgrade policy.
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Uses false because onCreate only runs on a new database file, where no table exists
            // yet.
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class UpgradingOpenHelper extends SchemaOpenHelper{

        public UpgradingOpenHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables must be dropped before onCreate, since onCreate creates them without IF NOT
            // EXISTS and would fail on a table still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
