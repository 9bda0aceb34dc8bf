/*
 * Lists ZiliaoEntity rows in the item_ziliao layout, binding only each entry's title; content and
 * type are not displayed.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zuo.ye.hezi.R;
import zuo.ye.hezi.entity.ZiliaoEntity;

public class ZiliaoAdapter extends BaseQuickAdapter<ZiliaoEntity, BaseViewHolder> {

    public ZiliaoAdapter() {
        super(R.layout.item_ziliao);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZiliaoEntity ziliaoEntity) {
        holder.setText(R.id.title, ziliaoEntity.getTitle());
    }
}
