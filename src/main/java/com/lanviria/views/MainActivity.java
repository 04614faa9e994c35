/*
 * Opens gamebox.db through DaoMaster, loads GAME_INFO rows matching the action bar text into the
 * list adapter on start and on each search tap, and hands that adapter to DownloadManagerService
 * so download updates reach the rows. A tap starts the service for the game's downloadUrl only
 * when no download for it is running.
 */
package com.lanviria.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanviria.R;
import com.lanviria.core.db.greendao.DownloadInfo;
import com.lanviria.core.db.greendao.GameInfo;
import com.lanviria.core.db.greendao.dao.DaoMaster;
import com.lanviria.core.db.greendao.dao.GameInfoDao;
import com.lanviria.services.DownloadManagerService;
import com.lanviria.views.adpaters.GBHGameListAdapter;
import com.lanviria.views.widgets.GBActionBar;
import com.lanviria.views.widgets.IndexHeaderView;

/**
 * The start: the stored games under the index header, searched from the action bar; a tap on a
 * game downloads it.
 */
public class MainActivity extends Activity implements GBHGameListAdapter.OnItemClickListener {

	private GameInfoDao gameInfoDao;
	private GBActionBar actionBar;
	private GBHGameListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		gameInfoDao = new DaoMaster(new DaoMaster.OpenHelper(this, "gamebox.db").getWritableDatabase())
				.newSession().getGameInfoDao();

		ListView listView = findViewById(R.id.list);
		IndexHeaderView headerView = new IndexHeaderView(this);
		headerView.setInfo(null, getString(R.string.header_title), getString(R.string.header_desc));
		// The header is added before setAdapter, which older Android versions require for header
		// views.
		listView.addHeaderView(headerView);
		adapter = new GBHGameListAdapter(this);
		adapter.setListView(listView);
		adapter.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		// Static, so the service, which holds no reference to this activity, can push DownloadInfo
		// changes into this list.
		DownloadManagerService.adapter = adapter;

		actionBar = findViewById(R.id.action_bar);
		actionBar.ivSearch.setOnClickListener(v -> search());
		// Fills the list at start with the action bar's current text.
		search();
	}

	/** Lists the games whose name contains the search text; an empty text lists them all. */
	private void search() {
		// Matches LIKE %text%, so Chess finds both Chess and Chess 2.
		adapter.setDataInfos(gameInfoDao.queryBuilder()
				.where(GameInfoDao.Properties.Name.like("%" + actionBar.getInfo() + "%")).list());
	}

	/** Starts the tapped game's download, unless it runs already. */
	@Override
	public void onDownload(View view) {
		GameInfo gameInfo = (GameInfo) view.getTag();
		DownloadInfo downloadInfo = DownloadManagerService.getDownloadInfo(gameInfo);
		// Status 0 means the download is running; any other status, or no entry, starts it afresh.
		if (downloadInfo == null || downloadInfo.status != 0) {
			startService(new Intent(this, DownloadManagerService.class)
					.putExtra(DownloadManagerService.EXTRA_URL, gameInfo.getDownloadUrl())
					.putExtra(DownloadManagerService.EXTRA_PACKAGE_NAME, gameInfo.getPackageName()));
		}
	}
}
