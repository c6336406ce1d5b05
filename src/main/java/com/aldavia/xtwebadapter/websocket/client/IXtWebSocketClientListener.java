/*
 * Callbacks that BaseWebSocketClient forwards for open, message, close and error events. Each
 * passes the client, so one listener can tell connections apart.
 */
package com.aldavia.xtwebadapter.websocket.client;

import org.java_websocket.handshake.ServerHandshake;

public interface IXtWebSocketClientListener {

    public void onOpen(BaseWebSocketClient client, ServerHandshake serverHandshake);

    public void onMessage(BaseWebSocketClient client, String message);

    public void onClose(BaseWebSocketClient client, int code, String reason, boolean remote);

    public void onError(BaseWebSocketClient client, Exception e);
}
