// Stand-in for the base library: a Fragment with a data-binding layout, a presenter and a loading dialog.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment<VB extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements View.OnClickListener {
    protected FragmentActivity mContext;
    protected VB binding;
    protected P presenter;
    private Dialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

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

    public void skipAct(Class<?> c) {
        startActivity(new Intent(mContext, c));
    }

    public void skipAct(Class<?> c, Bundle b) {
        startActivity(new Intent(mContext, c).putExtras(b));
    }

    public BaseActivity<?, ?> getBaseActivity() {
        return (BaseActivity<?, ?>) mContext;
    }

    public void showLoadingDialog() {
        if (!mContext.isFinishing()) {
            loadingDialog = BaseActivity.showLoading(mContext, loadingDialog);
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        super.onDestroyView();
    }
}
