// Stand-in for the base library: the first-run consent dialog (terms and privacy links, agree, decline).
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onXieyi();

        void onYinsi();

        void onYes();

        void onNo();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx = getContext();
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);

        SpannableStringBuilder text = new SpannableStringBuilder("感谢使用本应用。请您阅读并同意");
        link(text, "用户协议", callback::onXieyi);
        text.append("和");
        link(text, "隐私政策", callback::onYinsi);
        text.append("，了解我们如何处理您的信息。同意后方可使用全部功能。");

        TextView title = new TextView(ctx);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        TextView message = new TextView(ctx);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setPadding(0, pad, 0, pad);

        Button no = new Button(ctx);
        no.setText("不同意");
        no.setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        Button yes = new Button(ctx);
        yes.setText("同意");
        yes.setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        LinearLayout buttons = new LinearLayout(ctx);
        buttons.addView(no, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(yes, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        setContentView(root);
    }

    private static void link(SpannableStringBuilder text, String label, Runnable action) {
        int start = text.length();
        text.append("《").append(label).append("》");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
