/*
 * Models one store's detail: a StoreBean with position, rating and a list of ListCleanBean
 * packages, plus the store's reviews typed as XCPJBean.ListEvaluateBean. Every part implements
 * Serializable, so the whole object, including each package's select flag, is written when it goes
 * into a Bundle.
 */
package com.belvizo.car.home_model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Store detail with its wash packages. Travels in a Bundle, so it and its parts are
 * Serializable. select marks the package picked on screen.
 */
public class XCStoreDetailBean implements Serializable {

    private StoreBean store;
    /**
     * Uses the review type from XCPJBean, which is Serializable, so this list can go into the
     * Bundle with the rest of the object.
     */
    private List<XCPJBean.ListEvaluateBean> listEvaluate;

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public List<XCPJBean.ListEvaluateBean> getListEvaluate() {
        return listEvaluate;
    }

    public void setListEvaluate(List<XCPJBean.ListEvaluateBean> listEvaluate) {
        this.listEvaluate = listEvaluate;
    }

    public static class StoreBean implements Serializable {

        /**
         * A different class from XCPJBean's StoreBean of the same simple name; this one carries
         * the id, the position and the packages.
         */
        private String id;
        private String name;
        private String address;
        private String imgs;
        private String grade;
        private String grossPurchases;
        private String isOpen;
        /**
         * lat and lon are primitive doubles, so a position that is never set reads as 0.0, 0.0
         * rather than null; check for that before showing the store on a map.
         */
        private double lat;
        private double lon;
        /**
         * Serializing the store writes this whole list, so each package's select flag travels with
         * it.
         */
        private List<ListCleanBean> listClean;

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

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public List<ListCleanBean> getListClean() {
            return listClean;
        }

        public void setListClean(List<ListCleanBean> listClean) {
            this.listClean = listClean;
        }

        public static class ListCleanBean implements Serializable {

            private String id;
            private String name;
            private String type;
            private String model;
            /**
             * price and priceNow are numeric text; parse both before comparing, so "50" and "38"
             * give a difference of 12.
             */
            private String price;
            private String priceNow;
            /**
             * Starts false in each package, and setSelect changes only this object, so the caller
             * has to clear the previously picked package; a serialized copy keeps the flag as it
             * was when written.
             */
            private boolean select;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
