/*
 * Both fields are final and set inline, so every instance serializes to the same version-check
 * request.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

import com.galtevia.divinelandbj.SZWaimai_qs.api.CMD;

public class UpDataReq {
    /**
     * cmd : getVersion
     * type : 3
     * 3 骑手端
     */

    private final String cmd = CMD.getVersion;
    private final String type ="3";
    public UpDataReq() {
    }
}
