package com.belvizo.car.mine_model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's vouchers (VOUCHER_LIST) in three lists, shown data3 first, then data2, then data. Each
 * voucher is Serializable so a picked one can travel back in a Bundle.
 */
public class VoucherBean {

    private List<OneVoucherBean> data;
    private List<OneVoucherBean> data2;
    private List<OneVoucherBean> data3;

    public List<OneVoucherBean> getData() {
        return data;
    }

    public void setData(List<OneVoucherBean> data) {
        this.data = data;
    }

    public List<OneVoucherBean> getData2() {
        return data2;
    }

    public void setData2(List<OneVoucherBean> data2) {
        this.data2 = data2;
    }

    public List<OneVoucherBean> getData3() {
        return data3;
    }

    public void setData3(List<OneVoucherBean> data3) {
        this.data3 = data3;
    }

    public static class OneVoucherBean implements Serializable {

        private String id;
        /**
         * Amounts are text with a dot, such as "20.00".
         */
        private String money;
        private String minMoney;
        /**
         * "0" maintenance, "2" repair, "3" bodywork, "4" upkeep, "5" 6.6 discount, "6" code voucher,
         * "-1" car wash.
         */
        private String type;
        private String typeName;
        private String time;
        /**
         * "0" usable, "1" expired, "2" in use, "3" used.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
