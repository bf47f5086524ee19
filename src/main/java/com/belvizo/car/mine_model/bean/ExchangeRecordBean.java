/*
 * Lists a user's points exchanges. data holds one OneRecordBean per exchange, with its order
 * number, its type, the good's name and picture, and the delivery address. Only the records and
 * their nested parts are Serializable, not the outer wrapper, so single records can go in a Bundle
 * as Serializable but the whole answer cannot.
 */
package com.belvizo.car.mine_model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Points exchange records (RECORD_LIST). Each record is Serializable, goods and address included,
 * so it can travel in a Bundle.
 */
public class ExchangeRecordBean {

    /**
     * Null when the answer carries no list, so check it before iterating.
     */
    private List<OneRecordBean> data;

    public List<OneRecordBean> getData() {
        return data;
    }

    public void setData(List<OneRecordBean> data) {
        this.data = data;
    }

    /**
     * Java serialization writes every non-transient field, so any field added here must itself be
     * Serializable, or writing the record throws NotSerializableException.
     */
    public static class OneRecordBean implements Serializable {

        private String orderNum;
        /**
         * "1" a posted good, "0" a voucher.
         */
        private String type;
        private GoodsBean goods;
        /**
         * Holds the receiver's name and mobile, with city and address as separate fields, so a
         * one-line address needs both.
         */
        private AddressBean address;

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        /**
         * name and pic are text and may each be null when the answer leaves them out.
         */
        public static class GoodsBean implements Serializable {

            private String name;
            private String pic;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        /**
         * Serializable for the same reason as the record: it is written whenever its record is.
         */
        public static class AddressBean implements Serializable {

            private String name;
            private String mobile;
            private String city;
            private String address;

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
        }
    }
}
