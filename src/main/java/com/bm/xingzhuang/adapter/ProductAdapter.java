/*
 * Binds product records into rows showing an image, a description, a price and a count.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.ProductBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProductAdapter extends CommonAdapter<ProductBean> {
    private Context context;

    public ProductAdapter(Context context, List<ProductBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, ProductBean item, int position) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_price = helper.getView(R.id.tv_price);

        // Universal Image Loader fetches the image asynchronously with the app's plain display
        // options, and the view fills in when loading finishes.
        ImageLoader.getInstance().displayImage(item.getImg(), iv_img, App.instance.getOptions());
        // No currency sign is added, so the price appears exactly as the bean returns it.
        tv_price.setText(item.getPrice());
        tv_des.setText(item.getDes());
        tv_count.setText(item.getProductNum());

    }
}
