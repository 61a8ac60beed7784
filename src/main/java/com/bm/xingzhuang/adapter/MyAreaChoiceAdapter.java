/*
 * Binds area records into a list of checkable text cells, showing one level of the area hierarchy
 * that is fixed when the adapter is built. The type value picks which name field of each record
 * appears in the cell.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.CheckedTextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.AreaBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;

import java.util.List;

public class MyAreaChoiceAdapter extends CommonAdapter<AreaBean>{

    private Context context;
    /**
     * Which name level convert shows: 1 is province, 2 is city and 3 is district. Any other value
     * leaves the cell's text as the layout or a recycled cell last set it.
     */
    private int type;

    public MyAreaChoiceAdapter(Context context, List<AreaBean> mDatas, int itemLayoutId,int type) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(ViewHolder helper, AreaBean item, int position) {
        CheckedTextView checked_tv = helper.getView(R.id.myarea);
        if(type == 1){
            checked_tv.setText(item.getProvinceName());
        }
        else if(type == 2){
            checked_tv.setText(item.getCityName());
        }
        else if(type == 3){
            checked_tv.setText(item.getDistrictName());
        }
    }
}
