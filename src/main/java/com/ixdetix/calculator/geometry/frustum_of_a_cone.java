/*
 * Shows a calculator page with three inputs, one answer field, a native banner ad and an options
 * menu. onCreate binds the views, starts the ad load, wires the calculate and clear buttons to
 * their listener classes, then reads the page row for the "id" extra to set the picture and
 * toolbar title. showNativeAd turns a loaded banner into views, and onDestroy releases it. The
 * menu items start share, store, rating or mail intents, or close the screen.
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

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class frustum_of_a_cone extends AppCompatActivity {

    /**
     * Package-visible views set by bindViews; the button listeners get this activity and reach the
     * views through these fields.
     */
    EditText firstInput, secondInput,thirdInput;
    TextView volumeAnswer;
    Button calculateButton, rectButton;

    public LinearLayout adContainer;
    private NativeAdLayout adContainerLayout;
    public NativeBannerAd nativeBannerAd;

    /**
     * Rows returned for itemId; onCreate reads only the first, whose description is the picture's
     * asset path and whose category is the title.
     */
    List<ShapeItem> pages;
    DatabaseManager database;
    /**
     * Set to this activity in bindViews; loadImage reads assets through it, so it is null until
     * bindViews has run.
     */
    Context context;
    String itemId;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frustum_of_a_cone);

        // bindViews has to come first, because the setOnClickListener calls below and loadImage
        // use the fields and context it assigns.
        bindViews();
        loadNativeAd();

        calculateButton.setOnClickListener(new FrustumOfAConeCalculateListener(this));
        rectButton.setOnClickListener(new FrustumOfAConeClearListener(this));

        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");

        pages = new ArrayList<>();
        // Assigning the Database manager
        database = DatabaseManager.getInstance(getApplicationContext());

        // Opening the database
        database.openDatabase();

        // The query runs between openDatabase and close. At least one row must match itemId, since
        // the lines below read pages.get(0) and an empty list would throw there.
        pages = database.queryById(itemId);

        // Closing the database
        database.close();

        // When the asset cannot be opened, loadImage returns null and setImageBitmap(null) leaves
        // the image view empty.
        image.setImageBitmap(loadImage(pages.get(0).getDescription()));
        // Setting up the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(pages.get(0).getCategory());
        setSupportActionBar(toolbar);

        // The toolbar was just installed as the action bar, so getSupportActionBar is non-null;
        // the up arrow arrives as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Reads a bitmap from the app's assets and closes the stream. If opening fails, the stack trace
     * is printed and the bitmap is null.
     */
    private Bitmap loadImage(String path) {

        Bitmap bitmap = null;
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the stream whether decoding succeeds or fails; decodeStream
        // returns null for data it cannot decode.
        try (InputStream inputStream = assetManager.open(path)) {
            // Decode the input stream
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    // Releases the banner ad, which holds this screen.
    @Override
    protected void onDestroy() {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share, store page and feedback return true after starting their intent; rating and home,
        // which finishes the screen, fall through to the super call, as do unknown ids.
        int id = item.getItemId();
        if (id == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");

            String shareMessage = getString(R.string.SHARE_APP_LINK);
            shareMessage = shareMessage + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share Link!"));

            return true;
        } else if (id == R.id.nav_app) {
            // Tries the SHARE_APP_DETAIL URI first; if no installed app handles it, it opens the
            // SHARE_APP_LINK URI with the same package name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
            }
            return true;
        } else if (id == R.id.nav_rating) {
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
        } else if (id == R.id.nav_feedback) {
            try {

                // SENDTO with the feedback URI and the encoded package name as subject. Any
                // exception, such as no mail app, shows a toast.
                Intent mail = new Intent(Intent.ACTION_SENDTO);
                // Uri.encode escapes the package name so it fits into the query part of the
                // feedback URI.
                mail.setData(Uri.parse(getString(R.string.feedback)
                        + "?subject=" + Uri.encode(getPackageName())));
                startActivity(mail);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks each view up by id in the layout from setContentView, so it only works after that
     * call; it also stores context.
     */
    private void bindViews(){

        image = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        volumeAnswer = findViewById(R.id.txt_perimeter_ans);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    private void loadNativeAd(){
        // The placement id comes from resources, and the listener is attached before loadAd starts
        // the load so the load's callbacks reach it.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener( new FrustumOfAConeAdListener(this));
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner UI for a loaded ad: it drops any earlier view registration, inflates a new
     * ad unit and appends it, so each call adds one more unit, then adds AdChoices, fills the
     * texts and registers the clickable views.
     */
    void showNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainerLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adContainer =  (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainerLayout, false);
        adContainerLayout.addView(adContainer);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainerLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button react to clicks; the whole unit is the
        // registered view and the icon view shows the ad icon.
        nativeBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);

    }
}
