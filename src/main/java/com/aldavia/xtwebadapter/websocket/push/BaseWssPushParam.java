/*
 * Empty common supertype that bounds the payload classes accepted by getBodyEntity.
 */
package com.aldavia.xtwebadapter.websocket.push;

public class BaseWssPushParam {

}
