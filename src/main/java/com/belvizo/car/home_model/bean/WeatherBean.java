/*
 * Wraps the forecast two levels deep, first data and then forecast, with one ForecastBean per
 * entry holding type, low and high as text.
 */
package com.belvizo.car.home_model.bean;

import java.util.List;

/**
 * Forecast of the national weather service; low and high carry their label words, e.g.
 * "低温 2℃".
 */
public class WeatherBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either step of getData().getForecast() can return null when that part is unset, so check
         * both before indexing.
         */
        private List<ForecastBean> forecast;

        public List<ForecastBean> getForecast() {
            return forecast;
        }

        public void setForecast(List<ForecastBean> forecast) {
            this.forecast = forecast;
        }
    }

    public static class ForecastBean {

        private String type;
        /**
         * Strip the label before parsing a number; for example "低温 2℃" has to be cut down to "2".
         */
        private String low;
        private String high;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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
