package com.elrevo.three.ui.mime.main;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.elrevo.three.Screens;
import com.elrevo.three.ui.mime.main.fra.TwoMainFragment;
import com.elrevo.three.ui.mime.video.*;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.quk.dspzzsq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.Exit.class)
public class MainScreenTest {
    /** Catches AppUtils.exitApp, which would end the JVM. */
    @Implements(AppUtils.class)
    public static class Exit {
        static int calls;
        @Implementation
        protected static void exitApp() {
            calls++;
        }
    }

    final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void buttonsAndSwipesKeepPagerAndButtonsInStep() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] rb = {R.id.rb_one, R.id.rb_two, R.id.rb_my};
        for (int i : new int[]{2, 1, 0}) {
            main.findViewById(rb[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        for (int i : new int[]{1, 2, 0}) {
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
            assertTrue(((RadioButton) main.findViewById(rb[i])).isChecked());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f1") instanceof TwoMainFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        Exit.calls = 0;
        main.onBackPressed();
        assertEquals("再按一次退出应用", toast());
        Thread.sleep(2100);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, Exit.calls);
        main.onBackPressed();
        assertEquals(1, Exit.calls);
    }

    @Test
    public void eachMenuEntryAsksForStorageThenPicksIntoItsEditor() {
        assertNull(pick(R.id.tv_pop1));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(main.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        Object[][] entries = {{R.id.tv_pop1, VideoMusicActivity.class, "videoPath"},
                {R.id.tv_pop2, VideoMagicActivity.class, "path"}, {R.id.tv_pop3, SpeedActivity.class, "PATH"},
                {R.id.tv_pop4, TrimVideoActivity.class, "path"}, {R.id.tv_pop6, CuttingActivity.class, "videoPath"}};
        for (Object[] e : entries) {
            picker((int) e[0], 1);
            Intent editor = deliver("/v/a.mp4");
            assertEquals(((Class<?>) e[1]).getName(), editor.getComponent().getClassName());
            assertEquals("/v/a.mp4", editor.getStringExtra((String) e[2]));
        }
        picker(R.id.tv_pop5, 2);
        assertArrayEquals(new String[]{"/v/b.mp4", "/v/a.mp4"},
                deliver("/v/b.mp4", "/v/a.mp4").getStringArrayExtra("VideoFilePath"));
        picker(R.id.tv_pop5, 2);
        assertNull(deliver("/v/a.mp4"));
        assertEquals("请选择两个视频进行拼接", toast());
        picker(R.id.tv_pop2, 1);
        assertNull(deliver("/v/a.mov"));
        assertEquals("请选择Mp4格式的视频", toast());
    }

    /** Opens the "+" menu, checks its six entries and clicks one, which closes the menu. */
    Intent pick(int entry) {
        main.findViewById(R.id.iv_one_add).performClick();
        PopupWindow pop = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertEquals("背景音乐 | 视频特效 | 视频变速 | 视频剪辑 | 视频拼接 | 视频裁剪", Screens.text(pop.getContentView()));
        pop.getContentView().findViewById(entry).performClick();
        assertFalse(pop.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    void picker(int entry, int max) {
        Intent i = pick(entry);
        assertEquals(EasyPhotosActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra(EasyPhotosActivity.EXTRA_VIDEO, false));
        assertEquals(max, i.getIntExtra(EasyPhotosActivity.EXTRA_MAX, 0));
    }

    /** Text of the latest toast, plain or (ToastUtils) with its own view. */
    static String toast() {
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast() : Screens.text(t.getView());
    }

    Intent deliver(String... paths) {
        ArrayList<Photo> photos = new ArrayList<>();
        for (String p : paths) {
            Photo photo = new Photo();
            photo.c = p;
            photos.add(photo);
        }
        EasyPhotosActivity.callback.onResult(photos, false);
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }
}
