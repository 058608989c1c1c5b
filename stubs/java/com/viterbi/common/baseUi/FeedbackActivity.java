// Stand-in for the base library: the feedback page (text box and submit).
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FeedbackActivity extends PageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = setPage("意见反馈");
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setGravity(Gravity.TOP | Gravity.START);
        input.setMinLines(6);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(16), dp(16), dp(16), dp(16));
        page.addView(input, lp);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        blp.setMargins(dp(16), 0, dp(16), 0);
        page.addView(submit, blp);
    }
}
