/*
 * Holds a list of LocalcarBean entries, each with one number string; the list and every field stay
 * null until their setters run.
 */
package com.belvizo.car.home_model.bean;

import java.util.List;

/**
 * Traffic restriction: localcar[0].number holds the restricted tail numbers, e.g. "1;6".
 */
public class XianHaoBean {

    private List<LocalcarBean> localcar;

    public List<LocalcarBean> getLocalcar() {
        return localcar;
    }

    public void setLocalcar(List<LocalcarBean> localcar) {
        this.localcar = localcar;
    }

    public static class LocalcarBean {

        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
