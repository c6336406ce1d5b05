/*
 * Holds the friend request query answer: the constructor sets code, description and return value,
 * and the class offers only getters, so nothing here changes them afterwards.
 */
package com.aldavia.cloud.meeting.bean;

/**
 * Answer of the friend request query. returnValue is null when the query failed.
 */
public class QueryFrendApplyResp {
    private int responseCode;
    private String responseDesc;
    private QueryFrendApplyRespReturnValue returnValue;

    public QueryFrendApplyResp(int responseCode, String responseDesc,
                               QueryFrendApplyRespReturnValue returnValue) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
        this.returnValue = returnValue;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public QueryFrendApplyRespReturnValue getReturnValue() {
        return returnValue;
    }
}
