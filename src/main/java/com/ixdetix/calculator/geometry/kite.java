/*
 * Shows a calculator page with four inputs, a perimeter answer, an area answer, a native banner ad
 * and an options menu. onCreate binds the views, starts the ad load, attaches the perimeter, area
 * and two clear listeners, then reads the page row for the "id" extra to set the picture and
 * toolbar title. The toolbar's up arrow is routed to a back listener. showNativeAd turns a loaded
 * banner into views in the ad container, and onDestroy frees the banner.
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

public class kite extends AppCompatActivity {

    /**
     * Package-visible and set by bindViews; thirdInput and fourthInput come from the
     * edit_calculate3 and edit_calculate4 ids, and the listeners get this activity to reach them.
     */
    EditText firstInput, secondInput,thirdInput,fourthInput;
    TextView perimeterAnswer,areaAnswer;
    /**
     * The four buttons are wired in onCreate: perimeterButton to perimeter, areaButton to area,
     * rectButton and resetButton to the two clear listeners.
     */
    Button perimeterButton, areaButton, rectButton, resetButton;

    public LinearLayout adContainer;
    private NativeAdLayout adContainerLayout;
    public NativeBannerAd nativeBannerAd;

    /**
     * Rows found for itemId; only the first is read, its description as the picture's asset path
     * and its category as the toolbar title.
     */
    List<ShapeItem> pages;
    DatabaseManager database;
    /**
     * Assigned this activity in bindViews; loadImage opens assets through it, so it stays null
     * until bindViews runs.
     */
    Context context;
    String itemId;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kite);

        // bindViews must run first, since the four setOnClickListener calls and loadImage use the
        // views and context it assigns.
        bindViews();
        loadNativeAd();

        perimeterButton.setOnClickListener(new KitePerimeterClickListener(this));
        areaButton.setOnClickListener(new KiteAreaClickListener(this));
        rectButton.setOnClickListener(new KitePerimeterClearListener(this));
        resetButton.setOnClickListener(new KiteAreaClearListener(this));

        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");

        pages = new ArrayList<>();
        // Assigning the Database manager
        database = DatabaseManager.getInstance(getApplicationContext());

        // Opening the database
        database.openDatabase();

        // Runs between openDatabase and close; at least one row has to match itemId, because
        // pages.get(0) below would throw on an empty list.
        pages = database.queryById(itemId);

        // Closing the database
        database.close();


        // A missing or unreadable asset makes loadImage return null, and setImageBitmap(null) then
        // leaves the image view empty.
        image.setImageBitmap(loadImage(pages.get(0).getDescription()));
        // Setting up the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(pages.get(0).getCategory());
        setSupportActionBar(toolbar);

        // The toolbar is the action bar now, so this is non-null; taps on the up arrow go to the
        // listener set on the next line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setSupportActionBar, which installs its own navigation click listener on the
        // toolbar; if set earlier, KiteBackListener would be replaced.
        toolbar.setNavigationOnClickListener(new KiteBackListener(this));


    }

    /**
     * Reads a bitmap from the app's assets and closes the stream. If opening fails, the stack trace
     * is printed and the bitmap is null.
     */
    private Bitmap loadImage(String path) {

        Bitmap bitmap = null;
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the stream on success and on failure; decodeStream yields null
        // when the data cannot be decoded.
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
        // Share, store page and feedback return true once their intent is started; rating, home,
        // which calls finish, and any unknown id all reach the super call at the end.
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
            // Opens the SHARE_APP_DETAIL URI first; on ActivityNotFoundException it retries with
            // the SHARE_APP_LINK URI for the same package name.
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
     * Finds every view by id in the layout from setContentView, so it must run after that call; it
     * also sets context to this activity.
     */
    private void bindViews(){

        image = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate3);
        fourthInput=findViewById(R.id.edit_calculate4);
        perimeterAnswer = findViewById(R.id.txt_perimeter_ans);
        areaAnswer=findViewById(R.id.txt_perimeter_ans3);
        perimeterButton = findViewById(R.id.btn_calcutale);
        areaButton = findViewById(R.id.calculate);
        rectButton = findViewById(R.id.btn_rect);
        resetButton=findViewById(R.id.btn_reset);
        context = this;
    }

    private void loadNativeAd(){
        // The placement id is read from resources, and the listener is set before loadAd so the
        // result of the load is delivered to it.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener( new KiteAdListener(this));
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner UI for a loaded ad: it clears the old view registration, inflates a new ad
     * unit and appends it, so repeated calls stack units, then adds AdChoices, fills the texts and
     * registers the clickable views.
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
        // INVISIBLE rather than GONE keeps the button's space, so the unit's layout stays the same
        // without a call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Just the title and the call-to-action button respond to clicks; the whole unit is
        // registered, and the icon view shows the ad icon.
        nativeBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);

    }
}
