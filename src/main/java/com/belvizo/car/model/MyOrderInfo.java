/*
 * Plain holder for the order list answer. Both lists use the same DataBean row type, whose nested
 * store and service types carry only a name. Status and type stay integer codes and amounts stay
 * doubles, so no text formatting happens in this class.
 */
package com.belvizo.car.model;

import java.util.List;

/**
 * Order list (MYORDER): errCode 0 on success; data holds the orders, data2 (booking list only) the
 * car-wash and service orders shown first. Status, type and amounts are numbers.
 */
public class MyOrderInfo {

    /**
     * An int, so an unset code reads as 0, the success value.
     */
    private int errCode;
    /**
     * Stays null if the answer omits it.
     */
    private List<DataBean> data;
    /**
     * Stays null on answers that carry no second list.
     */
    private List<DataBean> data2;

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

    public List<DataBean> getData2() {
        return data2;
    }

    public void setData2(List<DataBean> data2) {
        this.data2 = data2;
    }

    public static class DataBean {

        private int id;
        private String orderNum;
        /**
         * 0 unpaid, 1 in service, 2 failed, 3 to review, 4 reviewed, 5 cancelled, 6 refund asked,
         * 7 refunded, 8 refund failed, 10 booked.
         */
        private int orderStatus;
        /**
         * 0/1 maintenance, 3 repair, 4 bodywork, 5 inspection.
         */
        private int orderType;
        /**
         * A double, so summing amounts can drift: 0.1 + 0.2 gives 0.30000000000000004, so it needs
         * rounding before display.
         */
        private double actual;
        /**
         * A double; 30000 reads back as 30000.0.
         */
        private double mileage;
        /**
         * Spelled licensePlate here, unlike licenseplate in MyCarInfo.DataBean.
         */
        private String licensePlate;
        /**
         * Kept as text, like createTime; neither is parsed here.
         */
        private String appointmentTime;
        private String createTime;
        /**
         * Only the store name is kept.
         */
        private StoreBean store;
        /**
         * Present only on car-wash and service orders.
         */
        private ServiceBean service;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public double getActual() {
            return actual;
        }

        public void setActual(double actual) {
            this.actual = actual;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public ServiceBean getService() {
            return service;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }

        /**
         * Separate from the StoreBean types in Main_Bean and commentInfo even though all three
         * hold only a name.
         */
        public static class StoreBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Only the service name.
         */
        public static class ServiceBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
