/*
 * Holds a store-detail record: the counts haoping, chaping and quanbu, the prices minBanjinPrice
 * and minGuidePrice, the baoyangzhekou and banjinzhekou values, a login flag, one
 * MyCarInfo.DataBean and one StoreBean. StoreBean carries the store's own fields, a list of
 * listDiscountBean entries and one StoreCarBean with per-car discount values. Every member only
 * stores and returns what it is given; no method computes, validates or links one field to
 * another. Object fields and lists stay null until their setters run, while numbers and the flag
 * start at zero or false.
 */
package com.belvizo.car.model;

import java.util.List;

public class storeDetailsInfo {

    private int errCode;
    private int haoping;
    private int chaping;
    /**
     * Nothing here ties quanbu to haoping or chaping; each count is stored exactly as set.
     */
    private int quanbu;
    private double minBanjinPrice;
    private double minGuidePrice;
    private StoreBean store;
    private double baoyangzhekou;
    private double banjinzhekou;
    /**
     * The type is nested in MyCarInfo; this class only keeps the reference passed to setMyCar and
     * returns it unchanged.
     */
    private MyCarInfo.DataBean myCar;
    private boolean islogin;

    /**
     * Reads the same islogin field as isIslogin below, and setIslogin is its only writer, so the
     * two readers always return the same value.
     */
    public boolean islogin() {
        return islogin;
    }


    public double getBaoyangzhekou() {
        return baoyangzhekou;
    }
    public void setBaoyangzhekou(double baoyangzhekou) {
        this.baoyangzhekou = baoyangzhekou;
    }


    public double getBanjinzhekou() {
        return banjinzhekou;
    }
    public void setBanjinzhekou(double banjinzhekou) {
        this.banjinzhekou = banjinzhekou;
    }
    public MyCarInfo.DataBean getMyCar() {
        return myCar;
    }
    public void setMyCar(MyCarInfo.DataBean myCar) {
        this.myCar = myCar;
    }

    public int getChaping() {
        return chaping;
    }

