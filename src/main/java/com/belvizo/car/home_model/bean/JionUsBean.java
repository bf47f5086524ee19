/*
 * A plain holder with no logic: the top level wraps one DataBean of String fields, each with a
 * getter and a setter.
 */
package com.belvizo.car.home_model.bean;

/**
 * A store join application. data is null when none was filed; imgs is a comma-separated list of
 * image names.
 */
public class JionUsBean {

    /**
     * Check for null before calling any DataBean getter, because a missing application leaves this
     * field unset.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String with a plain getter and setter, and nothing here validates or
     * converts a value, so status, mobile and imgs stay exactly as they were set.
     */
    public static class DataBean {

        private String status;
        private String city;
        private String storeName;
        private String brand;
        private String address;
        private String name;
        private String mobile;
        /**
         * The names are joined by commas, so "a.jpg,b.jpg" splits into two names, while a single
         * name has no comma and splits into a one-element result.
         */
        private String imgs;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }
}
