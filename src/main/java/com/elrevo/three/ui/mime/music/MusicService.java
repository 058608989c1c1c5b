/*
 * Background service that plays a shared playlist through one MediaPlayer. The player, playlist
 * and current position are static, so screens read them directly. Playback commands go through
 * MusicBinder: playAt resets the player, loads the track's mp3_url and starts it once asynchronous
 * preparation finishes. On completion the mode flags pick the next track, and previous and next
 * wrap around the ends of the list. When started, the service also registers a receiver whose four
 * control actions map to the same binder methods.
 */
package com.elrevo.three.ui.mime.music;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.elrevo.three.entitys.MusicEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicService extends Service {
    private MusicBinder binder = new MusicBinder();
    /**
     * Created in onCreate, then stopped and released in onDestroy.
     */
    public static MediaPlayer player;
    private static List<MusicEntity> playlist = new ArrayList<>();

    /**
     * Index of the current track in playlist. setPlaylist does not reset it, so it has to stay
     * below the new list's size.
     */
    private static int position;
    private NotificationManager notificationManager;

    public static MusicEntity getCurrentMusic(){
        // Returns null for an empty list instead of reading an index that does not exist.
        return playlist != null && playlist.size() > 0 ? playlist.get(position) : null;
    }

    public static int getPosition(){
        return position;
    }

    /**
     * Clears the previous list object, then keeps a reference to the caller's list itself, so
     * later changes to datas are seen here.
     */
    public static void setPlaylist(List<MusicEntity> datas) {
        playlist.clear();
        playlist = datas;
    }

    /**
     * The three mode setters leave at most one flag true. With all of them false, completion falls
     * through to plain playNext.
     */
    private boolean singleLoop = false;

    private boolean shuffle = false;

    private boolean listLoop = false;


    public MusicService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(player != null){
            player.stop();
            player.release();
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        if(notificationManager != null){
            notificationManager.cancel(111);
        }
        // receiver exists only after onStartCommand has run, so a service that was only bound
        // skips the unregister.
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }

    private BroadcastReceiver receiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //动态注册广播，接收播放控制指令
        // Each start replaces the receiver, so the previous one is unregistered first.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Each action forwards to the binder, so broadcasts and the play screen share the same
        // playback logic; quit stops the service.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch(intent.getAction()){
                    case "previousMusic":
                        binder.playPrevious();
                        break;
                    case "playMusic":
                        binder.togglePlay();
                        break;
                    case "nextMusic":
                        binder.playNext();
                        break;
                    case "quit":
                        stopForeground(true);
                        stopSelf();
                        break;
                    default:
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("previousMusic");
        filter.addAction("playMusic");
        filter.addAction("nextMusic");
        filter.addAction("quit");
        // Only this app may send the control actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            // Before Android 13, only senders holding the package-scoped MUSIC_CONTROL permission
            // can reach this receiver.
            registerReceiver(receiver, filter, getPackageName() + ".permission.MUSIC_CONTROL", null);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public class MusicBinder extends Binder{

        /**
         * Loads the track at index and starts it when preparation finishes. The prepared listener
         * can be set after prepareAsync because the prepared callback arrives later. An
         * IOException from setDataSource is only printed, which leaves the player reset and
         * silent. index must be within 0 to size-1, or playlist.get throws.
         */
        public void playAt(final int index) {
            try {
                position = index;
                player.reset();
                player.setDataSource(playlist.get(position).getMp3_url());
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });

                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Checked in order: list loop, single loop, shuffle, then the default
                        // advance.
                        if(listLoop){//列表循环
                            playNext();
                        }else if(singleLoop){//单曲循环
                            playAt(position);
                        }else if(shuffle){
                            Random random = new Random();
                            // Any index from 0 to size-1 can come up, including the current track;
                            // e.g. with 5 tracks nextInt(5) gives 0 to 4.
                            int index = random.nextInt(playlist.size());
                            playAt(index);
                        }else{
                            playNext();//自动播放下一首
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void playPrevious() {
            if(player != null){
                // Wraps to the last track from index 0; e.g. with 4 tracks, position 0 becomes 3.
                if(position == 0) position = (playlist.size() -1);
                else position --;
                playAt(position);
            }
        }

        public void togglePlay() {
            if(player != null){
                // start resumes from the paused position. Nothing happens if no player exists.
                if(player.isPlaying()) player.pause();
                else player.start();
            }
        }

        public void playNext() {
            if(player != null){
                // Wraps from the last index back to 0; e.g. with 4 tracks, position 3 becomes 0.
                if(position == (playlist.size()-1)) position = 0;
                else position ++;
                playAt(position);
            }
        }

        /**
         * Clears the other two flags so that only shuffle governs what happens on completion.
         */
        public void setShuffleMode() {   //随机播放
            singleLoop = false;
            shuffle = true;
            listLoop = false;
        }

        public void setListLoopMode() {     //列表循环
            singleLoop = false;
            shuffle = false;
            listLoop = true;
        }

        public void setSingleLoopMode() {   //单曲循环
            singleLoop = true;
            shuffle = false;
            listLoop = false;
        }
    }
}
