/*
 * Shows the launch screen, waits a short countdown, then checks the stored privacy agreement
 * before handing control to the presenter. Until the user agrees, a dialog offers the agreement
 * and privacy screens. Accepting initialises third-party SDKs, starts the launch and stores the
 * choice, while refusing exits the app. When the presenter calls toMain, the ad manager is
 * initialised and a splash ad is shown in the binding's container. When the ad finishes,
 * MainActivity opens and this screen closes. A masker view swallows touches only while an ad is
 * showing.
 */
package com.elrevo.three.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.elrevo.three.common.App;
import com.elrevo.three.databinding.ActivityLauncherBinding;
import com.elrevo.three.ui.mime.main.MainActivity;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    /**
     * Handle to the countdown subscription, set in onSubscribe so onDestroy can dispose it.
     */
    private Disposable countdown;

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {

    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // The flag is written only in the dialog's onYes, so the dialog appears on every launch
        // until the user agrees.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.startLaunch();
        }
    }

    /**
     * 权限弹窗
     */
    private void showPermissionsDialog() {
        PermissionsDialog mDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onXieyi() {
                // Both links open the same screen; the "type" extra picks agreement or privacy
                // content, and the other extras supply the names and the URL to load.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "TiPss短视频创作");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "TiPss短视频创作");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);//隐私链接
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs are initialised only after agreement and before the launch
                // proceeds; the agreement flag is stored last.
                VTBApplication.getInstance().initThirdSdk();
                presenter.startLaunch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);//写入已阅读隐私协议
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();//不同意退出app
            }
        });
        mDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before the countdown completes, because permissionsCheck and
        // onYes both call presenter.startLaunch.
        createPresenter(new LauncherPresenterImpl(this));

        //倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> 2 - aLong.intValue())
                .take(3)
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer data) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    // interval(0, 1) ticks at 0, 1 and 2 seconds and take(3) ends the stream after
                    // the third tick, so permissionsCheck runs about two seconds after onCreate,
                    // on the main thread because of observeOn.
                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    /**
     * Leaving before the countdown ends stops it, so no dialog is shown on a finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdown.dispose();
    }

    @Override
    public void hideLoading() {
       hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // The presenter calls toMain. The ad manager is initialised with the channel, and the
        // splash starts only after it reports ready.
        AdManager.getInstance().init(LauncherActivity.this, App.channel, new AdManager.AdShowCallback() {
            @Override
            public void onReady() {
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.AdCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher from the back stack, so pressing Back in
                // MainActivity does not return here.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning true consumes the touch, so views under the masker receive nothing
                // while an ad shows; otherwise the event passes through.
                if (AdManager.getInstance().isShowing()){
                    return true;
                }else {
                    return false;
                }
            }
        });

    }
}
