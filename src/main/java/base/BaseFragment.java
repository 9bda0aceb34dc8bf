package base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.c_2;

/**
 * Inflates the layout with ButterKnife binding and calls onFirstShow once per instance.
 */
public abstract class BaseFragment extends c_2 {

    private com.qmuiteam.qmui.widget.dialog.b_2 loadingDialog;

    private com.qmuiteam.qmui.widget.dialog.b_2 progressDialog;

    private boolean firstShow = true;

    @Override
    protected View N() {
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        View inflate = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        ButterKnife.bind(this, inflate);
        onViewInflated();
        return inflate;
    }

    protected abstract int getLayoutResId();

    protected void onViewInflated() {

    }

    protected void onFirstShow() {

    }

    @Override
    protected void Y(View rootView) {
        super.Y(rootView);

        // The flag is per fragment instance; a recreated fragment calls onFirstShow again.
        if (firstShow) {
            onFirstShow();
            firstShow = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.cancel();
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
