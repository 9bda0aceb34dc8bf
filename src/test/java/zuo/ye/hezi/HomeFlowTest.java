/*
 * Robolectric test of the home tab's flow. The image rows get fixed heights. The first image and
 * the fire-engineer button each start ZiliaoListActivity for their category. That list shows the
 * category's rows from DatabaseHelper, and a row tap starts ZixunDetailActivity with the row's
 * title and content.
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import zuo.ye.hezi.activty.ZiliaoListActivity;
import zuo.ye.hezi.activty.ZixunDetailActivity;
import zuo.ye.hezi.data.DatabaseHelper;
import zuo.ye.hezi.entity.ZiliaoEntity;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    @Test
    public void imagesAndButtonsOpenTheirCategoryWhoseRowsOpenTheDetail() {
        FragmentActivity activity = Launcher.launch();
        View home = Launcher.showTab(activity, 0);
        RecyclerView images = home.findViewById(R.id.list);
        // Heights in dp of the first three image rows, converted by dp2px; at density 1, 178 dp is
        // 178 px.
        int[] heights = {178, 259, 210};
        for (int i = 0; i < heights.length; i++) {
            assertEquals(QMUIDisplayHelper.dp2px(activity, heights[i]), images.getChildAt(i).getLayoutParams().height);
        }

        images.getChildAt(0).performClick();
        // Runs anything the tap posted to the main looper before the started intent is read.
        Launcher.idle();
        assertOpensList(activity, "一级建造师");
        home.findViewById(R.id.fireEngineer).performClick();
        Launcher.idle();
        assertOpensList(activity, "消防工程师");

        Intent open = new Intent(activity, ZiliaoListActivity.class).putExtra("title", "一级建造师");
        ZiliaoListActivity list = Robolectric.buildActivity(ZiliaoListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.list);
        // Comparing open database file counts around the query checks that queryZiliaoByType
        // leaves no file open.
        int openFiles = Launcher.openDatabaseFiles();
        List<ZiliaoEntity> expected = DatabaseHelper.queryZiliaoByType("一级建造师");
        assertEquals(openFiles, Launcher.openDatabaseFiles());
        // The seeded data must hold exactly two entries in this category.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(expected.get(1).getTitle(), ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText());

        rows.getChildAt(1).performClick();
        // No looper idle is needed here: the row tap records the intent at once.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ZixunDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(1).getTitle(), detail.getStringExtra("title"));
        assertEquals(expected.get(1).getContent(), detail.getStringExtra("content"));
    }

    /**
     * Each tap must start exactly one activity. The second getNextStartedActivity must return
     * null, and the two calls empty the queue before the next tap.
     */
    private static void assertOpensList(FragmentActivity activity, String category) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZiliaoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(category, intent.getStringExtra("title"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
