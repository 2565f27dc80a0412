/*
 * Holds app-wide static values: the database file name and version, a store link, admin contact
 * details and the text to share.
 */
package com.bramelin.Utility;

public class Constant {
    /**
     * Unlike the fields below, these two are not final, so any code can reassign them at runtime.
     */
    public static int DB_Version = 1;
    public static String DB_Name = "shoemaster.s3db";
    public static final String AppPlayStoreLink ="https://play.google.com/store/apps/details?id=com.example.appid&hl=en";

    public final static String AdminEmailAddress = "contact@mail.example";
    public final static String AdminMobileNo = "+00-00000-00000";
    public final static String SharedMessage = "Download Shoe Size Converter app to check shoe size. \nhttp://link.example/shoesizeconverter";
}
