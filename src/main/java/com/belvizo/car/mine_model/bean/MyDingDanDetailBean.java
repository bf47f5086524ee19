/*
 * Maps one order's detail. data holds the order header, meaning number, amounts, times, status,
 * customer, car and store, plus the bodywork items. Each of the three sibling lists holds
 * OneDingDanBean entries. Nested names repeat with different shapes:
 * DataBean.ListOSIBean.CarSteelBean wraps steelItem while OneDingDanBean.CarSteelBean holds
 * guidePrice, and the two CarServiceItemBean types differ as well, so code touching both must
 * qualify each by its outer class.
 */
package com.belvizo.car.mine_model.bean;

import java.util.List;

/**
 * Order detail (ORDERDETAILS). errCode "0" on success, "2" when the login has expired. Amounts are
 * text (actual, saving, prices) and are parsed by the screens. The three item lists, the invoice and
 * the voucher sit beside data, not in it.
 */
public class MyDingDanDetailBean {

    /**
     * Text, so compare it with "0".equals(errCode) or "2".equals(errCode); a missing code then
     * gives false rather than a NullPointerException.
     */
    private String errCode;
    /**
     * Null when the answer lacks it, so check it before reading any header field or the bodywork
     * list.
     */
    private DataBean data;
    /**
     * Null when the answer has no userInvoice object; its codes are read with equals like errCode.
     */
    private UserInvoiceBean userInvoice;
    /**
     * Null when no voucher came with the order; its money is text like the other amounts.
     */
    private UserDiscountBean userDiscount;
    /**
     * The three lists share the OneDingDanBean shape, and each may be null or empty on its own, so
     * each needs its own check before iterating.
     */
    private List<OneDingDanBean> listBaoyangOSI;
    private List<OneDingDanBean> listWeixiuOSI;
    private List<OneDingDanBean> listYanghuOSI;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public UserInvoiceBean getUserInvoice() {
        return userInvoice;
    }

    public void setUserInvoice(UserInvoiceBean userInvoice) {
        this.userInvoice = userInvoice;
    }

    public UserDiscountBean getUserDiscount() {
        return userDiscount;
    }

    public void setUserDiscount(UserDiscountBean userDiscount) {
        this.userDiscount = userDiscount;
    }

    public List<OneDingDanBean> getListBaoyangOSI() {
        return listBaoyangOSI;
    }

    public void setListBaoyangOSI(List<OneDingDanBean> listBaoyangOSI) {
        this.listBaoyangOSI = listBaoyangOSI;
    }

    public List<OneDingDanBean> getListWeixiuOSI() {
        return listWeixiuOSI;
    }

    public void setListWeixiuOSI(List<OneDingDanBean> listWeixiuOSI) {
        this.listWeixiuOSI = listWeixiuOSI;
    }

    public List<OneDingDanBean> getListYanghuOSI() {
        return listYanghuOSI;
    }

    public void setListYanghuOSI(List<OneDingDanBean> listYanghuOSI) {
        this.listYanghuOSI = listYanghuOSI;
    }

    public static class DataBean {

