package com.galtevia.divinelandbj.SZWaimai_qs.bean;

/**
 * 第三方授权登录得到的用户资料（type: "0" QQ, "1" 微信）
 */
public class LoginEntity {

    private String icon;
    private String nickName;
    private String thirdUid;
    private String type;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getThirdUid() {
        return thirdUid;
    }

    public void setThirdUid(String thirdUid) {
        this.thirdUid = thirdUid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
