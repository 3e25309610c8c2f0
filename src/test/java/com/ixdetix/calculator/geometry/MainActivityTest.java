/*
 * Drives MainActivity under Robolectric through its shape grid, drawer and options menus, back
 * handling, rating prompt, consent dialog and ads, and checks which intents it starts and whether
 * it finishes. Most tests build the activity with start(). They act on real views or through
 * shadows, then read started intents with getNextStartedActivity, which hands them out one at a
 * time in the order they were started. Dialog clicks only take effect after settle() lets the main
 * looper run. Within one test, later launches share the application, so stored answers and launch
 * counts carry over between them.
 */
package com.ixdetix.calculator.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every expected store link and mail subject is built from this package name, so it must match
     * the application id.
     */
    private static final String PACKAGE = "com.ixdetix.calculator.geometry";

    @After
    public void forgetDatabase() {
        // Each test has an application of its own; the shared instance would keep the last one.
        DatabaseManager.instance = null;
    }

    /**
     * setup() takes the activity through create, start and resume, so the grid, menus and
     * first-start dialogs already exist when it returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Lets the main looper run what is due within a second: dialog clicks, drawer animations.
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static GridView grid(MainActivity activity) {
        return activity.findViewById(R.id.j_grid);
    }

    /**
     * A null view and id 0 are enough because only the position reaches the grid's item click
     * listener; positions are zero-based adapter indexes.
     */
    private static void tap(MainActivity activity, int position) {
        grid(activity).performItemClick(null, position, 0);
    }

    /**
     * Asserts that a chooser was started and returns the intent it wraps, so callers check what
     * would be sent rather than the chooser itself.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Each action's intent is read right after it runs, because getNextStartedActivity consumes
     * intents in order. Share must go through a chooser with the store web link as text, app and
     * rating open the market link, and feedback must be a SENDTO mail whose subject is the
     * package.
     */
    private static void assertStartsStoreAndMail(MainActivity activity, Runnable share, Runnable app, Runnable rating, Runnable feedback) {
        share.run();
        Intent sent = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, sent.getStringExtra(Intent.EXTRA_TEXT));
        app.run();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        rating.run();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        feedback.run();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@studio.example?subject=" + PACKAGE, mail.getDataString());
    }

    @Test
    public void homeGridShowsTheShapes() {
        MainActivity activity = start();
        GridView grid = grid(activity);
        // The grid holds 19 cells, positions 0 to 18, from Circle to Triangle in Circle, and the
        // last cell's icon must be loaded.
        assertEquals(19, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("Circle", ((TextView) first.findViewById(R.id.text)).getText().toString());
        View last = grid.getAdapter().getView(18, null, grid);
        assertEquals("Triangle in Circle", ((TextView) last.findViewById(R.id.text)).getText().toString());
        assertNotNull(((ImageView) last.findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void tapOpensTheShapeWithItsId() {
        MainActivity activity = start();
        tap(activity, 14);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(kite.class.getName(), intent.getComponent().getClassName());
        // The id extra is the position plus one, as a string: position 14 gives "15", and in the
        // banner test position 3 gives "4".
        assertEquals("15", intent.getStringExtra("id"));
    }

    @Test
    public void drawerMenuStartsItsIntentsAndLogsOut() {
        MainActivity activity = start();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        assertStartsStoreAndMail(activity,
                () -> navigation.getMenu().performIdentifierAction(R.id.nav_share, 0),
                () -> navigation.getMenu().performIdentifierAction(R.id.nav_app, 0),
                () -> navigation.getMenu().performIdentifierAction(R.id.nav_rating, 0),
                () -> navigation.getMenu().performIdentifierAction(R.id.nav_feedback, 0));
        // Home keeps the activity running while logout finishes it, so the order of these two
        // checks matters.
        navigation.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertFalse(activity.isFinishing());
        navigation.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuStartsItsIntentsAndGoesUp() {
        MainActivity activity = start();
        assertStartsStoreAndMail(activity,
                () -> shadowOf(activity).clickMenuItem(R.id.nav_share),
                () -> shadowOf(activity).clickMenuItem(R.id.nav_app),
                () -> shadowOf(activity).clickMenuItem(R.id.nav_rating),
                () -> shadowOf(activity).clickMenuItem(R.id.nav_feedback));
        assertFalse(activity.isFinishing());
        // The up button finishes the activity, unlike the store and mail items before it.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawerAndAsksBeforeExit() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes isDrawerOpen true at once, before back is pressed.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        settle();
        // Nothing draws here, so the drawer's slide is finished by hand.
        drawer.computeScroll();
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        // After that first back, the latest dialog must be the exit question, and it has to be
        // showing.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        ((android.support.v7.app.AlertDialog) question).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(question.isShowing());
        assertFalse(activity.isFinishing());
        // With the drawer now closed, back asks again, and the positive answer finishes the
        // activity.
        activity.onBackPressed();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingFeedbackReachesTheMail() {
        // The library shows the dialog at every fourth launch.
        for (int launch = 1; launch < 4; launch++) {
            Robolectric.buildActivity(MainActivity.class).create();
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        }
        MainActivity activity = start();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // A rating under the threshold opens the feedback form.
        rating.getRatingBarView().setRating(2);
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("Too many ads");
        // The submit view's method name is used as the library spells it. Submitting must start a
        // chooser whose text ends with the feedback line and contains the app version 1.0.
        rating.getFormSumbitTextView().performClick();
        Intent mail = chosen(shadowOf(activity).getNextStartedActivity());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("\nfeedback : Too many ads"));
        assertTrue(text, text.contains("\n App Version: 1.0"));
    }

    @Test
    public void consentAtFirstStart() {
        MainActivity declining = start();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        // Declining consent finishes the first activity.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(declining.isFinishing());

        MainActivity accepting = start();
        consent = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting keeps the second activity running and stores the answer for later launches in
        // this test.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(accepting.isFinishing());
        // reset() clears the latest alert dialog, so a null afterwards proves that the third start
        // asked no question.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bannerIsShownAndInterstitialComesBeforeEveryOtherScreen() {
        MainActivity activity = start();
        ViewGroup banner = activity.findViewById(R.id.native_banner_ad_container);
        // The banner container must end up with exactly one child, the filled ad view.
        assertEquals(1, banner.getChildCount());
        // Taps alternate: the first opens its screen at once, while the second starts nothing and
        // shows the interstitial instead.
        tap(activity, 0);
        assertEquals(circle.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity, 3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // Closing the interstitial starts the delayed screen, cube with id "4", which shows the
        // tap was kept until the ad was dismissed.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cube.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("id"));
    }

    @Test
    public void withoutAnInterstitialEveryTapOpensItsScreenAlsoAfterComingBack() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, no interstitial comes up, so every tap should start its screen
        // directly.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        tap(activity, 5);
        assertEquals(rectangle.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A full pause, stop and restart cycle must not bring the interstitial back: tap 6 still
        // opens rectangular_box at once.
        controller.pause().stop().restart().start().resume();
        tap(activity, 6);
        assertEquals(rectangular_box.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
