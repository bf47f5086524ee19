/*
 * Holds the answer for the user's car list. The record type and its car-description type both
 * implement Serializable, so a whole record, car included, can go into an Intent or Bundle. Fields
 * are plain and unchecked: lists and objects stay null and numbers zero until they are set.
 */
package com.belvizo.car.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's cars (QUERYMYCAR): errCode 0 on success. One car (DataBean) also comes inside the home,
 * store and profile answers, and travels between screens as a Serializable extra.
 */
public class MyCarInfo {

    /**
     * An int, so an unset code reads as 0, the same value as success.
     */
    private int errCode;
    /**
     * Has no default, so it stays null when the answer carries no list.
     */
    private List<DataBean> data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a primitive, a String or a CarBean, and CarBean is itself Serializable, so
     * writing a record out reaches no type that can't be serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * Id of the user's car record.
         */
        private int id;
        /**
         * Id of the car model in the brand table.
         */
        private int carId;
        /**
         * A double, so a reading such as 12000 arrives as 12000.0.
         */
        private double mileage;
        /**
         * Spelled licenseplate here but licensePlate in MyOrderInfo, so the two classes do not
         * share a field name.
         */
        private String licenseplate;
        /**
         * Purchase date text, "yyyy-MM..." (the first 7 characters are the month).
         */
        private String buyTime;
        private String engineCode;
        /**
         * Model description nested in the record; it travels with it when the record is
         * serialized.
         */
        private CarBean car;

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

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getLicenseplate() {
            return licenseplate;
        }

        public void setLicenseplate(String licenseplate) {
            this.licenseplate = licenseplate;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public String getEngineCode() {
            return engineCode;
        }

        public void setEngineCode(String engineCode) {
            this.engineCode = engineCode;
        }

        public CarBean getCar() {
            return car;
        }

        public void setCar(CarBean car) {
            this.car = car;
        }

        /**
         * Must stay Serializable: serializing a DataBean that holds a CarBean would otherwise
         * throw at this field.
         */
        public static class CarBean implements Serializable {

            private String name;
            private String typeName;
            private String generationName;
            private String versionsName;
            /**
             * Image address of the model.
             */
            private String img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
