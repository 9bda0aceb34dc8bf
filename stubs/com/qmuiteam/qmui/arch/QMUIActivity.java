// Stand-in for QMUI arch's QMUIActivity (not served by any registry reachable here): a plain AppCompatActivity.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
