package base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import zuo.ye.hezi.R;

/**
 * Every screen gets slide transitions on open and close, a light status bar, and ButterKnife
 * binding before initViews.
 */
public abstract class BaseActivity extends com.qmuiteam.qmui.arch.b_2 {


    protected Activity activity;

    protected Context context;

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    private com.qmuiteam.qmui.widget.dialog.b_2 loadingDialog;
    private com.qmuiteam.qmui.widget.dialog.b_2 progressDialog;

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

        // The layout must be set before ButterKnife.bind, otherwise the bound views are not found.
        setContentView(getLayoutResId());

        // Light status bar flags need API 23; older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        ButterKnife.bind(this);

        initViews();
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
