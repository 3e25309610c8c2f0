/*
 * Drives a screen with one number input and a picture. onCreate sets the layout, binds the views,
 * starts a native banner ad request, gives this activity to the angle, clear and back listeners,
 * and reads the "id" extra to look up rows. The first of those rows supplies the image asset path
 * and the toolbar title. showNativeAd renders a loaded ad into native_banner_ad_container,
 * onDestroy frees the ad, and the options menu shares, opens links or starts a feedback mail.
 */
package com.ixdetix.calculator.geometry;

import android.content.ActivityNotFoundException;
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

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class polygone extends AppCompatActivity {
    /**
     * Fetched in onCreate and closed there right after the lookup.
     */
    DatabaseManager itemDatabase;
    /**
     * Created by loadNativeAd and released in onDestroy.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Refers to the banner unit from the latest showNativeAd call.
     */
    public LinearLayout adView;
    private NativeAdLayout adContainer;
    /**
     * onCreate reads index 0, so the query must yield at least one row.
     */
    List<ShapeItem> items;
    /**
     * Assigned this activity in bindViews, before loadAssetBitmap needs it.
     */
    Context context;

    /**
     * The only input on this screen; this class binds it but never reads it.
     */
    EditText edgeInput;
    Button calculateButton;
    Button rectButton;
    ImageView imageView;
    String itemId;
    /**
     * Bound to the txt_perimeter_ans view.
     */
    TextView angleView;

    /**
     * Opens through context, so bindViews must have run first. If opening fails the exception is
     * only printed, and the bitmap is null.
     */
    private Bitmap loadAssetBitmap(String str) {
        AssetManager assets = this.context.getAssets();
        // The stream is closed automatically after decoding, and decodeStream returns null for
        // data that is not an image.
        try (InputStream inputStream = assets.open(str)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects an ad that has finished loading, and touches views, so it needs the content view in
     * place and the UI thread.
     */
    void showNativeAd(NativeBannerAd nativeBannerAd) {
        // Clears the ad's earlier view registration so the views below can be registered.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // The unit was inflated without attaching, so it is added to the container explicitly.
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // requireNonNull fails at once with NullPointerException if the application context is
        // null.
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()),
                nativeBannerAd, adContainer);
        // Removing old children keeps a single options view in the slot.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIcon, clickableViews);
    }

    /**
     * Needs setContentView to have run, or every lookup returns null.
     */
    private void bindViews() {
        this.imageView = findViewById(R.id.img);
        this.edgeInput = findViewById(R.id.edit_calculate);
        this.angleView = findViewById(R.id.txt_perimeter_ans);
        this.calculateButton = findViewById(R.id.btn_calcutale);
        this.rectButton = findViewById(R.id.btn_rect);
        this.context = this;
    }

    /**
     * Reads the placement id from resources, then loads asynchronously and reports back through
     * the listener.
     */
    private void loadNativeAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeBannerAd.setAdListener(new PolygonAdListener(this));

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Binding runs before the listeners and the image use the views, and the lookup runs before
     * index 0 is read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polygone);
        bindViews();

        loadNativeAd();

        // The calculate button's work runs in a PolygonAngleListener that receives this activity.
        calculateButton.setOnClickListener(new PolygonAngleListener(polygone.this));

        rectButton.setOnClickListener(new PolygonClearListener(polygone.this));

        Intent intent = this.getIntent();
        itemId = intent.getStringExtra("id");
        // This empty list is replaced by the query result on the next lines.
        this.items = new ArrayList<>();
        itemDatabase = DatabaseManager.getInstance(this.getApplicationContext());
        itemDatabase.openDatabase();
        this.items = itemDatabase.queryById(itemId);
        itemDatabase.close();
        // The first row's description names an asset; if the asset fails to open, a null bitmap
        // leaves the image empty.
        this.imageView.setImageBitmap(loadAssetBitmap(this.items.get(0).getDescription()));
        final Toolbar toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(this.items.get(0).getCategory());
        setSupportActionBar(toolbar);
        // Non-null because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PolygonBackListener(polygone.this));
    }


    // Releases the banner ad, which holds this screen.
    @Override
    protected void onDestroy() {
        // Null only when loadNativeAd did not run.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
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
     * Chooses by item id. Share, app and feedback return true here; rating, the up arrow and
     * unknown ids reach the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            Intent myIntent = new Intent(Intent.ACTION_SEND);
            myIntent.setType("text/plain");
            // Asks that the chosen target be cleared from the task when the task is reset.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            String shareSub = "Xyz";
            myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            String shareBody = getString(R.string.SHARE_APP_LINK);
            myIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getPackageName());
            startActivity(Intent.createChooser(myIntent, "Share Link!"));
            return true;

        } else if (id == R.id.nav_app) {
            // Falls back from SHARE_APP_DETAIL to SHARE_APP_LINK when no activity can view the
            // first link.
            try {
                Uri uri = Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Uri uri1 = Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName());
                Intent myAppLinkToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(myAppLinkToMarket1);
            }
            return true;

        } else if (id == R.id.nav_rating) {
            // Uses the same link pair as nav_app but does not return true.
            final String appPackageName = getPackageName();
            try {
                Uri uri = Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Uri uri1 = Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName);
                Intent myAppLinkToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(myAppLinkToMarket1);
            }
        } else if (id == R.id.nav_feedback) {
            try {
                Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
                // The package name is URI-encoded as the subject. Any failure to start a mail app
                // shows a toast, and the item still counts as handled.
                String uriText = getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName());
                Uri uri = Uri.parse(uriText);
                feedbackIntent.setData(uri);
                startActivity(feedbackIntent);
            } catch (Exception mailUnsuccessful) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == android.R.id.home) {
            // Closes the screen; the superclass still gets the item afterward.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
