package com.galtevia.divinelandbj.SZWaimai_qs.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通用返回结果：result "0" 成功，"2" 登录失效，其它为失败（原因见 resultNote）
 */
public class BaseResultBean implements Serializable {

    private String result;
    private String resultNote;
    private int totalPage;
    private ArrayList<DataListBean> dataList;
    private String riderid;
    private String riderstatus;
    private String veriry;
    private String phone;
    private String mobile;
    private String ridername;
    private String riderlogo;
    private String sex;
    private String idcard;
    private String facade;
    private String identitycard;
    private String handheldidentitycard;
    private String mdmoney;
    private String money;
    private String userCode;
    private String orderNum;
    private String versionnum;
    private String url;
    private String ordernum;
    private String address;
    private String addtime;
    private String message;
    private String ordermoney;
    private String username;
    private String userphone;
    private String endtime;
    private String shopname;
    private String shopprovince;
    private String paytype;
    private String status;
    private String ridersendordertime;
    private String collecttime;
    private String evaluatelevel;
    private String evaluatedesc;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public ArrayList<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public String getRiderid() {
        return riderid;
    }

    public void setRiderid(String riderid) {
        this.riderid = riderid;
    }

    public String getRiderstatus() {
        return riderstatus;
    }

    public void setRiderstatus(String riderstatus) {
        this.riderstatus = riderstatus;
    }

    public String getVeriry() {
        return veriry;
    }

    public void setVeriry(String veriry) {
        this.veriry = veriry;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRidername() {
        return ridername;
    }

    public void setRidername(String ridername) {
        this.ridername = ridername;
    }

    public String getRiderlogo() {
        return riderlogo;
    }

    public void setRiderlogo(String riderlogo) {
        this.riderlogo = riderlogo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getFacade() {
        return facade;
    }

    public void setFacade(String facade) {
        this.facade = facade;
    }

    public String getIdentitycard() {
        return identitycard;
    }

    public void setIdentitycard(String identitycard) {
        this.identitycard = identitycard;
    }

    public String getHandheldidentitycard() {
        return handheldidentitycard;
    }

    public void setHandheldidentitycard(String handheldidentitycard) {
        this.handheldidentitycard = handheldidentitycard;
    }

    public String getMdmoney() {
        return mdmoney;
    }

    public void setMdmoney(String mdmoney) {
        this.mdmoney = mdmoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getVersionnum() {
        return versionnum;
    }

    public void setVersionnum(String versionnum) {
        this.versionnum = versionnum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrdermoney() {
        return ordermoney;
    }

    public void setOrdermoney(String ordermoney) {
        this.ordermoney = ordermoney;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopprovince() {
        return shopprovince;
    }

    public void setShopprovince(String shopprovince) {
        this.shopprovince = shopprovince;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRidersendordertime() {
        return ridersendordertime;
    }

    public void setRidersendordertime(String ridersendordertime) {
        this.ridersendordertime = ridersendordertime;
    }

    public String getCollecttime() {
        return collecttime;
    }

    public void setCollecttime(String collecttime) {
        this.collecttime = collecttime;
    }

    public String getEvaluatelevel() {
        return evaluatelevel;
    }

    public void setEvaluatelevel(String evaluatelevel) {
        this.evaluatelevel = evaluatelevel;
    }

    public String getEvaluatedesc() {
        return evaluatedesc;
    }

    public void setEvaluatedesc(String evaluatedesc) {
        this.evaluatedesc = evaluatedesc;
    }

    /**
     * 列表数据项
     */
    public static class DataListBean implements Serializable {

        private String orderid;
        private String status;
        private String paytype;
        private String shopdistance;
        private String userdistance;
        private String shopaddress;
        private String useraddress;
        private String shoplatitude;
        private String shoplongitude;
        private String userlatitude;
        private String userlongitude;
        private String freight;
        private String addtime;
        private String endtime;
        private String goodsname;
        private String goodsnum;
        private String price;
        private String id;
        private String title;
        private String content;
        private String cardId;
        private String bankname;
        private String banknumber;
        private String userUrl;
        private String userPhone;
        private Float consumption;
        private Float yetCashBackAmount;
        private Float notCashBackAmount;
        private String bountyRatioStr;
        private String bountyScaleStr;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getShopdistance() {
            return shopdistance;
        }

        public void setShopdistance(String shopdistance) {
            this.shopdistance = shopdistance;
        }

        public String getUserdistance() {
            return userdistance;
        }

        public void setUserdistance(String userdistance) {
            this.userdistance = userdistance;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public String getUseraddress() {
            return useraddress;
        }

        public void setUseraddress(String useraddress) {
            this.useraddress = useraddress;
        }

        public String getShoplatitude() {
            return shoplatitude;
        }

        public void setShoplatitude(String shoplatitude) {
            this.shoplatitude = shoplatitude;
        }

        public String getShoplongitude() {
            return shoplongitude;
        }

        public void setShoplongitude(String shoplongitude) {
            this.shoplongitude = shoplongitude;
        }

        public String getUserlatitude() {
            return userlatitude;
        }

        public void setUserlatitude(String userlatitude) {
            this.userlatitude = userlatitude;
        }

        public String getUserlongitude() {
            return userlongitude;
        }

        public void setUserlongitude(String userlongitude) {
            this.userlongitude = userlongitude;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getGoodsnum() {
            return goodsnum;
        }

        public void setGoodsnum(String goodsnum) {
            this.goodsnum = goodsnum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBanknumber() {
            return banknumber;
        }

        public void setBanknumber(String banknumber) {
            this.banknumber = banknumber;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public Float getConsumption() {
            return consumption;
        }

        public void setConsumption(Float consumption) {
            this.consumption = consumption;
        }

        public Float getYetCashBackAmount() {
            return yetCashBackAmount;
        }

        public void setYetCashBackAmount(Float yetCashBackAmount) {
            this.yetCashBackAmount = yetCashBackAmount;
        }

        public Float getNotCashBackAmount() {
            return notCashBackAmount;
        }

        public void setNotCashBackAmount(Float notCashBackAmount) {
            this.notCashBackAmount = notCashBackAmount;
        }

        public String getBountyRatioStr() {
            return bountyRatioStr;
        }

        public void setBountyRatioStr(String bountyRatioStr) {
            this.bountyRatioStr = bountyRatioStr;
        }

        public String getBountyScaleStr() {
            return bountyScaleStr;
        }

        public void setBountyScaleStr(String bountyScaleStr) {
            this.bountyScaleStr = bountyScaleStr;
        }

        // Bill rows (getUserTixianList) and bank card rows (getUserBankList)
        private String type;
        private String mdmoney;
        private String name;
        private String address;
        private String mobile;

        public String getType() {
            return type;
        }

        public String getMdmoney() {
            return mdmoney;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
