/*
 * Fills a grid with square thumbnails from an array of image URLs, sized from the screen width. A
 * tap opens PhotoViewActivity with the whole array and the tapped index. It extends BaseAdapter
 * directly, reuses recycled cells and finds the image view through ViewHolder.get.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.activity.PhotoViewActivity;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PhotoAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private String[] urls;
    /**
     * Holds the screen width in pixels, read once at construction; the thumbnail size is derived
     * from it.
     */
    private int width;

    public PhotoAdapter(Context context, String[] urls) {
        this.mContext = context;
        this.urls = urls;
        mInflater = LayoutInflater.from(mContext);
        // 获得屏幕宽度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        width = display.getWidth();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_photo, null);
        }
        ImageView iv_image = ViewHolder.get(convertView, R.id.iv_image);
        ViewGroup.LayoutParams lp = iv_image.getLayoutParams();
        // The side length is (width - 32) / 5 using integer division, so on a 1080-pixel-wide
        // screen each thumbnail is 209 pixels square.
        lp.width = (width - 32) / 5;
        lp.height = (width - 32) / 5;

        iv_image.setLayoutParams(lp);
        System.out.println("----d:" + getItem(position));
        ImageLoader.getInstance().displayImage((String) getItem(position), iv_image, App.instance.getOptions());
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,PhotoViewActivity.class);
                // The viewer receives every URL of this note plus the index that was tapped, not
                // just the single image.
                intent.putExtra("imageUrls",urls);
                intent.putExtra("position",position);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    public int getCount() {
        return urls == null ? 0 : urls.length;
    }

    @Override
    public Object getItem(int position) {
        return urls[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
