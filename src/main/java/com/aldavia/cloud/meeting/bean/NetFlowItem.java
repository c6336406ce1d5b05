/*
 * Holds one member's traffic record: whether it is the local member, the encoder and decoder ids
 * that OsdAdapter matches against its items, the member name, and upload and receive values. It
 * also carries text size and position fields.
 */
package com.aldavia.cloud.meeting.bean;

public class NetFlowItem {
    private boolean isSelf;
    private String encodeID;
    private String decodeID;
    private String memberName;
    /**
     * Kept as a raw number. NetFlowAdapter prints it as is under its header, while OsdItem appends
     * a unit.
     */
    private long uploadValue;
    private long receiveValue;
    private float textSize;
    private int xPos;
    private int yPos;

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getEncodeID() {
        return encodeID;
    }

    public void setEncodeID(String encodeID) {
        this.encodeID = encodeID;
    }

    public String getDecodeID() {
        return decodeID;
    }

    public void setDecodeID(String decodeID) {
        this.decodeID = decodeID;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public long getUploadValue() {
        return uploadValue;
    }

    public void setUploadValue(long uploadValue) {
        this.uploadValue = uploadValue;
    }

    public long getReceiveValue() {
        return receiveValue;
    }

    public void setReceiveValue(long receiveValue) {
        this.receiveValue = receiveValue;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getxPos() {
        return xPos;
    }

    public void setxPos(int xPos) {
        this.xPos = xPos;
    }

    public int getyPos() {
        return yPos;
    }

    public void setyPos(int yPos) {
        this.yPos = yPos;
    }
}
