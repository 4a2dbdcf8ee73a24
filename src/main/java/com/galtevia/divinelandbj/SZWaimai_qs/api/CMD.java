/*
 * Lists the command names sent in the cmd field of the JSON posted to the single form endpoint;
 * each constant's value equals its identifier, so what is sent is exactly what is written.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.api;

/**
 * Interface fields are implicitly public static final, so these strings are compile-time constants
 * copied into calling classes, and changing one needs every user recompiled.
 */
public interface CMD {
    String checkPassword = "checkPassword";
    String getVersion = "getVersion";
    String sendSms = "sendSms";
    String sendMms = "sendMms";
    String checkSms = "checkSms";
    String riderLogin = "riderLogin";
    String getShopOrderById = "getShopOrderById";
    String setCollectOrder = "setCollectOrder";
    String setRiderGetOrder = "setRiderGetOrder";
    String setRiderReciveOrder = "setRiderReciveOrder";
    String setRiderRefundOrder = "setRiderRefundOrder";
    String getRiderOrderList = "getRiderOrderList";
    String getMessageList = "getMessageList";
    String getUserInfoByParam = "getUserInfoByParam";
    String updatePassword = "updatePassword";
    String addAdvise = "addAdvise";
    String deleteMessageById = "deleteMessageById";
    String getSureMoney = "getSureMoney";
    /**
     * Values are case-sensitive and must match the server's spelling as is, for example setbail
     * and updatepayPassword keep their lowercase letters.
     */
    String setbail = "setbail";
    String getRiderInfo = "getRiderInfo";
    String setRiderStatus = "setRiderStatus";
    String updatepayPassword = "updatepayPassword";
    String getUserBankList = "getUserBankList";
    String editUserBank = "editUserBank";
    String deleteCard = "deleteCard";
    String addUserTransferMoney = "addUserTransferMoney";
    String getUserTixianList = "getUserTixianList";
    String getUserService = "getUserService";
    String addUserMoney = "addUserMoney";
    String addUserBank = "addUserBank";
    String deleteOrder = "deleteOrder";
    String addRider="addRider";
    String findNewOrderList="findNewOrderList";
    String getCashBack="getCashBack" ;
    String getRiderLonLat="getRiderLonLat" ;
    /**
     * The multipart upload in TakeOutFoodApi uses its own path; this value is for the cmd field.
     */
    String addRiderInfo = "addRiderInfo";
    String findPassword = "findPassword";
    String setRiderLogo = "setRiderLogo";
    String checkPayPassword = "checkPayPassword";
    String editUserPassword = "editUserPassword";
    String editUserPayPassword = "editUserPayPassword";
    String addUserAccountMoney = "addUserAccountMoney";
}
