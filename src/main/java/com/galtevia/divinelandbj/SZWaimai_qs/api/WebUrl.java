/*
 * Holds the addresses of web pages the rider app shows for agreements, deposit notes, privacy,
 * about, FAQ and sharing; every agreement page uses one path and query, differing only in
 * agreementClass.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.api;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;

public interface WebUrl {
    String register = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=1";
    /**
     * Each _My entry differs from its plain counterpart only in the agreementClass value.
     */
    String register_My = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=5";
    /**
     * 保证金押金说明
     */
    String baozhengjin = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=2";
    String baozhengjin_My = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=7";
    /**
     * 隐私政策
     */
    String privacy_policy = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=7";
    /**
     * 关于我们
     */
    String about_us = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=4";
    String about_us_My = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=8";
    /**
     * 常见问题
     */
    String QA = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=9";
    String QA_MY = "https://takeout.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=10";
    /**
     * 分享app
     */
    String share_url  = "https://takeout.example/small_cir/webpage/modules/app/download.html?code="+ AppConfig.User_Code;
    String share_img_url = "https://takeout.example/small_cir/webpage/modules/app/download/logo.png" ;

}
