package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zuo.ye.hezi.R;
import zuo.ye.hezi.entity.VideoModel;

/**
 * The learner count is shown with the suffix "人学习"; with the two-argument
 * constructor it is empty.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter() {
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel model) {
        Glide.with(getContext())
                .load(model.getPath())
                .into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.title, model.getTitle());

        holder.setText(R.id.xuexi, model.getLearnerCount() + "人学习");
    }
}
