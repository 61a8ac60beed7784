/*
 * Shows the photos picked for a note, each with a delete button, in at most three cells. A delete
 * tap removes the URL from the list passed in at construction, which is changed in place. It then
 * tells the NoteCallBack which position was removed and refreshes the cells.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NotePhotoAdapter extends CommonAdapter<String> {

    private Context context;
    private LayoutInflater mInflater;
    private List<String> data;
    private NoteCallBack callBack;
    private int width;

    public NotePhotoAdapter(Context context, List<String> mDatas, int itemLayoutId,NoteCallBack callBack) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        data = mDatas;
        this.callBack = callBack;

        // 获得屏幕宽度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        width = display.getWidth();
    }

    // 最多显示3项
    @Override
    public int getCount() {
        // Lists of 0 to 3 entries show as they are, and 4 or more show 3.
        return data == null ? 0 : (data.size() < 4 ? data.size() : 3);
    }

    public interface NoteCallBack{
        void deleteImgId(int position);
    }

    @Override
    public void convert(ViewHolder helper, String item, final int position) {

        final ImageView iv_photo = helper.getView(R.id.iv_photo);
        ImageView iv_delete = helper.getView(R.id.iv_delete);

        // The delete button hides on the last entry unless the list holds exactly four. With three
        // entries the third cell has no button. With four entries all three shown cells keep
        // theirs.
        if(data.size() != 4 && data.size()-1 == position){
            iv_delete.setVisibility(View.GONE);
        }
        else{
            iv_delete.setVisibility(View.VISIBLE);
        }
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal happens before the callback and the refresh, so both see the list
                // already shortened.
                data.remove(position);
                callBack.deleteImgId(position);
                notifyDataSetChanged();
            }
        });

        ImageLoader.getInstance().displayImage(item, iv_photo, App.instance.getOptions());
    }
}
