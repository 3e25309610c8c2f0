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

public class rectangle extends AppCompatActivity {
    Button calculateButton;
    Button rectButton;
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    TextView areaAnswer;
    TextView perimeterAnswer;
    TextView diagonalAnswer;
    /**
     * Set to this in bindViews and used by loadAssetBitmap to reach the assets, so it is null
     * until bindViews has run.
     */
    Context activity;
    /**
     * Rows returned by queryById for pageId; onCreate reads only the first, so the id must match
     * at least one row or get(0) throws.
     */
    List<ShapeItem> pageList;
    String pageId;
    ImageView shapeImage;
    DatabaseManager pageStore;
    /**
     * Assigned in loadNativeAd; onDestroy releases this instance, while showNativeAd works on
     * whichever instance it is passed.
     */
    public com.facebook.ads.NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;
    /**
     * Replaced by a freshly inflated ad unit on each showNativeAd call.
     */
    public LinearLayout adUnitView;


    /**
     * Must run after setContentView, since findViewById searches the inflated layout and returns
     * null for ids that layout does not contain.
     */
    private void bindViews() {
        shapeImage = findViewById(R.id.img);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        perimeterAnswer = findViewById(R.id.txt_perimeter_ans);
        areaAnswer = findViewById(R.id.txt_area_ans);
        diagonalAnswer = findViewById(R.id.txt_arc_length_ans);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        activity = this;
    }

    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new RectangleAdListener(this));
        // loadAd returns at once and the result arrives later through the listener, which is why
        // the listener is set before loading starts.
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectangle);
        // Runs right after setContentView because each later step, from the button listeners to
        // loadAssetBitmap, uses the fields it fills.
        bindViews();
        loadNativeAd();
        calculateButton.setOnClickListener(new RectangleCalculateListener(this));
        rectButton.setOnClickListener(new RectangleClearListener(this));
        Intent intent = getIntent();
        // Null when the launching intent carries no id extra.
        pageId = intent.getStringExtra("id");
        pageList = new ArrayList<>();
        // Initialize the database helper
        pageStore = DatabaseManager.getInstance(getApplicationContext());
        // Open the database
        pageStore.openDatabase();
        // Retrieve page metadata
        pageList = pageStore.queryById(pageId);
        // Close the database
        pageStore.close();
        // Load the shape image from the assets
        Bitmap bitmap = loadAssetBitmap(pageList.get(0).getDescription());
        // A null bitmap from a failed asset load leaves the image view empty instead of throwing.
        shapeImage.setImageBitmap(bitmap);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        // The title comes from the same first row that named the image.
        toolbar.setTitle(pageList.get(0).getCategory());
        // setSupportActionBar must come first, because getSupportActionBar returns the bar it
        // installs.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after setSupportActionBar so this listener replaces the navigation handler the
        // action bar puts on the toolbar.
        toolbar.setNavigationOnClickListener(new RectangleBackListener(this));
    }

    // Releases the banner ad, which holds this screen.
    @Override
    protected void onDestroy() 
    {
        // nativeBannerAd is only assigned in loadNativeAd, so the check covers a screen destroyed
        // before that ran.
        if (nativeBannerAd != null) 
        {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
    	Intent intent;
        // Share, store and feedback return true directly; rating and home end by returning the
        // superclass result at the bottom.
        int id = item.getItemId();
        if (id == R.id.nav_share) 
        {
        	intent = new Intent(Intent.ACTION_SEND);
        	// A plain text type lets any target that accepts text appear in the chooser.
        	intent.setType("text/plain");
        	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        	intent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
        	// The shared text is the app link resource followed by this package name.
        	intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());
        	// createChooser shows the picker each time instead of using a remembered default.
        	startActivity(Intent.createChooser(intent, "Share Link!"));
        	return true;
        }
        if (id == R.id.nav_app) 
        {
        	// startActivity throws ActivityNotFoundException when nothing can open the detail URI;
        	// the catch then retries with the link URI, and a failure of that second call is not
        	// caught.
        	try 
        	{
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + getPackageName()));
        	startActivity(intent);
        	} 
        	catch (ActivityNotFoundException e) 
        	{
        		intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + getPackageName()));
        		startActivity(intent);
        	}
        	return true;
        }
        if (id == R.id.nav_rating) 
        {
        	// Same two-step attempt as nav_app, built from one stored package name.
        	String packageName = getPackageName();
        	try 
			{
        	intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_DETAIL) + packageName));
        	startActivity(intent);
        	}
			catch (ActivityNotFoundException e) 
        	{
        		intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SHARE_APP_LINK) + packageName));
        		startActivity(intent);
        	}
        }
        else if (id == R.id.nav_feedback) 
        {
        	// Any exception from building or starting the send intent ends in a short toast.
        	try 
        	{
        		intent = new Intent(Intent.ACTION_SENDTO);
        		// Uri.encode escapes the package name so it can serve as the subject query value.
        		intent.setData(Uri.parse(getString(R.string.feedback) + "?subject=" + Uri.encode(getPackageName())));
        		startActivity(intent);
        	} 
        	catch (Exception e) 
        	{
        		Toast.makeText(this, R.string.no_email_client, Toast.LENGTH_SHORT).show();
        	}
        	return true;
        } 
        else if (id == android.R.id.home) 
        {
        	// After finish the method still goes on to return the superclass result.
        	finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the named file from the app's assets and decodes it. If opening fails, the error is
     * only logged and null is returned. Relies on activity having been
     * set in bindViews.
     */
    private Bitmap loadAssetBitmap(String drawable) 
    {
        AssetManager assetManager = activity.getAssets();
        // try-with-resources closes the stream after decoding, whether decoding succeeds or
        // throws.
        try (InputStream inputStream = assetManager.open(drawable)) 
        {
            // decodeStream returns null, without throwing, when the bytes are not an image it can
            // decode.
            return BitmapFactory.decodeStream(inputStream);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        // Reached only after an IOException, such as an asset name that does not exist.
        return null;
    }

    /**
     * Called by the ad listener once the ad has loaded. unregisterView runs first so the ad is not
     * left bound to an earlier view before it is registered again at the end.
     */
    void showNativeAd(com.facebook.ads.NativeBannerAd nativeBannerAd) 
    {
        //  unregister the old native ad view
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container
        adContainer = findViewById(R.id.native_banner_ad_container);
        // Built from the application context, so the inflated views take the app theme rather than
        // this activity's.
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // The unit was inflated with the container as parent but not attached, so its layout
        // parameters fit the container and it is added here.
        adContainer.addView(adUnitView);

        // Add the AdOptionsView in adChoicesContainer layout which is located inside native_banner_ad_unit.xml
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // The options view is tied to the same ad and to the container holding the unit.
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first keeps a single options view in the slot, and index 0 places it before any
        // other child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered for clicks; the social
        // context and sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }
    
}
