/*
 * Personal-centre screen, a BaseFragment despite its name, that titles the top bar and wires four
 * rows to other screens. Feedback and about start their activities without extras, while user
 * agreement and privacy policy both open PrivacyActivity, passing 1 and 0 respectively. Views are
 * fetched through findCachedView, and the cache is emptied in onDestroyView.
 */
package screens;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

import zuo.ye.hezi.R;
import zuo.ye.hezi.ViewIds;
import zuo.ye.hezi.activty.AboutActivity;
import zuo.ye.hezi.activty.FeedbackActivity;
import zuo.ye.hezi.activty.PrivacyActivity;
import base.BaseFragment;

public final class SettingActivity extends BaseFragment {

    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        QMUITopBarLayout topbar = findCachedView(ViewIds.topbar);
        topbar.setTitle("个人中心");

        findCachedView(ViewIds.feedback).setOnClickListener(view -> {
            // An empty Pair array starts the activity with no intent extras.
            AnkoInternals.internalStartActivity(requireActivity(), FeedbackActivity.class, new Pair[0]);
        });
        findCachedView(ViewIds.about).setOnClickListener(view -> {
            AnkoInternals.internalStartActivity(requireActivity(), AboutActivity.class, new Pair[0]);
        });
        // The same activity serves both rows; only the int argument differs.
        findCachedView(ViewIds.userAgreement).setOnClickListener(v -> PrivacyActivity.start(getActivity(), 1));
        findCachedView(ViewIds.privacyPolicy).setOnClickListener(v -> PrivacyActivity.start(getActivity(), 0));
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
                // Before the fragment has a view, return null without caching so the next call
                // retries.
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
        // Clearing here prevents a recreated view from receiving stale views.
        clearFindViewByIdCache();
    }
}
