/*
 * Holds one response-shaped record: an error code, a maintain_discount rate, and a list of
 * ListNBBean rows. Each row carries car and service-item ids, a mileage, a recommend text and two
 * prices, xianjia and yuanjia. Plain getters and setters only; nothing is computed or checked.
 */
package com.belvizo.car.model;

import java.util.List;

public class KmInfo {

    /**
     * Defaults to 0 when never set, as does every numeric field in this file; the code attaches no
     * meaning to any particular value.
     */
    private int errCode;
    private double maintain_discount;
    /**
     * Null until setListNB is called; the setter stores the caller's list reference, so later
     * changes to that list show through getListNB.
     */
    private List<ListNBBean> listNB;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }


    public double getMaintain_discount() {
        return maintain_discount;
    }

    public void setMaintain_discount(double maintain_discount) {
        this.maintain_discount = maintain_discount;
    }

    public List<ListNBBean> getListNB() {
        return listNB;
    }

    public void setListNB(List<ListNBBean> listNB) {
        this.listNB = listNB;
    }

    /**
     * Static nested, so rows can be built without a KmInfo instance; neither this class nor KmInfo
     * implements Serializable.
     */
    public static class ListNBBean {

        private int carId;
        private int carServiceitemId;
        private int id;
        private double mileage;
        private String recommend;
        /**
         * xianjia and yuanjia are independent doubles; no code here relates one to the other or to
         * maintain_discount.
         */
        private double xianjia;
        private double yuanjia;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public int getCarServiceitemId() {
            return carServiceitemId;
        }

        public void setCarServiceitemId(int carServiceitemId) {
            this.carServiceitemId = carServiceitemId;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public double getYuanjia() {
            return yuanjia;
        }

        public void setYuanjia(double yuanjia) {
            this.yuanjia = yuanjia;
        }

        public double getXianjia() {
            return xianjia;
        }

        public void setXianjia(double xianjia) {
            this.xianjia = xianjia;
        }
    }
}
