/*
 * Bean for a parsed IP lookup reply: an int code and a nested IpData holding six strings, with
 * plain getters and setters and no checks.
 */
package com.belvizo.car.global.test.mvp;

/**
 * The IP lookup answer: code 0 for success, and data describing the address.
 */
public class IpInfo {
    private int code;
    /**
     * IpInfoFragmnet.setIpInfo shows country, region and city from this; ip, area and isp are not
     * shown there.
     */
    private IpData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public IpData getData() {
        return data;
    }

    public void setData(IpData data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an IpInfo instance.
     */
    public static class IpData {
        private String ip;
        private String country;
        private String area;
        private String region;
        private String city;
        private String isp;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getIsp() {
            return isp;
        }

        public void setIsp(String isp) {
            this.isp = isp;
        }
    }
}
