/*
 * Sets the private-album password and its hint, then opens the private album. On confirm, savePsw
 * checks the two entries, writes both values to the "pwd" preferences file that
 * PrivacyPhotoActivity later reads, and switches to PhotoShowActivity with type "privacy". Invalid
 * input only shows a toast and leaves the stored values unchanged.
 */
package com.elrevo.three.ui.mime.photo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.elrevo.three.databinding.ActivityPrivacyBinding;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding, BasePresenter> {

    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_privacy);
    }

    @Override
    public void initView() {
        sp = getSharedPreferences("pwd", MODE_PRIVATE);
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
            savePsw();
        } else if (vid == R.id.iv_back) {
            finish();
        }
    }

    private void savePsw() {
        String psw1 = binding.etPsw.getText().toString();
        String psw2 = binding.etRePsw.getText().toString();
        String tishi = binding.etTishi.getText().toString();
        // The password needs at least four characters and the hint at least one. For example,
        // "123" is rejected whatever the hint, while "1234" with any hint goes on to the match
        // check.
        if (psw1.length() >= 4 && tishi.length() > 0) {
            if (psw1.equals(psw2)) {

                SharedPreferences.Editor ed = sp.edit();
                ed.putString("pwd", psw1);
                ed.putString("tishi", tishi);
                // commit writes synchronously, so the values are saved before the next screen
                // starts.
                ed.commit();

                Bundle bundle = new Bundle();
                bundle.putString("type", "privacy");
                skipAct(PhotoShowActivity.class, bundle);
                // Finishing removes this screen, so Back from the album does not return to the
                // password form.
                finish();
            } else {
                showToast("两次密码不一致");
            }
        } else {
            showToast("密码不能少于四位或提示不能为空");
        }
    }
}
