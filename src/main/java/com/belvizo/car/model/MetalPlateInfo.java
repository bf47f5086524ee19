/*
 * Models a four-level tree of steel items and their prices. MetalPlateInfo holds an error code, a
 * metalplate_discount and a list of ListSteelItemBean, each of which names a part and lists
 * SteelItemBeanX entries. Each SteelItemBeanX lists SteelItemBean entries, and each of those
 * points to one CarSteelBean with ids, times, prices and a selection flag. Every class is
 * Serializable and static nested, so the whole tree can be serialized from the root and each level
 * can be built on its own. Only getSelect adds logic; everything else stores and returns values.
 */
package com.belvizo.car.model;

import java.io.Serializable;
import java.util.List;

public class MetalPlateInfo implements Serializable{

    private int errCode;
    private double metalplate_discount;
    /**
     * Null until set; the setters throughout this file keep the caller's list reference rather
     * than a copy.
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
     * Groups SteelItemBeanX entries under one part string; the classes are named by depth, so
     * SteelItemBeanX sits above SteelItemBean despite the similar names.
     */
    public  static class ListSteelItemBean implements Serializable{

        private String part;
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

        public static class SteelItemBeanX implements Serializable {

            private int id;
            private String name;
            private String typename;
            /**
             * Plain boolean, so it reads false until setopen(true) is called.
             */
            private boolean open;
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
             * Accessors here keep the field name in lower case, as gettypename and getopen do, and
             * CarSteelBean's getmoney and getdiscount do the same; callers must use these exact
             * names.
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

            public static class SteelItemBean implements Serializable{

                private int id;
                private String penqiOrBanjin;
                /**
                 * One SteelItemBean carries a single CarSteelBean, which stays null until
                 * setCarSteel is called.
                 */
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
                 * Holds per-car figures for one steel item, linked by carId and steelId; no method
                 * here combines them into a total.
                 */
                public static class CarSteelBean implements Serializable{

                    private int id;
                    private int carId;
                    private int steelId;
                    private double needTime;
                    /**
                     * needTime and chaizhuangTime are separate doubles; nothing here adds them
                     * together.
                     */
                    private double chaizhuangTime;
                    private double guidePrice;
                    /**
                     * money is an int while guidePrice and discount are doubles, so a fractional
                     * amount cannot be stored in money.
                     */
                    private int money;
                    private double discount;
                    /**
                     * Boxed so it can start as null; setSelect takes a primitive boolean, so once
                     * the flag has been set it is never null again.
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

                    public int getmoney() {
                        return money;
                    }

                    public void setmoney(int money) {
                        this.money = money;
                    }

                    public double getdiscount() {
                        return discount;
                    }

                    public void setdiscount(double discount) {
                        this.discount = discount;
                    }

                    // an unset selection counts as not selected
                    public boolean getSelect() {
                        return select != null && select;
                    }

                    /**
                     * Autoboxes the argument. Calling setSelect(false) and then getSelect() gives
                     * false, the same result as a bean that was never selected.
                     */
                    public void setSelect(boolean select) {
                        this.select = select;
                    }
                }
            }
        }
    }
}
