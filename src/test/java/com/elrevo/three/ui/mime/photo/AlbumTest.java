/*
 * Covers the photo albums reached from the home screen. Before each test, home() grants storage
 * permissions and builds MainActivity. tap clicks a home entry and builds the screen named by the
 * intent it starts, and ok fills fields, presses btn_ok and returns the latest toast. pick returns
 * file URIs to PhotoShowActivity as a picker result, and shows waits until the album adapter holds
 * exactly the given paths, in order. The tests cover setting and then checking the password,
 * adding photos and viewing them full screen, and keeping public and private albums apart.
 */
package com.elrevo.three.ui.mime.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elrevo.three.Screens;
import com.elrevo.three.ui.mime.main.MainActivity;
import com.elrevo.three.ui.adapter.PhotoAdapter;
import com.quk.dspzzsq.R;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    MainActivity main;

    @Before
    public void home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.await(() -> main.findViewById(R.id.iv_one_top1) != null, 10);
    }

    /** Taps a home entry and opens the screen it starts. */
    <T extends Activity> T tap(int entry, Class<T> screen) {
        main.findViewById(entry).performClick();
        return open(shadowOf(main).getNextStartedActivity(), screen);
    }

    static <T extends Activity> T open(Intent i, Class<T> screen) {
        // Fails if the intent names a class other than the expected one; otherwise builds and sets
        // up that activity with the intent.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    static String ok(Activity a, int[] ids, String... texts) {
        // ids and texts are paired by index, so texts must hold at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) ((TextView) a.findViewById(ids[i])).setText(texts[i]);
        a.findViewById(R.id.btn_ok).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static void privacyAlbumOpened(Activity a) {
        // On success, either password screen starts a screen with type "privacy" and finishes
        // itself.
        assertEquals("privacy", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
        assertTrue(a.isFinishing());
    }

    /** Adds the files to an empty album through the picker, waits until its grid shows just them. */
    static RecyclerView pick(PhotoShowActivity a, String... files) {
        a.findViewById(R.id.layout_add).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The result must be sent back with the request code the activity used, which is 23 here.
        assertEquals(23, r.requestCode);
        // The first URI creates the ClipData and the rest are added as items, so files must hold
        // at least one path.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file://" + files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.parse("file://" + files[i])));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, data);
        return shows(a, files);
    }

    static RecyclerView shows(PhotoShowActivity a, String... files) {
        RecyclerView ry = a.findViewById(R.id.ry);
        // Both the laid-out row count and the adapter's path list, in order, must match the files
        // given.
        Screens.await(() -> ry.getChildCount() == files.length && java.util.Arrays.asList(files).equals(
                ((PhotoAdapter) ry.getAdapter()).getData().stream().map(p -> p.getPath()).collect(Collectors.toList())), 10);
        return ry;
    }

    @Test
    public void passwordIsSetThenAsked() {
        int[] three = {R.id.et_psw, R.id.et_re_psw, R.id.et_tishi};
        PrivacyActivity set = tap(R.id.iv_one_top2, PrivacyActivity.class);
        // A three-letter password and an empty hint produce the same toast, so both rules fail
        // through one check.
        assertEquals("密码不能少于四位或提示不能为空", ok(set, three, "abc", "abc", "cat"));
        assertEquals("密码不能少于四位或提示不能为空", ok(set, three, "abcd", "abcd", ""));
        assertEquals("两次密码不一致", ok(set, three, "abcd", "abce", "cat"));
        // After the three refused attempts, no screen has been started.
        assertNull(shadowOf(set).getNextStartedActivity());
        ok(set, three, "abcd", "abcd", "cat");
        privacyAlbumOpened(set);

        // Tapping the same entry a second time now asks for the password set above and shows its
        // hint.
        PrivacyPhotoActivity ask = tap(R.id.iv_one_top2, PrivacyPhotoActivity.class);
        assertEquals("cat", ((TextView) ask.findViewById(R.id.tv_tishi)).getText().toString());
        assertEquals("密码错误", ok(ask, new int[] {R.id.et_re_psw}, "abce"));
        assertNull(shadowOf(ask).getNextStartedActivity());
        ok(ask, new int[] {R.id.et_re_psw}, "abcd");
        privacyAlbumOpened(ask);
    }

    @Test
    public void thirdEntryAddsPhotosAndShowsThemFullScreen() {
        PhotoShowActivity album = tap(R.id.iv_one_top3, PhotoShowActivity.class);
        assertEquals("公开相册", ((TextView) album.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView ry = pick(album, "/sdcard/a.jpg", "/sdcard/b.jpg");
        ry.getChildAt(1).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // Tapping the second of two photos opens the viewer at position 2 of 2.
        assertEquals("2/2", Screens.text(viewer.getWindow().getDecorView()));
    }

    @Test
    public void publicAndPrivatePhotosStayApart() {
        pick(tap(R.id.iv_one_top3, PhotoShowActivity.class), "/sdcard/a.jpg");
        Intent privacy = new Intent(main, PhotoShowActivity.class).putExtra("type", "privacy");
        PhotoShowActivity hidden = open(privacy, PhotoShowActivity.class);
        assertEquals("私密相册", ((TextView) hidden.findViewById(R.id.tv_title)).getText().toString());
        pick(hidden, "/sdcard/b.jpg", "/sdcard/c.jpg");
        // Reopening the public album after adding to the private one shows only a.jpg.
        shows(tap(R.id.iv_one_top3, PhotoShowActivity.class), "/sdcard/a.jpg");
    }
}
