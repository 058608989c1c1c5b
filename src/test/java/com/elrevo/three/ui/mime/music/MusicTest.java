/*
 * Exercises the music feature through MusicService. Before each test, bindService creates the
 * service and hands its binder to Robolectric, so any bind to MusicService gets that same
 * instance, and the fake MediaPlayer reports 65000 ms for every source. The first test plays a
 * song from the home tab and opens MusicPlayActivity. The second checks the seeded database and
 * the word each tab searches. The third drives a three-song playlist through previous, next, the
 * completion modes and the broadcast actions. The helpers shownList, text, ended and broadcast
 * wait for the list, read titles, fake a finished track and send an action.
 */
package com.elrevo.three.ui.mime.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.three.Screens;
import com.elrevo.three.dao.DatabaseManager;
import com.elrevo.three.entitys.MusicEntity;
import com.elrevo.three.ui.mime.main.MainActivity;
import com.elrevo.three.ui.mime.main.fra.MusicFragment;
import com.elrevo.three.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.quk.dspzzsq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Kept so that the later startCommand calls reach the same service the binder came from.
     */
    ServiceController<MusicService> svc;
    MusicService.MusicBinder binder;

    @Before
    public void bindService() {
        // Every data source lasts 65000 ms, which the player screen shows as 01:05.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        svc = Robolectric.buildService(MusicService.class).create();
        binder = (MusicService.MusicBinder) svc.get().onBind(null);
        Application app = RuntimeEnvironment.getApplication();
        // Without this mapping, activities that bind to MusicService during the test would not
        // receive this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
    }

    @Test
    public void musicPageListsPlaysAndOpensThePlayer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        // The first row is tapped only once the visible list holds three rows that all contain the
        // first tab's word.
        RecyclerView ry = shownList(main, "钢琴");
        ry.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.await(() -> MusicService.player.isPlaying(), 15);
        assertEquals("钢琴曲 卡农", text(main, R.id.music_name));
        assertEquals("帕赫贝尔", text(main, R.id.music_songer));
        // The same button toggles playback: the first press pauses and the second resumes.
        main.findViewById(R.id.iv_stop).performClick();
        assertFalse(MusicService.player.isPlaying());
        main.findViewById(R.id.iv_stop).performClick();
        assertTrue(MusicService.player.isPlaying());

        main.findViewById(R.id.iv_play).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicPlayActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MusicPlayActivity> c = Robolectric.buildActivity(MusicPlayActivity.class, next).setup();
        Activity play = c.get();
        // 65000 ms is 65 s, or one minute five seconds.
        Screens.await(() -> "01:05".equals(text(play, R.id.seek_end)), 15);
        assertEquals("钢琴曲 卡农", text(play, R.id.music_name));
        SeekBar sb = play.findViewById(R.id.seekBar);
        // The listener is called as a user drag would call it, with fromUser true; 30000 ms shows
        // as 00:30.
        shadowOf(sb).getOnSeekBarChangeListener().onProgressChanged(sb, 30000, true);
        Screens.await(() -> "00:30".equals(text(play, R.id.seek_start)), 15);
        play.findViewById(R.id.next).performClick();
        assertEquals("钢琴曲 致爱丽丝", text(play, R.id.music_name));
        c.destroy();
    }

    @Test
    public void seedsOnceAndEachTabSearchesItsWord() {
        // A first MainActivity is built and destroyed, so the second one starts on an existing
        // database. The count of 9 then shows the seed rows went in only once.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        shownList(main, "钢琴");
        assertEquals(9, DatabaseManager.getInstance(main).getMusicDao().getAll().size());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        String[] words = {"钢琴", "世界经典名曲", "宫崎骏"};
        for (int i = 0; i < 3; i++) {
            // Tab labels and search words are paired by index. After each tab is selected, the
            // current music's title must contain that tab's word.
            assertEquals(new String[]{"精选", "专辑", "艺人"}[i], tabs.getTabAt(i).getText());
            tabs.getTabAt(i).select();
            shownList(main, words[i]);
            assertTrue(MusicService.getCurrentMusic().getTitle().contains(words[i]));
        }
        // A bare FragmentActivity hosts TwoMainFragment on its own, outside MainActivity, with the
        // app theme set.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        TwoMainFragment two = TwoMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, two).commitNow();
        shownList(host, "钢琴");
        host.getSupportFragmentManager().beginTransaction().detach(two).commitNow(); // its view is made anew
        host.getSupportFragmentManager().beginTransaction().attach(two).commitNow();
        // After the reattach, the list must fill again and the tab layout must still hold three
        // tabs, not gain extra ones.
        shownList(host, "钢琴");
        assertEquals(3, ((TabLayout) host.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void nextAndPreviousWrapAndEachModePicksWhatFollows() {
        // Three songs a, b and c; playAt(0) starts on a.
        MusicService.setPlaylist(new ArrayList<>(Arrays.asList(song("a"), song("b"), song("c"))));
        binder.playAt(0);
        ActivityController<MusicPlayActivity> c = Robolectric.buildActivity(MusicPlayActivity.class).setup();
        Activity play = c.get();
        // Flushes pending main-thread work so the screen shows the current song before the taps.
        shadowOf(Looper.getMainLooper()).idle();
        // Previous from index 0 wraps to the last song, c; the next tap then wraps from c back to
        // a.
        play.findViewById(R.id.last).performClick();
        assertEquals("c", text(play, R.id.music_name));
        play.findViewById(R.id.next).performClick();
        assertEquals("a", text(play, R.id.music_name));
        ended(); // no mode chosen: next
        // A completion while on a, at position 0, moves to position 1.
        assertEquals(1, MusicService.getPosition());
        play.findViewById(R.id.mode).performClick(); // single
        ended();
        // In single mode a completion keeps position 1.
        assertEquals(1, MusicService.getPosition());
        play.findViewById(R.id.mode).performClick(); // shuffle
        boolean[] seen = new boolean[3];
        // Over forty completions in shuffle mode, each of the three positions must come up at
        // least once.
        for (int i = 0; i < 40; i++) {
            ended();
            seen[MusicService.getPosition()] = true;
        }
        assertTrue(seen[0] && seen[1] && seen[2]);
        play.findViewById(R.id.mode).performClick(); // list
        // Position 2 is the last song, so in list mode a completion wraps to 0 and playback
        // continues.
        binder.playAt(2);
        ended();
        assertEquals(0, MusicService.getPosition());
        assertTrue(MusicService.player.isPlaying());
        c.destroy();
        svc.startCommand(0, 0); // the service's broadcast actions, from this app only, each heard once
        svc.startCommand(0, 0);
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
            assertTrue(!w.intentFilter.hasAction("quit") || (w.flags & Context.RECEIVER_NOT_EXPORTED) != 0);
        // Starting from position 0, previousMusic wraps to 2. Then playMusic toggles playback to
        // paused, and nextMusic from 2 wraps to 0.
        assertEquals(2, broadcast("previousMusic"));
        assertTrue(MusicService.player.isPlaying());
        broadcast("playMusic");
        assertFalse(MusicService.player.isPlaying());
        assertEquals(0, broadcast("nextMusic"));
        broadcast("quit");
        assertTrue(shadowOf(svc.get()).isStoppedBySelf());
    }

    /**
     * Sends the action app-wide, runs the main looper so the receiver handles it, and returns the
     * position that results.
     */
    int broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return MusicService.getPosition();
    }

    /**
     * The looper is idled both before and after the completion callback, so work posted on either
     * side has run before the caller reads the position.
     */
    void ended() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(MusicService.player).invokeCompletionListener();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a song with title t, the fixed chaper "s" and path "/t.mp3"; for example, "a" gives
     * "/a.mp3".
     */
    static MusicEntity song(String t) {
        MusicEntity e = new MusicEntity();
        e.setTitle(t);
        e.setChaper("s");
        e.setMp3_url("/" + t + ".mp3");
        return e;
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static String text(android.view.View v) {
        // Row views are not TextViews themselves, so the title is read from the tv_music_title
        // view inside them.
        if (!(v instanceof TextView)) v = v.findViewById(R.id.tv_music_title);
        return ((TextView) v).getText().toString();
    }

    /** The list of the tab on show, once it holds 3 rows, all with the word. */
    static RecyclerView shownList(FragmentActivity main, String word) {
        RecyclerView[] ry = new RecyclerView[1];
        Screens.await(() -> {
            // Each wait round searches again for the resumed MusicFragment inside TwoMainFragment,
            // since the tab on show can change between rounds. The one-element array lets the
            // lambda pass the view out.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof TwoMainFragment)
                    for (Fragment m : f.getChildFragmentManager().getFragments())
                        if (m instanceof MusicFragment && m.isResumed()) ry[0] = m.getView().findViewById(R.id.ry_music);
            // A round fails until exactly three rows are laid out and every row's title contains
            // the word.
            if (ry[0] == null || ry[0].getChildCount() != 3) return false;
            for (int j = 0; j < 3; j++)
                if (!text(ry[0].getChildAt(j)).contains(word)) return false;
            return true;
        }, 15);
        return ry[0];
    }
}
