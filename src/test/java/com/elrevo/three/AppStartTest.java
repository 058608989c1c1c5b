package com.elrevo.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.elrevo.three.ui.mime.launcher.LauncherActivity;
import com.elrevo.three.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as Android would and prints what each screen shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsThroughConsentToTheMainScreen() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        System.out.println("[launcher] " + Screens.text(launcher.get()));
        Screens.await(() -> ShadowDialog.getLatestDialog() != null, 15);
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("[consent dialog] " + Screens.text(consent.getWindow().getDecorView()));
        clickText(consent, "同意");
        Screens.await(() -> shadowOf(launcher.get()).peekNextStartedActivity() != null, 15);
        Intent next = shadowOf(launcher.get()).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("[main] " + Screens.text(main));
    }

    static void clickText(Dialog dialog, String label) {
        android.view.View v = Screens.find(dialog.getWindow().getDecorView(), label);
        assertTrue("no " + label, v != null);
        v.performClick();
    }
}
