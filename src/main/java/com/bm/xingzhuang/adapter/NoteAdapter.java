/*
 * Binds note posts into list rows showing the author name, creation time, text, type label, a
 * circular portrait and a nested grid of the note's photos. Each bind gives the row's grid a new
 * PhotoAdapter over that note's URL array, so tapping a photo opens the viewer through that
 * adapter. The portraitImage field is overwritten by every bind and read again later in the same
 * call.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.NoteBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NoteAdapter extends CommonAdapter<NoteBean> {

    private Context context;

    /**
     * Holds only the portrait URL of the row being bound; convert sets it and reads it before
     * returning.
     */
    private String portraitImage;

    private String content;
    private String imageUrl;
    private String title;

    public NoteAdapter(Context context, List<NoteBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, NoteBean item, int position) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView life_user_name = helper.getView(R.id.life_user_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_created_at = helper.getView(R.id.tv_created_at);
        TextView tv_type = helper.getView(R.id.tv_type);
        GridView gv_list = helper.getView(R.id.gv_list);
        life_user_name.setText(item.getUserName());
        String time = item.getCreatedTime();
        tv_created_at.setText(time);
        tv_content.setText(item.getContent());
        tv_type.setText(item.getType());
        //imgUrl数组
        String[] imageUrls = item.getImageUrls();
        portraitImage = item.getPortraitUrl();
        // With no image array the grid is emptied, so a recycled row shows none of its last photos.
        if (imageUrls != null) {
            // The grid gets a fresh adapter on every bind, so it always reflects this note's URLs.
            // Its thumbnails size themselves from the screen width.
            PhotoAdapter adapter = new PhotoAdapter(mContext, imageUrls);
            gv_list.setAdapter(adapter);
        } else {
            gv_list.setAdapter(null);
        }
        // Null or empty portrait URLs skip loading and put back the layout's placeholder, so a
        // recycled row does not keep the previous author's portrait.
        if (portraitImage != null && !"".equals(portraitImage)) {
            ImageLoader.getInstance().displayImage(portraitImage, iv_image, App.instance.getOptionsCircle());
        } else {
            ImageLoader.getInstance().cancelDisplayTask(iv_image);
            iv_image.setImageResource(R.drawable.ic_picture);
        }
    }
}
