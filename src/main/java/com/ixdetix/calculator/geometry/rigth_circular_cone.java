/*
 * Runs the right circular cone screen. onCreate binds the views, starts an asynchronous native
 * banner ad load and attaches the calculate and reset listeners. It then looks up the page rows
 * for the "id" extra and uses the first row for the shape picture and the toolbar title. When the
 * ad arrives, showAd fills the ad unit from it. The menu shares the app, opens its listing or
 * rating page or starts a feedback mail, and onDestroy releases the ad.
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

public class rigth_circular_cone extends AppCompatActivity {
    /**
     * Assigned in loadAd during onCreate and destroyed in onDestroy; showAd works on whichever
     * instance it is handed.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    private NativeAdLayout adContainer;
    /**
     * onCreate replaces this with the query result and reads only element 0, for its image asset
     * name and its title.
     */
    List<ShapeItem> pages;
    Button calculateButton;
    EditText firstInput;
    EditText secondInput;
    ImageView imageView;
    /**
     * Set to this by bindViews; loadBitmap reads assets through it.
     */
    Context context;
    /**
     * Shared instance from getInstance, opened and closed around the one query in onCreate.
     */
    DatabaseManager pageCache;
    TextView lateralAreaText;
    TextView areaText;
    TextView volumeText;
    Button rectButton;
    /**
     * The launching intent's "id" extra, null if the intent carries none.
     */
    String pageId;

    /**
     * Reads the named asset. bindViews must run first because it sets context. On IOException the
     * trace is printed and null is returned.
     */
    private Bitmap loadBitmap(String filename) {
        AssetManager manager = this.context.getAssets();
        // try-with-resources closes the asset stream whether decoding succeeds or an IOException
        // is thrown; decodeStream itself yields null for bytes it cannot decode.
        try (InputStream inputStream = manager.open(filename)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Called from the ad listener once the banner has loaded
    void showAd(NativeBannerAd nativeBannerAd) {
        // Detaches the ad from any view it was registered to before, since
        // registerViewForInteraction at the end binds it again.
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is false, so the container only supplies layout params; the next line adds
        // the view itself.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // requireNonNull turns a null application context into an immediate NullPointerException.
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space in the row when there is no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the button react to clicks; the icon view goes to
        // registerViewForInteraction as its own argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }

    /**
     * Must run after setContentView, because findViewById only searches the layout set there, and
     * before loadBitmap, which needs context. The answer ids do not match the field names: lateral
     * area goes to txt_perimeter_ans and volume to txt_media_ans.
     */
    private void bindViews() {
        imageView = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        lateralAreaText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        volumeText = findViewById(R.id.txt_media_ans);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    /**
     * The placement id comes from a string resource, and the result arrives later through
     * ConeAdListener, which holds this activity.
     */
    private void loadAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new ConeAdListener(this));
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rigth_circular_cone);

        // bindViews must come before the listener setup below, which uses the buttons it finds.
        bindViews();
        loadAd();


        calculateButton.setOnClickListener(new ConeCalculateListener(this));
        rectButton.setOnClickListener(new ConeResetListener(this));
        this.pageId = getIntent().getStringExtra("id");
        this.pages = new ArrayList<>();
        this.pageCache = DatabaseManager.getInstance(getApplicationContext());
        this.pageCache.openDatabase();
        this.pages = this.pageCache.queryById(this.pageId);
        this.pageCache.close();
        // get(0) throws when no row matches pageId, so the id must name a stored page; the row's
        // description serves as the asset file name.
        this.imageView.setImageBitmap(loadBitmap(this.pages.get(0).getDescription()));
        Toolbar toolbar1 = findViewById(R.id.toolbar1);
        toolbar1.setTitle(this.pages.get(0).getCategory());
        setSupportActionBar(toolbar1);
        // setSupportActionBar on the line above makes this non-null, and the flag shows the up
        // arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar1.setNavigationOnClickListener(new RightCircularConeBackListener(this));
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
        int i = item.getItemId();
        // The shared text is the SHARE_APP_LINK string followed by the package name, offered
        // through a chooser.
        if (i == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share Link!"));
            return true;
        }
        // Only the nav_app startActivity is guarded here; if no activity takes the
        // SHARE_APP_DETAIL URI, the catch opens SHARE_APP_LINK plus the package name instead.
        try {
            if (i == R.id.nav_app) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
                return true;
            }
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
            return true;
        }
        // Rating tries the same two URIs in the same order, but, unlike nav_app, does not return,
        // so it falls through to the home check and super.
        if (i == R.id.nav_rating) {

            String packageName = getPackageName();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.SHARE_APP_DETAIL) + packageName));
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(getString(R.string.SHARE_APP_LINK) + packageName));
                startActivity(intent);
            }
        } else {
            if (i == R.id.nav_feedback) {
                // The subject is the package name, URI-encoded so it forms a valid query value.
                // Any exception, such as no mail app, shows a toast and the item still counts as
                // handled.
                try {
                    Intent Email = new Intent(Intent.ACTION_SENDTO);
                    Email.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
                    startActivity(Email);
                } catch (Exception e) {
                    Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
        // The home item finishes this screen, and super still receives it afterwards.
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
