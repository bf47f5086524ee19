/*
 * Event carrying one isNewbie string, set in the constructor and exposed both as a public field
 * and through a getter and setter.
 */
package com.belvizo.car.home_model.event;

public class IsNewbieEvent
{
    public String isNewbie ;

    public IsNewbieEvent(String isNewbie)
    {
        this.isNewbie = isNewbie;
    }

    public String getIsNewbie() {
        return isNewbie;
    }

    public void setIsNewbie(String isNewbie) {
        this.isNewbie = isNewbie;
    }

}
