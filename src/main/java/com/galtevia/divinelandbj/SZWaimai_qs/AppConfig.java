package com.galtevia.divinelandbj.SZWaimai_qs;

/**
 * 全局配置与当前登录骑手的数据
 */
public class AppConfig {

    /**
     * 骑手 id（登录后由 App.initUserData 从 SpUtil "uid" 读出）
     */
    public static String UID = "";
    /**
     * 认证状态：1 认证成功，2 认证失败，3 认证中，4 未认证
     */
    public static String Veriry = "";
    /**
     * 邀请码
     */
    public static String User_Code = "";
    /**
     * 余额（app 自己的币种，mdmoney）
     */
    public static String User_Md_Balance = "";
    /**
     * 当前纬度、经度
     */
    public static String User_LA = "";
    public static String User_LO = "";
    /**
     * 是否在接单（上班）中
     */
    public static boolean isWorking = false;
    /**
     * app 币种换算成人民币的汇率（money = mdmoney * rate）
     */
    public static double rate = 0.005;

    /**
     * 支付（BeeCloud）与微信的 app id，发布前填写
     */
    public static String Beecloud_ID = "";
    public static String Beecloud_Secret = "";
    public static String Weixin_Appid = "";
}
