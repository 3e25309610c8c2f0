/*
 * Opens the app's prepackaged SQLite asset database named geometry_321 at schema version 1, using
 * the default cursor factory.
 */
package com.ixdetix.calculator.geometry;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class GeometryDatabaseHelper extends SQLiteAssetHelper {
    public GeometryDatabaseHelper(Context context) {
        super(context, "geometry_321", null, 1);
    }
}
