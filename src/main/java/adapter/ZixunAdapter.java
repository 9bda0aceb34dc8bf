/*
 * Lists ZixunEntity rows in the item_tab2 layout, binding only each entry's title; content and
 * type are not displayed.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zuo.ye.hezi.R;
import zuo.ye.hezi.entity.ZixunEntity;

public class ZixunAdapter extends BaseQuickAdapter<ZixunEntity, BaseViewHolder> {

    public ZixunAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZixunEntity zixunEntity) {
        holder.setText(R.id.title, zixunEntity.getTitle());
    }
}
