/*
 * Holds the home page answer as plain fields with getters and setters. Nested static types model
 * the banner, mileage-step, lowest-price and review entries. The car entry reuses
 * MyCarInfo.DataBean and the invitation list reuses Invitation_Bean. Nothing validates or defaults
 * the fields: object and list fields stay null and numbers stay zero until they are set.
 */
package com.belvizo.car.model;

import com.belvizo.car.model.commonbean.Invitation_Bean;
import java.util.List;

/**
 * Home page data: banners, the user's car with its maintenance mileage steps, reviews, headlines
 * and recommended brands. myCar is null without a car.
 */
public class Main_Bean {

    /**
     * An int, so an unset code reads as 0.
     */
    private int errCode;
    private String msg;
    /**
     * Held as text, not a boolean, so it has to be compared as a string.
     */
    private String isNewbie;
    /**
     * Same type as the entries of MyCarInfo's list, so code that takes a MyCarInfo.DataBean also
     * takes this car, Serializable included.
     */
    private MyCarInfo.DataBean myCar;
    /**
     * One entry per mileage step, each a mileage with the two prices yuanjia and xianjia.
     */
    private List<ListNBBean> listNB;
    private List<AdsBean> ads;
    private List<ListEvaluateBean> listEvaluate;
    /**
     * Uses the shared Invitation_Bean type from the commonbean package rather than a nested type.
     */
    private List<Invitation_Bean> listMainInvitation;
    /**
     * Brands with an image address and a price each.
     */
    private List<ListMinPriceBean> listMinPrice;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsNewbie() {
        return isNewbie;
    }

    public void setIsNewbie(String isNewbie) {
        this.isNewbie = isNewbie;
    }

    public MyCarInfo.DataBean getMyCar() {
        return myCar;
    }

    public void setMyCar(MyCarInfo.DataBean myCar) {
        this.myCar = myCar;
    }

    public List<ListNBBean> getListNB() {
        return listNB;
    }

    public void setListNB(List<ListNBBean> listNB) {
        this.listNB = listNB;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public List<ListEvaluateBean> getListEvaluate() {
        return listEvaluate;
    }

    public void setListEvaluate(List<ListEvaluateBean> listEvaluate) {
        this.listEvaluate = listEvaluate;
    }

    public List<Invitation_Bean> getListMainInvitation() {
        return listMainInvitation;
    }

    public void setListMainInvitation(List<Invitation_Bean> listMainInvitation) {
        this.listMainInvitation = listMainInvitation;
    }

    public List<ListMinPriceBean> getListMinPrice() {
        return listMinPrice;
    }

    public void setListMinPrice(List<ListMinPriceBean> listMinPrice) {
        this.listMinPrice = listMinPrice;
    }

    /**
     * One banner: an id, a title, an image address and a url.
     */
    public static class AdsBean {

        private int id;
        private String title;
        private String img;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * All three values are doubles, so prices keep fractions; 99.5 stays 99.5 rather than becoming
     * 99.
     */
    public static class ListNBBean {

        /**
         * A double, so a step such as 5000 comes back as 5000.0 and needs formatting before it is
         * shown as a whole number.
         */
        private double mileage;
        private double yuanjia;
        private double xianjia;

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public double getYuanjia() {
            return yuanjia;
        }

        public void setYuanjia(double yuanjia) {
            this.yuanjia = yuanjia;
        }

        public double getXianjia() {
            return xianjia;
        }

        public void setXianjia(double xianjia) {
            this.xianjia = xianjia;
        }
    }

    /**
     * A brand name, its image address and a double price.
     */
    public static class ListMinPriceBean {

        private String brand;
        private String imgUrl;
        private double price;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Same shape as commentInfo.ListEvaluateBean, but the two types are distinct and their
     * OrderBean money fields differ in type, so one can't be used in place of the other.
     */
    public static class ListEvaluateBean {

        private int id;
        private String content;
        /**
         * A single string, not a list, so any split into several images happens outside this
         * class.
         */
        private String imgs;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String commentTime;
        private UserBean user;
        private OrderBean order;
        private StoreBean store;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * Reviewer name and head image address only.
         */
        public static class UserBean {

            private String nickname;
            private String headimgurl;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }
        }

        /**
         * Every field here is a String, including actual and saving, which are doubles in
         * commentInfo's OrderBean.
         */
        public static class OrderBean {

            private String carName;
            private String actual;
            private String saving;
            private String orderType;

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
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

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }
        }

        /**
         * Only the store name.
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
    }
}
