/*
 * Shows hot search keywords as buttons whose background cycles through four colours by position.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.Button;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.KeyWordsBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;

import java.util.List;

public class HotWordsAdapter extends CommonAdapter<KeyWordsBean>{

	private Context context;

	public HotWordsAdapter(Context context, List<KeyWordsBean> mDatas,
			int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
		this.context=context;


	}

	@Override
	public void convert(ViewHolder helper, KeyWordsBean item, int position) {
		Button btn_hot_words = helper.getView(R.id.btn_hot_words);
		btn_hot_words.setText(item.getKeyWords());
		// (position+1)%4 maps positions 0, 1, 2 and 3 to red, green, blue and grey, and position 4
		// starts again at red. The four branches cover every remainder, so each row gets a
		// background.
		if((position+1)%4==1){
			
			btn_hot_words.setBackgroundResource(R.drawable.btn_red);
		}else if((position+1)%4==2){
			

			btn_hot_words.setBackgroundResource(R.drawable.btn_green);
		}else if((position+1)%4==3){
			

			btn_hot_words.setBackgroundResource(R.drawable.btn_blue);
		}else if((position+1)%4==0){
			

			btn_hot_words.setBackgroundResource(R.drawable.btn_grey);
		}
		
	}
	

}
