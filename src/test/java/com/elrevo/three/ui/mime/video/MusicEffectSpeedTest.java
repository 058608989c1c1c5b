/*
 * Tests the video screens that add music, apply an effect and change speed, each of which exports
 * a real file. A fake provider under "media" returns the single row in song when one is set. Each
 * insert creates a new file in the temp dir, which openFile serves back, so the exported copy can
 * be compared with the saved output. media() registers a duration for a path with both the
 * retriever and player shadows. open() starts a screen through its own startActivity helper from a
 * throwaway host, and saved() waits for the screen to finish and checks the single output file.
 * The Player shadow supplies PlaybackParams.
 */
package com.elrevo.three.ui.mime.video;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.ProviderInfo;
import android.database.*;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.daasuu.epf.filter.GlSepiaFilter;
import com.elrevo.three.Screens;
import com.elrevo.three.entitys.Song;
import com.elrevo.three.utils.VtbFileUtil;
import com.quk.dspzzsq.R;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Consumer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = MusicEffectSpeedTest.Player.class)
public class MusicEffectSpeedTest {
    /**
     * These fields are static so the provider instance Robolectric creates and the tests share
     * them; setUp resets them before each test.
     */
    static List<File> album = new ArrayList<>();
    static Object[] song;
    static File dir;

    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            if (song != null) c.addRow(song);
            return c;
        }
        public Uri insert(Uri u, ContentValues v) {
            // Each insert appends a file named album0, album1 and so on, and returns a URI ending
            // in that index so openFile can find the file.
            album.add(new File(dir, "album" + album.size()));
            return Uri.withAppendedPath(u, "" + (album.size() - 1));
        }
        public ParcelFileDescriptor openFile(Uri u, String m) throws java.io.FileNotFoundException {
            // The last path segment is the index from insert; for example, .../0 opens album0.
            return ParcelFileDescriptor.open(album.get(Integer.parseInt(u.getLastPathSegment())), ParcelFileDescriptor.parseMode(m));
        }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("t9a").toFile();
        album.clear();
        song = null;
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // "media" is the MediaStore authority, so the app's queries and inserts against MediaStore
        // reach this provider.
        Robolectric.buildContentProvider(Media.class).create(info);
    }

    static String media(File f, int ms) {
        // Both shadows are given the duration: the retriever for metadata reads and the player for
        // prepare.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_DURATION, "" + ms);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        return f.getPath();
    }

    static <A extends Activity> A open(Class<A> c, Consumer<Activity> start) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        // The screen is built with exactly the intent its startActivity helper created, extras
        // included.
        return Robolectric.buildActivity(c, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static File saved(Activity a, String folder, double seconds) {
        // After the finish, the folder must hold exactly one file whose duration is within 0.25 s
        // of seconds, and there must be one album copy of the same length.
        Screens.await(a::isFinishing, 60);
        File[] out = new File(VtbFileUtil.getBaseFilePath(a, folder)).listFiles();
        assertEquals(1, out.length);
        assertEquals(seconds, VideoFiles.duration(out[0]), 0.25);
        assertEquals(1, album.size());
        assertEquals(out[0].length(), album.get(0).length());
        return out[0];
    }

    @Test
    public void mixesMusicPickedFromTheDeviceToTheVideosLength() throws Exception {
        // As on a device, a player call in the wrong state throws.
        ShadowMediaPlayer.setCreateListener((p, sp) -> sp.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        String v = media(VideoFiles.clip(dir, "v.mp4", 2, true), 2000);
        String t = media(VideoFiles.tone(dir, "tone.mp3", 3), 3000);
        // The row the music picker lists: a name, a path and a duration of 3000 ms.
        song = new Object[]{"tone.mp3", t, 3000L};
        VideoMusicActivity a = open(VideoMusicActivity.class, h -> VideoMusicActivity.startActivity(h, v));
        a.findViewById(R.id.btn_add).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        MusicSelectActivity m = Robolectric.buildActivity(MusicSelectActivity.class, pick).setup().get();
        RecyclerView ry = m.findViewById(R.id.ry);
        Screens.await(() -> ry.getChildCount() == 1, 10);
        // 3000 ms is shown as 00:03.
        assertEquals("tone.mp3 | 00:03", Screens.text(ry));
        ry.getChildAt(0).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertTrue(Screens.text(a).contains("tone.mp3"));
        // A player prepared on the 2000 ms clip is handed to the video view's prepared listener,
        // in place of the view's own.
        MediaPlayer video = new MediaPlayer();
        video.setDataSource(v);
        video.prepare();
        for (int i = 0; i < 2; i++) { // the video view prepares again each time the screen comes back
            shadowOf((VideoView) a.findViewById(R.id.videoview)).getOnPreparedListener().onPrepared(video);
            idle();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        }
        a.getRightTitle().performClick();
        // The 2 s video keeps its length and the 3 s tone is fitted to it, so the output holds
        // both an audio and a video stream.
        assertEquals("audio,video", VideoFiles.streams(saved(a, "dearxy", 2)));
        assertTrue(dialogText().contains("处理成功"));
    }

    @Test
    public void marksTheChosenEffectAndSavesANewVideo() throws Exception {
        String v = media(VideoFiles.clip(dir, "v.mp4", 1, false), 1000);
        VideoMagicActivity a = open(VideoMagicActivity.class, h -> VideoMagicActivity.startActivity(h, v, 1000));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Five effects are listed; the entry at index 2 is chosen.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Screens.text(list).startsWith("无特效 | 黑白 | 怀旧"));
        list.getChildAt(2).performClick();
        idle();
        // The chosen entry's text turns white, while the first entry's text is no longer white.
        assertEquals(0xFFFFFFFF, ((TextView) list.getChildAt(2)).getCurrentTextColor());
        assertNotEquals(0xFFFFFFFF, ((TextView) list.getChildAt(0)).getCurrentTextColor());
        // The filter field of the gp view is read directly to confirm that a sepia filter was
        // applied.
        java.lang.reflect.Field f = a.findViewById(R.id.gp).getClass().getDeclaredField("filter");
        f.setAccessible(true);
        assertTrue(f.get(a.findViewById(R.id.gp)) instanceof GlSepiaFilter);
        a.getRightTitle().performClick();
        idle();
        // A dialog shows while the export runs and is dismissed once the file is saved.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("video", VideoFiles.streams(saved(a, "video1", 1)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String dialogText() {
        return Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static void slideToEnd(View bar) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down event and then an up event at the bar's last pixel on the right, at mid
            // height, move the bar to its end.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, bar.getWidth() - 1, bar.getHeight() / 2f, 0));
        }
    }

    /** MediaPlayer's native getPlaybackParams gives null under Robolectric. */
    @org.robolectric.annotation.Implements(android.media.MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @org.robolectric.annotation.Implementation
        protected android.media.PlaybackParams getPlaybackParams() {
            // Returning a default object means callers that read the speed get a value instead of
            // null.
            return new android.media.PlaybackParams();
        }
    }

    @Test
    public void exportsTheSpeedSetWhilePlaying() {
        String v = media(VideoFiles.clip(dir, "v.mp4", 2, true), 2000);
        SpeedActivity a = open(SpeedActivity.class, h -> SpeedActivity.startActivity(h, v));
        slideToEnd(a.findViewById(R.id.seekBar));
        a.getRightImageRight().performClick();
        // Here the streams come in the order video, audio, unlike in the music mix.
        assertEquals("video,audio", VideoFiles.streams(saved(a, "dearxy", 1)));
    }

    @Test
    public void exportsTheSpeedSetAfterComingBackForAPathWithASpaceAndNoSound() {
        String v = media(VideoFiles.clip(dir, "a v.mp4", 2, false), 2000);
        SpeedActivity a = open(SpeedActivity.class, h -> SpeedActivity.startActivity(h, v));
        // A pause and resume before sliding cover returning to the screen; this file name contains
        // a space and the clip has no audio.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        slideToEnd(a.findViewById(R.id.seekBar));
        a.getRightImageRight().performClick();
        assertEquals("video", VideoFiles.streams(saved(a, "dearxy", 1)));
    }

    static void pickMusic(Activity a, Song s) {
        a.findViewById(R.id.btn_add).performClick();
        // The picker screen is skipped by returning a Song directly in the "music" extra.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("music", s));
    }

    @Test
    public void refusesMissingVideoMusicShorterThanTheVideoAndUnchangedSpeed() {
        // 1999 ms is one millisecond shorter than the 2000 ms clip used below.
        Song tune = new Song("s", media(new File(dir, "s.mp3"), 1999), 1999);
        // Picking music for a video path that does not exist gives the damaged-video toast.
        pickMusic(open(VideoMusicActivity.class, h -> VideoMusicActivity.startActivity(h, dir + "/none.mp4")), tune);
        assertEquals("视频已损坏，请重新选择视频", ShadowToast.getTextOfLatestToast());
        String v = media(VideoFiles.clip(dir, "v.mp4", 2, true), 2000);
        VideoMusicActivity a = open(VideoMusicActivity.class, h -> VideoMusicActivity.startActivity(h, v));
        a.getRightTitle().performClick();
        idle();
        // Saving before any music is picked is refused.
        assertEquals("请先添加音乐", ShadowToast.getTextOfLatestToast());
        pickMusic(a, tune);
        a.getRightTitle().performClick();
        idle();
        assertTrue(dialogText().startsWith("提示 | 请选择的音频时长大于视频时长"));
        // The too-short tune brings up a notice dialog, and nothing is written to the folder.
        assertEquals(0, new File(VtbFileUtil.getBaseFilePath(a, "dearxy")).list().length);
        SpeedActivity s = open(SpeedActivity.class, h -> SpeedActivity.startActivity(h, v));
        // After a pause with no resume, moving the bar still leaves the export refused with the
        // no-speed-change toast.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(s);
        slideToEnd(s.findViewById(R.id.seekBar));
        s.getRightImageRight().performClick();
        idle();
        assertEquals("视频没有变速，请尝试变速", ShadowToast.getTextOfLatestToast());
    }
}
