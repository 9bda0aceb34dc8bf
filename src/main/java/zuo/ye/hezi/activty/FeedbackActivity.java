/*
 * Feedback screen. A tap on submit with blank input shows an error toast and stays open; otherwise
 * it shows a thanks toast and closes, and the typed text is used for nothing else.
 */
package zuo.ye.hezi.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import base.BaseActivity;
import zuo.ye.hezi.R;

/**
 * Takes the user's feedback; no server is named for it, so it is only acknowledged.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        initTopBar(getString(R.string.feedback));
        EditText input = findViewById(R.id.input);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // trim() makes input of only spaces count as empty.
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
            // Closes only on a valid submit; SettingTest checks isFinishing after both kinds of
            // tap.
            finish();
        });
    }
}
