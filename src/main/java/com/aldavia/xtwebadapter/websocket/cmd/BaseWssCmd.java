/*
 * Base for command messages that carry a code and a user ID. Subclasses supply the function name,
 * service name, params text and operator token, and toString joins them into one message string.
 */
package com.aldavia.xtwebadapter.websocket.cmd;

public abstract class BaseWssCmd {
    protected static final String SERVICE_NAME_OF_CORECONTROL = "CoreControlService";

    private String code;
    private String userID;


    public BaseWssCmd() {

    }

    public BaseWssCmd(String code, String userID) {
        this.code = code;
        this.userID = userID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public abstract void setOperatorToken(String operatorToken);

    public abstract String getParams();

    public abstract String getFunName();

    public abstract String getServiceName();

    @Override
    public String toString() {
        // With code 1756 and userID u1 this gives {code:1756, userID:"u1", ...}. The code and
        // params are unquoted, and a null field prints as null.
        return "{" +
                "code:" + code +
                ", userID:\"" + userID + "\"" +
                ", funName:\"" + getFunName() + "\"" +
                ", serviceName:\"" + getServiceName() + "\"" +
                ", params:" + getParams() +
                "}";
    }
}
