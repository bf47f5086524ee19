/*
 * Holds one page of a store's review list. Each entry has text, an image string, a time, and
 * nested user, order and store parts. The image string and car name are stored as text and are not
 * split here. Fields have no defaults: objects stay null and numbers zero until they are set.
 */
package com.belvizo.car.model;

import java.util.List;

/**
 * One page of a store's reviews (MDPJ): errCode 0 on success.
 */
public class commentInfo {

    /**
     * An int, so an unset code reads as 0, the success value.
     */
    private int errCode;
    /**
     * Stays null if the page carries no list.
     */
    private List<ListEvaluateBean> listEvaluate;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<ListEvaluateBean> getListEvaluate() {
        return listEvaluate;
    }

    public void setListEvaluate(List<ListEvaluateBean> listEvaluate) {
        this.listEvaluate = listEvaluate;
    }

    /**
     * Same shape as Main_Bean.ListEvaluateBean, but here the order's actual and saving are doubles
     * rather than strings.
     */
    public static class ListEvaluateBean {

        private int id;
        private String content;
        /**
         * Comma-separated image paths.
         */
        private String imgs;
        /**
         * Kept as text; no date parsing here.
         */
        private String commentTime;
        /**
         * Reviewer name and head image.
         */
        private UserBean user;
        /**
         * Absent on reviews without an order.
         */
        private OrderBean order;
        /**
         * Only the store name is kept.
         */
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
         * Reviewer nickname and head image address.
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
         * Money fields are doubles here, while orderType stays a string and is compared as text.
         */
        public static class OrderBean {

            /**
             * At least three words separated by spaces.
             */
            private String carName;
            /**
             * A double, so a missing value reads as 0.0 rather than null.
             */
            private double actual;
            /**
             * A double, so a missing value reads as 0.0 rather than null.
             */
            private double saving;
            /**
             * "4" for bodywork.
             */
            private String orderType;

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public double getActual() {
                return actual;
            }

            public void setActual(double actual) {
                this.actual = actual;
            }

            public double getSaving() {
                return saving;
            }

            public void setSaving(double saving) {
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
