// Stand-in for the base library: the plain page (toolbar with back and title, then content) of its own screens.
package com.viterbi.common.baseUi;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

abstract class PageActivity extends AppCompatActivity {

    protected LinearLayout setPage(String title) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(0xFFFFFFFF);
        View toolbar = LayoutInflater.from(this).inflate(R.layout.view_toolbar, page, false);
        ((TextView) toolbar.findViewById(R.id.vtb_tv_title)).setText(title);
        toolbar.findViewById(R.id.vtb_iv_left).setOnClickListener(v -> finish());
        page.addView(toolbar);
        setContentView(page);
        return page;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
