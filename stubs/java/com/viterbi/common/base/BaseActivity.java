// Stand-in for the base library: an AppCompatActivity with a data-binding layout, a presenter and a loading dialog.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    public AppCompatActivity mContext;
    protected VB binding;
    protected P presenter;
    protected View mContentView;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        mContentView = binding.getRoot();
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void createPresenter(P p) {
        presenter = p;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void skipAct(Class<?> c, Bundle b) {
        startActivity(new Intent(this, c).putExtras(b));
    }

    public void showLoadingDialog() {
        if (!isFinishing() && !isDestroyed()) {
            loadingDialog = showLoading(this, loadingDialog);
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void networkstateChange(boolean available) {
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

    /** Shows the loading dialog of an activity or fragment, made on first use. */
    static Dialog showLoading(Context context, Dialog dialog) {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ProgressBar bar = new ProgressBar(context);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            dialog.setContentView(bar);
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }
}