        private String id;
        private String orderNum;
        /**
         * actual and saving are text amounts. Double.parseDouble("128.50") gives 128.5, while ""
         * throws NumberFormatException and null throws NullPointerException, so guard before
         * parsing. The same saving key is a float in DingDanDetailBean.
         */
        private String actual;
        private String saving;
        private String appointmentTime;
        private String finshCode;
        /**
         * Status code 0 to 10 as text.
         */
        private String orderStatus;
        private String uname;
        private String mobile;
        private String licensePlate;
        /**
         * Text like the other header fields; parse it before comparing values, because as text
         * "1000".compareTo("900") is negative, so 1000 would sort before 900.
         */
        private String mileage;
        private String carName;
        /**
         * Null when the answer has no store object; name, address, coordinates and the three
         * discounts all hang off it.
         */
        private StoreBean store;
        /**
         * Bodywork items.
         */
        private List<ListOSIBean> listOSI;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getActual() {
            return actual;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public String getSaving() {
            return saving;
        }

        public void setSaving(String saving) {
            this.saving = saving;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getFinshCode() {
            return finshCode;
        }

        public void setFinshCode(String finshCode) {
            this.finshCode = finshCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * Returns DataBean.ListOSIBean entries, a different type from OneDingDanBean even though
         * both have price, carSteel and carServiceItem.
         */
        public List<ListOSIBean> getListOSI() {
            return listOSI;
        }

        public void setListOSI(List<ListOSIBean> listOSI) {
            this.listOSI = listOSI;
        }

        public static class StoreBean {

            private String name;
            private String address;
            /**
             * lat and lon are text, so convert them with Double.parseDouble before any numeric
             * use; an empty value throws.
             */
            private String lat;
            private String lon;
            /**
             * Store discounts for maintenance, repair and bodywork.
             */
            private String baoyang2;
            private String weixiu2;
            private String banjin2;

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

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getBaoyang2() {
                return baoyang2;
            }

            public void setBaoyang2(String baoyang2) {
                this.baoyang2 = baoyang2;
            }

            public String getWeixiu2() {
                return weixiu2;
            }

            public void setWeixiu2(String weixiu2) {
                this.weixiu2 = weixiu2;
            }

            public String getBanjin2() {
                return banjin2;
            }

            public void setBanjin2(String banjin2) {
                this.banjin2 = banjin2;
            }
        }

        /**
         * Mirrors DingDanDetailBean.DataBean.ListOSIBean key for key, but keeps price and
         * guideprice as text.
         */
        public static class ListOSIBean {

            private String price;
            private CarSteelBean carSteel;
            private CarServiceItemBean carServiceItem;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public CarSteelBean getCarSteel() {
                return carSteel;
            }

            public void setCarSteel(CarSteelBean carSteel) {
                this.carSteel = carSteel;
            }

            public CarServiceItemBean getCarServiceItem() {
                return carServiceItem;
            }

            public void setCarServiceItem(CarServiceItemBean carServiceItem) {
                this.carServiceItem = carServiceItem;
            }

            /**
             * This CarSteelBean only wraps steelItem; it is a different type from
             * OneDingDanBean.CarSteelBean, which has no steelItem.
             */
            public static class CarSteelBean {

                private SteelItemBean steelItem;

                public SteelItemBean getSteelItem() {
                    return steelItem;
                }

                public void setSteelItem(SteelItemBean steelItem) {
                    this.steelItem = steelItem;
                }

                /**
                 * name and penqiOrBanjin are text as they stand, and the whole object is null when
                 * the item has no steelItem.
                 */
                public static class SteelItemBean {

                    private String name;
                    private String penqiOrBanjin;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPenqiOrBanjin() {
                        return penqiOrBanjin;
                    }

                    public void setPenqiOrBanjin(String penqiOrBanjin) {
                        this.penqiOrBanjin = penqiOrBanjin;
                    }
                }
            }

            public static class CarServiceItemBean {

                /**
                 * Keyed guideprice with a lowercase p, a separate key from guidePrice in
                 * OneDingDanBean.CarSteelBean.
                 */
                private String guideprice;

                public String getGuideprice() {
                    return guideprice;
                }

                public void setGuideprice(String guideprice) {
                    this.guideprice = guideprice;
                }
            }
        }
    }

    /**
     * Maintenance, upkeep or repair item.
     */
    public static class OneDingDanBean {

        /**
         * The item's own price as text, kept apart from the guide prices under carSteel and
         * carServiceItem.
         */
        private String price;
        private CarSteelBean carSteel;
        private CarServiceItemBean carServiceItem;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public CarSteelBean getCarSteel() {
            return carSteel;
        }

        public void setCarSteel(CarSteelBean carSteel) {
            this.carSteel = carSteel;
        }

        public CarServiceItemBean getCarServiceItem() {
            return carServiceItem;
        }

        public void setCarServiceItem(CarServiceItemBean carServiceItem) {
            this.carServiceItem = carServiceItem;
        }

        public static class CarSteelBean {

            /**
             * The only field of this CarSteelBean: a guide price as text, keyed with a capital P.
             */
            private String guidePrice;

            public String getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }
        }

        public static class CarServiceItemBean {

            /**
             * "0" for a plain part.
             */
            private String isoriginal;
            /**
             * A second guide price under carServiceItem, so a single item can carry price,
             * carSteel.guidePrice and this value, each parsed separately.
             */
            private String guideprice;
            /**
             * May be null; the service's name and className sit one level below it.
             */
            private ServiceItemBean serviceItem;

            public String getIsoriginal() {
                return isoriginal;
            }

            public void setIsoriginal(String isoriginal) {
                this.isoriginal = isoriginal;
            }

            public String getGuideprice() {
                return guideprice;
            }

            public void setGuideprice(String guideprice) {
                this.guideprice = guideprice;
            }

            public ServiceItemBean getServiceItem() {
                return serviceItem;
            }

            public void setServiceItem(ServiceItemBean serviceItem) {
                this.serviceItem = serviceItem;
            }

            public static class ServiceItemBean {

                private String name;
                private String className;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }
            }
        }
    }

    /**
     * Invoice: type "0" electronic, "2" VAT (with address and delivery fee); person "0" private,
     * "1" company; status "0" pending, "1" issued.
     */
    public static class UserInvoiceBean {

        /**
         * type, person and status are codes as text, so compare them with equals, for example
         * "2".equals(type) for the VAT case.
         */
        private String type;
        private String person;
        private String status;
        private String address;
        /**
         * Text; parse it before any arithmetic, guarding against null and "".
         */
        private String money;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Voucher used on the order.
     */
    public static class UserDiscountBean {

        /**
         * Text amount that is null when unset, so parse it only after a null check.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
