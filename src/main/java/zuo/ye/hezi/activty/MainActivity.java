/*
 * Main screen: puts the four tab fragments into the ViewPager in a fixed order and keeps the pager
 * and the radio-button tab bar in step in both directions. The list order must match the order of
 * the RadioButtons in the tabs group, because both listeners map page position directly to child
 * index.
 */
package zuo.ye.hezi.activty;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import adapter.FragmentListAdapter;
import base.BaseActivity;
import base.BaseFragment;
import screens.ExamGuideFragment;
import screens.HomeFragment;
import screens.SettingActivity;
import screens.VideoFragment;
import zuo.ye.hezi.R;

/**
 * The start screen: the four tabs in a ViewPager, switched by the tab bar below it.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(
                new HomeFragment(), new ExamGuideFragment(), new VideoFragment(), new SettingActivity()));
        ViewPager pager = findViewById(R.id.pager);
        RadioGroup tabs = findViewById(R.id.tabs);
        pager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // Maps the checked button to its child index; for example, checking the third button shows
        // page 2. This works only if every child of the group is a tab button.
        tabs.setOnCheckedChangeListener((group, checkedId) ->
                pager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId))));
        // After a swipe, this checks the matching button, which fires the listener above with the
        // page already shown; the cast requires every child to be a RadioButton.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) tabs.getChildAt(position)).setChecked(true);
            }
        });
    }
}
