/*
 * Models a four-level tree of nested classes. The outer object holds an error code, a
 * metalplate_discount value and a list of ListSteelItemBean. Each of those pairs a part string
 * with a list of SteelItemBeanX, each of which carries a list of SteelItemBean, each pointing to
 * one CarSteelBean. Every class only stores and returns fields, with no checks or derived values,
 * so a reader walks down through getListSteelItem, getSteelItem twice and getCarSteel. Unset lists
 * and references are null at each step, and unset numbers read as 0.
 */
package com.belvizo.car.model;

import java.util.List;

public class haha {

    private int errCode;
    private double metalplate_discount;
    /**
     * Stays null until setListSteelItem runs; the setter keeps the given list reference itself and
     * the getter returns that same reference, so changes made through either side show up in the
     * other.
     */
    private List<ListSteelItemBean> listSteelItem;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public double getMetalplate_discount() {
        return metalplate_discount;
    }

    public void setMetalplate_discount(double metalplate_discount) {
        this.metalplate_discount = metalplate_discount;
    }

    public List<ListSteelItemBean> getListSteelItem() {
        return listSteelItem;
    }

    public void setListSteelItem(List<ListSteelItemBean> listSteelItem) {
        this.listSteelItem = listSteelItem;
    }

    /**
     * One group in the outer list: a part string paired with its own list of SteelItemBeanX
     * entries.
     */
    public static class ListSteelItemBean {

        private String part;
        /**
         * Shares its name with the steelItem field one level down but holds SteelItemBeanX rather
         * than SteelItemBean, so getSteelItem returns a different element type depending on which
         * class it is called on.
         */
        private List<SteelItemBeanX> steelItem;

        public String getPart() {
            return part;
        }

        public void setPart(String part) {
            this.part = part;
        }

        public List<SteelItemBeanX> getSteelItem() {
            return steelItem;
        }

        public void setSteelItem(List<SteelItemBeanX> steelItem) {
            this.steelItem = steelItem;
        }

        /**
         * Middle level of the tree: an id, name, open flag and typename, plus the list of
         * SteelItemBean rows beneath it.
         */
        public static class SteelItemBeanX {

            private int id;
            private String name;
            private boolean open;
            private String typename;
            private List<SteelItemBean> steelItem;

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

            /**
             * The accessors for typename and open, like getmoney and getdiscount further down, are
             * spelled lowercase after get or set; callers must use these exact names.
             */
            public String gettypename() {
                return typename;
            }

            public void settypename(String typename) {
                this.typename = typename;
            }

            public boolean getopen() {
                return open;
            }

            public void setopen(boolean open) {
                this.open = open;
            }

            public List<SteelItemBean> getSteelItem() {
                return steelItem;
            }

            public void setSteelItem(List<SteelItemBean> steelItem) {
                this.steelItem = steelItem;
            }

            /**
             * Leaf row holding an id, the penqiOrBanjin string and one CarSteelBean; getCarSteel
             * returns null until setCarSteel is called.
             */
            public static class SteelItemBean {

                private int id;
                private String penqiOrBanjin;
                private CarSteelBean carSteel;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPenqiOrBanjin() {
                    return penqiOrBanjin;
                }

                public void setPenqiOrBanjin(String penqiOrBanjin) {
                    this.penqiOrBanjin = penqiOrBanjin;
                }

                public CarSteelBean getCarSteel() {
                    return carSteel;
                }

                public void setCarSteel(CarSteelBean carSteel) {
                    this.carSteel = carSteel;
                }

                /**
                 * Numeric record at the bottom of the tree; carId and steelId are plain ints
                 * stored as given, and nothing here relates them to the id fields of the classes
                 * above.
                 */
                public static class CarSteelBean {

                    private int id;
                    private int carId;
                    private int steelId;
                    /**
                     * needTime, chaizhuangTime, guidePrice, money and discount are independent
                     * doubles; none is computed from another, and each starts at 0.0.
                     */
                    private double needTime;
                    private double chaizhuangTime;
                    private double guidePrice;
                    private double money;
                    private double discount;
                    /**
                     * Boxed Boolean starts as null, and getSelect reports null as false.
                     */
                    private Boolean select;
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

                    public int getSteelId() {
                        return steelId;
                    }

                    public void setSteelId(int steelId) {
                        this.steelId = steelId;
                    }

                    public double getNeedTime() {
                        return needTime;
                    }

                    public void setNeedTime(double needTime) {
                        this.needTime = needTime;
                    }

                    public double getChaizhuangTime() {
                        return chaizhuangTime;
                    }

                    public void setChaizhuangTime(double chaizhuangTime) {
                        this.chaizhuangTime = chaizhuangTime;
                    }

                    public double getGuidePrice() {
                        return guidePrice;
                    }

                    public void setGuidePrice(double guidePrice) {
                        this.guidePrice = guidePrice;
                    }

                    public double getmoney() {
                        return money;
                    }

                    public void setmoney(double money) {
                        this.money = money;
                    }

                    public double getdiscount() {
                        return discount;
                    }

                    public void setdiscount(double discount) {
                        this.discount = discount;
                    }

                    /**
                     * Yields true only when select holds Boolean.TRUE: before any set it returns
                     * false, after setSelect(true) true, after setSelect(false) false.
                     */
                    public boolean getSelect() {
                        return select != null && select;
                    }

                    /**
                     * Takes a primitive boolean, so it always stores a non-null Boolean and the
                     * null branch in getSelect can only arise before the first call.
                     */
                    public void setSelect(boolean discount) {
                        this.select = discount;
                    }
                }
            }
        }
    }
}
