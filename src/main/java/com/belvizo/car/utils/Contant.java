/*
 * Holds the app's request endpoints as public static strings. Two bases are read once from the JVM
 * system properties car.base_url and car.photo, each with a built-in default. Most endpoints are
 * BASE_URL plus a relative path, joined when the class initializes. A few entries are absolute and
 * ignore the property. The fields are not final, so any can be reassigned at runtime, but a
 * derived field keeps the base it was built with.
 */
package com.belvizo.car.utils;

public class Contant {
    /**
     * Read once when the class loads; setting the property or this field later does not change the
     * derived endpoints below. The default ends with a slash and the paths below have none, so a
     * property value without a trailing slash would join them with no separator.
     */
    public static String BASE_URL = System.getProperty("car.base_url", "https://www.carservice.example/app-user/app/");
    /**
     * Has its own property and default; no endpoint in this class is built from it.
     */
    public static String PHOTO = System.getProperty("car.photo", "https://photos.carservice.example/");

    /**
     * Static fields initialize in textual order, so BASE_URL must stay declared above every
     * derived entry or they would start with "null".
     */
    public static String MDXQ = BASE_URL + "store/storeDetails";
    public static String MDRL = BASE_URL + "store/join";
    public static String DL = BASE_URL + "user/loginVerify";
    public static String ZC = BASE_URL + "user/registerUser";
    public static String ZCYZ = BASE_URL + "user/sendSMSEncrypt";
    public static String DLYZ = BASE_URL + "user/loginSendSMSEncrypt";
    /**
     * Absolute, so neither property affects it.
     */
    public static String RY_TOHEN = "http://api.cn.ronghub.com/user/getToken.json";//融云
    public static String SYS_CONFIG = BASE_URL + "sys/config";
    public static String WSXX = BASE_URL + "user/updateUser";

    public static String SYSJ = BASE_URL + "user/homePage";
    public static String BAOYANG = BASE_URL + "serviceItem/selectServiceItem";

    /**
     * Ends at an open query parameter, and callers append the token value directly; not derived
     * from BASE_URL.
     */
    public static String YKCZ = "https://www.carservice.example/html/app/addPetroleum.html?accesstoken=";
    public static String XIADAN = BASE_URL + "order/insertOrder";
    public static String XIADAN_2 = BASE_URL + "order/appointmentOrder";

    public static String AlIPAY = BASE_URL + "Alipay/AlipaySign.do";
    public static String WEIXINPAY = BASE_URL + "WXpay/wechatPaySign.do";
    public static String BJPQ = BASE_URL + "steel/listSteel";

    public static String LQDLB = BASE_URL + "user/getBigBag";
    public static String LQDCCLB = BASE_URL + "user/getBagClean";
    public static String ACTION = BASE_URL + "user/getActivity";
    public static String PUTPHOTO = BASE_URL + "user/joinActivity";
    public static String XCLB = BASE_URL + "storeClean/listStore";
    public static String MRLM = BASE_URL + "storeBeauty/listStore";
    public static String KXLM = BASE_URL + "storeRepair/listStore";
    public static String MDLB = BASE_URL+"store/listStore";


    /**
     * The .do suffix is part of the path and is joined verbatim, as in the two payment entries
     * above.
     */
    public static String TOUTIAOLIST = BASE_URL+"toutiao/listMainInvitation.do";



    /**
     * These three pages are absolute and independent of car.base_url.
     */
    public static String servicecenter = "http://www.carservice.example/html/app/customerServiceCenter.html";
    public static String PRIVACYSTATEMENT = "http://www.carservice.example/html/app/privacy.html";
    public static String OUR = "http://www.carservice.example/html/app/aboutUs.html";

    //订单
    public static String MYORDER = BASE_URL + "order/myOrder";//我的订单
    public static String UPUSER = BASE_URL + "user/upUser";//更改用户信息
    public static String UPPHOTO = BASE_URL + "user/upHeadimgurl";//更改用户头像
    public static String DELETEMYCAR = BASE_URL + "mycar/delMyCar";//删除用户车辆
    public static String GRZL = BASE_URL + "user/findByToken";//查看用户信息
    public static String ORDERDETAILS = BASE_URL + "order/orderDetails";//查看订单具体信息
    public static String XCD = BASE_URL + "orderClean/orderDetails";//洗车的小票
    public static String PINGJIA = BASE_URL + "evaluate/evaluateByOrder";//评价订单
    public static String XCPINGJIA = BASE_URL + "evaluate/evaluateByClean";//洗车评价


