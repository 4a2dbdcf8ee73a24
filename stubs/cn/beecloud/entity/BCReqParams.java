// Stand-in for the BeeCloud payment SDK, which is not served: the payment channels the app names.
package cn.beecloud.entity;

public class BCReqParams {
    public enum BCChannelTypes {
        WX_APP, ALI_APP
    }
}
