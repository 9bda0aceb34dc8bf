package screens;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.a.a.a;
import com.chad.library.a.a.c.d_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.i_2;
import f.m;

import java.util.HashMap;

import zuo.ye.hezi.R;
import zuo.ye.hezi.ViewIds;
import zuo.ye.hezi.activty.ZixunDetailActivity;
import zuo.ye.hezi.ad.BaseFragment;
import adapter.ZixunAdapter;
import zuo.ye.hezi.data.DatabaseHelper;
import decoration.GridSpacingDecoration;
import zuo.ye.hezi.entity.ZixunEntity;

public final class ExamGuideFragment extends BaseFragment {

    private ZixunAdapter adapter;
    private ZixunEntity selectedItem;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        super.initView();
        QMUITopBarLayout topbar = findCachedView(ViewIds.topbar);
        topbar.p("考试指南");
        adapter = new ZixunAdapter();
        RecyclerView rvList = findCachedView(ViewIds.list);
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // With one column, column is always 0, so the left and right offsets are both 0. Only
        // topSpacing applies, from the second item on.
        rvList.addItemDecoration(new GridSpacingDecoration(1, d.c.a.o.e_2.a(getActivity(), 14), d.c.a.o.e_2.a(getActivity(), 14)));
        rvList.setAdapter(adapter);
        adapter.G(DatabaseHelper.getZixunList());
        adapter.K(new d_2() {
            @Override
            public final void a(a<?, ?> adapter, View view, int position) {
                // Only records the clicked entry, and initData opens its detail with its title and
                // content.
                selectedItem = ExamGuideFragment.this.adapter.u(position);
                refreshList();
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing opens while no entry is selected.
        findCachedView(ViewIds.list).post(() -> {
            if (selectedItem != null) {
                i_2[] params = {
                        m.a("title", selectedItem.getTitle()),
                        m.a("content", selectedItem.getContent())
                };
                org.jetbrains.anko.c.a.c(requireActivity(), ZixunDetailActivity.class, params);
            }
            // Reset so a later initData does not reopen the same entry.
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
            if (root == null) {
                // Returns null with nothing cached before the layout exists or after it is
                // destroyed.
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
        // Drops cached views of the destroyed layout.
        clearFindViewByIdCache();
    }
}
