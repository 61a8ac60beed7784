/*
 * Forwards a row's child lookup to ViewHolder.get, so it uses that row's cached views.
 */
package com.bm.xingzhuang.holder;

import android.view.View;

import com.bm.xingzhuang.views.ViewHolder;

public class UniversalViewHolder {
	public static <T extends View> T get(View convertView, int viewId) {
		return ViewHolder.get(convertView, viewId);
	}
}
