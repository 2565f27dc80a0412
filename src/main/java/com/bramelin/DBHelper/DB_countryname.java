/*
 * Opens the bundled database through SQLiteAssetHelper, using the name and version from Constant,
 * and reads the list of country names from the Sizemaster table. Each call opens a readable
 * database, copies the rows into beans and closes both cursor and database before returning.
 */
package com.bramelin.DBHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bramelin.Bean.Bean_sizemaster;
import com.bramelin.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_countryname extends SQLiteAssetHelper {

    //Constructor
    public DB_countryname(Context context)
    {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }


    public ArrayList<Bean_sizemaster> getAllData()
    {
        Bean_sizemaster data = null;
        ArrayList<Bean_sizemaster> dataList = new ArrayList<>();
        // DISTINCT collapses the many size rows per country into one name each; there is no ORDER
        // BY, so the order is whatever SQLite returns.
        String selectQuery = "select Distinct country_name  from Sizemaster";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor c = database.rawQuery(selectQuery, null);

        // On an empty table moveToFirst is false and an empty list is returned.
        if (c.moveToFirst()){
            do {
                data = new Bean_sizemaster();
                data.setCountry_name(c.getString(c.getColumnIndex("country_name")));
                dataList.add(data);
            }while (c.moveToNext());
        }
        c.close();
        database.close();
        return dataList;
    }

}
