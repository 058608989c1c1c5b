/*
 * Music tab that seeds the track database from bundled JSON assets when it is empty. It then
 * builds one MusicFragment page per category in a ViewPager2 with matching tabs, and drives a
 * small player bar through a bound MusicService. initView starts and binds the service, refills
 * the titles and runs the seeding on the IO scheduler behind a loading dialog. Once that emits on
 * the main thread, initTabs builds the pages with this fragment as each page's play listener. Taps
 * in a page reach onPlayItemClick, which asks the binder to play and updates the bar, and every
 * resume refreshes the bar from the service.
 */
package com.elrevo.three.ui.mime.main.fra;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrevo.three.dao.DatabaseManager;
import com.elrevo.three.dao.MusicDao;
import com.elrevo.three.databinding.FraMainTwoBinding;
import com.elrevo.three.entitys.MusicEntity;
import com.elrevo.three.ui.mime.music.MusicPlayActivity;
import com.elrevo.three.ui.mime.music.MusicService;
import com.elrevo.three.utils.VTBStringUtils;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements MusicFragment.PlayListener {
    /**
     * Created only when the pager has no adapter, then reused by later initTabs calls.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Serve both as tab labels and as the category names given to the pages; index i names both
     * tab i and page i.
     */
    private List<String> titles;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    /**
     * The adapter and pager are set up on the first call for each view. Later calls clear the old
     * pages and detach the old mediator before attaching a new one, so tabs are not doubled.
     */
    private void initTabs() {
        if (binding.viewpager.getAdapter() == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewpager.setOffscreenPageLimit(4);//预加载所有页
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first means a repeated call still ends with exactly one page per title.
        v2Adapter.clearAllFragment();
        for (int i = 0; i < titles.size(); i++) {
            MusicFragment musicFragment = MusicFragment.newInstance(titles.get(i));
            musicFragment.setPlayListener(this);
            v2Adapter.addFragment(musicFragment);
        }
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    private MusicDao dao;
    private TabLayoutMediator mMediator;
    /**
     * Subscription of the seeding chain, set in onSubscribe and disposed in onDestroyView.
     */
    private Disposable seeding;

    @Override
    public void initView() {
        //初始化创建数据库对象
        dao = DatabaseManager.getInstance(mContext).getMusicDao();
        //创建服务开启后台播放
        Intent intent = new Intent(mContext, MusicService.class);
        // Starting the service as well as binding it lets playback outlive the binding.
        // musicBinder stays null until onServiceConnected runs.
        mContext.startService(intent);
        //绑定音乐服务绑定API
        mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);

        if (titles == null) {
            titles = new ArrayList<>();
        }
        // initView runs again when the view is made anew, so the titles are not appended twice.
        titles.clear();
        titles.add("精选");
        titles.add("专辑");
        titles.add("艺人");
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Seeding happens only when the table is empty, so later launches go
                        // straight to building tabs. Every file under assets/json is parsed as a
                        // track list, and all of them are inserted in one call; for example, files
                        // with 10 and 5 tracks give 15 rows. A listing or parse failure reaches
                        // onError.
                        if (dao.getAll().size() <= 0) {
                            String[] jsonFiles = mContext.getAssets().list("json");
                            List<MusicEntity> entities = new ArrayList<>();
                            Type listType = new TypeToken<List<MusicEntity>>() {
                            }.getType();
                            for (String jsonFile : jsonFiles) {
                                List<MusicEntity> list = new Gson()
                                        .fromJson(VTBStringUtils.getJson(mContext, "json/" + jsonFile), listType);
                                entities.addAll(list);
                            }
                            dao.insert(entities);
                        }
                    }
                })//查询数据库数据 为空插入json数据
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs on the subscribing thread, here the main thread, so the
                        // dialog is shown there before the IO work starts.
                        seeding = d;
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // Pages are built only after seeding, so their first queries see a filled
                        // table.
                        initTabs();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the dialog is closed and no tabs are built.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });

    }

    @Override
    public void bindEvent() {
        binding.ivStop.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_stop: {
                // Nothing happens until the service has a player. Both branches toggle, and the
                // icon shows the state after the toggle: R.mipmap.play while playing and
                // R.mipmap.pause while paused. onResume and onPlayItemClick use the same mapping.
                if (MusicService.player != null) {
                    if (MusicService.player.isPlaying()) {
                        binding.ivStop.setImageResource(R.mipmap.pause);
                        musicBinder.togglePlay();
                    } else {
                        binding.ivStop.setImageResource(R.mipmap.play);
                        musicBinder.togglePlay();
                    }
                }
            }
            break;
            case R.id.iv_play: {
                // A selected track opens the player, whatever its position.
                if (musicEntity!=null){
                    startMusicPlayActivity();
                }else {
                    ToastUtils.showShort("当前没有音乐播放");
                }
            }
            break;
        }
    }

    //音乐服务绑定API
    private MusicService.MusicBinder musicBinder;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is usable only after this callback; until then musicBinder is null.
            musicBinder = (MusicService.MusicBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void onDestroyView() {
        // A seeding still running no longer builds tabs, and the adapter removes its pages with
        // the view, so a view made anew gets its own.
        seeding.dispose();
        binding.viewpager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initView; a service that was also started with startService
        // is not stopped by unbinding alone.
        mContext.unbindService(connection);
    }

    @Override
    public void onPlayItemClick(MusicEntity entity, int position) {
        // The page's row index goes to the binder unchanged, and the icon is set to the playing
        // state.
        musicBinder.playAt(position);
        binding.ivStop.setImageResource(R.mipmap.play);
        // Remembered so the play button can open the player screen; it stays null until the first
        // tap.
        musicEntity = entity;
        binding.musicName.setText(entity.getTitle().trim());
        binding.musicSonger.setText(entity.getChaper().trim());
    }

    /**
     * 当前选中的音乐
     */
    private MusicEntity musicEntity;

    @Override
    public void onResume() {
        super.onResume();

        if (MusicService.player != null) {
            if (MusicService.player.isPlaying()) {
                binding.ivStop.setImageResource(R.mipmap.play);
            } else {
                binding.ivStop.setImageResource(R.mipmap.pause);
            }
        }

        // When the service has no current track, the labels keep their previous text.
        MusicEntity currentMusic = MusicService.getCurrentMusic();

        if (currentMusic != null) {
            binding.musicName.setText(currentMusic.getTitle().trim());
            binding.musicSonger.setText(currentMusic.getChaper().trim());
        }
    }

    /**
     * 打开音乐播放页
     */
    private void startMusicPlayActivity(){
        // From API 21 the opening shares ivPlay with the player screen under the transition name
        // image; older versions start it without a transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(mContext,MusicPlayActivity.class);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mContext,
                    binding.ivPlay, "image").toBundle());
        } else {
            Intent intent = new Intent(mContext,MusicPlayActivity.class);
            startActivity(intent);
        }
    }
}
