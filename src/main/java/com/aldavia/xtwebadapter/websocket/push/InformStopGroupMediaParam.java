/*
 * Push payload naming a media group and a scene by string IDs, with a toString that prints both.
 */
package com.aldavia.xtwebadapter.websocket.push;

public class InformStopGroupMediaParam extends BaseWssPushParam {
    private String mediaGroupID;
    private String sceneID;

    public String getMediaGroupID() {
        return mediaGroupID;
    }

    public void setMediaGroupID(String mediaGroupID) {
        this.mediaGroupID = mediaGroupID;
    }

    public String getSceneID() {
        return sceneID;
    }

    public void setSceneID(String sceneID) {
        this.sceneID = sceneID;
    }

    @Override
    public String toString() {
        // The label reads InformStopGroupMedia rather than the class name, and null IDs print as
        // 'null' inside the quotes.
        return "InformStopGroupMedia{" +
                "mediaGroupID='" + mediaGroupID + '\'' +
                ", sceneID='" + sceneID + '\'' +
                '}';
    }
}
