/*
 * Finds or adds the fragment in contentFrame, creates a presenter from that fragment and the
 * IpInfoTask instance, and passes the presenter back to the fragment.
 */
package com.belvizo.car.global.test.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.belvizo.car.R;

public class IpInfoActivity extends AppCompatActivity
{
    private IpInfoPresenter ipInfoPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ipinfo);

        IpInfoFragmnet ipInfoFragmnet = (IpInfoFragmnet) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // A restored fragment is reused, so a new one is created and added only when none is
        // found.
        if(null == ipInfoFragmnet)
        {
            ipInfoFragmnet = IpInfoFragmnet.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), ipInfoFragmnet, R.id.contentFrame);
        }

        IpInfoTask ipInfoTask = IpInfoTask.getInstance();

        ipInfoPresenter = new IpInfoPresenter(ipInfoFragmnet, ipInfoTask);
        ipInfoFragmnet.setPresenter(ipInfoPresenter);
    }


}
