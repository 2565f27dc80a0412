/*
 * Runs two queries against the sizemaster table of the bundled asset database. getResultSize
 * converts one size into every system for the given gender, while getAllsizeData lists one chosen
 * column for building size buttons. Both methods splice caller strings into the SQL, so
 * column-name arguments must match real sizemaster column prefixes or names. Each call opens its
 * own readable database and closes it, together with the cursor, before returning the filled list.
 */
package com.bramelin.DBHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bramelin.Bean.Bean_size;
import com.bramelin.Bean.Bean_sizedata;
import com.bramelin.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_sizemaster extends SQLiteAssetHelper {

    //Constructor
    public DB_sizemaster(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }


    /**
     * The gender, male or female ignoring case, selects both the five returned columns and the
     * filter column. For example, gender "male", country "UK" and size "8" build a query that
     * filters on UK_male = + 8.
     */
    public ArrayList<Bean_sizedata> getResultSize(String sizevalue,String gender,String fromwhichcountry) {
        Bean_sizedata data = null;
        ArrayList<Bean_sizedata> dataList = new ArrayList<>();
        String selectQuery=null;
        if(gender.equalsIgnoreCase("male"))
        {
            // sizevalue is inserted without quotes, so SQLite reads it as a numeric literal, and
            // the stray "+" acts as a unary plus on that number.
            selectQuery="select country_id, US_male, UK_male, EU_male, CM_male, INCH_male from sizemaster where "+fromwhichcountry+"_male = + "+sizevalue;
        }
        else if(gender.equalsIgnoreCase("female"))
        {
            selectQuery="select country_id, US_female, UK_female, EU_female, CM_female, INCH_female from sizemaster where "+fromwhichcountry+"_female = + "+sizevalue;
        }
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor c = database.rawQuery(selectQuery, null);

        if (c.moveToFirst()){
            do {
                data = new Bean_sizedata();
                // country_id is stored as the row id, and with one row per match a result can hold
                // several rows.
                data.setRowID(c.getInt(c.getColumnIndex("country_id")));
                if(gender.equalsIgnoreCase("male"))
                {
                data.setUS_male(c.getString(c.getColumnIndex("US_male")));
                data.setUK_male(c.getString(c.getColumnIndex("UK_male")));
                data.setEU_male(c.getString(c.getColumnIndex("EU_male")));
                data.setCM_male(c.getString(c.getColumnIndex("CM_male")));
                data.setINCH_male(c.getString(c.getColumnIndex("INCH_male")));
                }
                else if(gender.equalsIgnoreCase("female"))
                {
                    data.setUS_female(c.getString(c.getColumnIndex("US_female")));
                    data.setUK_female(c.getString(c.getColumnIndex("UK_female")));
                    data.setEU_female(c.getString(c.getColumnIndex("EU_female")));
                    data.setCM_female(c.getString(c.getColumnIndex("CM_female")));
                    data.setINCH_female(c.getString(c.getColumnIndex("INCH_female")));
                }
                dataList.add(data);
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return dataList;
    }

    /**
     * dataget must be a column name such as "EU_female". It is aliased to "result", so the same
     * getColumnIndex call works whichever column is chosen.
     */
    public ArrayList<Bean_size> getAllsizeData(String dataget)
    {
        Bean_size data = null;
        ArrayList<Bean_size> dataList = new ArrayList<>();
        String selectQuery = "select country_id,"+dataget+" as result from sizemaster";
      SQLiteDatabase database = this.getReadableDatabase();
        Cursor c = database.rawQuery(selectQuery, null);

        if (c.moveToFirst()){
            do {
                data = new Bean_size();
                data.setBtnid(c.getInt(c.getColumnIndex("country_id")));
                data.setBtnvalue(c.getString(c.getColumnIndex("result")));
                // Every button starts unselected, and RecyclerviewAdapter later sets status 1 on
                // the entry that is clicked.
                data.setStatus(0);
                dataList.add(data);
            }while (c.moveToNext());
        }
        // Closing the cursor before the database releases its rows while the connection is still
        // open.
        c.close();
        database.close();
        return dataList;
    }

}
