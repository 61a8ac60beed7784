/*
 * Caches the child views of one list row by id and stores itself as that row's tag, so a recycled
 * row brings its lookups along.
 */
package com.bm.xingzhuang.views;

import android.util.SparseArray;
import android.view.View;

/**
 * 描述: 缓存一行里找过的子控件，存在该行的 tag 上
 */
public class ViewHolder {
	private final SparseArray<View> mViews = new SparseArray<View>();
	private final View mConvertView;

	private ViewHolder(View convertView) {
		mConvertView = convertView;
		convertView.setTag(this);
	}

	public static ViewHolder get(View convertView) {
		Object tag = convertView.getTag();
		// A tag of any other type is overwritten, since the new holder's constructor sets itself
		// as the tag.
		return tag instanceof ViewHolder ? (ViewHolder) tag : new ViewHolder(convertView);
	}

	public static <T extends View> T get(View convertView, int viewId) {
		return get(convertView).getView(viewId);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		// A null entry looks uncached, so ids missing from this row go back to findViewById on
		// every call.
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		// The cast is unchecked; a wrong type shows up as ClassCastException where the caller
		// assigns the result.
		return (T) view;
	}
}
