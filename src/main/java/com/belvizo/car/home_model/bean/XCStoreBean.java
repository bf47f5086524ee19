/*
 * Models a store list in which each DataBean keeps every value, including id, grade, sales count
 * and distance, as a String with plain accessors.
 */
package com.belvizo.car.home_model.bean;

import java.util.List;

/**
 * Car-wash, beauty or quick-repair store list. id is text (sent on as a String extra) and
 * distance is metres as numeric text.
 */
public class XCStoreBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String imgs;
        private String address;
        /**
         * grade and grossPurchases are text here, while StoreInfoBean holds them as float and int;
         * parse them before sorting, since as text "10" sorts before "9".
         */
        private String grade;
        private String grossPurchases;
        /**
         * Metres as text: parse before formatting, for example Double.parseDouble("1530") / 1000
         * gives 1.53 km.
         */
        private String distance;
        /**
         * Text, not a boolean; comparing with a literal first, such as "1".equals(isOpen), also
         * works when the value is null.
         */
        private String isOpen;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGrossPurchases() {
            return grossPurchases;
        }

        public void setGrossPurchases(String grossPurchases) {
            this.grossPurchases = grossPurchases;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }
    }
}
