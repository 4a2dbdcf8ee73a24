/*
 * App.initUserData copies state into AppConfig.Veriry; a null state leaves Veriry as "".
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

/** 保存在本地的登录状态（认证状态），以 json 存在 SpUtil "user" */
public class UserState {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
