/*
 * Sets up a greenDAO session over one database for the GameInfo and DownloadInfo entities. For
 * each entity, the constructor copies the DAO's config from the shared map and gives the copy an
 * identity scope of the requested type. It then builds the DAO on that copy and registers it under
 * its entity class, so callers reach both DAOs through this session. clear() empties both identity
 * scopes without touching the database.
 */
package com.lanviria.core.db.greendao.dao;

import com.lanviria.core.db.greendao.DownloadInfo;
import com.lanviria.core.db.greendao.GameInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig gameInfoDaoConfig;
    private final DaoConfig downloadInfoDaoConfig;

    private final GameInfoDao gameInfoDao;
    private final DownloadInfoDao downloadInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session has its own identity scope. The map must hold
        // entries for both DAO classes, or get(...).clone() throws NullPointerException.
        gameInfoDaoConfig = daoConfigMap.get(GameInfoDao.class).clone();
        gameInfoDaoConfig.initIdentityScope(type);

        downloadInfoDaoConfig = daoConfigMap.get(DownloadInfoDao.class).clone();
        downloadInfoDaoConfig.initIdentityScope(type);

        gameInfoDao = new GameInfoDao(gameInfoDaoConfig, this);
        downloadInfoDao = new DownloadInfoDao(downloadInfoDaoConfig, this);

        registerDao(GameInfo.class, gameInfoDao);
        registerDao(DownloadInfo.class, downloadInfoDao);
    }

    /**
     * Drops cached entity instances, so later loads build new objects from the rows.
     */
    public void clear() {
        gameInfoDaoConfig.clearIdentityScope();
        downloadInfoDaoConfig.clearIdentityScope();
    }

    public GameInfoDao getGameInfoDao() {
        return gameInfoDao;
    }

    public DownloadInfoDao getDownloadInfoDao() {
        return downloadInfoDao;
    }

}
