/*
 * Fills designer rows with name, working years and case count. All three are set on every call, so
 * a reused row shows the current item's text.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.DesignerBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;

import java.util.List;

public class DesignerAdapter extends CommonAdapter<DesignerBean>{

	private Context context;

	public DesignerAdapter(Context context, List<DesignerBean> listItems, int itemLayoutId) {
		super(context, listItems, itemLayoutId);
		this.context=context;
	}
	@Override
	public void convert(ViewHolder helper, DesignerBean item, int position) {
		// The image is never loaded, so a recycled row keeps whatever image it had before.
		TextView tv_name = helper.getView(R.id.tv_name);
		TextView tv_work_years = helper.getView(R.id.tv_work_years);
		TextView tv_case_count = helper.getView(R.id.tv_case_count);
		tv_name.setText(item.getName());
		tv_work_years.setText(item.getWorkYears());
		tv_case_count.setText(item.getCaseCount());
		
	}

}
