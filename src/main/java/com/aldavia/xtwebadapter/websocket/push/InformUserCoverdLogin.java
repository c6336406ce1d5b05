/*
 * Payload type that declares no fields of its own and can still serve as a body type argument.
 */
package com.aldavia.xtwebadapter.websocket.push;

public class InformUserCoverdLogin extends BaseWssPushParam {
}
