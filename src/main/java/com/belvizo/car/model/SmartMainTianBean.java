/*
 * Models a payload of four discount rates and four lists, jiyou, weixiu, yanghu and baoyang, all
 * of OneItemBean. Each OneItemBean describes one item with text fields and a selection flag. It
 * also holds a ServiceItemBean1_1, which carries prices, gongshi values and an
 * InsideServiceItem1_1_1, and a NotebookBean with mileage and recommend. The nested classes are
 * inner, not static, so each instance is tied to an enclosing SmartMainTianBean. Only getters and
 * setters are present; nothing is computed.
 */
package com.belvizo.car.model;

import java.io.Serializable;
import java.util.List;

public class SmartMainTianBean implements Serializable{

    /**
     * The four discounts are independent doubles that default to 0; no method here applies them to
     * any price.
     */
    private double worktime_discount;
    private double repair_discount;
    private double maintain_discount;
    private double metalplate_discount;
    /**
     * All four lists share the OneItemBean type and are null until set; the setters store the
     * caller's list reference.
     */
    private List<OneItemBean> jiyou;
    private List<OneItemBean> weixiu;
    private List<OneItemBean> yanghu;
    private List<OneItemBean> baoyang;
    public double getWorktime_discount() {
        return worktime_discount;
    }

    public void setWorktime_discount(double worktime_discount) {
        this.worktime_discount = worktime_discount;
    }

    public double getRepair_discount() {
        return repair_discount;
    }

    public void setRepair_discount(double repair_discount) {
        this.repair_discount = repair_discount;
    }

    public double getMaintain_discount() {
        return maintain_discount;
    }

    public void setMaintain_discount(double maintain_discount) {
        this.maintain_discount = maintain_discount;
    }

    public double getMetalplate_discount() {
        return metalplate_discount;
    }

    public void setMetalplate_discount(double metalplate_discount) {
        this.metalplate_discount = metalplate_discount;
    }

    public List<OneItemBean> getJiyou() {
        return jiyou;
    }

    public void setJiyou(List<OneItemBean> jiyou) {
        this.jiyou = jiyou;
    }

    public List<OneItemBean> getWeixiu() {
        return weixiu;
    }

    public void setWeixiu(List<OneItemBean> weixiu) {
        this.weixiu = weixiu;
    }

    public List<OneItemBean> getYanghu() {
        return yanghu;
    }

    public void setYanghu(List<OneItemBean> yanghu) {
        this.yanghu = yanghu;
    }

    public List<OneItemBean> getBaoyang() {
        return baoyang;
    }

    public void setBaoyang(List<OneItemBean> baoyang) {
        this.baoyang = baoyang;
    }
    /**
     * As a non-static inner class, it can only be created through an enclosing instance, as in
     * outer.new OneItemBean(). Serializing it also writes that enclosing SmartMainTianBean, since
     * the hidden outer reference is a field.
     */
    public class OneItemBean implements Serializable {

        private int id;
        private String pic;
        private String name;
        private String className;
        private String summary;
        private String attention;
        /**
         * The field is named carServiceItem, but its accessors are getServiceItemBean and
         * setServiceItemBean. Code that maps by field name and code that maps by accessor name
         * therefore see different names.
         */
        private ServiceItemBean1_1 carServiceItem;
        private NotebookBean notebook;
        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * A boxed Boolean with a boxed getter, so it reads null until set; a caller that unboxes
         * it must check for null first.
         */
        private Boolean isSelected;
        public Boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Boolean isselect) {
            this.isSelected = isselect;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public NotebookBean getNotebook() {
            return notebook;
        }

        public void setNotebook(NotebookBean notebook) {
            this.notebook = notebook;
        }

        public ServiceItemBean1_1 getServiceItemBean() {
            return carServiceItem;
        }

        public void setServiceItemBean(ServiceItemBean1_1 serviceItemBean) {
            this.carServiceItem = serviceItemBean;
        }


    }
    /**
     * Holds pricing for one item: guideprice and servicefeeguideprice as doubles, money as an int,
     * a discount, and two gongshi values that no code here combines.
     */
    public class ServiceItemBean1_1 implements Serializable {
        private String brand;
        private String explain;
        /**
         * isoriginal is an int rather than a boolean, and the code places no limit on its values.
         */
        private int isoriginal;
        private double guideprice;
        private double servicefeeguideprice;
        /**
         * The same field-versus-accessor split as carServiceItem: the field is serviceItem,
         * reached through getInsideServiceItem and setInsideServiceItem.
         */
        private InsideServiceItem1_1_1 serviceItem;
        private int money;
        private double discount;
        private double gongshi;
        private double gongshi2;

        public double getGongshi() {
            return gongshi;
        }

        public void setGongshi(double gongshi) {
            this.gongshi = gongshi;
        }

        public double getGongshi2() {
            return gongshi2;
        }

        public void setGongshi2(double gongshi2) {
            this.gongshi2 = gongshi2;
        }

        /**
         * The lower-case accessor names getdiscount, setdiscount, getmoney and setmoney must be
         * called exactly as spelled.
         */
        public double getdiscount() {
            return discount;
        }

        public void setdiscount(double discount) {
            this.discount = discount;
        }

        public int getmoney() {
            return money;
        }

        public void setmoney(int money) {
            this.money = money;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }


        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }



        public int getIsoriginal() {
            return isoriginal;
        }

        public void setIsoriginal(int isoriginal) {
            this.isoriginal = isoriginal;
        }

        public double getGuideprice() {
            return guideprice;
        }

        public void setGuideprice(double guideprice) {
            this.guideprice = guideprice;
        }

        public double getServicefeeguideprice() {
            return servicefeeguideprice;
        }

        public void setServicefeeguideprice(double servicefeeguideprice) {
            this.servicefeeguideprice = servicefeeguideprice;
        }

        public InsideServiceItem1_1_1 getInsideServiceItem() {
            return serviceItem;
        }

        public void setInsideServiceItem(InsideServiceItem1_1_1 insideServiceItem) {
            this.serviceItem = insideServiceItem;
        }
    }
    /**
     * Holds the mileage and recommend text for one OneItemBean; it is also inner, so it too needs
     * an enclosing SmartMainTianBean to be created.
     */
    public class NotebookBean implements Serializable {
        private double mileage;
        private String recommend;

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }
    }
    /**
     * The innermost level, holding only an id and a className that are separate from OneItemBean's
     * own id and className.
     */
    public class InsideServiceItem1_1_1 implements Serializable {

        private int id;
        private String className;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }


    }

}
