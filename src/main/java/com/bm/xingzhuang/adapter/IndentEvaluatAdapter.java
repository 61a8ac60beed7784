/*
 * Builds order-evaluation rows, one per product, with the product's image, price and description,
 * an editable comment, and a grid of picked photos. Typed text is written back to the product
 * bean, so comments outlive the row views and can be read from the list afterwards. Tapping the
 * add area asks the host, through CallBack, to show a photo picker for that row. The host receives
 * the row's photo adapter and lists so it can add photos to them.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.ProductBean;
import com.bm.xingzhuang.utils.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class IndentEvaluatAdapter extends BaseAdapter {
	private final LayoutInflater mLayoutInflater;
	private Context context;
	private List<ProductBean> listItems;
	private CallBack callBack;
	private EditText et_feed_back;

	public IndentEvaluatAdapter(Context context, List<ProductBean> listItems,CallBack callBack) {
		this.listItems = listItems;
		this.context = context;
		this.callBack=callBack;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return listItems.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ProductBean bean = listItems.get(position);
		// A new row is inflated on every call and convertView is ignored, so each row gets fresh
		// views and a fresh text watcher.
		convertView = mLayoutInflater.inflate(R.layout.item_order_evaluate,
				null);
		ImageView iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
		TextView tv_des = (TextView) convertView.findViewById(R.id.tv_des);
		TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
		et_feed_back = (EditText) convertView.findViewById(R.id.et_feed_back);

		
		ImageLoader.getInstance().displayImage(bean.getImg(), iv_img,
				App.instance.getOptions());
		tv_price.setText(bean.getPrice());
		tv_des.setText(bean.getDes());
		RelativeLayout rl_add=(RelativeLayout) convertView.findViewById(R.id.rl_add);
		final GridView gv_img=(GridView) convertView.findViewById(R.id.gv_img);
		et_feed_back.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				bean.setComment(s.toString());
				
				
			}
		});
		// The watcher is attached before this setText call, so the call fires afterTextChanged and
		// stores the same comment back into the bean.
		et_feed_back.setText(listItems.get(position).getComment());
		final List<String> imgList=listItems.get(position).getImgList();
		final List<String> imgIdList=listItems.get(position).getImgIdList();
		// The callback later receives this adapter together with the bean's own photo lists, so
		// the host can change the lists and refresh this grid.
		final UserPJDDAdapter adapter=new UserPJDDAdapter(position,context, imgList, R.layout.item_note_photo);
		adapter.setImgIdList(imgIdList);
		
		gv_img.setAdapter(adapter);
		rl_add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Adding works only while the row holds fewer photos than
				// Constants.Code.PIC_COUNT; once the limit is reached the tap does nothing.
				if(imgList.size()<Constants.Code.PIC_COUNT){
					callBack.showChooseDialog(position,adapter,imgList,imgIdList);	
				}
			}
		});
		
		return convertView;
		
	}

	public interface CallBack {
		
		public void showChooseDialog(int position, UserPJDDAdapter adapter,
				List<String> imgList,List<String> imgIdList);

	}
}
