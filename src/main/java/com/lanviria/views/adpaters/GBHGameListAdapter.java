/*
 * Shows a game list as rows of up to three games each. getView maps row n to list items 3n, 3n+1
 * and 3n+2, stamps each item with its slot (0 to 2) and its row, and has updateInfo draw it into
 * the matching slot of the row's holder. Slots past the end of the list are hidden. The two
 * updateView methods redraw only the row of one changed game, if that row is on screen, and rely
 * on the slot stamped by getView. Clicks on any slot go to the OnItemClickListener, with the game
 * on the clicked view's tag.
 */
package com.lanviria.views.adpaters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanviria.R;
import com.lanviria.core.db.greendao.DownloadInfo;
import com.lanviria.core.db.greendao.GameInfo;
import com.lanviria.services.DownloadManagerService;
import com.lanviria.utils.ApkStatusUtil;
import com.lanviria.utils.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GBHGameListAdapter extends GBBaseAdapter<GameInfo> {

	/**
	 * Both updateView methods use this to find visible rows. setListView must be called before
	 * them, or they throw NullPointerException.
	 */
	private ListView listView;


	public void setListView(ListView listView) {
		this.listView = listView;

	}

	/**
	 * ViewHolder.onClick calls this without a null check, so it must be set before any item can be
	 * clicked.
	 */
	private OnItemClickListener onItemClickListener;

	public GBHGameListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final ViewHolder holder;

		if (convertView == null) {
			// Only a new row is inflated and bound. A recycled convertView brings its holder back
			// through its tag.
			convertView = inflater.inflate(R.layout.view_h_gamelist_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		// Example: with 7 games, row 2 shows only item 6. Items 7 and 8 are past the end, so
		// rlItem2 and rlItem3 are hidden.
		if (position*3 < dataInfos.size()) {
			final GameInfo gameInfo = dataInfos.get(position*3);
			// position picks which slot updateInfo writes to; row is the list row.
			gameInfo.position = 0;
			gameInfo.row = position;
			updateInfo(gameInfo,holder);
			holder.rlItem.setVisibility(View.VISIBLE);

		}else {
			holder.rlItem.setVisibility(View.GONE);
		}

		if (position*3+1 < dataInfos.size()) {
			final GameInfo gameInfo1 = dataInfos.get(position*3+1);
			gameInfo1.position = 1;
			gameInfo1.row = position;
			updateInfo(gameInfo1,holder);
			holder.rlItem2.setVisibility(View.VISIBLE);
		}else {
			holder.rlItem2.setVisibility(View.GONE);
		}

		if (position*3+2 < dataInfos.size()) {
			final GameInfo gameInfo2 = dataInfos.get(position*3+2);
			gameInfo2.position = 2;
			gameInfo2.row = position;
			updateInfo(gameInfo2,holder);
			holder.rlItem3.setVisibility(View.VISIBLE);
		}else {
			holder.rlItem3.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public int getCount() {

		if(dataInfos != null){
			// The row count is size divided by 3, rounded up: 7 games give 2 + 1 = 3 rows.
			return dataInfos.size()/3 + (dataInfos.size()%3 >0?1:0);
		}else
		return 0;
	}

	class ViewHolder {

		@BindView(R.id.item)
		LinearLayout rlItem;
		@BindView(R.id.icon)
		ImageView ivIcon;
		@BindView(R.id.title)
		TextView tvTitle;
		@BindView(R.id.process_warp)
		LinearLayout flProcess;
		@BindView(R.id.process)
		TextView tvProcess;

		@BindView(R.id.item2)
		LinearLayout rlItem2;
		@BindView(R.id.icon2)
		ImageView ivIcon2;
		@BindView(R.id.title2)
		TextView tvTitle2;
		@BindView(R.id.process_warp2)
		LinearLayout flProcess2;
		@BindView(R.id.process2)
		TextView tvProcess2;

		@BindView(R.id.item3)
		LinearLayout rlItem3;
		@BindView(R.id.icon3)
		ImageView ivIcon3;
		@BindView(R.id.title3)
		TextView tvTitle3;
		@BindView(R.id.process_warp3)
		LinearLayout flProcess3;
		@BindView(R.id.process3)
		TextView tvProcess3;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		@OnClick({ R.id.item3,R.id.item2,R.id.item})
		public void onClick(View view) {
			// The clicked item's tag holds the GameInfo that updateInfo put there.
			onItemClickListener.onDownload(view);
		}
	}

	/**
	 * 状态栏发生改变只刷新状态栏
	 * @param downloadInfo
     */
	public void updateView(DownloadInfo downloadInfo) {

		// Finds the first game matching the download and copies its status and package name in.
		// The game's index divided by 3 gives its row.
		if (dataInfos != null) {
			int row = -1;
			GameInfo tmpGameInfo = null;
			for (int i = 0; i < dataInfos.size(); i++) {
				tmpGameInfo = dataInfos.get(i);
				if (DownloadManagerService.isSameDownloadInfo(tmpGameInfo,
						downloadInfo)) {
					tmpGameInfo.setStatus(downloadInfo.status);
					tmpGameInfo.setPackageName(downloadInfo.packageName);
					row = i/3;
					break;
				}
			}


			// Visible positions count header views, so the header count is subtracted to get
			// adapter rows. Row minus the first visible row then gives the child index: with 1
			// header and first visible position 3, row 4 is child 4 - 2 = 2.
			int hcount = listView.getHeaderViewsCount();

			int fvisiblePos = listView.getFirstVisiblePosition() - hcount;
			int lvisiblePos = listView.getLastVisiblePosition() - hcount;

			View view = null;
			if (row >= fvisiblePos
					&& row <= lvisiblePos) {

				view = listView.getChildAt(row - fvisiblePos);
			}
			if (view != null) {

				ViewHolder holder = (ViewHolder) view.getTag();
				if (holder!=null) {
					// updateInfo draws into the slot that the last getView stored on this game.
					updateInfo(tmpGameInfo,holder);
				}
			}
		}

	}

	/**
	 * Redraws the row of a matching game but draws the caller's object, so that object's own
	 * position field picks the slot; only 0, 1 and 2 draw anything.
	 */
	public void updateView(GameInfo gameInfo) {

		if (dataInfos != null) {
			int row = -1;
			for (int i = 0; i < dataInfos.size(); i++) {
				GameInfo tmpGameInfo = dataInfos.get(i);
				if (DownloadManagerService.isSameDownloadInfo(tmpGameInfo,
						gameInfo)) {
					// 每行显示三个游戏
					row = i/3;
					break;
				}
			}
			// With no match, row stays -1 and nothing is redrawn.
			if (row != -1) {


				int hcount = listView.getHeaderViewsCount();

				int fvisiblePos = listView.getFirstVisiblePosition() - hcount;
				int lvisiblePos = listView.getLastVisiblePosition() - hcount;

				View view = null;
				if (row >= fvisiblePos
					&& row <= lvisiblePos) {

					view = listView.getChildAt(row - fvisiblePos);
				}
				if (view != null) {

					ViewHolder holder = (ViewHolder) view.getTag();
					if (holder!=null) {
						updateInfo(gameInfo,holder);
					}
				}
			}
		}

	}

	@Override
	public void notifyDataSetChanged() {

		// The items are passed to ApkStatusUtil.getStatuss before the redraw, so getView sees
		// whatever that call sets on them.
		ApkStatusUtil.getStatuss(context,dataInfos);
		super.notifyDataSetChanged();
	}

	/**
	 * Writes one game into the slot named by position. The other slots in the holder are left
	 * untouched.
	 */
	private void updateInfo(GameInfo gameInfo, ViewHolder holder) {

		// Locale.US keeps '.' as the separator, which Double.parseDouble requires. Example: a
		// precent of 0.4567 becomes 45.67, then "45.67", then "45.67%"; 0.5 becomes 50, then "50",
		// then 50.0, so the text is "50.0%".
		DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
		DownloadInfo downloadInfo = DownloadManagerService.getDownloadInfo(gameInfo);

	// Only one slot is written. A game whose position is outside 0 to 2 is not drawn.
	if(gameInfo.position==0) {

		Picasso.with(context).load(gameInfo.getIconUrl()).placeholder(ContextCompat.getDrawable(context, R.drawable.item_radius_shape))
				.transform(new RoundedTransformation(rounded, 0))
				.into(holder.ivIcon);
		holder.tvTitle.setText(gameInfo.getName());

		// Progress shows only when there is a download record whose status is not 1, 2 or 4.
		if (downloadInfo != null && downloadInfo.status != 2
				&& downloadInfo.status != 1
				&& downloadInfo.status != 4) {
			holder.flProcess.setVisibility(View.VISIBLE);
			holder.tvProcess.setText(Double.parseDouble(df.format(downloadInfo.getPrecent()*100)) + "%");
		}else {
			holder.flProcess.setVisibility(View.GONE);
		}

		// The tag lets the click handler know which game was tapped.
		holder.rlItem.setTag(gameInfo);
	}else if(gameInfo.position==1){
		Picasso.with(context).load(gameInfo.getIconUrl()).placeholder(ContextCompat.getDrawable(context, R.drawable.item_radius_shape))
				.transform(new RoundedTransformation(rounded, 0))
				.into(holder.ivIcon2);
		holder.tvTitle2.setText(gameInfo.getName());

		if (downloadInfo != null && downloadInfo.status != 2
				&& downloadInfo.status != 1
				&& downloadInfo.status != 4) {
			holder.flProcess2.setVisibility(View.VISIBLE);
			holder.tvProcess2.setText(Double.parseDouble(df.format(downloadInfo.getPrecent()*100)) + "%");
		}else {
			holder.flProcess2.setVisibility(View.GONE);
		}

		holder.rlItem2.setTag(gameInfo);
	}else if(gameInfo.position==2){
		Picasso.with(context).load(gameInfo.getIconUrl()).placeholder(ContextCompat.getDrawable(context, R.drawable.item_radius_shape))
				.transform(new RoundedTransformation(rounded, 0))
				.into(holder.ivIcon3);
		holder.tvTitle3.setText(gameInfo.getName());

		if (downloadInfo != null && downloadInfo.status != 2
				&& downloadInfo.status != 1
				&& downloadInfo.status != 4) {
			holder.flProcess3.setVisibility(View.VISIBLE);
			holder.tvProcess3.setText(Double.parseDouble(df.format(downloadInfo.getPrecent()*100)) + "%");
		}else {
			holder.flProcess3.setVisibility(View.GONE);
		}

		holder.rlItem3.setTag(gameInfo);
	}
		
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener){

		this.onItemClickListener = onItemClickListener;

	}

	/**
	 * Callback for taps on any game slot; the tapped view carries its GameInfo as its tag.
	 */
	public  interface OnItemClickListener{

		void onDownload(View view);

	}
}
