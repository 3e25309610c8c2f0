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

/**
 * Cylinder calculate activity helps to calculate the shape details as surface Cylinder
 * and Overview for Cylinder
 */
public class cylinder extends AppCompatActivity {

    public NativeBannerAd bannerAd;
    public LinearLayout adContainer;
    Button calculateButton, rectButton;
    TextView areaText, volumeText;
    EditText firstInput, secondInput;
    DatabaseManager database;
    ImageView imageView;

    List<ShapeItem> items;
    String itemId;
    Context context;
    private NativeAdLayout bannerContainer;

    /**
     * This method is using for load the bitmap
     *
     * @param images get the image path as String
     * @return the bitmap from path
     */
    private Bitmap loadBitmap(String images) {
        // If the asset is missing, null is returned and the image view stays empty. The stream is
        // closed once decoded.
        AssetManager assetManager = context.getAssets();
        try (InputStream istr = assetManager.open(images)) {
            return BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * This method is using for set values into ad view
     *
     * @param nativeBannerAd Ad reference object
     */
    void populateAdView(NativeBannerAd nativeBannerAd) {
        // Undo any earlier view registration of the ad before binding it to the unit inflated
        // here.
        nativeBannerAd.unregisterView();
        bannerContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated with attachToRoot false so the container provides layout params; the next line
        // attaches it.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerContainer, false);
        bannerContainer.addView(adContainer);
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, bannerContainer);
        // Emptied first so only one AdOptionsView ever sits in the choices container; index 0 puts
        // it in front.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so nothing shifts when the ad lacks
        // a call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; the social context and
        // sponsored label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon view goes in as its own argument, separate from the clickable list.
        nativeBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    /**
     * This method is using to bind views to its reference
     */
    private void bindViews() {
        imageView = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        volumeText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        // loadBitmap gets assets through this field, so bindViews has to run before any image is
        // loaded.
        context = this;
    }

    /**
     * This method is called for load the native banner ad
     */
    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        // The listener is attached before loadAd so that no load callback is missed.
        bannerAd.setAdListener(new CylinderAdListener(this));
        bannerAd.loadAd();
    }

    /**
     * This method is called, when the activity is created, here ad loading and click listeners are initialized, database is initialized
     * @param savedInstanceState This is a reference of Bundle object that will contain the activity's previous state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before bindViews, because findViewById returns null without a
        // layout.
        setContentView(R.layout.activity_cylinder);
        bindViews();
        loadBannerAd();
        calculateButton.setOnClickListener(new CylinderCalculateClickListener(this));
        rectButton.setOnClickListener(new CylinderClearListener(this));

        itemId = getIntent().getStringExtra("id");
        items = new ArrayList<>();
        database = DatabaseManager.getInstance(getApplicationContext());
        database.openDatabase();

        // The database is opened for this single query and closed right after; the result replaces
        // the empty list above.
        items = database.queryById(itemId);
        database.close();
        // At least one row must match the id: get(0) throws IndexOutOfBoundsException on an empty
        // result. The description names the image asset.
        imageView.setImageBitmap(loadBitmap(items.get(0).getDescription()));

        Toolbar toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(items.get(0).getCategory());
        setSupportActionBar(toolbar);

        // getSupportActionBar is used only after setSupportActionBar has installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CylinderBackListener(this));
    }

    /**
     * This method is used for initializing the contents of the Activity's options menu.
     *
     * @param menu This is the options menu in which we place our items.
     * @return boolean value of the initialization of menu items
     */
    // Releases the banner ad, which holds this screen.
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**This method is used for initiating the action that has to be taken according to the click of any of the menu options
     * @param menu This is the the menu option which has been clicked
     * @return This indicates the success of the selection of a particular menu option
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        // Share, app and feedback return true as handled; rating and home fall through to the
        // superclass after acting.
        int menuId = menu.getItemId();

        if (menuId == R.id.nav_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The share screen is removed from the task on a task reset, so relaunching the app
            // skips it.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            // The shared link is the SHARE_APP_LINK string with the package name appended as it
            // is.
            String app_url = getString(R.string.SHARE_APP_LINK) + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(sendIntent, "Share Link!"));
            return true;
        } else if (menuId == R.id.nav_app) {
            // The SHARE_APP_DETAIL form goes first; if nothing installed handles it,
            // ActivityNotFoundException selects the SHARE_APP_LINK form.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
            }
            return true;
        } else if (menuId == R.id.nav_rating) {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appPackageName)));
            }
        } else if (menuId == R.id.nav_feedback) {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                // Uri.encode leaves letters, digits, dots and underscores intact, so
                // com.example.app appears unchanged after ?subject=.
                String uriText = getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName());
                sendIntent.setData(Uri.parse(uriText));
                startActivity(sendIntent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            // A failure to launch a mail app shows a toast; the item still counts as handled.
            return true;
        } else if (menuId == android.R.id.home) {
            // Up finishes this activity; the superclass handler still runs afterwards.
            finish();
        }
        return super.onOptionsItemSelected(menu);
    }
}
