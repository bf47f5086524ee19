/*
 * Bundles nine invoice strings into one event object whose fields are set once by the constructor;
 * every field is public and eight have getters, but money has no getter, so the field is its only
 * access.
 */
package com.belvizo.car.home_model.event;

import java.io.Serializable;

/**
 * Invoice details from WriteInvoiceInformationActivity. Serializable because YuPayingActivity
 * hands it on to OrderPayActivity in a Bundle.
 */
public class InvoiceEvent implements Serializable
{
    public String type;
    public String person;
    public String personName;
    public String personNum;
    public String personMobile;
    public String personEmail;
    public String money;
    public String address;
    public String orderNum;

    /**
     * Takes all nine values by position, in the same order as the fields, with no checks, so nulls
     * are stored as given and two swapped string arguments still compile.
     */
    public InvoiceEvent(String type, String person, String personName, String personNum, String personMobile, String personEmail, String money, String address, String orderNum)
    {
        this.type = type;
        this.person = person;
        this.personName = personName;
        this.personNum = personNum;
        this.personMobile = personMobile;
        this.personEmail = personEmail;
        this.money = money;
        this.address = address;
        this.orderNum = orderNum;
    }

    public String getType() {
        return type;
    }

    public String getPerson() {
        return person;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getPersonMobile() {
        return personMobile;
    }

    public String getPersonEmail() {
        return personEmail;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
