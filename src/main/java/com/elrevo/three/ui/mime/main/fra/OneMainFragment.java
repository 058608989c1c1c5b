/*
 * Home page with three tiles, for video media, a private album and a public photo view, above a
 * banner ad. Clicks are routed from the data-bound layout into onClickCallback. The private album
 * tile checks a password kept in the pwd preferences file. With none saved it opens
 * PrivacyActivity; otherwise it opens PrivacyPhotoActivity with the saved tishi value. The video
 * tile opens only after storage permissions are granted.
 */
package com.elrevo.three.ui.mime.main.fra;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.elrevo.three.databinding.FraMainOneBinding;
import com.elrevo.three.ui.mime.media.MediaShowActivity;
import com.elrevo.three.ui.mime.photo.PhotoShowActivity;
import com.elrevo.three.ui.mime.photo.PrivacyActivity;
import com.elrevo.three.ui.mime.photo.PrivacyPhotoActivity;
import com.elrevo.three.utils.VTBStringUtils;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        // Hands this fragment's callback to the layout's click variable; which views use it is set
        // in the layout.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(getActivity(),binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_one_top1: //视频
                startMedia(0);
                break;
            case R.id.iv_one_top2: //隐私相册
                // Mode 0 is MODE_PRIVATE. The preferences are read again on every tap, so the
                // current saved value is always used.
                sp = getBaseActivity().getSharedPreferences("pwd", 0);
                String pwd = sp.getString("pwd", "");
                // A missing key reads as the default, so it counts the same as no password.
                if (pwd.equals("")) {
                    skipAct(PrivacyActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("tishi", sp.getString("tishi", ""));
                    skipAct(PrivacyPhotoActivity.class, bundle);
                }
                break;
            case R.id.iv_one_top3:
                Bundle bundle = new Bundle();
                bundle.putString("type", "public");
                skipAct(PhotoShowActivity.class, bundle);
                break;
        }
    }


    private SharedPreferences sp;

    /**
     * 视频
     */
    private void startMedia(final int type) {
        // The prompt is shown before the system request. On denial nothing opens, and the type
        // value, here 0, is passed through unchanged.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            MediaShowActivity.startActivity(mContext, type);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
