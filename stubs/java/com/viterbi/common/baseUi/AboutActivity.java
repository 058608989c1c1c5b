// Stand-in for the base library: the about page with the app's label and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutActivity extends PageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = setPage("关于我们");
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER_HORIZONTAL);
        info.setPadding(dp(16), dp(48), dp(16), dp(16));
        info.setTextSize(18);
        info.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
        page.addView(info);
    }
}
