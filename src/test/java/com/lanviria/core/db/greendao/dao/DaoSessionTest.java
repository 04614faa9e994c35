/*
 * Checks that a session stores both entity types and, after its identity cache is cleared,
 * rebuilds them field for field from the database.
 */
package com.lanviria.core.db.greendao.dao;

import static org.junit.Assert.*;

import com.lanviria.core.db.greendao.DownloadInfo;
import com.lanviria.core.db.greendao.GameInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void storesAndLoadsGamesAndDownloadsAndReadsTheDatabaseAfterClear() {
        DaoSession session = new DaoMaster(new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "test.db")
                .getWritableDatabase()).newSession();
        GameInfo game = new GameInfo(null, "Chess", "icon", "http://game", "pkg.chess", 2);
        DownloadInfo download = new DownloadInfo(null, "http://game", "pkg.chess", 2, 0.5f);
        // insert sets game's id from the new row id, which the loads below use.
        session.getGameInfoDao().insert(game);
        session.getDownloadInfoDao().insert(download);
        // The session scope hands back the inserted object itself, not a copy.
        assertSame(game, session.getGameInfoDao().load(game.getId()));

        // Clearing empties the cache, so the following loads must read the rows through
        // readEntity.
        session.clear();
        GameInfo loadedGame = session.getGameInfoDao().load(game.getId());
        DownloadInfo loadedDownload = session.getDownloadInfoDao().load(download.getId());
        assertNotSame(game, loadedGame);
        assertEquals("Chess|icon|http://game|pkg.chess|2", loadedGame.getName() + "|" + loadedGame.getIconUrl()
                + "|" + loadedGame.getDownloadUrl() + "|" + loadedGame.getPackageName() + "|" + loadedGame.getStatus());
        // 0.5 is exact in a float, so it reads back from the REAL column as 0.5.
        assertEquals("http://game|pkg.chess|2|0.5", loadedDownload.getUrl() + "|" + loadedDownload.packageName
                + "|" + loadedDownload.status + "|" + loadedDownload.getPrecent());
    }
}
