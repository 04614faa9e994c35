/*
 * Builds the greenDAO schema of two tables: OpenHelper creates GAME_INFO and DOWNLOAD_INFO the
 * first time the database file is opened, the DaoMaster wraps the opened database with both DAO
 * configs registered, and newSession hands those configs to a DaoSession from which callers get
 * GameInfoDao and DownloadInfoDao.
 */
package com.lanviria.core.db.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and creates their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        GameInfoDao.createTable(db, ifNotExists);
        DownloadInfoDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which both newSession overloads pass on to DaoSession.
        registerDaoClass(GameInfoDao.class);
        registerDaoClass(DownloadInfoDao.class);
    }

    /**
     * Session scope caches loaded entities by key, so two loads of one id give the same object
     * until the session is cleared.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database and creates all tables on its first open.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false, so CREATE TABLE has no IF NOT EXISTS; onCreate runs only for a new
            // database file.
            createAllTables(db, false);
        }
    }
}
