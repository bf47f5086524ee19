/*
 * Sends personal-details requests for its activity, each carrying the access token from shared
 * preferences: a profile fetch, a save of nickname, name and sex, and a head-photo upload. For
 * save and upload, error code 0 shows the server's message, and error code 2 overwrites the stored
 * token and asks the user to log in again. Network failures show a message. The photo path first
 * writes the bitmap to a file, then hands the token and file to the private upload method.
 */
package com.belvizo.car.mine_model.presenter;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.bean.PersonalDetailsBean;
import com.belvizo.car.mine_model.ui.activity.PersonalDetailsActivity;
import com.belvizo.car.model.RefisterInfo;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class PersonalDetailsPresenter
{
    PersonalDetailsActivity mcontext;
    public PersonalDetailsPresenter(PersonalDetailsActivity context)
    {
        super();
        this.mcontext =context;
    }

    public void toHttp()
    {
        HashMap<String,Object> map = new HashMap<String,Object>();
        String token = SharedPrefHelper.getInstance(mcontext).getToken();
        map.put("accesstoken",token);
        // Only the token is sent; the request has no other parameters.
        HttpManager.getInstance().doPostObject(Contant.GRZL, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                PersonalDetailsBean bean = jsonUtils.parseJson(xdata, PersonalDetailsBean.class);
            }

            @Override
            public void onFail(Exception e) {
                Toasty.warning(mcontext,"网络异常，请稍后重试",Toast.LENGTH_SHORT,true).show();
            }
        });
    }
    /**
     * The arguments map to the keys nickname, uname and sex and are sent exactly as given, with no
     * checks.
     */
    public void svaePersonDetail(String niname,String name,String tvSex)
    {
        HashMap<String,Object> map = new HashMap<String,Object>();
        String token = SharedPrefHelper.getInstance(mcontext).getToken();
        map.put("accesstoken",token);
        map.put("nickname",niname);
        map.put("uname",name);
        map.put("sex",tvSex);
        HttpManager.getInstance().doPostObject(Contant.UPUSER, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RefisterInfo data = jsonUtils.parseJson(xdata, RefisterInfo.class);
                // Error codes other than 0 and 2 produce no message at all.
                if (data.getErrCode()==0)
                {
                    Toasty.success(mcontext,data.getMsg(),Toast.LENGTH_SHORT,true).show();
                }else if (data.getErrCode()==2)
                {
                    // Overwrites the stored token before the login-expired message; the photo
                    // upload callback repeats this handling.
                    SharedPrefHelper.getInstance(mcontext).setToken("");
                    Toasty.info(mcontext,"登陆过期,请重新登陆",Toast.LENGTH_SHORT,true).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                Toasty.warning(mcontext,"网络异常，请稍后重试",Toast.LENGTH_SHORT,true).show();
            }
        });
    }

    public void tohttppostPhoto(Bitmap mBitmap)
    {
        File header;
        try {
            // The bitmap is written to headerimage.jpg in the external storage root, replacing any
            // earlier file. On IOException it is logged, a failure message is shown and no upload happens.
            header = CommonUtil.saveFile(mBitmap, Environment.getExternalStorageDirectory().getPath(), "headerimage.jpg");
            // The File object itself goes under "file", which is why these params go through
            // doPostPhoto rather than doPostObject.
            HashMap<String,Object> params = new HashMap<String,Object>();
            String token = SharedPrefHelper.getInstance(mcontext).getToken();
            params.put("accesstoken",token);
            params.put("file", header);
            tohttpPhoto(params);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(mcontext,"头像上传失败");
        }
    }

    /**
     * Posts the prepared params to the photo endpoint. It uses the same result codes as the
     * profile save, but its messages go through ToastUtils instead of Toasty.
     */
    private void tohttpPhoto(HashMap<String, Object> map)
    {
        HttpManager.getInstance().doPostPhoto(Contant.UPPHOTO, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RefisterInfo data = jsonUtils.parseJson(xdata, RefisterInfo.class);
                if (data.getErrCode()==0)
                {
                    ToastUtils.showToast(mcontext, data.getMsg());
                }else if (data.getErrCode()==2)
                {
                    SharedPrefHelper.getInstance(mcontext).setToken("");
                    ToastUtils.showToast(mcontext, "登陆过期,请重新登陆");
                }
            }

            @Override
            public void onFail(Exception e) {
                // This is the same text shown when saving the bitmap to a file fails, so the user
                // cannot tell the two failures apart.
                ToastUtils.showToast(mcontext,"头像上传失败");
            }
        });

    }
}
