/*
 * A greenDAO entity for one download: DownloadManagerService creates it with status 0 and precent
 * 0, its worker thread raises precent and sets the final status, and DownloadInfoDao maps its five
 * fields to DOWNLOAD_INFO in constructor order.
 */
package com.lanviria.core.db.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One download, known by its url. status: 0 downloading, 1 installed, 2 downloaded, 4 not
 * downloaded or failed; precent runs from 0 to 1.
 */
@Entity
public class DownloadInfo {
    /**
     * Null until inserted; DownloadInfoDao.updateKeyAfterInsert then sets it to the new row id.
     */
    @Id
    private Long id;
    private String url;
    public String packageName;
    public int status;
    private float precent;

    public DownloadInfo(Long id, String url, String packageName, int status, float precent) {
        this.id = id;
        this.url = url;
        this.packageName = packageName;
        this.status = status;
        this.precent = precent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getPrecent() {
        return precent;
    }

    public void setPrecent(float precent) {
        this.precent = precent;
    }
}
