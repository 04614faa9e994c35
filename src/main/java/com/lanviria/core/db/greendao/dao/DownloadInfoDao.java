/*
 * Maps DownloadInfo to the DOWNLOAD_INFO table for greenDAO: createTable issues the schema,
 * bindValues writes an entity's fields into an insert or update statement, and the readEntity pair
 * turns a cursor row back into an entity. Column positions must agree everywhere: the Properties
 * ordinals, the CREATE TABLE order, the bind indexes (ordinal plus one) and the cursor offsets.
 * Ids come from SQLite on insert and are copied back by updateKeyAfterInsert.
 */
package com.lanviria.core.db.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanviria.core.db.greendao.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_INFO".
 */
public class DownloadInfoDao extends AbstractDao<DownloadInfo, Long> {

    public static final String TABLENAME = "DOWNLOAD_INFO";

    /**
     * Properties of entity DownloadInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and column _id; the true flag marks the primary key, whose Long type lets a
         * new entity leave it null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property PackageName = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property Precent = new Property(4, float.class, "precent", false, "PRECENT");
    }

    public DownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"PACKAGE_NAME\" TEXT," + // 2: packageName
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"PRECENT\" REAL NOT NULL );"); // 4: precent
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // The statement is reused between entities, so clearing first makes any value skipped
        // below bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, so the INTEGER PRIMARY KEY column gets a fresh rowid.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        // GameInfoDao.bindString skips null, which leaves the cleared parameter NULL.
        GameInfoDao.bindString(stmt, 2, entity.getUrl());
        GameInfoDao.bindString(stmt, 3, entity.packageName);
        stmt.bindLong(4, entity.status);
        stmt.bindDouble(5, entity.getPrecent());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+4, so a cursor whose DOWNLOAD_INFO columns start
        // after other columns still maps correctly.
        return new DownloadInfo(readKey(cursor, offset), cursor.getString(offset + 1), cursor.getString(offset + 2),
                cursor.getInt(offset + 3), cursor.getFloat(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setUrl(cursor.getString(offset + 1));
        entity.packageName = cursor.getString(offset + 2);
        entity.status = cursor.getInt(offset + 3);
        entity.setPrecent(cursor.getFloat(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        // Copies the new row id into the entity so a later update or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DownloadInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
