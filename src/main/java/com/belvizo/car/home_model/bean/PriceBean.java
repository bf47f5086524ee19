/*
 * Serializable holder of four int amounts, jiyouMoney, baoyangMoney, yanghuMoney and weixiuMoney,
 * reachable both as public fields and through getters and setters.
 */
package com.belvizo.car.home_model.bean;

import java.io.Serializable;

public class PriceBean implements Serializable
{
    /**
     * As primitive ints, the amounts default to 0 when never set and hold whole numbers only, with
     * no fractional part.
     */
    public int jiyouMoney ;
    public int baoyangMoney ;
    public int yanghuMoney;
    public int weixiuMoney;

    public int getJiyouMoney() {
        return jiyouMoney;
    }

    public void setJiyouMoney(int jiyouMoney) {
        this.jiyouMoney = jiyouMoney;
    }

    public int getBaoyangMoney() {
        return baoyangMoney;
    }

    public void setBaoyangMoney(int baoyangMoney) {
        this.baoyangMoney = baoyangMoney;
    }

    public int getYanghuMoney() {
        return yanghuMoney;
    }

    public void setYanghuMoney(int yanghuMoney) {
        this.yanghuMoney = yanghuMoney;
    }

    public int getWeixiuMoney() {
        return weixiuMoney;
    }

    public void setWeixiuMoney(int weixiuMoney) {
        this.weixiuMoney = weixiuMoney;
    }
}
