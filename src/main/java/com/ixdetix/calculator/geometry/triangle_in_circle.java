/*
 * Runs the triangle-in-circle formula screen. onCreate binds three inputs and the radius and
 * circumference outputs, requests a native banner ad, and attaches the calculate, clear and
 * navigation handlers. It then fetches the formula row for the intent's id, loads the picture from
 * the asset path in its description, and puts its category in the toolbar. When the requested ad
 * arrives, populateAd draws it, and onDestroy releases it. The options menu sends share, app page,
 * rating and feedback intents.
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

public class triangle_in_circle extends AppCompatActivity {

    /**
     * Assigned this activity in initViews; loadBitmap opens assets through it, so initViews has to
     * come first.
     */
    Context context;
    /**
     * Rows from queryById; onCreate uses only the first, so formulaId must match a row or get(0)
     * throws.
     */
    List<ShapeItem> items;
    DatabaseManager database;
    /**
     * Read from the id extra of the launching intent; null if that extra was not supplied.
     */
    String formulaId;
    ImageView image;
    EditText firstInput, secondInput, thirdInput;
    /**
     * Bound to the txt_perimeter_ans and txt_perimeter_ans1 ids by initViews.
     */
    TextView radiusText, circumferenceText;
    Button calculateButton, rectButton;

    private NativeAdLayout adContainer;
    /**
     * Set in loadAd; incoming ads are matched against it by identity, and onDestroy destroys it.
     */
    public NativeBannerAd bannerAd;
    public LinearLayout adLayout;

    /**
     * Reads the named asset and decodes it into a bitmap. An IOException is printed and null
     * returned, and decodeStream yields null for data it cannot decode. The stream is closed by
     * try-with-resources before return.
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
        // Drops any earlier registration of this ad's views before a new layout is bound.
        nativeBannerAd.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);

        // Inflate the Ad view.
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // With attachToRoot false the container gives layout parameters only; addView below
        // attaches the unit.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(this.getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first leaves one options view at index 0.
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
        // INVISIBLE keeps the button's space, unlike GONE, when there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        // Only these two views respond to clicks; the social context and sponsored label are
        // excluded.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adLayout,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Finds each view by resource id and saves the context; setContentView must have run first, as
     * findViewById searches the current layout.
     */
    private void initViews() {
        image = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        radiusText = findViewById(R.id.txt_perimeter_ans);
        circumferenceText = findViewById(R.id.txt_perimeter_ans1);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    /**
     * Builds a new banner ad, gives it a listener whose only active callback is onAdLoaded, and
     * issues the request; the result returns through the listener.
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
     * Order is required: the layout before initViews, and initViews before the handlers and
     * loadBitmap, which read its fields and context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triangle_in_circle);
        initViews();
        loadAd();
        // Each handler is a separate class holding this activity, through which it can use the
        // package-visible views.
        calculateButton.setOnClickListener(new TriangleInCircleCalculateListener(this));
        rectButton.setOnClickListener(new TriangleInCircleClearListener(this));
        Intent intent = getIntent();
        formulaId = intent.getStringExtra("id");
        items = new ArrayList<ShapeItem>();
        database = DatabaseManager.getInstance(this.getApplicationContext());
        // The database is open only for this one query.
        database.openDatabase();
        items = database.queryById(formulaId);
        database.close();
        // The row's description serves as the asset path of the picture.
        image.setImageBitmap(loadBitmap(items.get(0).getDescription()));
        Toolbar toolbar1 = findViewById(R.id.toolbar1);
        toolbar1.setTitle(items.get(0).getCategory());
        setSupportActionBar(toolbar1);
        // requireNonNull throws NullPointerException if no action bar is present after
        // setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar1.setNavigationOnClickListener(new TriangleInCircleBackListener(this));
    }


    // Releases the banner ad, which holds this screen.
    @Override
    protected void onDestroy() {
        // Covers a screen destroyed before loadAd set the ad.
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
     * Share, app page and feedback return true; rating and home reach the superclass call, whose
     * result is returned.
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
            // The text sent is the SHARE_APP_LINK string with the package name added.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());

            startActivity(Intent.createChooser(shareIntent, "Share Link!"));
            return true;
        }

        if (id == R.id.nav_app) {
            final String appPackageName = getPackageName();
            try {
                // Tries the detail link first; ActivityNotFoundException, raised when nothing can
                // open it, leads to the SHARE_APP_LINK form for the same package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
            return true;
        }
        // Opens the same links as nav_app but, unlike it, does not return true here.
        if (id == R.id.nav_rating) {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
        } else if (id == R.id.nav_feedback) {
            // Any exception while starting the mail intent shows a toast, and true is still
            // returned.
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                // The package name, URI-encoded, is appended as the subject query to the feedback
                // string.
                emailIntent.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                startActivity(emailIntent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == android.R.id.home) {
            // Finishes this screen; the superclass still supplies the return value.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
