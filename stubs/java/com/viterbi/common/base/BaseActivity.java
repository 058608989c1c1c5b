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

    public void skipAct(Class<?> c) {
        startActivity(new Intent(this, c));
    }

    public void skipAct(Class<?> c, Bundle b) {
        Intent intent = new Intent(this, c);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = newLoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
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

    static Dialog newLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar bar = new ProgressBar(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        dialog.setContentView(bar);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
