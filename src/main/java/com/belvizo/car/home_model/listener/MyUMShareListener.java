/*
 * UMShareListener that shows a long toast on the given activity for success, error and cancel, and
 * does nothing on start.
 */
package com.belvizo.car.home_model.listener;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MyUMShareListener implements UMShareListener
{
    private Activity activity;

    public MyUMShareListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media)
    {
    }
    @Override
    public void onResult(SHARE_MEDIA share_media)
    {
        Toast.makeText(activity,"成功了",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable)
    {
        // The error toast appends the throwable's message, which shows as "null" when the
        // throwable has none.
        Toast.makeText(activity,"失败"+throwable.getMessage(),Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media)
    {
        Toast.makeText(activity,"取消了",Toast.LENGTH_LONG).show();
    }
}
