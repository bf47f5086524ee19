/*
 * Holds one integra string, set at construction and readable or replaceable through the public
 * field or its accessors.
 */
package com.belvizo.car.mine_model.event;

public class IntegraEvent
{
    public  IntegraEvent(String integra)
    {
        super();
        this.integra =integra;
    }
    public String integra;
    public String getIntegra ()
    {
        return integra;
    }
    public void setIntegra (String integra)
    {
        this.integra = integra;
    }
}
