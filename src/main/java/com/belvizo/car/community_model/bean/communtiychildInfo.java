package com.belvizo.car.community_model.bean;

import com.belvizo.car.model.commonbean.Invitation_Bean;
import java.util.List;

/**
 * Community post list (TOUTIAOLIST): errCode 0 on success and one page of posts.
 */
public class communtiychildInfo {

    private int errCode;
    private List<Invitation_Bean> data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<Invitation_Bean> getData() {
        return data;
    }

    public void setData(List<Invitation_Bean> data) {
        this.data = data;
    }
}
