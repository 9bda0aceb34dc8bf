/*
 * Robolectric tests for the ad helpers. The first checks that AdHelper.getAdManager fails until
 * initSdk has run, resetting its private static flag by reflection. The second builds a
 * DislikeDialog from a two-level list of filter words, then checks the rows it shows and the word
 * it reports when one is tapped.
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.AdHelper;
import ad.DislikeDialog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void adManagerAnswersOnlyOnceInitWasStarted() throws Exception {
        // The app's start already ran initSdk; the flag is put back to its state before that.
        Field initialized = AdHelper.class.getDeclaredField("initialized");
        // The field name "initialized" is looked up by string, so renaming it in AdHelper breaks
        // this test; it is static, so null is passed as the target.
        initialized.setAccessible(true);
        initialized.set(null, false);
        try {
            AdHelper.getAdManager();
            // fail throws an AssertionError, which is not a RuntimeException, so the catch below
            // cannot swallow it.
            fail("getAdManager answered before init");
        } catch (RuntimeException expected) {
        }
        // Passes a null callback, so initSdk must accept one.
        AdHelper.initSdk(null);
        assertNotNull(AdHelper.getAdManager());
    }

    @Test
    public void dislikeDialogListsLeafWordsAndReportsTheTappedOne() {
        FilterWord block = new FilterWord("屏蔽");
        block.addOption(new FilterWord("屏蔽此广告主"));
        block.addOption(new FilterWord("屏蔽此类广告"));
        // The middle word has two options, so the dialog must show those options in its place:
        // four rows, not three.
        List<FilterWord> words = Arrays.asList(new FilterWord("不感兴趣"), block, new FilterWord("内容重复"));
        DislikeDialog dialog = new DislikeDialog(RuntimeEnvironment.getApplication(), new DislikeInfo() {
            @Override
            public List<FilterWord> getFilterWords() {
                return words;
            }

            @Override
            public PersonalizationPrompt getPersonalizationPrompt() {
                return null;
            }
        });
        List<FilterWord> chosen = new ArrayList<>();
        dialog.setFilterListener(chosen::add);
        dialog.show();

        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        // A word without options appears as itself; a word with options is replaced by its
        // options, in order.
        String[] rows = {"不感兴趣", "屏蔽此广告主", "屏蔽此类广告", "内容重复"};
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        // Position 2 is the nested word's second option. The click must close the dialog and pass
        // that leaf word, not its parent, to the filter listener.
        list.performItemClick(null, 2, 2);
        assertFalse(dialog.isShowing());
        assertEquals("屏蔽此类广告", chosen.get(0).getName());
    }
}
