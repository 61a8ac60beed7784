/*
 * Binds order line items into rows of description, price and quantity, with the count shown after
 * a multiplication sign, so a count of 2 reads "×2".
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.OrderBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;

import java.util.List;

public class OrderAdapter extends CommonAdapter<OrderBean> {
    private Context context;

    public OrderAdapter(Context context, List<OrderBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }


    @Override
    public void convert(ViewHolder helper, OrderBean item, int position) {
        TextView tv_intro = helper.getView(R.id.introduce);
        TextView tv_price = helper.getView(R.id.price);
        TextView tv_count = helper.getView(R.id.count);

        tv_intro.setText(item.getIntroduce());
        // The price text is shown as the bean returns it, with no currency sign added.
        tv_price.setText(item.getPrice());
        tv_count.setText("×" + item.getCount());
    }
}
