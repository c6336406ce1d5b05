/*
 * State of one on-video name tag. The index decides identity and sort order, and osdId is matched
 * against a member's user id. OsdAdapter fills in mute state, encoder and decoder ids, position,
 * size and traffic values.
 */
package com.aldavia.cloud.meeting.bean;

public class OsdItem {
    /**
     * Sole field used by equals and hashCode. Changing it while the item sits in a hash-based
     * collection breaks lookups there.
     */
    private int index;
    private String osdId;
    private String osdName;
    private boolean isMute;
    private int maxWidth;
    private int xPos;
    private int yPos;
    private float textSize;
    private String encoderID;
    private String decoderID;
    private long uploadValue;
    private long receiveValue;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getOsdId() {
        return osdId;
    }

    public void setOsdId(String osdId) {
        this.osdId = osdId;
    }

    public String getOsdName() {
        return osdName;
    }

    public void setOsdName(String osdName) {
        this.osdName = osdName;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getXPos() {
        return xPos;
    }

    public void setXPos(int xPos) {
        this.xPos = xPos;
    }

    public int getYPos() {
        return yPos;
    }

    public void setYPos(int yPos) {
        this.yPos = yPos;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getEncoderID() {
        return encoderID;
    }

    public void setEncoderID(String encoderID) {
        this.encoderID = encoderID;
    }

    /**
     * Takes a long but returns text, so 256 is read back as "256kb/s" and the raw number cannot be
     * read back.
     */
    public String getUploadValue() {
        String formatValue = uploadValue + "kb/s";
        return formatValue;
    }

    public void setUploadValue(long uploadValue) {
        this.uploadValue = uploadValue;
    }

    public String getDecoderID() {
        return decoderID;
    }

    public void setDecoderID(String decoderID) {
        this.decoderID = decoderID;
    }

    public String getReceiveValue() {
        String formatValue = receiveValue + "kb/s";
        return formatValue;
    }

    public void setReceiveValue(long receiveValue) {
        this.receiveValue = receiveValue;
    }

    @Override
    public boolean equals(Object obj) {
        // Two items with the same index are equal whatever their other fields hold; OsdAdapter's
        // duplicate removal depends on this.
        if (obj instanceof OsdItem) return index == ((OsdItem) obj).index;
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the index as the hash, which stays consistent with equals.
        return index;
    }
}
