/*
 * Fills a grid with one cell per ShapeItem, showing the item's category as text in a custom font
 * and an image decoded from the asset path held in the item's title. getView reuses a recycled
 * cell when given one, otherwise inflates grid_data, then binds text, image and font on each call.
 */
package com.ixdetix.calculator.geometry;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * This adapter class shows the list of shape categories with their images in a grid
 */
public class GridAdapter extends BaseAdapter {
    /**
     * Obtained once in the constructor and reused for every cell inflated in getView.
     */
    private LayoutInflater inflater = null;

    /**
     * Kept by reference, so getCount reads the current size of the caller's list on each call.
     */
    List<ShapeItem> items;
    Context context;
    Typeface typeface;

    public GridAdapter(Context context, List<ShapeItem> items) {
        this.items = items;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * This method is using for load the bitmap
     *
     * @param urls get the image path as String
     * @return the bitmap from path
     */
    private Bitmap loadBitmap(String urls) {
        AssetManager assetManager = context.getAssets();
        // Try-with-resources closes the asset stream whether decoding succeeds or throws.
        try (InputStream istr = assetManager.open(urls)) {
            return BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; a null bitmap leaves the cell's image empty.
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertViews, ViewGroup parent) {
        final View view;
        // A null convertViews means the grid has no recycled cell to reuse, so a new one is
        // inflated.
        if (convertViews == null)
            view = inflater.inflate(R.layout.grid_data, null);
        else
            view = convertViews;

        TextView textView = view.findViewById(R.id.text);
        ImageView imageView = view.findViewById(R.id.imageView);


        textView.setText(items.get(position).getCategory());
        Log.e("imagepathfromasset", "" + items.get(position).getTitle());
        // The title, not the description, is passed as the asset path.
        imageView.setImageBitmap(loadBitmap(items.get(position).getTitle()));
        //loading custom font
        typeface = Typeface.createFromAsset(context.getAssets(), "desktop.ttf");
        textView.setTypeface(typeface);
        return view;
    }

}
