/*
 * Home screen with a two-column staggered grid of three images and four category buttons, each of
 * which stores a category label and calls refreshList. The label is consumed by the task that
 * initData posts on the list: when the label is non-empty, the task starts ZiliaoListActivity with
 * it as the title, then resets it to empty. Views come from findCachedView, whose map is emptied
 * when the view is destroyed.
 */
package screens;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Arrays;
import java.util.HashMap;

import zuo.ye.hezi.R;
import zuo.ye.hezi.ViewIds;
import zuo.ye.hezi.activty.ZiliaoListActivity;
import base.BaseFragment;
import adapter.HomeImageAdapter;

public final class HomeFragment extends BaseFragment {

    /**
     * An empty string marks that no category is pending; the TextUtils.isEmpty check in initData's
     * task relies on it.
     */
    private String category = "";

    private HomeImageAdapter adapter;

    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new HomeImageAdapter();
        RecyclerView rvList = findCachedView(ViewIds.list);
        rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvList.setAdapter(adapter);
        // Image order must match the switch below: position 0 is the first image here, position 1
        // the second and position 2 the third.
        adapter.setList(Arrays.asList(R.mipmap.iv3, R.mipmap.iv1, R.mipmap.iv2));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (position) {
                    case 0: {
                        category = "一级建造师";
                        break;
                    }
                    case 1: {
                        category = "造价工程师";
                        break;
                    }
                    case 2: {
                        category = "电气工程师";
                        break;
                    }
                    // Any other position returns before refreshList, leaving category unchanged.
                    default:
                        return;
                }
                refreshList();
            }
        });
        findCachedView(ViewIds.secondConstructor).setOnClickListener(v -> {
            category = "二级建造师";
            refreshList();
        });
        findCachedView(ViewIds.supervisionEngineer).setOnClickListener(v -> {
            category = "监理工程师";
            refreshList();
        });
        findCachedView(ViewIds.juniorAccountant).setOnClickListener(v -> {
            category = "初级会计师";
            refreshList();
        });
        findCachedView(ViewIds.fireEngineer).setOnClickListener(v -> {
            category = "消防工程师";
            refreshList();
        });
    }

    @Override
    protected void initData() {
        findCachedView(ViewIds.list).post(() -> {
            if (!TextUtils.isEmpty(category)) {
                Pair[] params = {TuplesKt.to("title", category)};
                AnkoInternals.internalStartActivity(requireActivity(), ZiliaoListActivity.class, params);
            }
            // Reset after each run so a later run of this task does not reopen the last category.
            category = "";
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
            // There is no view yet, so return null without caching and let the lookup be retried
            // later.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is stored too, but it reads as a miss on the next
            // call, so it is looked up again.
            viewCache.put(id, view);
        }
        return (T) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps a recreated view from receiving views of the destroyed
        // hierarchy.
        clearFindViewByIdCache();
    }
}
