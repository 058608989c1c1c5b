/*
 * Runs real video work for the splice and photo-to-video screens. The splice test builds two clips
 * of 1 and 2 seconds, with retriever metadata and frames 1 and 2 pixels wide. It swaps their
 * order, plays them and exports. The photo tests open PhotoPlayActivity and feed picks straight to
 * the photo library's static listener through pick. They check a three-photo export and the rule
 * that allows 2 to 10 photos. Outputs are checked with VideoFiles' duration and streams, and the
 * saved album copy through the shadow content resolver.
 */
package com.elrevo.three.ui.mime.video;

import static android.media.MediaMetadataRetriever.*;
import static com.elrevo.three.ui.mime.video.VideoFiles.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.elrevo.three.Screens;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.quk.dspzzsq.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SpliceAndPhotosTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void splicesBothClipsInTheOrderShownAfterASwap() throws Exception {
        String[] p = new String[2];
        for (int i = 0; i < 2; i++) {
            p[i] = clip(tmp.getRoot(), "clip " + i + ".mp4", i + 1, true).getPath();
            // The frame width i+1 tells the clips apart: 1 px for the first clip and 2 px for the
            // second.
            ShadowMediaMetadataRetriever.addFrame(p[i], 1, Bitmap.createBitmap(i + 1, 1, Bitmap.Config.ARGB_8888));
            // Durations of 1000 and 2000 ms are shown as 00:00:01 and 00:00:02.
            ShadowMediaMetadataRetriever.addMetadata(p[i], METADATA_KEY_DURATION, (i + 1) * 1000 + "");
            ShadowMediaMetadataRetriever.addMetadata(p[i], METADATA_KEY_VIDEO_ROTATION, "0");
            ShadowMediaMetadataRetriever.addMetadata(p[i], METADATA_KEY_VIDEO_WIDTH, "160");
            ShadowMediaMetadataRetriever.addMetadata(p[i], METADATA_KEY_VIDEO_HEIGHT, "120");
        }
        VideoSplicingActivity a = Robolectric.buildActivity(VideoSplicingActivity.class,
                new Intent().putExtra("VideoFilePath", p)).setup().get();
        TextView one = a.findViewById(R.id.tv_time_one);
        ImageView iv = a.findViewById(R.id.iv_one);
        assertEquals("时长 00:00:01|时长 00:00:02", one.getText() + "|" + ((TextView) a.findViewById(R.id.tv_time_two)).getText());
        assertEquals(1, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());
        a.findViewById(R.id.iv_exchange).performClick();
        assertEquals("时长 00:00:02", one.getText().toString());
        // After the swap, the first slot shows the second clip's time and frame.
        assertEquals(2, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());
        ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.local_video_view));
        a.findViewById(R.id.ll_play_video).performClick();
        // The play button toggles between start and pause.
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        a.findViewById(R.id.ll_play_video).performClick();
        assertEquals(ShadowVideoView.PAUSE, v.getCurrentVideoState());
        v.getOnCompletionListener().onCompletion(null);
        // After a completion, the view's path is p[1], the clip now shown first.
        assertEquals(p[1], v.getVideoPath());

        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // The first video insert is captured into this stream so its bytes can be compared with
        // the output.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/video/media/1"), album);
        File left = new File(a.getExternalFilesDir(null), "dearxy/input1.ts"); // left by an earlier export
        // mkdirs returns true only if it created the folder, so the folder must not exist
        // beforehand.
        assertTrue(left.getParentFile().mkdirs() && left.createNewFile());
        a.findViewById(R.id.vtb_iv_right).performClick();
        Screens.await(a::isFinishing, 60);
        // The toast carries the output path after the word 相册.
        File out = new File(ShadowToast.getTextOfLatestToast().split("相册")[1]);
        assertEquals("dearxy", out.getParentFile().getName());
        // Clips of 1 s and 2 s give about 3 s in total.
        assertEquals(3, duration(out), .3);
        assertEquals("video,audio", streams(out));
        assertEquals(2, duration(new File(out.getParentFile(), "input1.ts")), .3); // the second pick leads
        // The album copy has the same byte length as the output, and its display name matches the
        // output's file name.
        assertEquals(out.length(), album.size());
        assertEquals(out.getName(), shadowOf(a.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("_display_name"));
    }

    private PhotoPlayActivity photoScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoPlayActivity a = Robolectric.buildActivity(PhotoPlayActivity.class).setup().get();
        a.findViewById(R.id.layout_add).performClick();
        return a;
    }

    private static void pick(String... paths) {
        ArrayList<Photo> list = new ArrayList<>();
        for (String s : paths) {
            Photo ph = new Photo();
            ph.c = s;
            list.add(ph);
        }
        // This is called only after photoScreen has tapped layout_add; the list is handed straight
        // to the static listener.
        EasyPhotosActivity.listener.b(list, false);
    }

    @Test
    public void makesAVideoOfThreePhotos() throws Exception {
        PhotoPlayActivity a = photoScreen();
        String[] p = new String[3];
        for (int i = 0; i < 3; i++) {
            p[i] = tmp.getRoot() + "/p" + i + ".jpg";
            // The ffmpeg binary at /usr/bin/ffmpeg renders one 64x48 test-pattern frame for each
            // photo.
            new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x48",
                    "-frames:v", "1", p[i]).start().waitFor();
        }
        pick(p);
        a.findViewById(R.id.tv_start).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null, 60);
        // The output path follows "--" in the toast.
        File out = new File(ShadowToast.getTextOfLatestToast().split("--")[1]);
        assertTrue(out.getName().startsWith("video_"));
        assertEquals("video", out.getParentFile().getName());
        // Three photos give about 3 s, roughly one second each, with a video stream only.
        assertEquals(3, duration(out), .2);
        assertEquals("video", streams(out));
        // No ffmpeg folder remains under the app's external files dir afterwards.
        assertFalse(new File(a.getExternalFilesDir(null), "ffmpeg").exists());
    }

    @Test
    public void takesTwoToTenPhotos() {
        PhotoPlayActivity a = photoScreen();
        // The picks add up to 1, 2, 10 and 11 photos. Only 2 and 10 open the dialog; 1 and 11 give
        // the toast.
        int[] adds = {1, 1, 8, 1};
        for (int i = 0; i < 4; i++) {
            for (int k = 0; k < adds[i]; k++) {
                pick("/x.jpg");
            }
            int shown = ShadowDialog.getShownDialogs().size();
            // The reset keeps a toast from an earlier round from satisfying the null check.
            ShadowToast.reset();
            a.findViewById(R.id.tv_start).performClick();
            assertEquals(i == 1 || i == 2, ShadowDialog.getShownDialogs().size() > shown);
            assertEquals(i == 1 || i == 2 ? null : "不得少于2张图片或不得大于10张图片", ShadowToast.getTextOfLatestToast());
        }
    }
}
