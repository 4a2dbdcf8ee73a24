/*
 * Setter-only holder: with private fields and no getters, its values leave only by reflection,
 * e.g. Gson serialization.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

/** 第三方授权登录得到的用户资料（type: "0" QQ, "1" 微信） */
public class LoginEntity {

    private String icon;
    private String nickName;
    private String thirdUid;
    private String type;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setThirdUid(String thirdUid) {
        this.thirdUid = thirdUid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
