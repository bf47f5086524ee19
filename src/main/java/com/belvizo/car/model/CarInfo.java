/*
 * Plain getter and setter holder for the car table answer. Each nested row has an id, a head
 * letter, several name fields at different levels and two image fields. Nothing is checked or
 * defaulted here.
 */
package com.belvizo.car.model;

import java.util.List;

/**
 * The car brand, series and model table, copied row by row into the local database.
 */
public class CarInfo {

    /**
     * Has no default, so it stays null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so rows can be built without an enclosing CarInfo instance, as
     * reflective JSON parsers require.
     */
    public static class DataBean {

        /**
         * An int, so an unset id reads as 0.
         */
        private int id;
        private String headletter;
        private String name;
        private String img;
        private String manufacturer;
        private String typeName;
        private String generationName;
        private String versionsName;
        /**
         * A second image field alongside img; the two are kept separately.
         */
        private String pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHeadletter() {
            return headletter;
        }

        public void setHeadletter(String headletter) {
            this.headletter = headletter;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getGenerationName() {
            return generationName;
        }

        public void setGenerationName(String generationName) {
            this.generationName = generationName;
        }

        public String getVersionsName() {
            return versionsName;
        }

        public void setVersionsName(String versionsName) {
            this.versionsName = versionsName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
