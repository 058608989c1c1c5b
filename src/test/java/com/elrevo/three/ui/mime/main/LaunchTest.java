package com.elrevo.three.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.TextView;

import com.elrevo.three.Screens;
import com.elrevo.three.common.App;
import com.elrevo.three.ui.mime.launcher.LauncherActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void consentComesAfterTwoSecondsItsLinksOpenTheTextsAndDeclineExits() {
        long t0 = System.currentTimeMillis();
        LauncherActivity l = launch();
        assertTrue(System.currentTimeMillis() - t0 >= 1900);
        TextView msg = (TextView) find("》");
        Spanned s = (Spanned) msg.getText();
        ClickableSpan[] links = s.getSpans(0, s.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan c : links) {
            c.onClick(msg);
            Intent i = shadowOf(l).getNextStartedActivity();
            if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().contains("用户协议")) {
                page(i, "agreement", "app_terms", App.termsUrl);
            } else {
                page(i, "privacy", "app_privacy", App.privacyUrl);
                assertEquals(App.channel, i.getStringExtra("channelType"));
            }
        }
        find("不同意").performClick();
        assertTrue(l.isFinishing());
        assertNull(shadowOf(l).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(l));
    }

    @Test
    public void agreeIsKeptSoALaterRunGoesStraightToMain() {
        LauncherActivity first = launch();
        find("同意").performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(first));
        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Screens.await(() -> later.isFinishing(), 15);
        assertEquals(MainActivity.class.getName(), next(later));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leavingBeforeTheCountdownEndsShowsNoDialog() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    static LauncherActivity launch() {
        LauncherActivity l = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null, 15);
        return l;
    }

    static String next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static void page(Intent i, String type, String key, String url) {
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getStringExtra("type"));
        assertEquals(url, i.getStringExtra(key));
    }

    static View find(String label) {
        return Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }
}
