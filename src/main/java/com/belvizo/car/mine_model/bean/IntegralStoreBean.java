/*
 * Lists goods in the points store. Each IntegralBean carries its id, name, points price, type,
 * list and banner pictures, extra images and description, all as text.
 */
package com.belvizo.car.mine_model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Points store goods (score/listGoods). Each good is Serializable so it can travel in a Bundle.
 */
public class IntegralStoreBean {

    private List<IntegralBean> data;

    public List<IntegralBean> getData() {
        return data;
    }

    public void setData(List<IntegralBean> data) {
        this.data = data;
    }

    /**
     * Shares the simple name IntegralBean with IntegralDetaolBean.IntegralBean but is a different
     * type, so write IntegralStoreBean.IntegralBean where both are in scope.
     */
    public static class IntegralBean implements Serializable {

        private String id;
        private String name;
        /**
         * Points price as text.
         */
        private String score;
        /**
         * "1" opens the goods page, "0" exchanges at once.
         */
        private String type;
        private String pic;
        /**
         * pic and banner are single image paths, and imgs adds more. Splitting imgs on commas
         * turns "a.jpg,b.jpg" into two paths, while "a.jpg," gives one, because String.split drops
         * trailing empty strings.
         */
        private String banner;
        /**
         * Comma-separated image paths.
         */
        private String imgs;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
