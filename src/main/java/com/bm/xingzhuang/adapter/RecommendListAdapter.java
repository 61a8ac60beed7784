/*
 * Binds recommended products into rows with a background image, bracketed brand, name, current
 * coupon price and a struck-through old price. A missing image URL puts back the placeholder, so a
 * reused row does not keep another item's picture.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.RecommendBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RecommendListAdapter extends CommonAdapter<RecommendBean> {

    private Context context;

    public RecommendListAdapter(Context context, List<RecommendBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, RecommendBean item, int position) {
        ImageView iv_bg = helper.getView(R.id.recommend_item_bg);
        TextView tv_brand = helper.getView(R.id.recommend_item_textbrand);
        TextView tv_name = helper.getView(R.id.recommend_item_textname);
        TextView tv_nowprice = helper.getView(R.id.recommend_item_nowprice);
        TextView tv_oldprice = helper.getView(R.id.recommend_item_oldprice);
        String url = item.getImageUrl();
        // Empty or null image URLs skip loading and put back the layout's placeholder.
        if (url != null && !url.equals("")) {
            ImageLoader.getInstance().displayImage(item.getImageUrl(), iv_bg, App.instance.getOptions());
        } else {
            ImageLoader.getInstance().cancelDisplayTask(iv_bg);
            iv_bg.setImageResource(R.drawable.ic_picture);
        }
        tv_brand.setText("[" + item.getBrand().toString() + "]");
        tv_name.setText(item.getProductName().toString());
        // The current price shown is the coupon price, prefixed with "¥ ", so a value of 59 reads
        // "¥ 59".
        tv_nowprice.setText("¥ " + item.getCouponPrice().toString());
        tv_oldprice.setText("¥ " + item.getOldPrice().toString());
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // strike-through. Without it the old price would be drawn without smoothing.
        tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
