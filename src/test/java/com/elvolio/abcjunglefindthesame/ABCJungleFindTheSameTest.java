/*
 * Builds the game activity under Robolectric and checks what a player sees and triggers. The
 * content view should hold the game surface first and a banner second, and the banner's size
 * should follow the screen width. The static speech and store-link helpers are called with a live
 * activity, and the test then inspects the shadow speech engine or the next started intent.
 */
package com.elvolio.abcjunglefindthesame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ABCJungleFindTheSameTest {

    /**
     * setup() runs the activity through create, start and resume, so its views are in place when
     * returned.
     */
    private static ABCJungleFindTheSame start() {
        return Robolectric.buildActivity(ABCJungleFindTheSame.class).setup().get();
    }

    @Test
    public void startsGameScreenWithBannerOverIt() {
        ViewGroup content = start().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof AdView);
    }

    @Test
    public void sizesBannerByScreenWidth() {
        // Each pair of widths brackets one size cut-off, so 1456 must give LEADERBOARD while 1455
        // already falls to FULL_BANNER.
        int[] widths = {1456, 1455, 936, 935};
        AdSize[] sizes = {AdSize.LEADERBOARD, AdSize.FULL_BANNER, AdSize.FULL_BANNER, AdSize.BANNER};
        for (int i = 0; i < 4; i++) {
            // The qualifiers are set before start() so the new activity sees the width; mdpi keeps
            // dp equal to pixels.
            RuntimeEnvironment.setQualifiers("w" + widths[i] + "dp-h600dp-mdpi");
            AdView banner = (AdView) ((ViewGroup) start().findViewById(android.R.id.content)).getChildAt(1);
            assertEquals(sizes[i], banner.getAdSize());
            assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        }
    }

    @Test
    public void speaksWordAndSetsUsEnglishOnlyOnSuccessfulInit() {
        // The controller is kept so the activity can be destroyed at the end.
        var activity = Robolectric.buildActivity(ABCJungleFindTheSame.class).setup();
        ABCJungleFindTheSame.textToSpeak("apple");
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("apple", tts.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        // US English is made available first, so only the init status decides whether the language
        // gets set.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(tts.getCurrentLanguage());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, tts.getCurrentLanguage());
        // Destroying the activity must shut the speech engine down.
        activity.destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void opensStorePage() {
        ABCJungleFindTheSame activity = start();
        ABCJungleFindTheSame.goURL("some.package");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=some.package", intent.getDataString());
        // With this check on, starting an intent that no activity handles throws, so the call with
        // "x" passes only if goURL catches that failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        ABCJungleFindTheSame.goURL("x");
    }
}
