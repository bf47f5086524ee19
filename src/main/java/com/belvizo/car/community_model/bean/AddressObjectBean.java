/*
 * Plain data holder for an address list: the outer bean keeps one list of AddressBean, and each
 * AddressBean carries the server fields id, name, mobile, city, address and status next to two
 * flags used only by the screen. No setter checks or converts its value, so every field holds
 * exactly what was last set, and fields never set stay null or false.
 */
package com.belvizo.car.community_model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Address list (COMMON_ADRESS). Each address is Serializable so the list and a picked address can
 * travel in a Bundle.
 */
public class AddressObjectBean {

    /**
     * Null until setData runs; getData returns this same list rather than a copy, so rows edited
     * or removed through it change the bean.
     */
    private ArrayList<AddressBean> data;

    public ArrayList<AddressBean> getData() {
        return data;
    }

    public void setData(ArrayList<AddressBean> data) {
        this.data = data;
    }

    /**
     * status is text, so the default address is found by comparing with the string "0", not with a
     * number.
     */
    public static class AddressBean implements Serializable {
        private String id;
        private String name;
        private String mobile;
        private String city;
        private String address;
        /**
         * "0" marks the default address, "1" a normal one.
         */
        private String status;
        /**
         * Screen state only: the picked row and the edit (delete) mode.
         */
        private boolean selected;
        private boolean delete;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}
