/*
 * Main screen with three tabs: a ViewPager2 of three fragments kept in step with three radio
 * buttons, each side moving the other. The add button opens a MenuPopup whose items call start
 * with a pick count, a camera flag and a request code. start asks for storage permission,
 * MainActivityPermissionCallback then opens the picker, and MediaSelectCallback routes its result
 * to an editing screen. initView builds the fragment and button lists that the pager callback and
 * the check listener both index into. Back must be pressed twice within two seconds to exit.
 */
package com.elrevo.three.ui.mime.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrevo.three.databinding.ActivityMainBinding;
import com.elrevo.three.popup.MenuPopup;
import com.elrevo.three.ui.mime.main.fra.MyMainFragment;
import com.elrevo.three.ui.mime.main.fra.OneMainFragment;
import com.elrevo.three.ui.mime.main.fra.TwoMainFragment;
import com.elrevo.three.utils.VTBStringUtils;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseView {

    /**
     * Request codes tag which editing action started the picker; MediaSelectCallback switches on
     * them to choose the target screen, and code 28 leads to the cutting screen.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;//剪辑视频
    public static final int REQUEST_CODE_CHOOSE_25 = 25;//加特效
    public static final int REQUEST_CODE_CHOOSE_26 = 26;//调速
    public static final int REQUEST_CODE_CHOOSE_27 = 27;//拼接
    public static final int REQUEST_CODE_CHOOSE_28 = 28;

    public static final int REQUEST_CODE_CHOOSE_46 = 46;//加音乐

    /**
     * Time of the last Back press that showed the exit toast; 0 means no press yet.
     */
    private long firstTime = 0;
    private MyMainFragment myFra;
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MenuPopup popupWindowManager;
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }



    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each popup item maps to a pick count and a request code; only splicing (tv_pop5) passes
        // 2, the others pass 1, and all pass true for the camera.
        if (id == R.id.iv_one_add) {
            //加号
            popupWindowManager.showMenu(mContentView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.iv_pop_close:
                            popupWindowManager.popDismiss();
                            break;
                        case R.id.tv_pop1:
                            start(1,true, REQUEST_CODE_CHOOSE_46);
                            break;
                        case R.id.tv_pop2:
                            start(1, true, REQUEST_CODE_CHOOSE_25);
                            break;
                        case R.id.tv_pop3:
                            start(1, true, REQUEST_CODE_CHOOSE_26);
                            break;
                        case R.id.tv_pop4:
                            start(1, true, REQUEST_CODE_CHOOSE);
                            break;
                        case R.id.tv_pop5:
                            start(2, true, REQUEST_CODE_CHOOSE_27);
                            break;
                        case R.id.tv_pop6:
                            start(1, true, REQUEST_CODE_CHOOSE_28);
                            break;
                    }
                }
            });
        }
    }

    /**
     * 权限检查
     */
    private void start(int count, boolean showCamera, int requestCode) {
        // The callback receives the arguments as (showCamera, count, requestCode), an order
        // different from this method's parameters. The request covers read and write storage, and
        // on success the callback opens the media picker.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(MainActivity.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new MainActivityPermissionCallback(this, showCamera, count, requestCode), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void initView() {
        popupWindowManager = new MenuPopup(mContext);
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        // The order of mFragmentList fixes the pager positions: 0 is oneFra, 1 is twoFra and 2 is
        // myFra. The indices in onCheckedChangeListener's setCurrentItem calls depend on it.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);

        // The offscreen limit is set to the list size, 3, so the pager keeps every page around
        // instead of dropping distant ones.
        MainPager2Adapter mAdapter = new MainPager2Adapter(mContext, mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(mFragmentList.size());
        ((ActivityMainBinding) binding).mainPage.setAdapter(mAdapter);
        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // radiobuttons must follow the mFragmentList order: index 0 is rbOne, index 1 is
                // rbTwo and index 2 is rbMy. The listener is detached while checking, so this programmatic check
                // does not call setCurrentItem back and loop between pager and buttons.
                final RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);//重新监听
            }
        });

        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        AdManager.getInstance().showMainAd(this);
}

    /**
     * Shows the clGive view; hideGive uses GONE, so the view also stops taking layout space.
     */
    public void showGive() {
        ((ActivityMainBinding) binding).clGive.setVisibility(View.VISIBLE);
    }

    public void hideGive() {
        ((ActivityMainBinding) binding).clGive.setVisibility(View.GONE);
    }

    @Override
    public void networkstateChange(boolean netAvailabele) {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button becoming checked moves the pager; the button losing its check fires
            // with false and is ignored. Pages switch without animation because the second
            // argument is false.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0, false);
                        break;
                    case R.id.rb_two:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1, false);
                        break;
                    case R.id.rb_my:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(2, false);
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {
        ((ActivityMainBinding) binding).ivOneAdd.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: the first press at 10000 ms, with firstTime 0, gives 10000 > 2000, so a toast
        // shows and firstTime becomes 10000. A second press at 11500 gives 1500, so the app exits.
        // A press more than 2 seconds later shows the toast again and restarts the window.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }
}
