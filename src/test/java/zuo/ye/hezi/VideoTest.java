/*
 * Launches the app through Launcher, shows tab 2 and checks its list of sixteen items and the
 * first card's learner count. It then taps the second card and follows the started intent into
 * SimplePlayer to check its title, video URI and that playback began.
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import zuo.ye.hezi.activty.SimplePlayer;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void videoTabListsSixteenVideosAndPlaysTheTappedOne() {
        FragmentActivity activity = Launcher.launch();
        View videos = Launcher.showTab(activity, 2);
        RecyclerView list = videos.findViewById(R.id.list);
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("6523人学习", ((TextView) list.getChildAt(0).findViewById(R.id.xuexi)).getText().toString());

        // The second child is tapped, so the expected path ends in raw resource a2.
        list.getChildAt(1).performClick();
        Launcher.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        String path = "android.resource://zuo.ye.hezi/raw/a2";
        assertEquals(path, intent.getStringExtra("path"));

        // Robolectric only records startActivity, so the captured intent is fed into a freshly
        // built SimplePlayer.
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals("2021初级会计考试这几大变化要注意！", Launcher.title(player, R.id.topbar));
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video));
        assertEquals(path, video.getVideoURIString());
        // START is the state the shadow records once start() has been called on the VideoView.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
