/*
 * Settings page that shows the cache size and a switch bound to the ad manager's follow flag. Its
 * rows open the feedback, about, privacy policy and terms screens, or clear the cache after a
 * confirmation. initView sets the label and the switch's saved state before attaching the change
 * listener, so the initial setChecked does not write the flag back. bindEvent sends every row to
 * this fragment, and onClickCallback dispatches on the clicked view's id.
 */
package com.elrevo.three.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.elrevo.three.common.App;
import com.elrevo.three.databinding.FraMainMyBinding;
import com.elrevo.three.utils.CacheUtils;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void initView() {
        // If measuring the cache throws, the label keeps whatever the layout gives it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean followChecked = AdManager.getInstance().isFollowChecked(getActivity());
        binding.stGxh.setChecked(followChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is stored at once, with no confirmation.
                AdManager.getInstance().setFollowChecked(getActivity(), isChecked);
            }
        });
    }


    @Override
    public void bindEvent() {
        //意见反馈
        binding.llMineMessage.setOnClickListener(this);
        //关于我们
        binding.llMineAboutUs.setOnClickListener(this);
        //隐私政策
        binding.llMineYinsi.setOnClickListener(this);
        //应用条款
        binding.llMineTiaokuan.setOnClickListener(this);
        //清理缓存
        binding.llMineClear.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_clear://清理缓存
                // The cache is cleared only on confirm; cancel does nothing.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set to a fixed zero instead of measuring the cache again.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi://App隐私政策
                // Privacy policy and terms open the same activity, told apart by the type extra,
                // which is the name of a PRIVACY enum constant. The privacy variant also passes
                // the channel and the privacy URL from App; the terms variant passes the terms URL
                // instead.
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "TiPss短视频创作");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan://应用条款
                // Reuses the intent variable declared in the previous case, since both cases share
                // the switch's scope.
                intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "TiPss短视频创作");
                intent.putExtra("app_terms",  App.termsUrl);
                startActivity(intent);
                break;
        }
    }
}
