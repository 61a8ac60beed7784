/*
 * Shows each color option as a selectable text cell and keeps at most one highlighted after a
 * click. Every bound cell is recorded in txtList. A click clears the selection on all recorded
 * cells, selects the clicked one and stores its position in selectedPosition so later binds
 * highlight it. It then reports the color and price through the callback registered with setData.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.ColorBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;

import java.util.ArrayList;

public class MyColorGridViewAdapter extends CommonAdapter<ColorBean> {

    private Context context;
    /**
     * Collects every TextView handed out by convert, with one entry added on each bind; the click
     * handler walks it to clear the previous highlight.
     */
    private ArrayList<TextView> txtList;
    private ArrayList<ColorBean> mDatas;
    private CallBackColorName callBackColorName;
    private int selectedPosition = 0;


    public MyColorGridViewAdapter(Context context, ArrayList<ColorBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.mDatas = mDatas;
        txtList = new ArrayList<>();

    }

    /**
     * Registers the listener for clicks. Until it is set, clicks still move the highlight but
     * report nothing.
     */
    public void setData(CallBackColorName callBackColorName){
        this.callBackColorName = callBackColorName;
    }


    public interface CallBackColorName{
        void callBackColorName(String colorName,String price);
    }

    @Override
    public void convert(ViewHolder helper, final ColorBean item, final int position) {
        final TextView tv_color = helper.getView(R.id.color_item);
        txtList.add(tv_color);
        tv_color.setText(item.getColor() + "");
        // Position 0 starts highlighted; each bind shows whether its cell is the chosen one, so a
        // recycled view keeps no stale highlight.
        tv_color.setSelected(position == selectedPosition);
        tv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    for(int i = 0;i<txtList.size();i++){
                        txtList.get(i).setSelected(false);
                    }
                tv_color.setSelected(true);
                selectedPosition = position;
                if (callBackColorName != null){
                    callBackColorName.callBackColorName(item.getColor(),item.getPrice());
                }
            }
        });

    }
}
