/*
 * Checks that DB_countryname.getAllData returns each Sizemaster country name once, first on the
 * database as created and then after duplicate rows are inserted straight into the table. names()
 * sorts the returned names and fails if any name came back more than once.
 */
package com.bramelin;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bramelin.Bean.Bean_sizemaster;
import com.bramelin.DBHelper.DB_countryname;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * DB_countryname.getAllData gives each country name of Sizemaster once.
 */
@RunWith(RobolectricTestRunner.class)
public class DB_countrynameTest {

    private static List<String> names(DB_countryname db) {
        TreeSet<String> names = new TreeSet<>();
        List<Bean_sizemaster> rows = db.getAllData();
        for (Bean_sizemaster row : rows) {
            names.add(row.getCountry_name());
        }
        // A TreeSet drops repeats, so equal sizes mean no name was returned twice; for example,
        // two India rows in the result would give 4 rows but only 3 names.
        assertEquals(names.size(), rows.size());
        return Arrays.asList(names.toArray(new String[0]));
    }

    @Test
    public void eachCountryNameComesOnce() {
        DB_countryname db = new DB_countryname(RuntimeEnvironment.getApplication());
        // The database as created holds only USA.
        assertEquals(Arrays.asList("USA"), names(db));

        SQLiteDatabase database = db.getWritableDatabase();
        // India is inserted twice to exercise de-duplication; only country_name is set, so the
        // other columns take their defaults.
        for (String name : new String[]{"UK", "India", "India"}) {
            ContentValues row = new ContentValues();
            row.put("country_name", name);
            database.insert("Sizemaster", null, row);
        }
        assertEquals(Arrays.asList("India", "UK", "USA"), names(db));
    }
}
