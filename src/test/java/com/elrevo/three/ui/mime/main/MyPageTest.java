package com.elrevo.three.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.*;

import com.elrevo.three.common.App;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    final Context app = RuntimeEnvironment.getApplication();

    MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void cacheSizeShowsAndClearingAsksThenEmptiesIt() throws Exception {
        File nested = new File(app.getCacheDir(), "a/b");
        nested.getParentFile().mkdirs();
        Files.write(nested.toPath(), new byte[1024]);
        Files.write(new File(app.getExternalCacheDir(), "c").toPath(), new byte[512]);
        MainActivity main = open();
        TextView size = main.findViewById(R.id.tv_cache);
        assertEquals("1.5KB", size.getText().toString());
        main.findViewById(R.id.ll_mine_clear).performClick();
        assertTrue(nested.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, app.getCacheDir().list().length + app.getExternalCacheDir().list().length);
        assertEquals("0KB", size.getText().toString());
        assertEquals("已清除缓存", MainScreenTest.toast());
    }

    @Test
    public void followSwitchKeepsItsStateAndLinksOpenTheirPages() {
        AdManager.getInstance().setFollowChecked(app, true);
        MainActivity main = open();
        CompoundButton follow = main.findViewById(R.id.st_gxh);
        assertTrue(follow.isChecked());
        follow.performClick();
        assertFalse(AdManager.getInstance().isFollowChecked(app));
        main.findViewById(R.id.ll_mine_message).performClick();
        assertEquals(FeedbackActivity.class.getName(), LaunchTest.next(main));
        main.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), LaunchTest.next(main));
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        LaunchTest.page(shadowOf(main).peekNextStartedActivity(), "privacy", "app_privacy", App.privacyUrl);
        assertEquals(App.channel, shadowOf(main).getNextStartedActivity().getStringExtra("channelType"));
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        LaunchTest.page(shadowOf(main).getNextStartedActivity(), "agreement", "app_terms", App.termsUrl);
    }
}
