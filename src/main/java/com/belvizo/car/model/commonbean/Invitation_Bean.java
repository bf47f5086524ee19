/*
 * Plain data holder for one community post and the author shown with it. The getters and setters
 * do no checking, so any field stays at its Java default (0 or null) until it is set. The author
 * sits in a nested bean that is serializable too, so the whole post can be written out in one
 * piece.
 */
package com.belvizo.car.model.commonbean;

import java.io.Serializable;

/**
 * One community post. Passed whole in an Intent extra, so it is Serializable. picUrl is a
 * comma-separated list of image names.
 */
public class Invitation_Bean implements Serializable {

    /**
     * The post's numeric id, 0 when never set.
     */
    private int id;
    private String title;
    private String date;
    private String picUrl;
    /**
     * Like and reply counts are stored as given, with no check against negative values.
     */
    private int praiseNum;
    private int repliesNum;
    /**
     * Null until set, so code that reads the nickname or avatar needs to handle a post with no
     * author.
     */
    private UserBean user;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getRepliesNum() {
        return repliesNum;
    }

    public void setRepliesNum(int repliesNum) {
        this.repliesNum = repliesNum;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * This must be Serializable as well, because serializing the outer bean also writes this
     * field. A non-serializable type here would raise NotSerializableException when the post is
     * put into an Intent.
     */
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
}
