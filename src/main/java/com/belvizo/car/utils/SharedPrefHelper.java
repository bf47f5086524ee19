/*
 * Keeps login state, credentials, location text and cached server responses in one private
 * preferences file, behind a lazily created singleton. The first getInstance call opens the file
 * with the context it is given and stores the handle in a static field that every getter and
 * setter uses, so contexts passed later are ignored. Each setter writes one key and commits at
 * once, and each getter reads that key with a fixed default. Two getters also turn stored JSON
 * text into objects through jsonUtils.
 */
package com.belvizo.car.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvizo.car.mine_model.bean.PersonalDetailsBean;
import com.belvizo.car.model.Main_Bean;

public class SharedPrefHelper {
    private static SharedPrefHelper sharedPrefHelper = null;
    private static final String SP_FILE_NAME = "CARAPPLICATION_SP";
    /**
     * Static and set only by the private constructor, so it is non-null once getInstance has run.
     */
    private static SharedPreferences sharedPreferences;
    private static final String LONGITUDE = "LONGITUDE";
    private static final String LATITUDE = "LATITUDE";
    /**
     * The parameter of SetIsAutoLogin has this constant's name and hides it there, which is why
     * that setter qualifies it with the class name.
     */
    private static final String isAutoLogin = "isAutoLogin";
    private static final String IsFirstLogin = "IsFirstLogin";

    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls build
     * only one instance.
     */
    public synchronized static SharedPrefHelper getInstance(Context context) {
        if (sharedPrefHelper == null) {
            sharedPrefHelper = new SharedPrefHelper(context);
        }
        return sharedPrefHelper;
    }

    /**
     * Only the preferences handle is kept, not the context itself.
     */
    private SharedPrefHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Every key is a fixed literal, so renaming one leaves earlier values under the old key, where
     * no getter reads them. commit() writes synchronously and its boolean result is dropped.
     */
    public void setPhoneNumber(String phoneNumber) {
        sharedPreferences.edit().putString("phoneNumber", phoneNumber).commit();
    }

    public String getPhoneNumber() {
        return sharedPreferences.getString("phoneNumber", "");
    }

    public void setToken(String uuid) {
        sharedPreferences.edit().putString("Token", uuid).commit();
    }

    public String getToken() {
        return sharedPreferences.getString("Token", "");
    }

    /**
     * Separate from the md5Pwd key written by setPwd; each setter touches only its own key.
     */
    public void setPassword(String Password) {
        sharedPreferences.edit().putString("password", Password).commit();
    }

    public String getPassword() {
        return sharedPreferences.getString("password", "");
    }

    public void setRememberAccount(boolean rememberAccount) {
        sharedPreferences.edit().putBoolean("rememberAccount", rememberAccount).commit();
    }

    public boolean isRememberAccount() {
        return sharedPreferences.getBoolean("rememberAccount", false);
    }

    /**
     * Coordinates are stored as text, and an unset value reads back as an empty string rather than
     * 0.
     */
    public void setLongitude(String Longitude) {
        sharedPreferences.edit().putString(LONGITUDE, Longitude).commit();
    }

    public String getLongitude() {
        return sharedPreferences.getString(LONGITUDE, "");
    }

    public void setLatitude(String Latitude) {
        sharedPreferences.edit().putString(LATITUDE, Latitude).commit();
    }

    public String getLatitude() {
        return sharedPreferences.getString(LATITUDE, "");
    }

    public void setUserInfo(String resultString) {
        sharedPreferences.edit().putString("userInfo", resultString).commit();

    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        sharedPreferences.edit().putBoolean(IsFirstLogin, isFirstLogin).commit();
    }

    /**
     * Defaults to true, so a fresh install reports a first login until false is stored.
     */
    public boolean isFirstLogin() {
        return sharedPreferences.getBoolean(IsFirstLogin, true);
    }

    public void SetIsAutoLogin(boolean isAutoLogin) {
        sharedPreferences.edit().putBoolean(SharedPrefHelper.isAutoLogin, isAutoLogin).commit();
    }

    public boolean isAutoLogin() {
        // Here no parameter hides the field, so the bare name reads the key constant.
        return sharedPreferences.getBoolean(isAutoLogin, false);
    }

    public void setCityList(String citylist) {
        sharedPreferences.edit().putString("citylist", citylist).commit();

    }

    public void setItemList(String itemList) {
        sharedPreferences.edit().putString("itemList", itemList).commit();

    }

    public void setAreaList(String resultString) {
        sharedPreferences.edit().putString("areaList", resultString).commit();
    }

    public void setPwd(String MD5Pwd) {
        sharedPreferences.edit().putString("md5Pwd", MD5Pwd).commit();
    }

    public String getPwd() {
        return sharedPreferences.getString("md5Pwd", "");
    }

    public void setPwdNumber(String number) {
        sharedPreferences.edit().putString("pwdnumber", number).commit();
    }

    public String getPwdNumber() {
        return sharedPreferences.getString("pwdnumber", "");
    }

