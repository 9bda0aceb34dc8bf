/*
 * Robolectric test that the launcher's activity holds exactly the four tab fragments in this
 * order, and that tapping each tab bar button shows the matching page with its fragment's view
 * visible.
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screens.ExamGuideFragment;
import screens.HomeFragment;
import screens.SettingActivity;
import screens.VideoFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheFourTabsThroughTheTabBar() {
        FragmentActivity activity = Launcher.launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        Class<?>[] tabs = {HomeFragment.class, ExamGuideFragment.class, VideoFragment.class, SettingActivity.class};
        assertEquals(tabs.length, pager.getAdapter().getCount());
        // Walks from the last tab back to the first, so each step is a real page change away from
        // the starting tab 0.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Launcher.showTab(activity, i);
            assertEquals(i, pager.getCurrentItem());
            Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(tabs[i], fragment.getClass());
            assertTrue(fragment.getView().isShown());
        }
    }
}
