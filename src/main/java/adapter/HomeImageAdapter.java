/*
 * Shows drawable resource ids as images in a staggered grid, giving items a repeating pattern of
 * three heights. convert starts a plain image load during the base binding. onBindViewHolder then
 * resizes both the item and its image and loads the image again at that size.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import zuo.ye.hezi.R;

public class HomeImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public HomeImageAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer imageResId) {
        Glide.with(getContext())
                .load(imageResId)
                .into((ImageView) holder.findView(R.id.iv));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ImageView iv = holder.findView(R.id.iv);

        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();

        // Assumes the list uses a StaggeredGridLayoutManager; item params from any other layout
        // manager make this cast fail.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        //按position循环使用三种高度，设置itemView和Image的高度
        int height;
        // Heights repeat every three positions: position 4 gives 4 % 3 = 1, so 259 dp.
        int index = position % 3;
        if (index == 0) {
            height = QMUIDisplayHelper.dp2px(getContext(), 178);
        } else if (index == 1) {
            height = QMUIDisplayHelper.dp2px(getContext(), 259);
        } else {
            height = QMUIDisplayHelper.dp2px(getContext(), 210);
        }
        // The image and the item get the same height, keeping the cell fitted to the image.
        layoutParams.height = height;
        lp.height = height;

        iv.setLayoutParams(layoutParams);
        holder.itemView.setLayoutParams(lp);

        //加载图片
        Glide.with(getContext())
                .load(getItem(position))
                .override(layoutParams.width, layoutParams.height)
                .into(iv);
    }
}
