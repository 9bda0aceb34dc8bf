/*
 * Gives fragments a shared view lifecycle. onCreateView inflates the subclass's layout, binds
 * annotated views and calls onViewInflated. onViewCreated then runs initView and initData each
 * time a view is created, and onFirstShow only the first time for this instance. Tip dialogs still
 * held are cancelled on destroy.
 */
package base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;

    private QMUITipDialog progressDialog;

    /**
     * Cleared after the first onViewCreated, so a view recreated later skips onFirstShow.
     */
    private boolean firstShow = true;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        ButterKnife.bind(this, view);
        onViewInflated();
        return view;
    }

    protected abstract int getLayoutResId();

    protected void onViewInflated() {

    }

    protected void onFirstShow() {

    }

    /**
     * Runs each time the view has been created, so getView() answers here.
     */
    protected void initView() {

    }

    /**
     * Called on every view creation and again by refreshList.
     */
    protected void initData() {

    }

    /**
     * Runs initData again, which opens whatever a tap recorded.
     */
    protected void refreshList() {
        initData();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        initView();
        initData();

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
