/*
 * Push payload holding one SIPID string, read and written through plain accessors.
 */
package com.aldavia.xtwebadapter.websocket.push;

public class InformInitMediaForBindingEncoderParam extends BaseWssPushParam {
    private String SIPID;

    public String getSIPID() {
        return SIPID;
    }

    public void setSIPID(String SIPID) {
        this.SIPID = SIPID;
    }

}
