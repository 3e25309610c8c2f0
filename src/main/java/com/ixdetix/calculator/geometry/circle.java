/*
 * Circle calculator screen. It loads one shape row by the "id" extra of its intent, titles the
 * toolbar with that row's category and shows the asset image named by the row's description. The
 * calculate, reset and toolbar navigation taps go to listener objects that hold this screen. A
 * native banner ad is requested at start, built into the ad container by showAd, and destroyed
 * with the screen. The options menu shares a link, opens an app page built from the package name,
 * or starts a feedback mail.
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

public class circle extends AppCompatActivity {

    EditText inputField;
    ImageView img;
    Button btn_calculate, btn_rect;
    TextView perimeterText, areaText;
    /**
     * Set to this activity in bindViews; getAssetImage reads the assets through it.
     */
    Context context;
    private NativeAdLayout adContainer;
    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;

    /**
     * Rows returned by queryById; onCreate uses only the first row.
     */
    List <ShapeItem> listItems;
    String itemId;
    DatabaseManager db;

    /**
     * Decodes the named asset into a bitmap and returns null when the file can't be opened or
     * decoded, which leaves the ImageView empty. try-with-resources closes the stream in both
     * cases.
     */
    private Bitmap getAssetImage(String filename){
        Bitmap image = null;
        AssetManager am = context.getAssets();
        try (InputStream is = am.open(filename)) {
            image = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * loadAd only starts the request; the result reaches the listener later, so the ad view is not
     * built here.
     */
    private void loadNativeAd (){
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new CircleAdListener(circle.this));
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner view for a loaded ad. It detaches the ad from any earlier views, inflates
     * the unit layout into the container, fills the choices icon and the text fields, then
     * registers the views for interaction.
     */
    void showAd(NativeBannerAd nativeBanner) {
            nativeBanner.unregisterView();
            adContainer = findViewById(R.id.native_banner_ad_container);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            // The layout is inflated with attachToRoot false so the container supplies its layout
            // params, then added by hand.
            adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
            adContainer.addView(adView);

            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBanner, adContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdCallToAction.setText(nativeBanner.getAdCallToAction());
            // INVISIBLE, unlike GONE, keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeBanner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBanner.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBanner.getAdSocialContext());
            sponsoredLabel.setText(nativeBanner.getSponsoredTranslation());

            // Only the title and the call-to-action button respond to taps; the social context and
            // sponsored label do not.
            List <View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeBanner.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    private void bindViews() {
        img = findViewById(R.id.img);
        inputField = findViewById(R.id.edit_calculate);
        perimeterText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        btn_calculate = findViewById(R.id.btn_calcutale);
        btn_rect = findViewById(R.id.btn_rect);
        // Must run before getAssetImage, which reads assets through context.
        context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        bindViews();

        loadNativeAd();

        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        listItems = new ArrayList();
        // The shared manager is opened only for this query and closed right after. The list stays
        // usable because queryById has already read each row into ShapeItem objects.
        db = DatabaseManager.getInstance(getApplicationContext());
        db.openDatabase();
        listItems = db.queryById(itemId);
        db.close();
        Toolbar toolbar = findViewById(R.id.toolbar1);
        // The first matching row supplies the title here, and its description holds the asset file
        // name used for the image below.
        toolbar.setTitle(listItems.get(0).getCategory());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new CircleBackListener(this));
        btn_calculate.setOnClickListener(new CircleCalculateListener(this));
        // btn_rect acts as this screen's reset button.
        btn_rect.setOnClickListener(new CircleResetListener(this));
        img.setImageBitmap(getAssetImage(listItems.get(0).getDescription()));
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
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share, app-page and feedback items return true. The rating and home items act and
        // then return the superclass result.
        int id = item.getItemId();
        if (id == R.id.nav_share) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            i.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            // The shared text is the link prefix string with the package name appended.
            String sAux = getString(R.string.SHARE_APP_LINK) + getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "Share Link!"));
            return true;
        } else if (id == R.id.nav_app) {
            try {
                // Tries the detail URI first; if no activity can handle it, opens the link URI
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
            }
            return true;
        } else if (id == R.id.nav_rating) {
            final String appName = getPackageName();
            try {
                // Uses the same two-step open as the app item, keyed by the package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appName)));
            }
        } else if (id == R.id.nav_feedback) {
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // The subject is the URL-encoded package name. Any failure to start the mail app
                // shows a toast.
                emailIntent.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                startActivity(emailIntent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == android.R.id.home) {
            // The home arrow closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
