package com.aldavia.cloud.meeting.bean;

/**
 * One node of the organization tree: a department, a user or a device.
 * type: 10000 user department, 20000 device department, 30000 mixed department (and the root),
 * 10001 user, 20001 device. status: 1 online, 0 offline. usercount: members of a department.
 */
public class SipInfo {
    private String sipid;
    private String sipip;
    private int sipport;
    private String userid;
    private String username;
    private String belongsys;
    private int type;
    private int status;
    private int usercount;

    public SipInfo(String sipid, String sipip, int sipport, String userid, String username,
                   String belongsys, int type) {
        this.sipid = sipid;
        this.sipip = sipip;
        this.sipport = sipport;
        this.userid = userid;
        this.username = username;
        this.belongsys = belongsys;
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getBelongsys() {
        return belongsys;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUsercount() {
        return usercount;
    }

    public void setUsercount(int usercount) {
        this.usercount = usercount;
    }

    /**
     * Departments (and the root) hold children; users and devices do not.
     */
    public boolean isDirectory() {
        return type == 10000 || type == 20000 || type == 30000;
    }

    @Override
    public String toString() {
        return "SipInfo{userid='" + userid + "', username='" + username + "', belongsys='"
                + belongsys + "', type=" + type + ", status=" + status + ", usercount=" + usercount
                + ", sipid='" + sipid + "', sipip='" + sipip + "', sipport=" + sipport + "}";
    }
}
