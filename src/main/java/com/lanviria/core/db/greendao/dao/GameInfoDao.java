/*
 * Maps GameInfo to the GAME_INFO table for greenDAO and holds the null-skipping bindString helper
 * that DownloadInfoDao also calls. A write runs through bindValues, whose parameter indexes are
 * one more than the Properties ordinals, and a read through readKey and readEntity, whose cursor
 * offsets follow the CREATE TABLE column order; changing a column means changing all of them
 * together.
 */
package com.lanviria.core.db.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanviria.core.db.greendao.GameInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GAME_INFO".
 */
public class GameInfoDao extends AbstractDao<GameInfo, Long> {

    public static final String TABLENAME = "GAME_INFO";

    /**
     * Properties of entity GameInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps the id field to _id, the primary key; ordinals 1 to 5 follow the column
         * order below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(2, String.class, "iconUrl", false, "ICON_URL");
        public final static Property DownloadUrl = new Property(3, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property PackageName = new Property(4, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }

    public GameInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only the IF NOT EXISTS prefix depends on ifNotExists; DaoMaster.OpenHelper passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // STATUS is NOT NULL because it holds a primitive int, while the four text columns accept
        // NULL for null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ICON_URL\" TEXT," + // 2: iconUrl
                "\"DOWNLOAD_URL\" TEXT," + // 3: downloadUrl
                "\"PACKAGE_NAME\" TEXT," + // 4: packageName
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameInfo entity) {
        // Without this, a null name or url would leave the value bound for the previously written
        // entity in place.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        // Parameters 2 to 5 are the text columns; status at 6 always binds because an int cannot
        // be null.
        bindString(stmt, 2, entity.getName());
        bindString(stmt, 3, entity.getIconUrl());
        bindString(stmt, 4, entity.getDownloadUrl());
        bindString(stmt, 5, entity.getPackageName());
        stmt.bindLong(6, entity.getStatus());
    }

    /**
     * Binds value at index only when it is not null, so the parameter otherwise stays as cleared,
     * that is NULL; it is static and package-private so DownloadInfoDao can share it.
     */
    static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameInfo entity) {
        // Wraps the Android statement so both overloads share the one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public GameInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset+5, in constructor order.
        return new GameInfo(readKey(cursor, offset), cursor.getString(offset + 1), cursor.getString(offset + 2),
                cursor.getString(offset + 3), cursor.getString(offset + 4), cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, GameInfo entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setName(cursor.getString(offset + 1));
        entity.setIconUrl(cursor.getString(offset + 2));
        entity.setDownloadUrl(cursor.getString(offset + 3));
        entity.setPackageName(cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(GameInfo entity, long rowId) {
        // Stores the SQLite row id so the inserted object now has its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GameInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GameInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
