/*
 * Holds the profile answer: an int errCode, sign-in and voucher flags and three order counters as
 * text, the user's details in data, and the user's cars as a list whose element type comes from
 * MyCarInfo. Only DataBean is Serializable, so the profile details can go in a Bundle on their
 * own, but this outer object cannot go in as Serializable.
 */
package com.belvizo.car.mine_model.bean;

import com.belvizo.car.model.MyCarInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Profile and counters (GRZL). errCode 0 when logged in. Counters and flags are text: type4 unpaid,
 * type2 in service, type3 to review; isSign "1" signed in today; havaDiscount "1" has vouchers.
 * The whole answer is also cached as JSON in the preferences.
 */
public class PersonalDetailsBean {

    /**
     * An int here, unlike the text codes in the order beans, so compare it with == 0. A fresh
     * object that was never filled also reads 0.
     */
    private int errCode;
    /**
     * Compare it with "1".equals(isSign); null and any other value both give false.
     */
    private String isSign;
    private String havaDiscount;
    private String type2;
    private String type3;
    /**
     * type2, type3 and type4 are counts as text: Integer.parseInt("3") gives 3, and parsing is
     * needed before comparing with zero, while "" throws NumberFormatException.
     */
    private String type4;
    private DataBean data;
    /**
     * The element type is MyCarInfo.DataBean, so each car's shape follows that class; null when
     * the answer carries no myCar list.
     */
    private List<MyCarInfo.DataBean> myCar;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getHavaDiscount() {
        return havaDiscount;
    }

    public void setHavaDiscount(String havaDiscount) {
        this.havaDiscount = havaDiscount;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getType3() {
        return type3;
    }

    public void setType3(String type3) {
        this.type3 = type3;
    }

    public String getType4() {
        return type4;
    }

    public void setType4(String type4) {
        this.type4 = type4;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<MyCarInfo.DataBean> getMyCar() {
        return myCar;
    }

    public void setMyCar(List<MyCarInfo.DataBean> myCar) {
        this.myCar = myCar;
    }

    /**
     * All of its fields are String, so marking it Serializable is enough to write it whole into a
     * Bundle.
     */
    public static class DataBean implements Serializable {

        private String mobile;
        private String uname;
        private String nickname;
        private String sex;
        private String headimgurl;
        /**
         * Points as text.
         */
        private String score;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
