/*
 * Lists the study materials of one category. The "title" extra both titles the top bar and is the
 * type passed to DatabaseHelper.queryZiliaoByType. Tapping a row opens ZixunDetailActivity with
 * that entry's title and content as extras.
 */
package zuo.ye.hezi.activty;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ZiliaoAdapter;
import base.BaseActivity;
import zuo.ye.hezi.R;
import zuo.ye.hezi.data.DatabaseHelper;
import zuo.ye.hezi.entity.ZiliaoEntity;

/**
 * The study materials of the category given as extra "title"; a tap opens the entry.
 */
public class ZiliaoListActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        // Reuses the fragment_tab2 layout, which must contain a RecyclerView with id list.
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        initTopBar(title);
        ZiliaoAdapter adapter = new ZiliaoAdapter();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The rows are loaded once, when the screen is built.
        adapter.setList(DatabaseHelper.queryZiliaoByType(title));
        // position is the adapter position, so the extras belong to the tapped row; HomeFlowTest
        // checks this for row 1.
        adapter.setOnItemClickListener((a, view, position) -> {
            ZiliaoEntity ziliao = adapter.getItem(position);
            startActivity(new Intent(this, ZixunDetailActivity.class)
                    .putExtra("title", ziliao.getTitle())
                    .putExtra("content", ziliao.getContent()));
        });
    }
}
