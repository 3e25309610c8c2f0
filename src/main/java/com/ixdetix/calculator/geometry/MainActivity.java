/*
 * Runs the calculator's home screen. Shape entries are loaded from DatabaseManager into a
 * JazzyGridView, and the selected entry's calculator activity is opened. The drawer and options
 * menus handle sharing, store pages, feedback and exit. onCreate sets things up in an order the
 * later steps rely on: layout, data, the privacy dialog, the rating dialog, the native banner ad,
 * then the grid and drawer wiring. A native banner is requested once per creation. An interstitial
 * is requested on each resume when ads are enabled, and its reference is dropped on pause. Several
 * listener classes hold this activity and call back into its fields and methods.
 */
package com.ixdetix.calculator.geometry;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.twotoasters.jazzylistview.JazzyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Besides drawer item selection, the activity takes the two a(...) callbacks declared by
 * b.c.a.d.b_2, and it passes itself to b.c.a.d.c().a(this, privacyDialog) in onCreate.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, b.c.a.d.b_2 {
    /**
     * Ad unit view that showNativeBannerAd inflates and adds to native_banner_ad_container; it
     * stays null until a banner is shown.
     */
    public LinearLayout adContainerView;
    public NativeBannerAd nativeBannerAd;
    /**
     * Built in loadInterstitialAd on resume while online and set to null in onPause, so onDestroy
     * only destroys one loaded since the last pause.
     */
    InterstitialAd interstitialAd;
    GridAdapter adapter;
    int tapCount = 0;
    Context context;
    DatabaseManager itemRepository;
    ConnectionChecker connectionChecker;
    /**
     * Position in items that openSelectedActivity reads; it must be a valid index, or items.get
     * throws IndexOutOfBoundsException.
     */
    int selectedIndex;
    /**
     * Filled from DatabaseManager.queryAll, and the same list object is handed to GridAdapter.
     */
    List<ShapeItem> items;
    JazzyGridView gridView;
    boolean paused;
    private NativeAdLayout nativeAdLayout;
    /**
     * b.c.a.q object configured in onCreate and handed to b.c.a.d.c() both there and in the
     * a(b.c.a.a.h) callback.
     */
    b.c.a.q privacyDialog;

    /**
     * Fills a newly inflated ad unit from the loaded banner and attaches it to
     * native_banner_ad_container. The banner is unregistered first so it can be registered again
     * against the new views, and each call appends one more unit. Only the title and the
     * call-to-action button are registered as clickable. A banner with no call to action keeps the
     * button's space but hides it, since INVISIBLE is used rather than GONE.
     */
    void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        this.nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        this.adContainerView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.adContainerView);
        RelativeLayout adChoicesContainer = this.adContainerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, this.nativeAdLayout);
        // The AdChoices slot is emptied before the options view is inserted, so it holds exactly
        // one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.adContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.adContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.adContainerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = this.adContainerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.adContainerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(this.adContainerView, adIconView, clickableViews);
    }

    /**
     * Builds a mail intent whose body starts with two line breaks and a divider, then the Android
     * release, app version name, brand, model, manufacturer and the user's feedback text. The
     * version lookup comes first; if the package is not found, the stack trace is printed and no
     * mail is offered. When no app can take the chooser, a no_email_client toast appears instead.
     */
    void sendFeedbackEmail(String feedback) {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Geometry Calculation");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append("\n\n----------------------------------");
            stringBuilder.append("\n Device OS: Android ");
            stringBuilder.append("\n Device OS version: ");
            stringBuilder.append(Build.VERSION.RELEASE);
            stringBuilder.append("\n App Version: ");
            stringBuilder.append(versionName);
            stringBuilder.append("\n Device Brand: ");
            stringBuilder.append(Build.BRAND);
            stringBuilder.append("\n Device Model: ");
            stringBuilder.append(Build.MODEL);
            stringBuilder.append("\n Device Manufacturer: ");
            stringBuilder.append(Build.MANUFACTURER);
            stringBuilder.append("\nfeedback : ");
            stringBuilder.append(feedback);
            intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an interstitial only while ConnectionChecker reports a connection, and replaces
     * both the connectionChecker and interstitialAd fields. Offline, interstitialAd keeps its
     * earlier value, which is null after a pause.
     */
    private void loadInterstitialAd() {
        this.connectionChecker = new ConnectionChecker(this);
        if (this.connectionChecker.isConnected()) {
            this.interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
            this.interstitialAd.loadAd();
            this.interstitialAd.setAdListener(new MainActivityInterstitialListener(this));
        }
    }

    // Opens the calculator screen matching the id of the selected grid item.
    final void openSelectedActivity() {
        // Each branch maps one id string to an activity class. For example, an item with id "15"
        // starts kite and passes "15" as the "id" extra. Ids are compared as exact strings, so
        // "015" or " 15" match nothing.
        Intent intent;
        if (this.items.get(this.selectedIndex).getId().equals("1")) {
            intent = new Intent(this, circle.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("2")) {
            intent = new Intent(this, circular_ring.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("3")) {
            intent = new Intent(this, circular_sector.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("4")) {
            intent = new Intent(this, cube.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("5")) {
            intent = new Intent(this, cylinder.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("6")) {
            intent = new Intent(this, rectangle.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("7")) {
            intent = new Intent(this, rectangular_box.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("8")) {
            intent = new Intent(this, paralleogram.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("9")) {
            intent = new Intent(this, pythagorean_theorem.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("10")) {
            intent = new Intent(this, triangle.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("11")) {
            intent = new Intent(this, trapezoid.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("12")) {
            intent = new Intent(this, rigth_circular_cone.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("13")) {
            intent = new Intent(this, square.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("14")) {
            intent = new Intent(this, frustum_of_a_cone.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("15")) {
            intent = new Intent(this, kite.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("16")) {
            intent = new Intent(this, polygone.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("17")) {
            intent = new Intent(this, rhombus.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("18")) {
            intent = new Intent(this, square_base_pyramid.class);
        } else if (this.items.get(this.selectedIndex).getId().equals("19")) {
            intent = new Intent(this, triangle_in_circle.class);
        } else {
            // Any id outside "1" to "19" starts nothing, and the method returns quietly.
            return;
        }
        intent.putExtra("id", this.items.get(this.selectedIndex).getId());
        startActivity(intent);
    }

    /**
     * Caches the grid view. It must run after setContentView and before onCreate sets the adapter
     * and listeners on it.
     */
    private void bindGridView() {
        this.gridView = findViewById(R.id.j_grid);
    }

    /**
     * Creates the banner with the facebook_native_banner placement string and attaches
     * MainAdListener before loadAd, so the load result reaches that listener.
     */
    private void loadNativeBannerAd() {
        this.nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        this.nativeBannerAd.setAdListener(new MainAdListener(this));
        this.nativeBannerAd.loadAd();
    }

    /**
     * Passes this activity, the privacyDialog field and the value of data.a() on to b.c.a.d.c().a.
     */
    @Override
    public void a(b.c.a.a.h data) {
        b.c.a.d.c().a(this, this.privacyDialog, data.a());
    }

    /**
     * When state.a().a() is true, a new ConnectionChecker replaces the field and is queried.
     * Otherwise b.c.a.d.c().e() runs, and finishAffinity closes this activity and those below it
     * in the task.
     */
    @Override
    public void a(b.c.a.f state, boolean flag) {
        Log.e("bolean==", "" + state.a().a());
        if (state.a().a()) {
            this.connectionChecker = new ConnectionChecker(getApplicationContext());
            this.connectionChecker.isConnected();
            return;
        }
        b.c.a.d.c().e();
        finishAffinity();
    }

    /**
     * Handles drawer items. Share sends a plain-text chooser with the store link plus the package
     * name. App and rating both open the store detail page and fall back to the web link on
     * ActivityNotFoundException. Feedback opens a SENDTO mail URI, and logout finishes the task's
     * activities. Home does nothing beyond closing the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.nav_home) {
            if (itemId == R.id.nav_share) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());
                startActivity(Intent.createChooser(intent, "Share Link!"));
            } else if (itemId == R.id.nav_app) {
                try {
                    // The fallback startActivity is not inside a try, so if neither URI has a
                    // handler the exception propagates.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
                }
            } else if (itemId == R.id.nav_rating) {
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + packageName)));
                } catch (ActivityNotFoundException unused2) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + packageName)));
                }
            } else if (itemId == R.id.nav_feedback) {
                // The subject is the encoded package name. Any failure to start the intent shows
                // a toast.
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                    startActivity(intent);
                } catch (Exception unused3) {
                    Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
                }
            } else if (itemId == R.id.nav_logout) {
                finishAffinity();
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning true for every item, nav_home included, tells NavigationView to show the item
        // as selected.
        return true;
    }

    /**
     * setContentView must come before any findViewById. The database is opened, read and closed
     * before the adapter gets the list. The grid view is bound before setAdapter and the listeners
     * use it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Initializes the ad SDK before loadNativeBannerAd creates any ad object.
        AudienceNetworkAds.initialize(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.context = this;
        this.items = new ArrayList();
        this.itemRepository = DatabaseManager.getInstance(getApplicationContext());
        // openDatabase must precede queryAll, and the connection is closed right after the single
        // read.
        this.itemRepository.openDatabase();
        this.items = this.itemRepository.queryAll();
        this.itemRepository.close();
        bindGridView();
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        b.c.a.d.c().a(getApplicationContext());
        // The b.c.a.q object is given the privacy string and the MyDialogTheme style, stored in
        // privacyDialog, then passed to b.c.a.d.c().a with this activity.
        b.c.a.q privacySetup = new b.c.a.q(b.c.a.g.i);
        privacySetup.a(getResources().getString(R.string.privacy));
        privacySetup.a(R.style.MyDialogTheme);
        this.privacyDialog = privacySetup;
        b.c.a.d.c().a(this, this.privacyDialog);
        // This dialog is built on every creation of the activity, with
        // MainActivityFeedbackListener as its callback; the library shows it every fourth time.
        RatingDialog.Builder dialogBuilder = new RatingDialog.Builder(this);
        dialogBuilder.threshold(3.0f);
        dialogBuilder.session(4);
        dialogBuilder.onRatingBarFormSumbit(new MainActivityFeedbackListener(this));
        dialogBuilder.build().show();
        // The banner load starts before the grid is filled; its result arrives later through
        // MainAdListener.
        loadNativeBannerAd();
        this.adapter = new GridAdapter(this, this.items);
        this.gridView.setAdapter(this.adapter);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        // The toggle's syncState() is called after it is registered as the drawer listener.
        drawerToggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        this.gridView.setTransitionEffect(new com.twotoasters.jazzylistview.a.g());
        // Item clicks go to MainActivityItemClickListener, which holds this activity.
        this.gridView.setOnItemClickListener(new MainActivityItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Destroys whichever ad objects are still referenced before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Mirrors the drawer handling for menu ids. Share, app and feedback consume the event by
     * returning true. Rating and android.R.id.home act and then still pass the event to the
     * superclass; home finishes this activity. Any other id goes straight to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        String packageName;
        Intent intent2;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_share) {
            intent2 = new Intent(Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent2.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            intent2.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());
            startActivity(Intent.createChooser(intent2, "Share Link!"));
            return true;
        } else if (itemId == R.id.nav_app) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
            }
            return true;
        } else if (itemId == R.id.nav_rating) {
            packageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + packageName)));
            } catch (ActivityNotFoundException unused2) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + packageName)));
            }
        } else {
            if (itemId == R.id.nav_feedback) {
                try {
                    Intent intent3 = new Intent(Intent.ACTION_SENDTO);
                    intent3.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                    startActivity(intent3);
                } catch (Exception unused3) {
                    Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (itemId == android.R.id.home) {
                finish();
            }
            return super.onOptionsItemSelected(menuItem);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Closes the drawer when it is open, then always shows a Yes/No exit dialog, so a back press
     * never only closes the drawer. MainActivityExitListener handles Yes and
     * MainActivityCancelListener handles No.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?");
        // Back or a touch outside cannot dismiss the dialog, so one of the two buttons must be
        // chosen.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new MainActivityExitListener(this));
        builder.setNegativeButton("No", new MainActivityCancelListener(this));
        builder.create().show();
    }

    /**
     * The interstitial loads only when the ADS_VISIBILITY string resource equals exactly "YES";
     * any other value, including "yes", skips it. A new request is made on each resume because
     * onPause drops the previous reference.
     */
    @Override
    protected void onResume() {
        this.paused = false;
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            loadInterstitialAd();
        }
        super.onResume();
    }

    /**
     * Drops the interstitial reference and marks the activity paused before the superclass call.
     */
    @Override
    protected void onPause() {
        this.interstitialAd = null;
        this.paused = true;
        super.onPause();
    }
}
