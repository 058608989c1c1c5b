/*
 * Checks the local media screen end to end. A fake provider under the "media" authority answers
 * every query with one row, whose display name and file path come from the table segment of the
 * URI, so images, video and audio each list a single file named after their table. tapFirst opens
 * MediaShowActivity with a given start intent, waits for that row, taps it and checks the viewer
 * intent it produces. The tests reach that helper either from the first home entry or from intents
 * carrying a "type" extra of 1 or 2.
 */
package com.elrevo.three.ui.mime.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import com.elrevo.three.Screens;
import com.elrevo.three.ui.mime.main.MainActivity;
import com.quk.dspzzsq.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {
    /** MediaStore: one row a table, named after the table (images, video, audio). */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Segment 1 of a MediaStore path such as external/images/media is the table name, so
            // "images" becomes the display name "images.x".
            String kind = u.getPathSegments().get(1);
            // The cursor's columns are the caller's projection; add(name, value) fills only the
            // named columns and leaves any other requested column null.
            MatrixCursor c = new MatrixCursor(p);
            c.newRow().add("_display_name", kind + ".x")
                    .add("_data", new File(Environment.getExternalStorageDirectory(), kind + ".x").getPath());
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Opens the list the intent names, waits for its one row and taps it: the viewer intent. */
    static Intent tapFirst(Intent start, String name) throws Exception {
        // FileProvider keeps its roots in a static map across tests, each with its own temp dirs.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The provider is registered before the activity is built, so the activity's first query
        // reaches it.
        Robolectric.setupContentProvider(Media.class, "media");
        MediaShowActivity a = Robolectric.buildActivity(MediaShowActivity.class, start).setup().get();
        RecyclerView ry = a.findViewById(R.id.ry_media);
        Screens.await(() -> ry.getChildCount() == 1, 10);
        assertEquals(name, Screens.text(ry));
        ry.getChildAt(0).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected URI joins the provider authority, the root name "external" and the file
        // name; for example, images.x gives .../external/images.x.
        assertEquals("content://com.quk.dspzzsq.fileprovider/external/" + name, view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return view;
    }

    @Test
    public void firstHomeEntryListsPhotosAndOpensOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.await(() -> main.findViewById(R.id.iv_one_top1) != null, 10);
        main.findViewById(R.id.iv_one_top1).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaShowActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("image/*", tapFirst(start, "images.x").getType());
    }

    @Test
    public void videosAndAudioListAndOpenByTheirType() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("video/*", tapFirst(new Intent(app, MediaShowActivity.class).putExtra("type", 1), "video.x").getType());
        assertEquals("audio/*", tapFirst(new Intent(app, MediaShowActivity.class).putExtra("type", 2), "audio.x").getType());
    }
}
