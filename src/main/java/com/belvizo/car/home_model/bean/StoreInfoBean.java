/*
 * Models a store list reply: an int errCode and a list of OneStoreBean. Each store carries its
 * rating, distance, open state and sales count, four pairs of discounts, a StoreCarBean with three
 * more discounts, and a list of ListDiscountBean entries with start and end times. Only the store
 * types implement Serializable and the outer reply does not, so single stores can go into an
 * Intent but the whole reply cannot.
 */
package com.belvizo.car.home_model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Store list. OneStoreBean travels in Intent extras, so it and its parts are Serializable.
 * The discounts are on a ten-point scale (10 is full price); the "2" ones apply without the offer.
 */
public class StoreInfoBean {

    /**
     * Unlike the String errCode of the other replies here, this one is an int, so compare it with
     * == rather than equals.
     */
    private int errCode;
    /**
     * Putting one element into an Intent serializes it together with its StoreCarBean and every
     * ListDiscountBean in its list.
     */
    private List<OneStoreBean> data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<OneStoreBean> getData() {
        return data;
    }

    public void setData(List<OneStoreBean> data) {
        this.data = data;
    }

    /**
     * Each field is a primitive, a String, a List, or one of the two nested Serializable classes;
     * adding a field of a non-Serializable type makes serializing a store throw
     * NotSerializableException.
     */
    public static class OneStoreBean implements Serializable {

        private int id;
        private String name;
        private String address;
        private String imgs;
        private String brandImg;
        /**
         * Stored as a float, so a value such as 4.7 is held only approximately; round it before
         * display.
         */
        private float grade;
        private double distance;
        /**
         * isOpen is text, not a boolean, so test it with equals against a literal.
         */
        private String isOpen;
        private int grossPurchases;
        /**
         * baoyang holds the discount with the offer and baoyang2 the one without it; on the
         * ten-point scale 8.5 means paying 85 percent, so a price of 200 becomes 200 × 8.5 / 10 =
         * 170.
         */
        private double baoyang;
        private double baoyang2;
        /**
         * weixiu, banjin and gongshi follow the same pairing: the unsuffixed value applies with
         * the offer and the value ending in 2 applies without it.
         */
        private double weixiu;
        private double weixiu2;
        private double banjin;
        private double banjin2;
        private double gongshi;
        private double gongshi2;
        private StoreCarBean storeCar;
        private List<ListDiscountBean> listDiscount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        /**
         * The accessors are spelt with a lowercase b, as getbrandImg and setbrandImg, so call them
         * by those names.
         */
        public String getbrandImg() {
            return brandImg;
        }

        public void setbrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        public float getGrade() {
            return grade;
        }

        public void setGrade(float grade) {
            this.grade = grade;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public int getGrossPurchases() {
            return grossPurchases;
        }

        public void setGrossPurchases(int grossPurchases) {
            this.grossPurchases = grossPurchases;
        }

        public double getBaoyang() {
            return baoyang;
        }

        public void setBaoyang(double baoyang) {
            this.baoyang = baoyang;
        }

        public double getBaoyang2() {
            return baoyang2;
        }

        public void setBaoyang2(double baoyang2) {
            this.baoyang2 = baoyang2;
        }

        public double getWeixiu() {
            return weixiu;
        }

        public void setWeixiu(double weixiu) {
            this.weixiu = weixiu;
        }

        public double getWeixiu2() {
            return weixiu2;
        }

        public void setWeixiu2(double weixiu2) {
            this.weixiu2 = weixiu2;
        }

        public double getBanjin() {
            return banjin;
        }

        public void setBanjin(double banjin) {
            this.banjin = banjin;
        }

        public double getBanjin2() {
            return banjin2;
        }

        public void setBanjin2(double banjin2) {
            this.banjin2 = banjin2;
        }

        public double getGongshi() {
            return gongshi;
        }

        public void setGongshi(double gongshi) {
            this.gongshi = gongshi;
        }

        public double getGongshi2() {
            return gongshi2;
        }

        public void setGongshi2(double gongshi2) {
            this.gongshi2 = gongshi2;
        }

        public StoreCarBean getStoreCar() {
            return storeCar;
        }

        public void setStoreCar(StoreCarBean storeCar) {
            this.storeCar = storeCar;
        }

        public List<ListDiscountBean> getListDiscount() {
            return listDiscount;
        }

        public void setListDiscount(List<ListDiscountBean> listDiscount) {
            this.listDiscount = listDiscount;
        }

        /**
         * Three more discounts on the same ten-point scale, one each for maintenance, repair and
         * metal plate work; 9.0 means paying 90 percent, so a price of 300 becomes 270.
         */
        public static class StoreCarBean implements Serializable {

            private double maintainDiscount;
            private double repairDiscount;
            private double metalplateDiscount;

            public double getMaintainDiscount() {
                return maintainDiscount;
            }

            public void setMaintainDiscount(double maintainDiscount) {
                this.maintainDiscount = maintainDiscount;
            }

            public double getRepairDiscount() {
                return repairDiscount;
            }

            public void setRepairDiscount(double repairDiscount) {
                this.repairDiscount = repairDiscount;
            }

            public double getMetalplateDiscount() {
                return metalplateDiscount;
            }

            public void setMetalplateDiscount(double metalplateDiscount) {
                this.metalplateDiscount = metalplateDiscount;
            }
        }

        /**
         * Holds one entry with starttime and endtime as text and isdiscount as an int; nothing
         * here parses the times or checks that the start comes before the end.
         */
        public static class ListDiscountBean implements Serializable {

            private int id;
            private int storeId;
            private String starttime;
            private String endtime;
            private int isdiscount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public int getIsdiscount() {
                return isdiscount;
            }

            public void setIsdiscount(int isdiscount) {
                this.isdiscount = isdiscount;
            }
        }
    }
}
