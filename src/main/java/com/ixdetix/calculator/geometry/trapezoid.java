/*
 * Runs the trapezoid formula screen: onCreate binds the views, requests a native banner ad,
 * attaches the calculate, clear and toolbar handlers, then looks up the formula row for the
 * intent's id to set the picture and the title. The picture is decoded from the app assets at the
 * path stored in the row's description. When the requested ad loads, the listener made in loadAd
 * hands it to populateAd, and onDestroy releases it. The options menu builds share, app page,
 * rating and feedback intents from string resources and the package name.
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

public class trapezoid extends AppCompatActivity {

    /**
     * Set to this activity by initViews; loadBitmap reads assets through it, so initViews must run
     * before any image load.
     */
    Context context;
    /**
     * Rows returned by queryById; onCreate reads only the first, so formulaId must match at least
     * one row or get(0) throws.
     */
    List<ShapeItem> items;
    DatabaseManager database;
    /**
     * Taken from the intent extra named id; it is null when the starting intent carried no such
     * extra.
     */
    String formulaId;
    ImageView image;
    EditText firstInput, secondInput, thirdInput, fourthInput, fifthInput;
    TextView perimeterText, areaText, medianText;
    Button calculateButton, rectButton;

    private NativeAdLayout adContainer;
    /**
     * Created by loadAd; onAdLoaded compares the delivered ad with it by identity, and onDestroy
     * destroys it.
     */
    public NativeBannerAd bannerAd;
    public LinearLayout adLayout;

    /**
     * Opens the named asset and decodes it. It returns null when opening or reading throws
     * IOException, and decodeStream also yields null for data it cannot decode, so a caller can
     * get null either way. try-with-resources closes the stream before returning.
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


    void populateAd(NativeBannerAd nativeBannerAd) {
        // Detaches any views registered earlier for this ad before a new layout is bound to it.
        nativeBannerAd.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);

        // Inflate the Ad view.
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // attachToRoot is false, so the container only supplies layout parameters; the addView
        // call below attaches the unit.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(this.getApplicationContext()), nativeBannerAd, adContainer);
        // Emptying the choices container first leaves exactly one options view, at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        // Only the title and the button take clicks; the social context and sponsored label are
        // left out.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adLayout,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Binds each view field by resource id and records the context; it must run after
     * setContentView, because findViewById searches the inflated layout.
     */
    private void initViews() {
        image = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        fifthInput = findViewById(R.id.edit_calculate4);
        perimeterText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        medianText = findViewById(R.id.txt_media_ans);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    /**
     * Creates a fresh banner ad, attaches a listener whose only active callback is onAdLoaded, and
     * sends the request; the outcome comes back through that listener.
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
     * Order matters: setContentView comes before initViews, and initViews before the button
     * listeners and loadBitmap, which use the bound fields and the context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trapezoid);
        initViews();
        loadAd();
        // Each handler is a separate class built with this activity, which lets it reach the
        // package-visible view fields.
        calculateButton.setOnClickListener(new TrapezoidCalculateListener(this));
        rectButton.setOnClickListener(new TrapezoidClearListener(this));
        Intent intent = getIntent();
        formulaId = intent.getStringExtra("id");
        items = new ArrayList<ShapeItem>();
        database = DatabaseManager.getInstance(this.getApplicationContext());
        // The lookup runs between openDatabase and close, so the database is open only for this
        // query.
        database.openDatabase();
        items = database.queryById(formulaId);
        database.close();
        // The row's description is used as an asset path for the formula picture.
        image.setImageBitmap(loadBitmap(items.get(0).getDescription()));
        Toolbar toolbar1 = findViewById(R.id.toolbar1);
        toolbar1.setTitle(items.get(0).getCategory());
        setSupportActionBar(toolbar1);
        // Shows the up arrow; the next line gives it its own click handler.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar1.setNavigationOnClickListener(new TrapezoidBackListener(this));
    }


    // Releases the banner ad, which holds this screen.
    @Override
    protected void onDestroy() {
        // The check covers a screen destroyed before loadAd assigned the ad.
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
     * Share, app page and feedback return true directly; rating and home fall through to the
     * superclass, whose result is returned.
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
            // The shared text is the SHARE_APP_LINK string with the package name appended.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());

            startActivity(Intent.createChooser(shareIntent, "Share Link!"));
            return true;
        }

        if (id == R.id.nav_app) {
            final String appPackageName = getPackageName();
            try {
                // The detail link is tried first; if no app can open it, ActivityNotFoundException
                // switches to the SHARE_APP_LINK form with the same package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
            return true;
        }
        // Opens the same pair of links as nav_app but does not return true here.
        if (id == R.id.nav_rating) {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
        } else if (id == R.id.nav_feedback) {
            // Any exception from building or starting the mail intent shows a toast, and the
            // item still counts as handled.
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                // The package name is URI-encoded and appended as the subject query to the
                // feedback string.
                emailIntent.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                startActivity(emailIntent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == android.R.id.home) {
            // Closes this screen; the superclass still decides the return value.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
