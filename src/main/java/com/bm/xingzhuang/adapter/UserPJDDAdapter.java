/*
 * Photo strip for one product being rated. Each cell loads its URL with the app's image options.
 * Its delete button removes the same index from the URL list handed to the superclass and from the
 * id list set through setImgIdList, then redraws.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Photo strip of one product being evaluated; deleting a photo takes it out of the picture list and
 * the uploaded-id list together.
 */
public class UserPJDDAdapter extends CommonAdapter<String> {
	/**
	 * Parallel to the URL list: index i of each describes the same photo.
	 */
	private List<String> imgIdList;

	public UserPJDDAdapter(int productPosition, Context context, List<String> imgList,
			int itemLayoutId) {
		super(context, imgList, itemLayoutId);
	}

	/**
	 * Must be set before any delete tap, which reads this list.
	 */
	public void setImgIdList(List<String> imgIdList) {
		this.imgIdList = imgIdList;
	}

	@Override
	public void convert(ViewHolder helper, String item, final int position) {
		ImageView iv_photo = helper.getView(R.id.iv_photo);
		ImageView iv_delete = helper.getView(R.id.iv_delete);
		ImageLoader.getInstance().displayImage(item, iv_photo, App.instance.getOptions());
		iv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes the same index from both lists; with three photos, deleting position 1
				// drops the second URL and the second id.
				mDatas.remove(position);
				imgIdList.remove(position);
				notifyDataSetChanged();
			}
		});
	}
}
