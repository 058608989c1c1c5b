// Stand-in for the FFmpeg progress dialog: a horizontal bar, a percent text and a close button, built in code.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final ProgressBar bar;
    private final TextView text;
    private View.OnClickListener onClick;

    private FFmepgProgressDialog(Context context) {
        super(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        Button close = new Button(context);
        close.setText("取消");
        close.setOnClickListener(v -> {
            if (onClick != null) onClick.onClick(v);
            dismiss();
        });
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(text);
        root.addView(close);
        setContentView(root);
        setTitle("处理中");
        setCanceledOnTouchOutside(false);
        setProgress(0);
    }

    void setProgress(int progress) {
        bar.setProgress(progress);
        text.setText(progress + "%");
    }

    public static class Builder {
        private final FFmepgProgressDialog dialog;

        public Builder(Context context) {
            dialog = new FFmepgProgressDialog(context);
        }

        public Builder setProgress(int progress) {
            dialog.setProgress(progress);
            return this;
        }

        public Builder setOnClick(View.OnClickListener onClick) {
            dialog.onClick = onClick;
            return this;
        }

        public FFmepgProgressDialog create() {
            return dialog;
        }
    }
}
