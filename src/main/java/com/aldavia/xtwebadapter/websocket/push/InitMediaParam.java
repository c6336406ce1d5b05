/*
 * Push payload of five strings: a SIPID, a server IP, port and ID, and a client password. They are
 * set and read through plain accessors and printed together by toString.
 */
package com.aldavia.xtwebadapter.websocket.push;

public class InitMediaParam extends BaseWssPushParam {

    private String SIPID;
    private String serverIP;
    /**
     * The port is kept as text, so any numeric use needs parsing first, and it stays null when the
     * push leaves it out.
     */
    private String serverPort;
    private String serverID;
    private String clientPassword;

    public void setSIPID(String SIPID) {
        this.SIPID = SIPID;
    }

    public String getSIPID() {
        return SIPID;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public String getServerPort() {
        return serverPort;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerID() {
        return serverID;
    }

    public void setClientPassword(String clientPassword) {
        this.clientPassword = clientPassword;
    }

    public String getClientPassword() {
        return clientPassword;
    }

    @Override
    public String toString() {
        // The output is labelled Params rather than the class name and lists all five fields, each
        // quoted. Null values print as 'null'.
        return "Params{" +
                "SIPID='" + SIPID + '\'' +
                ", serverIP='" + serverIP + '\'' +
                ", serverPort='" + serverPort + '\'' +
                ", serverID='" + serverID + '\'' +
                ", clientPassword='" + clientPassword + '\'' +
                '}';
    }
}
