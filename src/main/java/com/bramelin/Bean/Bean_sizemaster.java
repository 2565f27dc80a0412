/*
 * Plain value holder whose field names mirror columns of the sizemaster table: country id and
 * name, male and female values with their ids, male and female cm strings, and the same ten
 * US/UK/EU/CM/INCH size columns that Bean_sizedata carries. It has no logic of its own beyond
 * getters and setters. DB_countryname.getAllData creates one per distinct country and sets only
 * country_name, so every other field stays at its default of 0 for the ints and null for the
 * strings. Code that reads other fields from those instances gets those defaults unless something
 * else fills them.
 */
package com.bramelin.Bean;

public class Bean_sizemaster {

    /**
     * An int field, so it reads as 0 until setBtnid is called.
     */
    private int btnid;
    private int country_id;
    /**
     * The only field set by DB_countryname.getAllData, with one distinct name per instance.
     */
    private String country_name;
    private String male;
    private int maleid;
    private int femaleid;
    private String female;
    private String m_cm;
    private String f_cm;
    /**
     * These ten fields have the same names as the size columns queried from sizemaster in
     * DB_sizemaster.
     */
    private String US_male;
    private String UK_male;
    private String EU_male;
    private String CM_male;
    private String INCH_male;
    private String US_female;
    private String UK_female;
    private String EU_female;
    private String CM_female;
    private String INCH_female;

    public int getBtnid() {
        return btnid;
    }

    public void setBtnid(int btnid) {
        this.btnid = btnid;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public int getMaleid() {
        return maleid;
    }

    public void setMaleid(int maleid) {
        this.maleid = maleid;
    }

    public int getFemaleid() {
        return femaleid;
    }

    public void setFemaleid(int femaleid) {
        this.femaleid = femaleid;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public String getM_cm() {
        return m_cm;
    }

    public void setM_cm(String m_cm) {
        this.m_cm = m_cm;
    }

    public String getF_cm() {
        return f_cm;
    }

    public void setF_cm(String f_cm) {
        this.f_cm = f_cm;
    }

    public String getUS_male() {
        return US_male;
    }

    public void setUS_male(String US_male) {
        this.US_male = US_male;
    }

    public String getUK_male() {
        return UK_male;
    }

    public void setUK_male(String UK_male) {
        this.UK_male = UK_male;
    }

    public String getEU_male() {
        return EU_male;
    }

    public void setEU_male(String EU_male) {
        this.EU_male = EU_male;
    }

    public String getCM_male() {
        return CM_male;
    }

    public void setCM_male(String CM_male) {
        this.CM_male = CM_male;
    }

    public String getINCH_male() {
        return INCH_male;
    }

    public void setINCH_male(String INCH_male) {
        this.INCH_male = INCH_male;
    }

    public String getUS_female() {
        return US_female;
    }

    public void setUS_female(String US_female) {
        this.US_female = US_female;
    }

    public String getUK_female() {
        return UK_female;
    }

    public void setUK_female(String UK_female) {
        this.UK_female = UK_female;
    }

    public String getEU_female() {
        return EU_female;
    }

    public void setEU_female(String EU_female) {
        this.EU_female = EU_female;
    }

    public String getCM_female() {
        return CM_female;
    }

    public void setCM_female(String CM_female) {
        this.CM_female = CM_female;
    }

    public String getINCH_female() {
        return INCH_female;
    }

    public void setINCH_female(String INCH_female) {
        this.INCH_female = INCH_female;
    }
}
