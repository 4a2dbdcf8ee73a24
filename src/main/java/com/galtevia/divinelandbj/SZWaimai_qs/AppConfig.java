/*
 * Mutable statics read and written across the app: App fills UID and Veriry from storage, and
 * LocationService reads isWorking and UID and writes User_LA and User_LO.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

/** 全局配置与当前登录骑手的数据 */
public class AppConfig {

    public static final int LANGUAGE_CHINESE = 111;
    public static final int LANGUAGE_BURMESE = 112;

    public static String UID = "";
    public static String Veriry = "";
    public static String User_Code = "";
    public static String User_Md_Balance = "";
    public static String User_LA = "";
    public static String User_LO = "";
    public static boolean isWorking = false;
    public static double rate = 0.005;

    public static String Beecloud_ID = "";
    public static String Beecloud_Secret = "";
    public static String Weixin_Appid = "";
}