    public void setChaping(int chaping) {
        this.chaping = chaping;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public int getHaoping() {
        return haoping;
    }

    public void setHaoping(int haoping) {
        this.haoping = haoping;
    }

    public int getQuanbu() {
        return quanbu;
    }

    public void setQuanbu(int quanbu) {
        this.quanbu = quanbu;
    }

    public double getMinBanjinPrice() {
        return minBanjinPrice;
    }

    public void setMinBanjinPrice(double minBanjinPrice) {
        this.minBanjinPrice = minBanjinPrice;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public boolean isIslogin() {
        return islogin;
    }

    public void setIslogin(boolean islogin) {
        this.islogin = islogin;
    }

    public double getMinGuidePrice() {
        return minGuidePrice;
    }

    public void setMinGuidePrice(double minGuidePrice) {
        this.minGuidePrice = minGuidePrice;
    }

    /**
     * Groups the store's identity, location, contact, rating and money fields with its discount
     * list and StoreCarBean; all are plain stored values with no checks.
     */
    public static class StoreBean {
        /**
         * Declared without an access modifier, so other classes in com.belvizo.car.model can read
         * and replace this list directly, bypassing setListDiscount; it is null until assigned.
         */
        List<listDiscountBean> listDiscount;
        public List<listDiscountBean> getListDiscount() {
            return listDiscount;
        }
        public void setListDiscount(List<listDiscountBean> listDiscount) {
            this.listDiscount = listDiscount;
        }
        private int id;
        private String brand;
        private String name;
        private String brandImg;
        /**
         * Held as one String rather than a list; this class does not split it into separate
         * entries.
         */
        private String imgs;
        private double wallet;
        private int grossPurchases;
        private String address;
        private String city;
        /**
         * lat and lon are separate doubles with no range check, so any value, even one outside
         * valid coordinate ranges, is kept as given.
         */
        private double lat;
        private double lon;
        private String mobile;
        private String businessHours;
        private String descp;
        /**
         * grade and attitudeGrade are float while the money and price fields are double, so values
         * passed to their setters keep only float precision.
         */
        private float grade;
        private float attitudeGrade;
        /**
         * Kept as a raw String; nothing here parses it as a time.
         */
        private String createTime;
        private StoreCarBean storeCar;

        /**
         * baoyang2, weixiu2 and banjin2 are fields distinct from baoyang, weixiu and banjin below;
         * setting one of a pair leaves the other untouched, so callers must set each one they
         * need.
         */
        private double baoyang2;
        private double weixiu2;
        private double banjin2;

        private double baoyang;
        private double weixiu;
        private double banjin;

        public double getBaoyang() {
            return baoyang;
        }
        public void setBaoyang(double baoyang) {
            this.baoyang = baoyang;
        }
        public double getWeixiu() {
            return weixiu;
        }
        public void setWeixiu(double weixiu) {
            this.weixiu = weixiu;
        }
        public double getBanjin() {
            return banjin;
        }
        public void setBanjin(double banjin) {
            this.banjin = banjin;
        }




        public double getBaoyang2() {
            return baoyang2;
        }

        public void setBaoyang2(double baoyang2) {
            this.baoyang2 = baoyang2;
        }

        public double getWeixiu2() {
            return weixiu2;
        }

        public void setWeixiu2(double weixiu2) {
            this.weixiu2 = weixiu2;
        }

        public double getBanjin2() {
            return banjin2;
        }

        public void setBanjin2(double banjin2) {
            this.banjin2 = banjin2;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public double getWallet() {
            return wallet;
        }

        public void setWallet(double wallet) {
            this.wallet = wallet;
        }

        public int getGrossPurchases() {
            return grossPurchases;
        }

        public void setGrossPurchases(int grossPurchases) {
            this.grossPurchases = grossPurchases;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public float getGrade() {
            return grade;
        }

        public void setGrade(float grade) {
            this.grade = grade;
        }

        public float getAttitudeGrade() {
            return attitudeGrade;
        }

        public void setAttitudeGrade(float attitudeGrade) {
            this.attitudeGrade = attitudeGrade;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public StoreCarBean getStoreCar() {
            return storeCar;
        }

        public void setStoreCar(StoreCarBean storeCar) {
            this.storeCar = storeCar;
        }

        /**
         * One discount entry: starttime and endtime stay raw strings and isdiscount an int, with
         * no parsing or comparison here, so the order or overlap of entries in listDiscount is
         * never checked.
         */
        public static class listDiscountBean {
            private String starttime;
            private String endtime;
            /**
             * Stored as an int rather than a boolean; this class assigns no meaning to any of its
             * values.
             */
            private int isdiscount;

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }
            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }
            public int getIsdiscount() {
                return isdiscount;
            }

            public void setIsdiscount(int isdiscount) {
                this.isdiscount = isdiscount;
            }

        }
        /**
         * Links storeId and carId with three discount doubles; nothing here checks that storeId
         * matches the enclosing StoreBean's id.
         */
        public static class StoreCarBean {

            private int id;
            private int storeId;
            private int carId;
            /**
             * The accessors for this field carry the same spelling, getRepairDisscount and
             * setRepairDisscount.
             */
            private double repairDisscount;
            private double metalplateDiscount;
            private double maintainDiscount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getCarId() {
                return carId;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public double getMaintainDiscount() {
                return maintainDiscount;
            }

            public void setMaintainDiscount(double maintainDiscount) {
                this.maintainDiscount = maintainDiscount;
            }

            public double getRepairDisscount() {
                return repairDisscount;
            }

            public void setRepairDisscount(double repairDisscount) {
                this.repairDisscount = repairDisscount;
            }

            public double getMetalplateDiscount() {
                return metalplateDiscount;
            }

            public void setMetalplateDiscount(double metalplateDiscount) {
                this.metalplateDiscount = metalplateDiscount;
            }
        }
    }


}
