/*
 * Presenter built from a context and a HomeAdapter, whose torefreshmyfirstCar sends a POST to the
 * Contant.REFRESHMyCar endpoint through the HttpManager singleton with a callback.
 */
package com.belvizo.car.home_model.presenter;

import android.content.Context;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.adapter.HomeAdapter;
import com.belvizo.car.utils.Contant;

import java.util.HashMap;

public class HomePresenter
{
    Context context ;
    HomeAdapter homeAdapter ;

    public HomePresenter(Context context, HomeAdapter homeAdapter)
    {
        this.context = context;
        this.homeAdapter = homeAdapter;
    }

    public void torefreshmyfirstCar()
    {
        // No entries are put in the map, so the request is sent with no parameters.
        HashMap<String,Object> map = new HashMap<String,Object>();
        HttpManager.getInstance().doPostObject(Contant.REFRESHMyCar,map,new HttpManager.HttpCallback(){
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }
}
