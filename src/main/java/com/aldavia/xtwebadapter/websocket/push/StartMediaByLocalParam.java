/*
 * Push payload describing one media resource: its ID, name and type, an encoder SIP ID, a channel,
 * a media type, a media group ID and a screen index. All of these are strings with plain accessors
 * and no logic.
 */
package com.aldavia.xtwebadapter.websocket.push;

public class StartMediaByLocalParam extends BaseWssPushParam {

    private String encoderSipID;
    private String resourceType;
    private String resourceName;
    /**
     * Unlike InformStartGroupMediaParam.Data, where screenIndex is an int defaulting to 0, here it
     * is a string and stays null when absent.
     */
    private String screenIndex;
    private String mediaType;
    private String channel;
    private String resourceID;
    /**
     * Like every field here, this is null if the push leaves it out, because Gson only sets fields
     * whose keys appear in the JSON.
     */
    private String mediaGroupID;

    public String getMediaGroupID() {
        return mediaGroupID;
    }

    public void setMediaGroupID(String mediaGroupID) {
        this.mediaGroupID = mediaGroupID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getScreenIndex() {
        return screenIndex;
    }

    public void setScreenIndex(String screenIndex) {
        this.screenIndex = screenIndex;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getEncoderSipID() {
        return encoderSipID;
    }

    public void setEncoderSipID(String encoderSipID) {
        this.encoderSipID = encoderSipID;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
