/*
 * Shows an ad's dislike reasons as one flat list and reports the one tapped. The constructor
 * flattens the reasons from the given DislikeInfo into filterWords. onCreate puts FilterAdapter,
 * which reads that list, on the layout's list view. A tap dismisses the dialog and then passes the
 * chosen word to the listener set through setFilterListener. The listener is read at tap time, so
 * it may be set before or after the dialog is shown.
 */
package ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import zuo.ye.hezi.R;

/**
 * 自定义不喜欢弹窗，列出展开后的过滤词
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Never null, because flattenFilterWords returns an empty list when the SDK gives none.
     */
    final List<FilterWord> filterWords;

    final DislikeInfo dislikeInfo;
    final PersonalizationPrompt personalizationPrompt;


    private FilterSelectListener filterListener;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // dislikeInfo must be non-null, since it is dereferenced here.
        filterWords = flattenFilterWords(dislikeInfo.getFilterWords());

        personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }


    // 把带二级选项的过滤词展开成一层列表
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> res = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    res.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    res.add(filterWord);
                }
            }
        }
        return res;
    }

    public void setFilterListener(FilterSelectListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setShowCallback(DislikeShowCallback showCallback) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Same id as the list view looked up in onCreate.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (filterListener != null) {
                    FilterWord filterWord = null;
                    try {
                        // If the item can't be read or cast, filterWord stays null and the
                        // listener is still called, with null.
                        filterWord = (FilterWord) adapterView.getAdapter().getItem(position);
                    } catch (Throwable e) {
                    }
                    filterListener.onFilterSelected(filterWord);
                }
            }
        });
    }

    public interface DislikeShowCallback {
    }

    public interface FilterSelectListener {
        void onFilterSelected(FilterWord filterWord);
    }

    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows come from code rather than a layout: each call makes a new TextView from the
            // dialog's context showing the word's name.
            FilterWord filterWord = (FilterWord) getItem(position);
            TextView tv = new TextView(getContext());
            tv.setPadding(40,40,40,40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(filterWord.getName());
            return tv;
        }
    }
}
