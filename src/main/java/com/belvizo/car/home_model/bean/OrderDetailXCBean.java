/*
 * Models a car-wash order reply in three parts. errCode gives the outcome, and DataBean holds the
 * order with a ServiceBean and a store object reused from MyDingDanDetailBean. An optional
 * UserDiscountBean holds the voucher amount. Each value below the nested objects is a String, so
 * callers parse prices and status before doing arithmetic or range checks.
 */
package com.belvizo.car.home_model.bean;

import com.belvizo.car.mine_model.bean.MyDingDanDetailBean;

/**
 * A car-wash order. errCode is text ("0" ok, "2" login expired); prices and orderStatus are
 * numeric text. userDiscount is null when no voucher was used.
 */
public class OrderDetailXCBean {

    /**
     * Compare it as text, for example "2".equals(errCode), since == on a String compares
     * references, not contents.
     */
    private String errCode;
    private DataBean data;
    private UserDiscountBean userDiscount;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public UserDiscountBean getUserDiscount() {
        return userDiscount;
    }

    public void setUserDiscount(UserDiscountBean userDiscount) {
        this.userDiscount = userDiscount;
    }

    public static class DataBean {

        private String id;
        private String orderNum;
        /**
         * Kept as text with its name as received; nothing here checks or formats it.
         */
        private String finshCode;
        private String createTime;
        /**
         * Numeric text: compare it with equals against a literal, or parse it with
         * Integer.parseInt before doing any range check.
         */
        private String orderStatus;
        private String uname;
        private String mobile;
        private String licensePlate;
        /**
         * Carries the service name and its two prices; a null service leaves those values
         * unreachable, so check it before reading.
         */
        private ServiceBean service;
        /**
         * Reuses the nested store type of MyDingDanDetailBean, so a change to that class also
         * changes the shape of this field.
         */
        private MyDingDanDetailBean.DataBean.StoreBean store;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getFinshCode() {
            return finshCode;
        }

        public void setFinshCode(String finshCode) {
            this.finshCode = finshCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public ServiceBean getService() {
            return service;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }

        public MyDingDanDetailBean.DataBean.StoreBean getStore() {
            return store;
        }

        public void setStore(MyDingDanDetailBean.DataBean.StoreBean store) {
            this.store = store;
        }
    }

    /**
     * name, price and priceNow are all text; parse a price before comparing it, for example
     * Double.parseDouble("38.00") gives 38.0.
     */
    public static class ServiceBean {

        private String name;
        /**
         * price and priceNow are kept side by side; parsing "50" and "38" gives a difference of
         * 12.
         */
        private String price;
        private String priceNow;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceNow() {
            return priceNow;
        }

        public void setPriceNow(String priceNow) {
            this.priceNow = priceNow;
        }
    }

    /**
     * Holds only the voucher amount, kept as text like the other values in this reply.
     */
    public static class UserDiscountBean {

        /**
         * Parse it before using it as a number, for example Double.parseDouble("5") gives 5.0.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
