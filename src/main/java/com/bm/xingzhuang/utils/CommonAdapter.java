/*
 * Base list adapter over a list the caller owns. getView inflates the item layout only when no
 * recycled row is given, then takes the row's ViewHolder from its tag or creates one. It passes
 * that holder, the item and the position to the subclass's convert, so subclasses only bind.
 */
package com.bm.xingzhuang.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bm.xingzhuang.views.ViewHolder;

import java.util.List;

/**
 * 描述: 通用列表适配器，子类只需在 convert 中绑定一行
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mDatas;
	protected final int mItemLayoutId;

	public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
		this.mContext = context;
		// The caller's list itself is kept, not a copy, so later edits to it show after a refresh;
		// it must not be null, since getCount calls size on it.
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating against the parent with attachToRoot false applies the layout's own params
			// while leaving the attaching to the list.
			convertView = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
		}
		// convert runs on every call, recycled row or not, so it must set every field of the row,
		// or values from an earlier item stay visible.
		convert(ViewHolder.get(convertView), getItem(position), position);
		return convertView;
	}

	public abstract void convert(ViewHolder helper, T item, int position);
}
