/*
 * Maps the points history: data holds one IntegralBean per points change, with its score, time and
 * content all as text.
 */
package com.belvizo.car.mine_model.bean;

import java.util.List;

/**
 * Points history (INTEGRAl_DETAIL): one entry per change, all text.
 */
public class IntegralDetaolBean {

    private List<IntegralBean> data;

    public List<IntegralBean> getData() {
        return data;
    }

    public void setData(List<IntegralBean> data) {
        this.data = data;
    }

    public static class IntegralBean {

        /**
         * Text, so parse it with Integer.parseInt before any sum; a non-numeric value such as ""
         * throws NumberFormatException.
         */
        private String score;
        private String time;
        private String content;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
