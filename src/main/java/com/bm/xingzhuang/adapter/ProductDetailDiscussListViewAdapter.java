/*
 * Binds product reviews into rows showing the reviewer's circular head image, nickname, time, text
 * and up to three review photos. Photo slots are shown according to how many URLs the review has.
 * Unused slots become invisible, or all three are removed from the layout when there are none.
 * When a URL list exists, each slot gets a click handler that opens PhotoViewActivity with every
 * URL of the review and that slot's index.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.activity.PhotoViewActivity;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.ProductDiscussBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailDiscussListViewAdapter extends CommonAdapter<ProductDiscussBean> {
    private Context context;

    public ProductDetailDiscussListViewAdapter(Context context, List<ProductDiscussBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, ProductDiscussBean item, int position) {
        ImageView customer_head = helper.getView(R.id.customer_head);
        ImageView imagediscuss_01 = helper.getView(R.id.imagediscuss_01);
        ImageView imagediscuss_02 = helper.getView(R.id.imagediscuss_02);
        ImageView imagediscuss_03 = helper.getView(R.id.imagediscuss_03);
        TextView customer_nickname = helper.getView(R.id.customer_nickname);
        TextView customer_publish_time = helper.getView(R.id.customer_publish_time);
        TextView customer_publish_content = helper.getView(R.id.customer_publish_content);

        // Empty or null head URLs skip loading and put back the layout's placeholder, so a
        // recycled row does not keep the previous reviewer's head image.
        if (item.getHeadUrl() != null && !"".equals(item.getHeadUrl())){
            ImageLoader.getInstance().displayImage(item.getHeadUrl(),customer_head,App.instance.getOptionsCircle());
        } else {
            ImageLoader.getInstance().cancelDisplayTask(customer_head);
            customer_head.setImageResource(R.drawable.ic_picture);
        }

        customer_nickname.setText(item.getNickName());
        customer_publish_time.setText(item.getPublishTime());
        customer_publish_content.setText(item.getContent());

        // A null list counts as no photos.
        int photoCount = item.getImageUrlList() == null ? 0 : item.getImageUrlList().size();
        // With one photo only the first slot is filled. The other two are INVISIBLE rather than
        // GONE, so their space stays in the layout.
        if(photoCount == 1){
            imagediscuss_01.setVisibility(View.VISIBLE);
            imagediscuss_02.setVisibility(View.INVISIBLE);
            imagediscuss_03.setVisibility(View.INVISIBLE);
            // The photo loads asynchronously with the plain display options, not the circular ones
            // used for the head image.
            ImageLoader.getInstance().displayImage(item.getImageUrlList().get(0),imagediscuss_01, App.instance.getOptions());

        }else if(photoCount == 2){
            imagediscuss_01.setVisibility(View.VISIBLE);
            imagediscuss_02.setVisibility(View.VISIBLE);
            imagediscuss_03.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().displayImage(item.getImageUrlList().get(0),imagediscuss_01, App.instance.getOptions());
            ImageLoader.getInstance().displayImage(item.getImageUrlList().get(1),imagediscuss_02, App.instance.getOptions());

        }else if(photoCount >= 3){
            imagediscuss_01.setVisibility(View.VISIBLE);
            imagediscuss_02.setVisibility(View.VISIBLE);
            imagediscuss_03.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.getImageUrlList().get(0),imagediscuss_01, App.instance.getOptions());
            ImageLoader.getInstance().displayImage(item.getImageUrlList().get(1),imagediscuss_02, App.instance.getOptions());
            ImageLoader.getInstance().displayImage(item.getImageUrlList().get(2),imagediscuss_03, App.instance.getOptions());
        }else if(photoCount == 0){

            imagediscuss_01.setVisibility(View.GONE);
            imagediscuss_02.setVisibility(View.GONE);
            imagediscuss_03.setVisibility(View.GONE);
        }
        // The list is read again for the click handlers; when it is null, no handlers are set
        // during this bind.
        final ArrayList<String> imageUrlList = item.getImageUrlList();

        if(imageUrlList != null) {
            // Copies the URLs into an array for the intent extra. With five URLs the array holds
            // all five, not only the three shown.
            final String[] photoUrl = new String[imageUrlList.size()];
            for (int i = 0; i < imageUrlList.size(); i++) {
                photoUrl[i] = imageUrlList.get(i);
            }

            // Each slot passes its own fixed index, 0, 1 or 2, so the viewer is told which photo
            // was tapped.
            imagediscuss_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoViewActivity.class);
                    intent.putExtra("imageUrls", photoUrl);
                    intent.putExtra("position", 0);
                    mContext.startActivity(intent);
                }
            });

            imagediscuss_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoViewActivity.class);
                    intent.putExtra("imageUrls", photoUrl);
                    intent.putExtra("position", 1);
                    mContext.startActivity(intent);
                }
            });

            imagediscuss_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoViewActivity.class);
                    intent.putExtra("imageUrls", photoUrl);
                    intent.putExtra("position", 2);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
