/*
 * Shows a titled single-column list of VideoModel items from VideoRepository and plays the tapped
 * one. A tap stores the item in selectedVideo and calls refreshList. The task that initData posts
 * on the list reads that field, calls SimplePlayer.play with the item's title and path, and clears
 * the field. Views come from findCachedView, whose map is emptied in onDestroyView.
 */
package screens;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import zuo.ye.hezi.R;
import zuo.ye.hezi.ViewIds;
import zuo.ye.hezi.activty.SimplePlayer;
import base.BaseFragment;
import adapter.VideoAdapter;
import zuo.ye.hezi.data.VideoRepository;
import decoration.GridSpacingDecoration;
import zuo.ye.hezi.entity.VideoModel;

public final class VideoFragment extends BaseFragment {

    private VideoAdapter adapter;
    /**
     * Pending tap; null means there is nothing to play when initData's task runs.
     */
    private VideoModel selectedVideo;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        super.initView();
        QMUITopBarLayout topbar = findCachedView(ViewIds.topbar);
        topbar.setTitle("视频学习");
        adapter = new VideoAdapter();
        RecyclerView rvList = findCachedView(ViewIds.list);
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // One span makes the left and right offsets 0, and each item after position 0 gets a 14dp
        // top gap.
        rvList.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the typed field rather than the wildcard listener argument, so getItem
                // yields a VideoModel.
                selectedVideo = VideoFragment.this.adapter.getItem(position);
                refreshList();
            }
        });
        adapter.setList(VideoRepository.getVideoList());
    }

    @Override
    protected void initData() {
        // post defers the check to a later pass of the UI thread's message queue instead of
        // running it during initData.
        findCachedView(ViewIds.list).post(() -> {
            if (selectedVideo != null) {
                SimplePlayer.play(requireContext(), selectedVideo.getTitle(), selectedVideo.getPath());
            }
            // Reset even when nothing was played, so the same video is not replayed on a later
            // run.
            selectedVideo = null;
        });
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks up a view of this fragment by id and keeps it until the view is destroyed
    @SuppressWarnings("unchecked")
    public <T extends View> T findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // There is no view yet, so return null uncached and let the lookup be retried.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
