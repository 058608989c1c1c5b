/*
 * Unlocks the private album by comparing the entered text with the password stored under "pwd" in
 * the "pwd" preferences file, which PrivacyActivity writes. The hint comes from the "tishi" intent
 * extra rather than from preferences. A match opens PhotoShowActivity with type "privacy" and
 * closes this screen, and a mismatch only shows a toast.
 */
package com.elrevo.three.ui.mime.photo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.elrevo.three.databinding.ActivityPrivacyPhotoBinding;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class PrivacyPhotoActivity extends BaseActivity<ActivityPrivacyPhotoBinding, BasePresenter> {

    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_privacy_photo);
    }

    @Override
    public void initView() {
        sp = getSharedPreferences("pwd", MODE_PRIVATE);
        // Whatever the caller put in the "tishi" extra is shown as the hint text.
        String tishi = getIntent().getStringExtra("tishi");
        binding.tvTishi.setText(tishi);
    }

    @Override
    public void bindEvent() {
        binding.btnOk.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_ok) {
            String psw = binding.etRePsw.getText().toString();
            String pwd = sp.getString("pwd", "");
            // A plain string comparison, so case and any spaces in the entry must match exactly.
            if (psw.equals(pwd)) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "privacy");
                skipAct(PhotoShowActivity.class, bundle);
                finish();
            } else {
                showToast("密码错误");
            }
        } else if (vid == R.id.iv_back) {
            finish();
        }
    }

}
