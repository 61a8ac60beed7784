/*
 * Binds the shopping entries of an order into rows showing the product icon, description, a price
 * prefixed with the yuan sign, and the quantity.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.UserShopping;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderProductAdapter extends CommonAdapter<UserShopping> {


    private Context context;

    public OrderProductAdapter(Context context, List<UserShopping> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }
    @Override
    public void convert(ViewHolder helper, UserShopping item, int position) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_price = helper.getView(R.id.tv_price);

        ImageLoader.getInstance().displayImage(item.getShoppingIcon(), iv_img, App.instance.getOptions());
        // The "¥" sign is added here, so a price of 99 shows as "¥99".
        tv_price.setText("¥"+item.getShoppingPrice());
        tv_des.setText(item.getShoppingDescribe());
        // Appending "" turns the count into text. This way setText gets a string, not an int that
        // TextView would treat as a string resource id.
        tv_count.setText(item.getShoppingNum()+"");

    }
}
