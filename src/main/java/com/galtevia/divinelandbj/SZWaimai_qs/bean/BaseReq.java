/*
 * A write-only bag of String fields. A caller creates one, sets just the fields its command needs
 * and passes it to Gson, as LocationService does with cmd, riderid, longitude and latitude. With
 * no getters, its content leaves only through serialization. Every value is text, including
 * numbers such as pages and amounts, so callers format them before setting.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

/** 请求参数：所有接口共用一个请求体，Gson 按字段名生成 json */
public class BaseReq {

    /**
     * Picks the server command, e.g. "getRiderLonLat"; the other fields are read according to it.
     */
    private String cmd;
    private String type;
    /**
     * uid, riderid and userid are separate JSON keys; LocationService fills only riderid.
     */
    private String uid;
    private String riderid;
    private String userid;
    private String mobile;
    private String phone;
    private String quhao;
    private String code;
    private String password;
    private String password1;
    private String password2;
    private String newpassword;
    private String newpassword1;
    private String paypassword;
    private String email;
    private String pron;
    /**
     * Coordinates are strings, passed as AppConfig holds them.
     */
    private String latitude;
    private String longitude;
    private String status;
    private String orderid;
    /**
     * Paging values are text too, so page 1 goes out as "1", not as a number.
     */
    private String nowPage;
    private String pageCount;
    /**
     * Amounts are strings, so their decimal format is whatever the caller builds.
     */
    private String money;
    private String mdmoney;
    private String mdbail;
    private String accountMessage;
    private String cardid;
    private String bankname;
    private String banknumber;
    private String name;
    private String address;
    /**
     * Field names become the JSON keys as written, so renaming a field changes the key the server
     * receives.
     */
    private String param;
    private String message;
    private String messageid;
    private String userCode;
    private String userIdentity;

    /**
     * Each setter only stores its value; a field left null, or set to null, is dropped from Gson
     * output.
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRiderid(String riderid) {
        this.riderid = riderid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuhao(String quhao) {
        this.quhao = quhao;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setNewpassword1(String newpassword1) {
        this.newpassword1 = newpassword1;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPron(String pron) {
        this.pron = pron;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMdmoney(String mdmoney) {
        this.mdmoney = mdmoney;
    }

    public void setMdbail(String mdbail) {
        this.mdbail = mdbail;
    }

    public void setAccountMessage(String accountMessage) {
        this.accountMessage = accountMessage;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBanknumber(String banknumber) {
        this.banknumber = banknumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }
}
