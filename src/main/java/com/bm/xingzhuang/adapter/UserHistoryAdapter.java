/*
 * Binds history entries through CommonAdapter. Each row shows a bracketed category label chosen
 * from the entry's type code, the entry's title as content, and its creation time as given.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.UserHistory;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;

import java.util.List;

public class UserHistoryAdapter extends CommonAdapter<UserHistory> {

	private Context context;

	public UserHistoryAdapter(Context context, List<UserHistory> mDatas, int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
		this.context = context;
	}

	@Override
	public void convert(ViewHolder helper, UserHistory item, int position) {
		TextView tv_title = helper.getView(R.id.tv_title);
		TextView tv_content = helper.getView(R.id.tv_content);
		TextView tv_created_at = helper.getView(R.id.tv_created_at);
//		1：正在施工；2：风格案例；3：案例展示；4：新闻资讯；5：装修日记；6：商品
		String type = item.getType() ;
		// Codes other than "1" to "6" set no label, so tv_title keeps whatever text the reused
		// view last held.
		if(type.equals("1")){
			tv_title.setText("【正在施工】") ;
		}else if(type.equals("2")){
			tv_title.setText("【风格案例】") ;
		}else if(type.equals("3")){
			tv_title.setText("【案例展示】") ;
		}else if(type.equals("4")){
			tv_title.setText("【新闻资讯】") ;
		}else if(type.equals("5")){
			tv_title.setText("【装修日记】") ;
		}else if(type.equals("6")){
			tv_title.setText("【商品】") ;
		}
		String time = item.getCreateTime();
		// The creation time is shown as the raw string, with no formatting.
		tv_created_at.setText(time);
		tv_content.setText(item.getTitle());
	}

}
