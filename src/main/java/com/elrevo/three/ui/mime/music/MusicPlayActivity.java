/*
 * Player screen for the track that MusicService is currently playing. onCreate binds to the
 * service, and playback is driven through the returned MusicBinder. The static player, position
 * and current track are read straight from the service. A background thread posts the track index
 * once a second to a main-thread Handler. The Handler refreshes the title, duration and seek range
 * when the index changes, and updates the elapsed time on every tick. The mode button cycles the
 * service through single loop, shuffle and list loop.
 */
package com.elrevo.three.ui.mime.music;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevo.three.databinding.ActivityMusicPlayBinding;
import com.elrevo.three.entitys.MusicEntity;
import com.elrevo.three.utils.MusicUtils;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class MusicPlayActivity extends BaseActivity<ActivityMusicPlayBinding,BasePresenter>{

    private ObjectAnimator animator;

    //播放器服务
    private MusicService.MusicBinder binder;
    /**
     * binder is assigned only here, so the button actions that call it depend on the connection
     * having completed.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (MusicService.MusicBinder) service;
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private SeekBar sb;
    private TextView seek_start;
    private TextView seek_end;

    public final static String KEY = "music";

    private Thread myThread;

    private static final int UPDATE = 0;
    /**
     * Last track index shown. Starting at -1 makes the first UPDATE message always differ from it,
     * because service indexes start at 0, so the track info is filled on the first tick.
     */
    private int pos = -1;
    /**
     * The value is local to this screen and starts at 0 each time. The service is never asked for
     * its current flags, and onClickCallback cycles the value 0→1→2→0.
     */
    private int mode = 0;   //mode为0代表顺序播放，1代表单曲循环，2代表随机播放


    /**
     * Shows the current track's title and chaper text, both trimmed. When the playlist is empty,
     * getCurrentMusic returns null and the labels are left unchanged.
     */
    private void initDatas(){
        MusicEntity music = MusicService.getCurrentMusic();
        if(music != null){
            binding.musicName.setText(music.getTitle().trim());
            binding.singerName.setText(music.getChaper().trim());
        }


    }

    /**
     * Built without a Looper argument, so the Handler uses the Looper of the thread creating the
     * activity, the main thread, which lets handleMessage touch views. arg1 carries the service's
     * track index.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==UPDATE){
                // 播放位置变化时更新正在播放的音乐信息
                if(pos != msg.arg1){
                    pos = msg.arg1;
                    refreshTrackInfo();
                }
                // Elapsed text and bar progress both use the player's position in milliseconds,
                // the same unit as the max set from getDuration.
                binding.seekStart.setText(MusicUtils.formatTime(MusicService.player.getCurrentPosition()));
                binding.seekBar.setProgress(MusicService.player.getCurrentPosition());
            }
            return false;
        }
    });

    /**
     * Loops until interrupted. Iterations are skipped while MusicService.player is null; otherwise
     * each pass sends one UPDATE with the current index and sleeps a second. An interrupt during
     * the sleep throws, and the catch ends the loop.
     */
    private class ProgressUpdateThread implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()){
                if(MusicService.player == null)continue;
                Message msg = new Message();
                msg.what = UPDATE;
                msg.arg1 = MusicService.getPosition();
                handler.sendMessage(msg);
                try{
                    Thread.sleep(1000);
                }catch (Exception e){
                    break;
                }
            }

        }
    }
    /**
     * Runs when the track index changes. It refreshes the labels and chooses the button image from
     * the player state: the play image while playing, the pause image otherwise. It also sets the
     * seek bar's max to the duration in milliseconds, e.g. a 3:20 track gives 200000.
     */
    private void refreshTrackInfo(){
        initDatas();
        if(MusicService.player.isPlaying()){
            binding.play.setImageResource(R.mipmap.play);
        }else{
            binding.play.setImageResource(R.mipmap.pause);
        }
        binding.seekEnd.setText(MusicUtils.formatTime(MusicService.player.getDuration()));
        binding.seekBar.setMax(MusicService.player.getDuration());
    }


    @Override
    public void bindEvent() {
        // A drag pauses in onStartTrackingTouch, seeks on each user move and resumes in
        // onStopTrackingTouch. The fromUser check keeps the Handler's own setProgress calls from
        // triggering a seek.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser){
                    //设置当前播放器进度
                    MusicService.player.seekTo(progress);
                    binding.play.setImageResource(R.mipmap.play);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //拖动进度条时暂停播放
                MusicService.player.pause();
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MusicService.player.start();
            }
        });

        // One listener serves every clickable view in the layout; onClickCallback dispatches on
        // the view id.
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Shows whatever track the service already holds before the first progress tick arrives.
        initDatas();
        sb = binding.seekBar;
        seek_start = binding.seekStart;
        seek_end = binding.seekEnd;
    }

    @Override
    public void onClickCallback(View view) {
            switch(view.getId()){
                case R.id.play:
                    // The image is chosen after toggling, so it reflects the new play state.
                    binder.togglePlay();
                    if(MusicService.player.isPlaying()){
                        binding.play.setImageResource(R.mipmap.play);
                    }else {
                        binding.play.setImageResource(R.mipmap.pause);
                    }
                    break;
                case R.id.next:
                    // The index changes synchronously, so initDatas shows the new track at once.
                    // The play image is set while the track is still preparing asynchronously.
                    binder.playNext();
                    initDatas();
                    binding.play.setImageResource(R.mipmap.play);
                    break;
                case R.id.last:
                    binder.playPrevious();
                    initDatas();
                    binding.play.setImageResource(R.mipmap.play);
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.mode:
                    // Each press moves to the next mode: 0 to 1 sets single loop, 1 to 2 sets
                    // shuffle, and 2 back to 0 sets list loop in the service.
                    if(mode == 0){
                        mode++;
                        binding.mode.setImageResource(R.mipmap.xh_dq);
                        binder.setSingleLoopMode();
                    }
                    else if(mode ==1){
                        mode++;
                        binding.mode.setImageResource(R.mipmap.xh_sj);
                        binder.setShuffleMode();
                    }
                    else if(mode == 2){
                        mode = 0;
                        binding.mode.setImageResource(R.mipmap.xh_sx);
                        binder.setListLoopMode();
                    }
                    break;
            }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_play);
        // Started before the bind. It posts nothing until MusicService.player exists, and the
        // service's onCreate creates that player.
        myThread = new Thread(new ProgressUpdateThread());
        myThread.start();
        //绑定播放服务
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. Once every client has
        // unbound, a service that was never started is destroyed.
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(connection);
        // Interrupting ends the updater loop, so it stops posting to this activity's handler.
        myThread.interrupt();
    }
}
