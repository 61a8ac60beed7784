/*
 * Binds product summaries into cells showing an image, a price prefixed with "¥ ", the brand in
 * square brackets, the name and a points line.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.ProductInfoBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProductInfoAdapter extends CommonAdapter<ProductInfoBean> {
    private Context context;

    public ProductInfoAdapter(Context context, List<ProductInfoBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }


    @Override
    public void convert(ViewHolder helper, ProductInfoBean item, int position) {
        ImageView iv_bg = helper.getView(R.id.image);
        TextView tv_nowprice = helper.getView(R.id.text_price);
        TextView tv_brand = helper.getView(R.id.text_brand);
        TextView tv_name = helper.getView(R.id.text_name);
        TextView tv_integral = helper.getView(R.id.text_integral);

        ImageLoader.getInstance().displayImage(item.getImgUrl(), iv_bg, App.instance.getOptions());
        // The yuan sign and a space come before the price, so a price of 128 shows as "¥ 128".
        tv_nowprice.setText("¥ " + (item.getPrice()));
        // The brand is wrapped in brackets, so a brand X shows as "[X]".
        tv_brand.setText("[" + item.getBrand() + "]");
        tv_name.setText(item.getGoodsName());
        // String.valueOf turns the points value into text placed after the label, so 30 points
        // shows the label followed by 30.
        tv_integral.setText("积分:" + String.valueOf(item.getIntegral()));
    }
}
