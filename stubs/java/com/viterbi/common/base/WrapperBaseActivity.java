// Stand-in for the base library: a BaseActivity whose layout includes view_toolbar (title, back, right text/image).
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.vtb_tv_title)).setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    public View getToolBar() {
        return (View) findViewById(R.id.vtb_tv_title).getParent();
    }

    public TextView getRightTitle() {
        return findViewById(R.id.vtb_tv_right);
    }

    public ImageView getRightImageRight() {
        return findViewById(R.id.vtb_iv_right);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.vtb_iv_left);
    }
}
