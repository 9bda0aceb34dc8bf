/*
 * Shows the app name followed by the installed version name in the shared text layout, under a top
 * bar titled About.
 */
package zuo.ye.hezi.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import base.BaseActivity;
import zuo.ye.hezi.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        initTopBar(getString(R.string.about));
        String version;
        try {
            // Flag 0 asks only for basic package info, which includes versionName.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The text then ends in a bare " v"; SettingTest expects " v1.0".
            version = "";
        }
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + " v" + version);
    }
}
