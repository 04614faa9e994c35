/*
 * A greenDAO entity for one listed game; GameInfoDao stores its six persisted fields in GAME_INFO,
 * and status is also set at run time by ApkStatusUtil.getStatuss from the installed packages and
 * the matching DownloadInfo.
 */
package com.lanviria.core.db.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A game of the list; position (slot in its row) and row are set by the adapter and not
 * stored.
 */
@Entity
public class GameInfo {
    /**
     * Null for a new game, so insert lets SQLite pick the row id, which GameInfoDao then writes
     * back here.
     */
    @Id
    private Long id;
    private String name;
    private String iconUrl;
    private String downloadUrl;
    private String packageName;
    private int status;

    @Transient
    public int position;
    @Transient
    public int row;

    /**
     * Parameter order is the column order GameInfoDao.readEntity passes, offset through offset+5.
     */
    public GameInfo(Long id, String name, String iconUrl, String downloadUrl, String packageName, int status) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
