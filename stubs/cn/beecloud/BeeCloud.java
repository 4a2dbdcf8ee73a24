// Stand-in for the BeeCloud payment SDK, which is not served: keeps the app id and secret the app
// sets; nothing is sent anywhere.
package cn.beecloud;

public class BeeCloud {
    static String appId;
    static String appSecret;

    public static void setAppIdAndSecret(String id, String secret) {
        appId = id;
        appSecret = secret;
    }
}
