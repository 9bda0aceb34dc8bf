/*
 * One screen shows either of two legal texts, chosen by the int extra "type" that start() puts
 * into the intent; the same value picks both the top bar title and the body text.
 */
package zuo.ye.hezi.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import base.BaseActivity;
import zuo.ye.hezi.R;

/**
 * Type 1 shows the user agreement, type 0 the privacy policy.
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * The extra key must match the one read in initViews.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        // Any value other than 1, including a missing extra that reads as 0, shows the privacy
        // policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        initTopBar(getString(agreement ? R.string.user_agreement : R.string.privacy_policy));
        ((TextView) findViewById(R.id.text)).setText(agreement ? R.string.user_agreement_text : R.string.privacy_policy_text);
    }
}
