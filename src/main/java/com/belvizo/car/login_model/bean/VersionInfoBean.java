/*
 * Wraps a DataBean holding one int version; getData returns null until set.
 */
package com.belvizo.car.login_model.bean;

/**
 * Version of the server's car-brand table (CARVERSION).
 */
public class VersionInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive int, so an unset version reads as 0 rather than null.
         */
        private int version;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
