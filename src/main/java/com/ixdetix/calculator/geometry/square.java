/*
 * Runs the square screen, where one side length yields area, perimeter and diagonal. onCreate
 * binds the views, starts an asynchronous banner ad load and gives the calculate and clear buttons
 * their listeners, which read input and write the three result views. It then takes the first page
 * row for the "id" extra to set the picture and the toolbar title. showAd fills the ad unit when
 * the load completes, the menu offers share, listing, rating and feedback actions, and onDestroy
 * frees the ad.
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

public class square extends AppCompatActivity {

    Context context;
    /**
     * DatabaseManager singleton, held open only for the single query in onCreate.
     */
    DatabaseManager pageCache;
    /**
     * onCreate reads only element 0, for its picture asset and its title.
     */
    List<ShapeItem> pages;
    String pageId;
    /**
     * SquareCalculateListener writes the area here and SquareClearListener resets it to "0.0", as
     * it does the other two result views.
     */
    TextView areaText;
    Button calculateButton;
    ImageView imageView;
    /**
     * Side length typed by the user; SquareCalculateListener parses it and SquareClearListener
     * empties it.
     */
    EditText input;
    /**
     * Bound to the layout's txt_media_ans view, not an id named after the diagonal.
     */
    TextView diagonalText;
    TextView perimeterText;
    Button rectButton;
    /**
     * Non-null from loadAd onward; onDestroy destroys it.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    private NativeAdLayout adContainer;

    /**
     * Opens the named asset through context, which bindViews sets, so it must not run earlier. On
     * IOException the trace is printed and null is returned.
     */
    private Bitmap loadBitmap(String filename) {
        AssetManager manager = this.context.getAssets();
        // The stream is closed by try-with-resources in both outcomes; an undecodable asset gives
        // null from decodeStream rather than an exception.
        try (InputStream inputStream = manager.open(filename)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Called from the ad listener once the banner has loaded
    void showAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view binding, so the registration at the end of this method is the
        // only one.
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated without attaching, then added to the container explicitly below.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        // Inserted at index 0 of the slot that was just emptied, leaving it as the only child.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // With no call to action the button turns INVISIBLE, so the layout keeps its space.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Title and button are the clickable parts; the icon is handed to the ad separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }

    /**
     * Only valid after setContentView, whose layout findViewById searches, and must run before
     * loadBitmap because it sets context.
     */
    private void bindViews() {
        imageView = findViewById(R.id.img);
        input = findViewById(R.id.edit_calculate);
        perimeterText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        diagonalText = findViewById(R.id.txt_media_ans);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    /**
     * The ad placement id is a string resource; SquareAdListener receives this screen to handle
     * the load result.
     */
    private void loadAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new SquareAdListener(this));
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_square);
        bindViews();
        loadAd();
        // Both listeners use the buttons bindViews found, so bindViews must run first.
        calculateButton.setOnClickListener(new SquareCalculateListener(this));
        rectButton.setOnClickListener(new SquareClearListener(this));
        this.pageId = getIntent().getStringExtra("id");
        this.pages = new ArrayList<>();
        this.pageCache = DatabaseManager.getInstance(getApplicationContext());
        this.pageCache.openDatabase();
        // queryById runs between openDatabase and close; its list replaces the empty one made
        // above.
        this.pages = this.pageCache.queryById(this.pageId);
        this.pageCache.close();
        // get(0) throws when no row matches pageId; the first row's description is used as the
        // asset file name.
        this.imageView.setImageBitmap(loadBitmap(this.pages.get(0).getDescription()));
        Toolbar toolbar1 = findViewById(R.id.toolbar1);
        toolbar1.setTitle(this.pages.get(0).getCategory());
        setSupportActionBar(toolbar1);
        // Non-null because setSupportActionBar was just called; the flag enables the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar1.setNavigationOnClickListener(new SquareBackClickListener(this));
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
        // Shares plain text made of SHARE_APP_LINK followed by the package name, through a chooser
        // titled "Share Link!".
        if (i == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share Link!"));
            return true;
        }
        // Only the nav_app startActivity is guarded; when nothing handles the SHARE_APP_DETAIL URI
        // it falls back to SHARE_APP_LINK with the package name.
        try {
            if (i == R.id.nav_app) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName())));
                return true;
            }
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName())));
            return true;
        }
        // Rating uses the same fallback pair of URIs but has no return, so it continues to the
        // home check and super.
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
                // The subject carries the URI-encoded package name. Every exception shows a toast
                // and true is still returned.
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
        // Up finishes the activity; super is still called with the item.
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