    /**
     * A separate key from phoneNumber; setting one does not change the other.
     */
    public void setMobile(String mobile) {
        sharedPreferences.edit().putString("mobile", mobile).commit();

    }

    public String getMobile() {
        return sharedPreferences.getString("mobile", "");
    }

    public String getPhoto() {
        return sharedPreferences.getString("absolutePath", "");
    }

    public void setPhoto(String path) {
        sharedPreferences.edit().putString("absolutePath", path).commit();
    }

    public boolean getCreateSql() {
        return sharedPreferences.getBoolean("CreateSql", false);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public void setCreateSql(Boolean sql) {
        sharedPreferences.edit().putBoolean("CreateSql", sql).commit();

    }

    /**
     * The stored text is parsed again on every call, so each call builds a fresh object from
     * whatever setPersonalDetails last stored; with nothing stored, the empty string is what gets
     * parsed.
     */
    public PersonalDetailsBean getPersonalDetails() {
        String personaldata = sharedPreferences.getString("personaldata", "");
        PersonalDetailsBean data = jsonUtils.parseJson(personaldata, PersonalDetailsBean.class);
        return data;
    }

    public void setPersonalDetails(String personaldata) {
        sharedPreferences.edit().putString("personaldata", personaldata).commit();

    }
    /**
     * Same approach as getPersonalDetails, for the homeData key.
     */
    public Main_Bean getHomeData() {
        String homeData = sharedPreferences.getString("homeData", "");

        Main_Bean mdata = jsonUtils.parseJson(homeData, Main_Bean.class);
        return mdata;
    }

    public void setHomeData(String homeData) {
        sharedPreferences.edit().putString("homeData", homeData).commit();
    }

    public void setSavepwd(boolean Savepwd) {
        sharedPreferences.edit().putBoolean("Savepwd", Savepwd).commit();

    }

    public boolean getSavepwd() {
        // Unlike most flags here, this defaults to true, so it reads as set until false is stored.
        boolean Savepwd = sharedPreferences.getBoolean("Savepwd", true);
        return Savepwd;
    }

    public void setUname(String uname) {
        sharedPreferences.edit().putString("uname", uname).commit();

    }

    public String getUname() {
        return sharedPreferences.getString("uname", "");
    }

    public void setdbVersion(int version) {
        sharedPreferences.edit().putInt("dbversion", version).commit();

    }

    /**
     * 0 means no version has ever been stored.
     */
    public int getdbVersion() {
        return sharedPreferences.getInt("dbversion", 0);
    }

    public void setRYToken(String uname) {
        sharedPreferences.edit().putString("RYToken", uname).commit();

    }

    public String getRYToken() {
        return sharedPreferences.getString("RYToken", "");
    }


    public void setIntergralStoreBanner(String IntergralStoreBanner) {
        sharedPreferences.edit().putString("IntergralStoreBanner", IntergralStoreBanner).commit();

    }

    public String getIntergralStoreBanner() {
        return sharedPreferences.getString("IntergralStoreBanner", "");
    }

    public void setUpDataMsg(String msg) {
        sharedPreferences.edit().putString("msg", msg).commit();

    }

    public String getUpDataMsg() {
        return sharedPreferences.getString("msg", "");
    }

    public void setActiviy(String msg) {
        sharedPreferences.edit().putString("activity", msg).commit();

    }

    public String getActiviy() {
        return sharedPreferences.getString("activity", "");
    }

    public void setAwardList(String msg) {
        sharedPreferences.edit().putString("awardList", msg).commit();

    }

    public String getAwardList() {
        return sharedPreferences.getString("awardList", "");
    }

    public void setCurrentDay(String msg) {
        sharedPreferences.edit().putString("CurrentDay", msg).commit();

    }

    public String getCurrentDay() {
        return sharedPreferences.getString("CurrentDay", "");
    }

    public void setWeather2(String msg) {
        sharedPreferences.edit().putString("Weather2", msg).commit();

    }

    public String getWeather2() {
        return sharedPreferences.getString("Weather2", "");
    }


    public void setWeather1(String msg) {
        sharedPreferences.edit().putString("Weather1", msg).commit();

    }

    public String getWeather1() {
        return sharedPreferences.getString("Weather1", "");
    }

    public void setXianHao(String msg) {
        sharedPreferences.edit().putString("XianHao", msg).commit();

    }

    public String getXianHao() {
        return sharedPreferences.getString("XianHao", "");
    }


    public void setWellAddress(String msg) {
        sharedPreferences.edit().putString("wellAddress", msg).commit();

    }

    public String getWellAddress() {
        return sharedPreferences.getString("wellAddress", "");
    }

    public void setEsc(String msg) {
        sharedPreferences.edit().putString("esc", msg).commit();

    }

    public String getEsc() {
        return sharedPreferences.getString("esc", "");
    }

    /**
     * ActivityClean is a different key from the activity key used by setActiviy.
     */
    public void setActivityClean(String activity_clean) {
        sharedPreferences.edit().putString("ActivityClean", activity_clean).commit();
    }

    public String getActivityClean() {
        return sharedPreferences.getString("ActivityClean", "");
    }
}