    /**
     * 地址管理
     */
    public static String COMMON_ADRESS = BASE_URL+"Address/myAddress";//常用地址列表（我的-地址管理）
    public static String ADD_ADRESS = BASE_URL +"Address/insertAddress";//添加地址（我的-地址管理）
    public static String CHANGE_ADRESS = BASE_URL+"Address/updateAddress";//修改地址（我的-地址管理）
    public static String DELETE_ADRESS = BASE_URL+"Address/delAddress";//删除常用地址（我的-地址管理）

    /*积分*/
    public static String SIGN = BASE_URL+"user/sign";//签到
    public static String INTEGRAl_DETAIL = BASE_URL+"user/listScore";//消费记录（积分明细）
    public static String INTEGRAl_STORE = BASE_URL+"score/listGoods";//积分商城
    public static String QUERYMYCAR = BASE_URL+"mycar/selectMyCar";//查询用户车辆
    public static String EDITCAR = BASE_URL+"mycar/editMyCar";//公里数修改
    public static String ADDCAR = BASE_URL+"mycar/addMyCar";//添加车
    public static String EXCHANGE_GOOD = BASE_URL+"score/makeOrder";//兑换商品
    public static String VOUCHER_LIST = BASE_URL+"user/listDiscount";//代金券页面(优惠券)（我的-积分代金券）
    public static String VOUCHER = BASE_URL+"user/getDiscount";//兑换代金券(我的-积分代金券)
    public static String RECORD_LIST = BASE_URL+"score/listRecord";//兑换明细（我的-兑换明细）




    public static String TUIKUAN = BASE_URL+"order/refundOrder";//退款

    public static String CARNAME = BASE_URL+"car/manufacturerAndType";//品牌与车系（首页-筛选）（添加车辆-添加信息）
    public static String CARLIST = BASE_URL+"car/listCar";//车辆列表
    public static String endCARquery = BASE_URL+"car/generationAndVersions";//车辆代纪查询
    //门店
    public static String TIMETRUE = BASE_URL+"store/dateIsValid";//门店预约当天有效时间段
    public static String MDPJ = BASE_URL+"evaluate/storeEvaluate";//门店评价
    public static String ZCWDC = BASE_URL+"mycar/selectByStoreCar";

    public static String SXJG = BASE_URL+"store/refreshPrice";//刷新电子小票


    public static String CANCELORDER = BASE_URL+"order/cancelOrder";

    public static String CANCELZHIFU = BASE_URL+"WXpay/wechatPayCancel.do";



    //主页面
    public static String HOMENOCAR = BASE_URL+"user/refreshReMen";
    public static String REFRESHMyCar = BASE_URL+"mycar/updateMyCarUseTime";//刷新车辆使用时间


    public static String HUITIE = BASE_URL+"toutiao/insertMinor.do";//留言
    public static String FATIE = BASE_URL+"toutiao/insert.do";
    /**
     * Ends with an id parameter whose value the caller appends.
     */
    public static String REVIEWDETAILS = "http://www.carservice.example/html/app/seeDetails.html?id=";//查看回复
    /**
     * Same pattern: the caller appends the evaluateId value.
     */
    public static String CONTENT = "http://www.carservice.example/html/app/assessDetails.html?evaluateId=";


    public static String REFRESHMILAGE = BASE_URL+"user/refreshNotebook";//公里里程刷新
    public static String YIJIANFANKUI = BASE_URL+"feedbackController/insertFeedback";//一键反馈
    public static String FINDPASSWORD = BASE_URL+"user/findPassword";//找回密码
    public static String CARVERSION = BASE_URL+"car/carversion";//版本请求


    public static String XCDXQ = BASE_URL+"storeClean/storeDetails";
    public static String MRDXQ = BASE_URL+"storeBeauty/storeDetails";
    public static String KXLMXQ = BASE_URL+"storeRepair/storeDetails";

    public static String XCXD = BASE_URL+"orderClean/insertOrder";


}
