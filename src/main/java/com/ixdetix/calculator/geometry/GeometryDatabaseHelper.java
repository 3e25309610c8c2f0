package com.ixdetix.calculator.geometry;

import android.content.Context;

import data.sqlite.helper.SQLiteHelperBase;

public class GeometryDatabaseHelper extends SQLiteHelperBase {
    public GeometryDatabaseHelper(Context context) {
        // The file name "geometry_321" and version 1 identify the on-device database, so keep both
        // stable between releases.
        super(context, "geometry_321", null, 1);
    }
}
