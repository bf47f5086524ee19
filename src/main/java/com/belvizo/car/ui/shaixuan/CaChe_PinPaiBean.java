/*
 * Holds a brand name, its image path and the pinyin computed from the name once at construction,
 * and orders brands by that pinyin string.
 */
package com.belvizo.car.ui.shaixuan;

import com.belvizo.car.utils.PinYinUtil;

public class CaChe_PinPaiBean implements Comparable<CaChe_PinPaiBean> {
    public String name;
    public String pinyin;
    public String img;

    public CaChe_PinPaiBean(String name, String img) {
        this.name = name;
        this.pinyin = PinYinUtil.getPinYin(this.name);
        this.img = img;
    }
    @Override
    public int compareTo(CaChe_PinPaiBean caChe_pinPaiBean) {
        return pinyin.compareTo(caChe_pinPaiBean.pinyin);
    }
}
