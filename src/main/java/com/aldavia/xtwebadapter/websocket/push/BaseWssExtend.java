package com.aldavia.xtwebadapter.websocket.push;

/**
 * The "extend" object of a push message. No field of it is read, so Gson fills nothing and skips
 * its keys.
 */
public class BaseWssExtend {
}
