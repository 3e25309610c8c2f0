/*
 * Runs the triangle formula screen. onCreate inflates the layout, binds four inputs and the
 * perimeter and area outputs, requests a native banner ad, and wires the calculate, clear and
 * navigation handlers. It then reads the formula row for the intent's id and uses the row's
 * description as the asset path of the picture and its category as the toolbar title. A loaded ad
 * that matches bannerAd is drawn by populateAd, and onDestroy frees the ad. The menu opens share,
 * app page, rating and feedback intents.
 */
package com.ixdetix.calculator.geometry;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class triangle extends AppCompatActivity {

    /**
     * Holds this activity once initViews runs; loadBitmap depends on it, so images can only be
     * loaded after initViews.
     */
    Context context;
    /**
     * Result of queryById for formulaId; only element 0 is read, so an id with no matching row
     * makes get(0) throw.
     */
    List<ShapeItem> items;
    DatabaseManager database;
    /**
     * Comes from the id extra of the starting intent and is null if that extra is absent.
     */
    String formulaId;
    ImageView image;
    EditText firstInput, secondInput, thirdInput, fourthInput;
    TextView perimeterText, areaText;
    Button calculateButton, rectButton;

    private NativeAdLayout adContainer;
    /**
     * Built in loadAd; the listener checks delivered ads against it by reference, and onDestroy
     * calls destroy on it.
     */
    public NativeBannerAd bannerAd;
    public LinearLayout adLayout;

    /**
     * Decodes a bitmap from the named asset file. An IOException while opening or reading is
     * printed and null is returned; decodeStream also returns null for undecodable data.
     * try-with-resources closes the stream before the method returns.
     */
    private Bitmap loadBitmap(String url) {
        AssetManager manager = context.getAssets();
        try (InputStream inputStream = manager.open(url)) {
            return BitmapFactory
                    .decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void populateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration on this ad before binding the new layout.
        nativeBannerAd.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);

        // Inflate the Ad view.
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // Passing false for attachToRoot inflates with the container's layout parameters but
        // leaves attaching to the next line.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(this.getApplicationContext()), nativeBannerAd, adContainer);
        // Removing old children first keeps a single options view at position 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE still reserves the button's space, unlike GONE, when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        // Title and button are the only clickable views; the social context and sponsored label
        // stay inert.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adLayout,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Looks up each view by resource id and stores the context; it needs setContentView to have
     * run, since findViewById searches the current layout.
     */
    private void initViews() {
        image = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        perimeterText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    /**
     * Makes a new banner ad, sets a listener in which only onAdLoaded does anything, and requests
     * the ad; results come back through that listener.
     */
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore any ad other than the one requested here
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }

                // Inflate Native Banner Ad into Container
                populateAd(bannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // request an ad
        bannerAd.setAdListener(nativeAdListener);
        bannerAd.loadAd();
    }

    /**
     * Step order is needed: the layout before initViews, and initViews before the handlers and
     * loadBitmap that use its fields and context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triangle);
        initViews();
        loadAd();
        // The handlers are separate classes given this activity, which lets them use its
        // package-visible views.
        calculateButton.setOnClickListener(new TriangleCalculateListener(this));
        rectButton.setOnClickListener(new TriangleClearListener(this));
        Intent intent = getIntent();
        formulaId = intent.getStringExtra("id");
        items = new ArrayList<ShapeItem>();
        database = DatabaseManager.getInstance(this.getApplicationContext());
        // The database stays open only around the single queryById call.
        database.openDatabase();
        items = database.queryById(formulaId);
        database.close();
        // The description of the first row is treated as the asset path of the picture.
        image.setImageBitmap(loadBitmap(items.get(0).getDescription()));
        Toolbar toolbar1 = findViewById(R.id.toolbar1);
        toolbar1.setTitle(items.get(0).getCategory());
        setSupportActionBar(toolbar1);
        // Enables the up arrow; the following line assigns its click handler.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar1.setNavigationOnClickListener(new TriangleBackListener(this));
    }


    // Releases the banner ad, which holds this screen.
    @Override
    protected void onDestroy() {
        // Guards against a screen torn down before loadAd set the ad.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Share, app page and feedback return true themselves; rating and home end in the superclass
     * call, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            // Add data to the intent, the receiving app will decide
            // what to do with it.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            // Shared text is the SHARE_APP_LINK string followed by the package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());

            startActivity(Intent.createChooser(shareIntent, "Share Link!"));
            return true;
        }

        if (id == R.id.nav_app) {
            final String appPackageName = getPackageName();
            try {
                // The detail link comes first; ActivityNotFoundException, when no app can open it,
                // falls back to the SHARE_APP_LINK form for the same package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
            return true;
        }
        // Launches the same two links as nav_app but does not return true here.
        if (id == R.id.nav_rating) {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
        } else if (id == R.id.nav_feedback) {
            // Failures to start the mail intent show a toast, and the item is still reported as
            // handled.
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                // The URI-encoded package name becomes the subject query appended to the feedback
                // string.
                emailIntent.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                startActivity(emailIntent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == android.R.id.home) {
            // Ends this screen; the return value still comes from the superclass.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
