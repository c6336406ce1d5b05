package com.aldavia.xtwebadapter.websocket.push;

/**
 * Body of a push message: the function that was called and its parameters, shaped like an
 * outgoing command (BaseWssCmd). Gson builds it with the parameter class from getBodyEntity.
 */
public class BaseWssPushBody<T extends BaseWssPushParam> {
    private String funName;
    private T params;

    public String getFunName() {
        return funName;
    }

    public T getParams() {
        return params;
    }
}
