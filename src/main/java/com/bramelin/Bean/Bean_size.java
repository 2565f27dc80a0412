package com.bramelin.Bean;

/**
 * One size button of the grid: the row's country_id, the size text, and status 1 when picked.
 */
public class Bean_size {

    private int btnid;
    private String btnvalue;
    private int status;

    public int getBtnid() {
        return btnid;
    }

    public void setBtnid(int btnid) {
        this.btnid = btnid;
    }

    public String getBtnvalue() {
        return btnvalue;
    }

    public void setBtnvalue(String btnvalue) {
        this.btnvalue = btnvalue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
