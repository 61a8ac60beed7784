/*
 * Binds case items into list rows: title, content, collect count, a circle background whose colour
 * cycles by row, and an image loaded through the app's ImageLoader options. A logged-in user can
 * toggle the collect state by tapping the count view. Each toggle first updates the bean and the
 * view, then reports the row position through BuildingCallBack so the host can act on it. Without
 * a stored user id, the tap opens the login screen instead.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.activity.LoginActivity;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.CaseBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.utils.SpUtils;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ConstructionAdapter extends CommonAdapter<CaseBean> {
	private Context context;
	/**
	 * Read again from SpUtils on every tap, so the check uses the login state at the moment of the
	 * tap, not at bind time.
	 */
	private String user;
	public ConstructionAdapter(Context context, List<CaseBean> listItems,
			int itemLayoutId,BuildingCallBack callBack) {
		super(context, listItems, itemLayoutId);
		this.context=context;
		this.callBack=callBack;
		
	}

	@Override
	public void convert(ViewHolder helper, final CaseBean item, final int  position) {
		TextView tv_title = helper.getView(R.id.tv_title);
		ImageView iv_image = helper.getView(R.id.iv_img);
		TextView tv_content = helper.getView(R.id.tv_content);
		final TextView tv_collect = helper.getView(R.id.tv_collect);
		LinearLayout ll=helper.getView(R.id.ll_iv);
		
		tv_content.setText(item.getContent());
		tv_title.setText(item.getTitle());
		tv_collect.setText(item.getCount());
		// Backgrounds cycle every three rows: position 0 gives orange, 1 blue and 2 green, then
		// position 3 is orange again.
		if((position+1)%3==1){
			ll.setBackgroundResource(R.drawable.orang_circle);
		}else if((position+1)%3==2){
			ll.setBackgroundResource(R.drawable.blue_circle);
		}else{
			ll.setBackgroundResource(R.drawable.green_circle);
		}

		final Drawable like=context.getResources().getDrawable(R.drawable.red_heart);
		 // setCompoundDrawables draws a drawable with its own bounds, so the bounds must be set
		 // before use or the heart is drawn with zero size.
		 like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());//设置图片在TextView中的位置
		final Drawable unlike=context.getResources().getDrawable(R.drawable.grey_heart);
		 unlike.setBounds(0, 0, unlike.getMinimumWidth(), unlike.getMinimumHeight());//设置图片在TextView中的位置
			tv_collect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				user =(String) SpUtils.get(context, "user_id", "");
				if(!TextUtils.isEmpty(user)){

					// Only "1" counts as collected; any other value is treated as not collected.
					// The count is parsed as a decimal integer, so a non-numeric count throws
					// NumberFormatException. Example: a collected item with count "12" becomes
					// "11" with isCollect "0", and cancelZan gets the position.
					if(item.getIsCollect().equals("1")){
						
						tv_collect.setCompoundDrawables(unlike, null, null, null);
						item.setIsCollect("0");
						tv_collect.setText(Integer.parseInt(item.getCount())-1+"");
						item.setCount(Integer.parseInt(item.getCount())-1+"");
						
						callBack.cancelZan(position);
						
					}else{
						tv_collect.setCompoundDrawables(like, null, null, null);
						item.setIsCollect("1");
						tv_collect.setText(Integer.parseInt(item.getCount())+1+"");
						item.setCount(Integer.parseInt(item.getCount())+1+"");  
						callBack.setZan(position);
						
					}	
				}else{
					context.startActivity(new Intent(context, LoginActivity.class));
				}
				
			}
		});
		 // The heart is set on every bind because the row view may have been used for another item
		 // before.
		 if(item.getIsCollect().equals("1")){
			 
			 tv_collect.setCompoundDrawables(like, null, null, null);
				
		 }else{
			 tv_collect.setCompoundDrawables(unlike, null, null, null);
		 }
		 
		ImageLoader.getInstance().displayImage(item.getImgUrl(), iv_image,
				App.instance.getOptions());
	}
	
	private BuildingCallBack callBack;
	public interface BuildingCallBack{
		// 赞数增加
		public void setZan(int position);
		//取消赞
		public void cancelZan(int position);
		
	}


}
