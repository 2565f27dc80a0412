/*
 * Holds one converted size result: a row id plus five size strings for men and five for women, one
 * each for US, UK, EU, CM and INCH. DB_sizemaster.getResultSize builds one per matching row and
 * fills only the five fields for the queried gender. The other gender's five fields stay null, so
 * readers must pick the getters that match the gender they asked for.
 */
package com.bramelin.Bean;

public class Bean_sizedata {

    /**
     * Filled from the country_id column of the sizemaster table, not from a separate row key.
     */
    private int rowID;
    private String US_male;
    private String UK_male;
    private String EU_male;
    private String CM_male;
    private String INCH_male;
    /**
     * The female fields are set only by female queries and remain null in results from a male
     * query.
     */
    private String US_female;
    private String UK_female;
    private String EU_female;
    private String CM_female;
    private String INCH_female;

    public int getRowID() {
        return rowID;
    }

    public void setRowID(int rowID) {
        this.rowID = rowID;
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
