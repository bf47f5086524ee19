package com.belvizo.car.mine_model.bean;

/**
 * Answer to adding an address (ADD_ADRESS): errCode "0" on success and the new address id.
 */
public class AddAddressBean {

    private String errCode;
    private String aid;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
