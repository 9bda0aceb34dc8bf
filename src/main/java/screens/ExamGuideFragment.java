/*
 * Shows a titled single-column list of ZixunEntity rows read from DatabaseHelper and opens a
 * detail screen for a tapped row. A tap only stores the row in selectedItem and calls refreshList.
 * The task posted in initData is what reads that field, starts ZixunDetailActivity with the row's
 * title and content, and then resets the field. Views are looked up through findCachedView, whose
 * map is emptied in onDestroyView.
 */
package screens;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

import zuo.ye.hezi.R;
import zuo.ye.hezi.ViewIds;
import zuo.ye.hezi.activty.ZixunDetailActivity;
import base.BaseFragment;
import adapter.ZixunAdapter;
import zuo.ye.hezi.data.DatabaseHelper;
import decoration.GridSpacingDecoration;
import zuo.ye.hezi.entity.ZixunEntity;

public final class ExamGuideFragment extends BaseFragment {

    private ZixunAdapter adapter;
    /**
     * Pending tap; null means there is nothing to open when initData's task runs.
     */
    private ZixunEntity selectedItem;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        super.initView();
        QMUITopBarLayout topbar = findCachedView(ViewIds.topbar);
        topbar.setTitle("考试指南");
        adapter = new ZixunAdapter();
        RecyclerView rvList = findCachedView(ViewIds.list);
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // With one span the decoration gives left 0 and right 14dp minus 14dp, which is 0, so only
        // items from position 1 on get the 14dp top gap.
        rvList.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));
        rvList.setAdapter(adapter);
        adapter.setList(DatabaseHelper.queryZixunList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the field rather than the wildcard-typed listener argument, so
                // getItem returns a ZixunEntity without a cast.
                selectedItem = ExamGuideFragment.this.adapter.getItem(position);
                refreshList();
            }
        });
    }

    @Override
    protected void initData() {
        findCachedView(ViewIds.list).post(() -> {
            if (selectedItem != null) {
                Pair[] params = {
                        TuplesKt.to("title", selectedItem.getTitle()),
                        TuplesKt.to("content", selectedItem.getContent())
                };
                AnkoInternals.internalStartActivity(requireActivity(), ZixunDetailActivity.class, params);
            }
            // Cleared whether or not an activity was started, so a later run of this task does not
            // reopen the same row.
            selectedItem = null;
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
            // Before the view exists nothing is cached, so a later call retries the lookup.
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
        // Without clearing, a recreated view would be served views from the destroyed hierarchy.
        clearFindViewByIdCache();
    }
}
