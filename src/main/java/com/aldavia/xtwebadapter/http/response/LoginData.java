/*
 * Holds the five string fields of a login response: token key, IP address, valid time, user name
 * and user ID. They are set and read through plain getters and setters with no parsing or checks.
 */
package com.aldavia.xtwebadapter.http.response;

public class LoginData {
    private String tokenKey;
    private String ipAddress;
    /**
     * Kept as text; nothing here parses it or compares it with the clock.
     */
    private String validTime;
    private String userName;
    private String userID;

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
