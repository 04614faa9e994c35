package com.lanviria.views.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Holds the list of T that a subclass shows, and the corner radius of its icons in px.
 */
public abstract class GBBaseAdapter<T> extends BaseAdapter {

	protected Context context;
	protected LayoutInflater inflater;
	protected List<T> dataInfos;
	protected int rounded;

	public GBBaseAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		rounded = (int) (8 * context.getResources().getDisplayMetrics().density);
	}

	public void setDataInfos(List<T> dataInfos) {
		this.dataInfos = dataInfos;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return dataInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
