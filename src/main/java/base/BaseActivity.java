/*
 * Gives every screen a shared setup and teardown. onCreate plays the open animation, sets the
 * subclass's layout and lays content behind a light status bar on API 23 and up. It then binds
 * annotated views and only after that calls initViews, while finish plays the matching back
 * animation. Subclasses can add a titled top bar with a back button and load a banner ad into a
 * container through AdHelper, which must be initialized first or the call throws. Tip dialogs
 * still held are cancelled on destroy.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import ad.AdConstants;
import ad.AdHelper;
import ad.DislikeDialog;

import butterknife.ButterKnife;

import zuo.ye.hezi.R;

public abstract class BaseActivity extends QMUIActivity {


    protected Activity activity;

    protected Context context;

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    private QMUITipDialog loadingDialog;
    private QMUITipDialog progressDialog;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        setContentView(getLayoutResId());

        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Must follow setContentView, since binding looks the views up in the content just set.
        ButterKnife.bind(this);

        // Runs last, so subclasses see bound views.
        initViews();
    }

    /**
     * Shows the title in the layout's topbar, whose back button closes the screen.
     */
    protected void initTopBar(String title) {
        // The layout must contain a view with id topbar, or this returns null and the next line
        // throws.
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    /**
     * Asks the ad SDK for a banner; a loaded ad fills the container and gets a DislikeDialog, a
     * chosen word removing the ad again.
     */
    protected void loadAd(final FrameLayout container) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConstants.getBannerId()).build();
        AdHelper.getAdManager().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or missing result is ignored, and load errors are dropped in onError.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad is used. The container is cleared before the ad is added, so
                // repeated loads don't stack banners.
                TTNativeExpressAd ad = ads.get(0);
                DislikeDialog dislikeDialog = new DislikeDialog(BaseActivity.this, ad.getDislikeInfo());
                dislikeDialog.setFilterListener(filterWord -> container.removeAllViews());
                ad.setDislikeDialog(dislikeDialog);
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                ad.render();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.cancel();
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
