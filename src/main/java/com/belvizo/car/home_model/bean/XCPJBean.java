/*
 * Holds a page of reviews as a list of ListEvaluateBean, each with text content, image names, a
 * comment time, and nested user and store parts. The page wrapper is not Serializable; only the
 * review and its two nested parts are, which lets XCStoreDetailBean keep them in its own list.
 */
package com.belvizo.car.home_model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of store reviews. The reviews are kept on an XCStoreDetailBean, which travels in a
 * Bundle, so they are Serializable.
 */
public class XCPJBean {

    /**
     * XCStoreDetailBean declares its listEvaluate with this same nested type, so one review class
     * serves both replies.
     */
    private List<ListEvaluateBean> listEvaluate;

    public List<ListEvaluateBean> getListEvaluate() {
        return listEvaluate;
    }

    public void setListEvaluate(List<ListEvaluateBean> listEvaluate) {
        this.listEvaluate = listEvaluate;
    }

    /**
     * UserBean and StoreBean must stay Serializable too, because serializing a review also writes
     * them, and a non-Serializable field would throw NotSerializableException.
     */
    public static class ListEvaluateBean implements Serializable {

        private String content;
        /**
         * Image names kept as one String, like the imgs fields of the other beans here; nothing in
         * this class splits them.
         */
        private String imgs;
        private String commentTime;
        private UserBean user;
        private StoreBean store;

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

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public static class UserBean implements Serializable {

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
         * Carries only the store name and is a different class from XCStoreDetailBean.StoreBean of
         * the same simple name, so import the one you need through its outer class.
         */
        public static class StoreBean implements Serializable {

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
