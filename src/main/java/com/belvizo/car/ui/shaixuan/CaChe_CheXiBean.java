package com.belvizo.car.ui.shaixuan;

import java.io.Serializable;

/**
 * One row of the series/model lists: type 0 is a group header (manufacturer or generation),
 * type 1 a selectable entry. Serializable because the list travels in an intent.
 */
public class CaChe_CheXiBean implements Serializable {
    public String name;
    public String pic;
    public int type;

    public CaChe_CheXiBean(String name, String pic, int type) {
        this.name = name;
        this.pic = pic;
        this.type = type;
    }

    public String getPic() {
        return pic;
    }
}
