/*
 * Nests the forecast as results, then daily, then DailyBean entries whose text_day, low and high
 * fields are all Strings.
 */
package com.belvizo.car.home_model.bean;

import java.util.List;

/**
 * Daily forecast: results[0].daily[0] is today, low and high in degrees Celsius.
 */
public class WeatherBean_XINZHI {

    /**
     * Reading today's values needs both results and its daily list to be non-empty, otherwise
     * get(0) throws IndexOutOfBoundsException.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private List<DailyBean> daily;

        public List<DailyBean> getDaily() {
            return daily;
        }

        public void setDaily(List<DailyBean> daily) {
            this.daily = daily;
        }
    }

    public static class DailyBean {

        private String text_day;
        /**
         * Unlike WeatherBean, low and high here have no label words, so the text can go straight
         * into Integer.parseInt, and "2" gives 2.
         */
        private String low;
        private String high;

        public String getText_day() {
            return text_day;
        }

        public void setText_day(String text_day) {
            this.text_day = text_day;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }
    }
}
