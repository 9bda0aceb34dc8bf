/*
 * Robolectric test of the settings tab (tab 3). Each entry must start its own screen, which is
 * then built from the recorded intent and checked: the About text and back button, the two legal
 * texts chosen by type, and feedback's empty and non-empty submits.
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zuo.ye.hezi.activty.AboutActivity;
import zuo.ye.hezi.activty.FeedbackActivity;
import zuo.ye.hezi.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void eachEntryOpensItsScreen() {
        FragmentActivity activity = Launcher.launch();
        View mine = Launcher.showTab(activity, 3);

        Activity about = open(activity, mine, R.id.about, AboutActivity.class);
        // Requires the test build's version name to be 1.0.
        assertEquals("作业盒子 v1.0", ((TextView) about.findViewById(R.id.text)).getText().toString());
        assertTrue(Launcher.backCloses(about, R.id.topbar));

        // The same activity class opens both legal texts; only the intent's type extra differs.
        Activity agreement = open(activity, mine, R.id.userAgreement, PrivacyActivity.class);
        assertEquals("用户协议", Launcher.title(agreement, R.id.topbar));
        assertEquals(activity.getString(R.string.user_agreement_text), ((TextView) agreement.findViewById(R.id.text)).getText().toString());
        Activity policy = open(activity, mine, R.id.privacyPolicy, PrivacyActivity.class);
        assertEquals("隐私政策", Launcher.title(policy, R.id.topbar));
        assertEquals(activity.getString(R.string.privacy_policy_text), ((TextView) policy.findViewById(R.id.text)).getText().toString());

        Activity feedback = open(activity, mine, R.id.feedback, FeedbackActivity.class);
        // Empty input shows the error toast and leaves the screen open.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.input)).setText("题目再多一些");
        // Any non-blank text is accepted and closes the screen.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Taps the entry, takes the one intent it started and builds that screen from it, so extras
     * such as type reach initViews as they do in the app.
     */
    private static Activity open(Activity activity, View tab, int entry, Class<? extends Activity> screen) {
        tab.findViewById(entry).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
