/*
 * Command to subscribe to an organization's devices through the core control service. getParams
 * puts the organization ID, subscription ID and operator token into the params text, which
 * BaseWssCmd.toString places under the function name subscribeOrganizationDevice.
 */
package com.aldavia.xtwebadapter.websocket.cmd;

public class SubscribeDeviceCmd extends BaseWssCmd {


    /**
     * Defaults are an empty organization ID and the subscription ID MainOrganizationDevice, used
     * unless the setters change them.
     */
    private String organizationID = "";
    private String subscribeID = "MainOrganizationDevice";
    private String operatorToken;

    public SubscribeDeviceCmd() {
        super();
    }

    public SubscribeDeviceCmd(String code, String userID, String operatorToken) {
        super(code, userID);
        this.operatorToken = operatorToken;
    }

    public String getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(String organizationID) {
        this.organizationID = organizationID;
    }

    public String getSubscribeID() {
        return subscribeID;
    }

    public void setSubscribeID(String subscribeID) {
        this.subscribeID = subscribeID;
    }

    public String getOperatorToken() {
        return operatorToken;
    }

    @Override
    public void setOperatorToken(String operatorToken) {
        this.operatorToken = operatorToken;
    }

    @Override
    public String getParams() {
        // With the defaults and token t1 this yields {organizationID:"",
        // subscribeID:"MainOrganizationDevice", operatorToken:"t1"}. A token that was never set
        // prints as null.
        return "{organizationID:\"" + organizationID + "\"" +
                ", subscribeID:\"" + subscribeID + "\"" +
                ", operatorToken:\"" + operatorToken + "\"}";
    }

    @Override
    public String getFunName() {
        return "subscribeOrganizationDevice";
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME_OF_CORECONTROL;
    }
}
