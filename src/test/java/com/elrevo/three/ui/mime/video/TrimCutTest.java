package com.elrevo.three.ui.mime.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.elrevo.three.Screens;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.quk.dspzzsq.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TrimCutTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimPlaysAndPreviewsTheTappedEffect() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/v.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TrimVideoActivity.startActivity(from, "/v.mp4");
        TrimVideoActivity a = Robolectric.buildActivity(TrimVideoActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        Field f = TrimVideoActivity.class.getDeclaredField("mMediaPlayer");
        f.setAccessible(true);
        assertTrue(((MediaPlayer) f.get(a)).isPlaying());
        ViewGroup box = a.findViewById(R.id.ll_effect_container);
        assertEquals(MagicFilterType.values().length, box.getChildCount());
        box.getChildAt(3).performClick();
        assertTrue(box.getChildAt(3).isSelected() && !box.getChildAt(0).isSelected());
        assertEquals(MagicFilterType.values()[3], ConfigUtils.getInstance().getMagicFilterType());
        a.findViewById(R.id.vtb_iv_left).performClick();
        assertTrue(a.isFinishing());
    }

    private CuttingActivity cutting(int start, int end) {
        String p = VideoFiles.clip(tmp.getRoot(), "c.mp4", 2, true).getPath();
        ShadowMediaMetadataRetriever.addMetadata(p, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        CuttingActivity a = Robolectric.buildActivity(CuttingActivity.class,
                new Intent().putExtra("videoPath", p)).setup().get();
        assertEquals(p, shadowOf((VideoView) a.findViewById(R.id.video_view)).getVideoPath());
        ((SeekBar) a.findViewById(R.id.sb_start)).setProgress(start);
        ((SeekBar) a.findViewById(R.id.sb_end)).setProgress(end);
        a.findViewById(R.id.vtb_iv_right).performClick();
        return a;
    }

    @Test
    public void cutsTheChosenPart() {
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        CuttingActivity a = cutting(500, 1500);
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/video/media/1"), album);
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) a.findViewById(R.id.video_view)).getCurrentVideoState());
        Screens.await(a::isFinishing, 60);
        File out = new File(ShadowToast.getTextOfLatestToast().split("相册")[1]);
        assertEquals("dearxy", out.getParentFile().getName());
        assertEquals(1, VideoFiles.duration(out), .15);
        assertEquals("video,audio", VideoFiles.streams(out));
        assertEquals(out.length(), album.size());
    }

    @Test
    public void anEndNotAfterTheStartToasts() {
        CuttingActivity a = cutting(800, 800);
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        ((SeekBar) a.findViewById(R.id.sb_end)).setProgress(300);
        ShadowToast.reset();
        a.findViewById(R.id.vtb_iv_right).performClick();
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(new File(a.getExternalFilesDir(null), "dearxy").exists());
    }
}
