/*
 * One response shape for every command. Gson fills only the keys a reply contains: the other
 * object fields stay null and totalPage stays 0. List replies put their rows in dataList, one
 * DataListBean per row, and a row's filled fields likewise depend on the command; the bank-card
 * screens read bankname, banknumber, name, address and mobile from rows. Both classes are
 * Serializable, so a row can go into an Intent extra.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** 通用返回结果：result "0" 成功，"2" 登录失效，其它为失败（原因见 resultNote） */
public class BaseResultBean implements Serializable {

    /**
     * Null when the reply has no result key; result.equals(...) then throws, while
     * "0".equals(getResult()) just returns false.
     */
    private String result;
    private String resultNote;
    /**
     * A primitive, so a reply without this key reads as 0 pages and never as null.
     */
    private int totalPage;
    /**
     * Null, not an empty list, when the reply has no dataList, so code that iterates must check
     * first.
     */
    private ArrayList<DataListBean> dataList;
    private String riderid;
    private String riderstatus;
    /**
     * veriry is the reply key whose value can be kept in AppConfig.Veriry.
     */
    private String veriry;
    /**
     * phone and mobile are separate keys and are filled independently.
     */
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
    /**
     * orderNum and ordernum (below) differ only in case; Gson matches names case-sensitively, so
     * each takes its own key.
     */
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

    public String getResultNote() {
        return resultNote;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Returns the bean's own list, so changes made through it change this response object.
     */
    public ArrayList<DataListBean> getDataList() {
        return dataList;
    }

    public String getRiderid() {
        return riderid;
    }

    public String getRiderstatus() {
        return riderstatus;
    }

    public String getVeriry() {
        return veriry;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRidername() {
        return ridername;
    }

    public String getRiderlogo() {
        return riderlogo;
    }

    public String getSex() {
        return sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getFacade() {
        return facade;
    }

    public String getIdentitycard() {
        return identitycard;
    }

    public String getHandheldidentitycard() {
        return handheldidentitycard;
    }

    public String getMdmoney() {
        return mdmoney;
    }

    public String getMoney() {
        return money;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getVersionnum() {
        return versionnum;
    }

    public String getUrl() {
        return url;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getMessage() {
        return message;
    }

    public String getOrdermoney() {
        return ordermoney;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphone() {
        return userphone;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShopprovince() {
        return shopprovince;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getStatus() {
        return status;
    }

    public String getRidersendordertime() {
        return ridersendordertime;
    }

    public String getCollecttime() {
        return collecttime;
    }

    public String getEvaluatelevel() {
        return evaluatelevel;
    }

    public String getEvaluatedesc() {
        return evaluatedesc;
    }

    /**
     * One row of dataList. All but three fields are strings, so numeric-looking values such as
     * distances, prices and coordinates need parsing before math or map use.
     */
    public static class DataListBean implements Serializable {

        private String orderid;
        private String status;
        private String paytype;
        private String shopdistance;
        private String userdistance;
        private String shopaddress;
        private String useraddress;
        /**
         * Shop and user coordinates come as separate latitude and longitude strings, one pair
         * each.
         */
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
        /**
         * id and cardId are different keys; which one a row fills depends on the command.
         */
        private String id;
        private String title;
        private String content;
        private String cardId;
        private String bankname;
        private String banknumber;
        private String userUrl;
        private String userPhone;
        /**
         * Boxed Float: null when absent, and unboxing a null into a float throws
         * NullPointerException.
         */
        private Float consumption;
        private Float yetCashBackAmount;
        private Float notCashBackAmount;
        /**
         * These two come as preformatted strings, not numbers.
         */
        private String bountyRatioStr;
        private String bountyScaleStr;

        public String getOrderid() {
            return orderid;
        }

        public String getStatus() {
            return status;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getShopdistance() {
            return shopdistance;
        }

        public String getUserdistance() {
            return userdistance;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public String getUseraddress() {
            return useraddress;
        }

        public String getShoplatitude() {
            return shoplatitude;
        }

        public String getShoplongitude() {
            return shoplongitude;
        }

        public String getUserlatitude() {
            return userlatitude;
        }

        public String getUserlongitude() {
            return userlongitude;
        }

        public String getFreight() {
            return freight;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getGoodsnum() {
            return goodsnum;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCardId() {
            return cardId;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBanknumber() {
            return banknumber;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public Float getConsumption() {
            return consumption;
        }

        public Float getYetCashBackAmount() {
            return yetCashBackAmount;
        }

        public Float getNotCashBackAmount() {
            return notCashBackAmount;
        }

        public String getBountyRatioStr() {
            return bountyRatioStr;
        }

        public String getBountyScaleStr() {
            return bountyScaleStr;
        }

        /**
         * Declared after the getters, but Gson maps by field name, so their position in the class
         * does not matter; these are among the fields bank-card editing reads.
         */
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
