/*
 * Circular ring calculator screen with two number inputs. It loads one shape row by the "id" extra
 * of its intent, shows the asset image named by the row's description and titles the toolbar with
 * the row's category. The calculate, clear and toolbar navigation taps go to listener objects that
 * hold this screen. A native banner ad is requested at start, built into the ad container by
 * showAd, and destroyed with the screen. The options menu offers sharing, an app page, rating and
 * a feedback mail.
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

public class circular_ring extends AppCompatActivity {
    EditText firstInput, secondInput;
    ImageView img;
    Button btn_circular, btn_rect;
    TextView perimeterText, areaText;
    /**
     * Set to this activity in bindViews; getAssetImage opens assets through it.
     */
    Context context;
    /**
     * Result of queryById; only the first row is read.
     */
    List <ShapeItem> listItems;
    String itemId;
    /**
     * Shared DatabaseManager, opened and closed around the one query in onCreate.
     */
    DatabaseManager db;

    private NativeAdLayout adContainer;
    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;

    /**
     * Returns null when the asset can't be opened or decoded, so the image stays empty. The stream
     * is closed by try-with-resources.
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
     * Builds the banner view for a loaded ad. It detaches the ad from earlier views, inflates the
     * unit into the container, fills the choices icon and texts, and registers the clickable
     * views.
     */
    void showAd(NativeBannerAd nativeBanner) {
        nativeBanner.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is false so the container supplies layout params, and addView attaches the
        // view on the next line.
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
        // INVISIBLE keeps the button's layout space when the ad has no call to action, whereas
        // GONE would remove it.
        nativeAdCallToAction.setVisibility(nativeBanner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBanner.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBanner.getAdSocialContext());
        sponsoredLabel.setText(nativeBanner.getSponsoredTranslation());

        // Taps count only on the title and the call-to-action button.
        List <View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBanner.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    private void bindViews() {
        img = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        perimeterText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        btn_circular = findViewById(R.id.btn_circular);
        btn_rect = findViewById(R.id.btn_rect);
        // Must be set before getAssetImage runs in onCreate.
        context = this;
    }

    /**
     * Only starts the request; RingAdListener gets the outcome later.
     */
    private void loadNativeAd (){
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new RingAdListener(circular_ring.this));
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_ring);

        bindViews();

        loadNativeAd();

        // Both button handlers are attached before the database read; btn_circular calculates and
        // btn_rect clears.
        btn_circular.setOnClickListener(new RingCalculateListener(this));

        btn_rect.setOnClickListener(new CircularRingClearListener(this));

        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        listItems = new ArrayList();
        // The singleton is opened just for this query and closed right after; the returned
        // ShapeItem list does not need the open database.
        db = DatabaseManager.getInstance(getApplicationContext());
        db.openDatabase();
        listItems = db.queryById(itemId);
        db.close();
        // The first row's description is the asset file name, and its category becomes the toolbar
        // title below.
        img.setImageBitmap(getAssetImage(listItems.get(0).getDescription()));
        Toolbar toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(listItems.get(0).getCategory());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CircularRingBackListener(this));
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
            // Share text is the link prefix string followed by the package name.
            String sAux = getString(R.string.SHARE_APP_LINK) + getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "Share Link!"));
            return true;
        } else if (id == R.id.nav_app) {
            try {
                // Opens the detail URI, falling back to the link URI when no activity handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
            }
            return true;
        } else if (id == R.id.nav_rating) {
            final String appName = getPackageName();
            try {
                // Uses the same detail-then-link fallback as the app item.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + appName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + appName)));
            }
        } else if (id == R.id.nav_feedback) {
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // The subject is the URL-encoded package name. Failures to start mail show a
                // toast.
                emailIntent.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                startActivity(emailIntent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == android.R.id.home) {
            // The home arrow finishes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
