// Stand-in for the base library: shows the terms or the privacy policy named by the "type" extra.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends PageActivity {

    public enum PRIVACY { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String doc = privacy ? "隐私政策" : "用户协议";
        String company = extra("replayCompanyName");
        String app = extra("replayAppName");
        String link = extra(privacy ? "app_privacy" : "app_terms");

        StringBuilder text = new StringBuilder();
        text.append("欢迎使用").append(app).append("。本《").append(doc).append("》由")
                .append(company).append("制定，");
        if (privacy) {
            text.append("说明").append(app).append("如何收集、使用和保护您的个人信息。");
        } else {
            text.append("约定您与").append(company).append("在使用").append(app).append("时的权利和义务。");
        }
        if (!TextUtils.isEmpty(link)) {
            text.append("\n\n完整内容：").append(link);
        }

        LinearLayout page = setPage(doc);
        TextView body = new TextView(this);
        body.setPadding(dp(16), dp(16), dp(16), dp(16));
        body.setTextSize(15);
        body.setText(text);
        Linkify.addLinks(body, Linkify.WEB_URLS);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        page.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
