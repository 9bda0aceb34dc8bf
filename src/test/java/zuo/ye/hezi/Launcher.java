package zuo.ye.hezi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the app the way the launcher does, after laying out the device's data folder that
 * DatabaseHelper writes to (Robolectric's host has none).
 */
public final class Launcher {

    private static final File DATABASE = new File("/data/data/zuo.ye.hezi/databases/ketang.db");

    public static FragmentActivity launch() {
        // Creates only /data/data/zuo.ye.hezi; the databases folder below it is left for the app
        // to create.
        DATABASE.getParentFile().getParentFile().mkdirs();
        // Each launch starts from a fresh database, so tests do not see each other's data.
        DATABASE.delete();
        Context context = RuntimeEnvironment.getApplication();
        // The main activity comes from the manifest's launcher entry rather than a named class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
            // Runs the tasks that setup posted, so the first tab is laid out before the caller
            // looks at it.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Switches to the tab at the position through the tab bar and answers its fragment's view. */
    public static View showTab(FragmentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        android.view.ViewGroup tabs = activity.findViewById(R.id.tabs);
        // A click on the tab button moves the pager through the check listener, the way a user tap
        // does.
        tabs.getChildAt(position).performClick();
        idle();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView();
    }

    /** The title that the screen's top bar shows. */
    public static String title(Activity activity, int topBarId) {
        return String.valueOf(((QMUITopBarLayout) activity.findViewById(topBarId)).getTopBar().getTitle());
    }

    /** Taps the top bar's back button and answers whether that closes the screen. */
    public static boolean backCloses(Activity activity, int topBarId) {
        activity.findViewById(topBarId).findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        return activity.isFinishing();
    }

    /** How many files this process holds open on the app's database. */
    public static int openDatabaseFiles() {
        int open = 0;
        // listFiles answers null where /proc is missing, so this works only on Linux hosts. Each
        // entry there is a link to the file that the descriptor holds open.
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(descriptor.toPath()).equals(DATABASE.toPath())) {
                    open++;
                }
            } catch (IOException closedMeanwhile) {
                // the descriptor was closed after the listing
            }
        }
        return open;
    }

    public static void idle() {
        // Runs every task on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
