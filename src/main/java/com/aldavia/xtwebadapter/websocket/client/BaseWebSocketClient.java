/*
 * Wraps a WebSocket client that connects as soon as it is built, answers server pings itself and
 * passes every other event to one listener. Received text containing the ping marker gets the pong
 * reply and never reaches the listener. All other messages, and open, close and error events, are
 * logged and forwarded with this client attached. Outgoing text goes through the overridden send,
 * which drops empty messages and anything sent while the connection is not open.
 */
package com.aldavia.xtwebadapter.websocket.client;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.net.URI;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class BaseWebSocketClient extends WebSocketClient {

    public static final String COMMAND_CODE = "1756";
    protected static final String WEB_SOCKET_COMMAND_HEART = "1500";

    private static final String PONG_STR = "{\"code\":732}";
    private static final String PING_STR = "\"uri\":476";

    private static final String WSS_TAG = "wss";
    private static final String WSS_EXIT_STR = "{\"code\":2012}";

    private final URI serverUri;
    private final IXtWebSocketClientListener iXtWebSocketClientListener;

    public BaseWebSocketClient(URI serverUri, IXtWebSocketClientListener iWebSocketClientListener) {
        super(serverUri);
        this.serverUri = serverUri;
        this.iXtWebSocketClientListener = iWebSocketClientListener;
        // A TLS socket has to be set before the connect call below, which opens the connection on
        // that socket.
        if (serverUri.getScheme().contains(WSS_TAG)) {
            setWssMode();
        }
        setConnectionLostTimeout(30);
        // The listener field is assigned first because callbacks can fire once the connection
        // starts.
        connect();
    }

    private void setWssMode() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Use the platform's default trust managers to validate the server certificate
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
            setSocket(factory.createSocket());
        } catch (Exception e) {
            // On failure no socket is set here, and the client connects with whatever socket the
            // library chooses.
            Logger.e("Exception is " + e.toString());
        }
    }

    /**
     * create connect
     */
    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        Logger.d(serverUri + " is open.");
        iXtWebSocketClientListener.onOpen(this, serverHandshake);
    }

    /**
     * receive message
     */
    @Override
    public void onMessage(String message) {
        if (message.contains(PING_STR)) {
            send(PONG_STR);
        } else {
            Logger.d("wss receive : " + message);
            iXtWebSocketClientListener.onMessage(this, message);
        }
    }

    /**
     * close connect
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        Logger.e(serverUri + " is closed, reason = " + reason);
        iXtWebSocketClientListener.onClose(this, code, reason, remote);
    }

    @Override
    public void onError(Exception e) {
        Logger.e(serverUri + " is error. Exception is " + e.getMessage());
        iXtWebSocketClientListener.onError(this, e);
    }

    /**
     * send message
     */
    @Override
    public void send(String message) {
        if (TextUtils.isEmpty(message)) {
            Logger.e("message is null");
            return;
        }
        if (isOpen()) {
            // Pong replies are sent without logging so the heartbeat does not fill the log.
            if (!message.contains(PONG_STR)) {
                Logger.d("wss send : " + message);
            }
            super.send(message);
        } else {
            // Messages sent while the connection is not open are logged and discarded, not queued.
            Logger.e("wss has already closed! send : " + message);
        }
    }

    public void onSendExit() {
        send(WSS_EXIT_STR);
    }

}
