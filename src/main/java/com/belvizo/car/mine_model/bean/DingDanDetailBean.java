/*
 * Holds a bodywork order answer with numbers already typed: data carries the total saving and a
 * list of items, each with its own price and, under carServiceItem, a guide price.
 * MyDingDanDetailBean.DataBean.ListOSIBean maps the same keys as text, so a key change has to be
 * made in both places.
 */
package com.belvizo.car.mine_model.bean;

import java.util.List;

/**
 * Bodywork order detail with numeric prices: the bodywork items and the saving.
 */
public class DingDanDetailBean {

    /**
     * Stays null until set, so check it before reading saving or listOSI.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Whole-number rounding of saving must give an int, hence float.
         */
        private float saving;
        /**
         * Null when the answer has no item list, and an empty list gives no items to walk.
         */
        private List<ListOSIBean> listOSI;

        public float getSaving() {
            return saving;
        }

        public void setSaving(float saving) {
            this.saving = saving;
        }

        public List<ListOSIBean> getListOSI() {
            return listOSI;
        }

        public void setListOSI(List<ListOSIBean> listOSI) {
            this.listOSI = listOSI;
        }

        public static class ListOSIBean {

            /**
             * A double, so an item priced 99.9 keeps its fraction; sums of doubles can drift
             * slightly, since 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double price;
            private CarSteelBean carSteel;
            private CarServiceItemBean carServiceItem;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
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
                 * The item's name and penqiOrBanjin sit two levels down, at the listOSI entry,
                 * then carSteel, then steelItem, and any link on that path may be null.
                 */
                private SteelItemBean steelItem;

                public SteelItemBean getSteelItem() {
                    return steelItem;
                }

                public void setSteelItem(SteelItemBean steelItem) {
                    this.steelItem = steelItem;
                }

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
                 * Numeric here, while the matching guideprice in MyDingDanDetailBean is text and
                 * needs parsing first.
                 */
                private double guideprice;

                public double getGuideprice() {
                    return guideprice;
                }

                public void setGuideprice(double guideprice) {
                    this.guideprice = guideprice;
                }
            }
        }
    }
}
