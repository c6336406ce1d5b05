/*
 * Decodes a push message in two stages. getWrapperEntity parses the envelope, whose body is itself
 * JSON text. getBodyEntity then parses that body as BaseWssPushBody<T> for the payload class the
 * caller names. uri, version and extend remain plain envelope fields that this class only stores.
 */
package com.aldavia.xtwebadapter.websocket.push;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * body 的实体类不同，封装统一交为给该类处理
 */
public class XtWebSocketPushInfoWrapper {
    private String body;

    private BaseWssExtend extend;
    private int uri;
    private int version;

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setExtend(BaseWssExtend extend) {
        this.extend = extend;
    }

    public BaseWssExtend getExtend() {
        return extend;
    }

    public void setUri(int uri) {
        this.uri = uri;
    }

    public int getUri() {
        return uri;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "InformInitMediaBean{" +
                "body='" + body + '\'' +
                ", extend=" + extend +
                ", uri=" + uri +
                ", version=" + version +
                '}';
    }

    public static XtWebSocketPushInfoWrapper getWrapperEntity(String wrapperJson) {
        // Unlike getBodyEntity, no exception is caught here, so malformed envelope JSON propagates
        // to the caller.
        return new Gson().fromJson(wrapperJson, XtWebSocketPushInfoWrapper.class);

    }

    /**
     * Returns null when body is null or Gson fails, logging the error along with the raw body. For
     * example, getBodyEntity(InitMediaParam.class) yields a BaseWssPushBody<InitMediaParam>.
     */
    public <T extends BaseWssPushParam> BaseWssPushBody<T> getBodyEntity(Class<T> strategyClazz) {
        if (body == null) {
            return null;
        }
        try {
            return new Gson().fromJson(body, type(strategyClazz));
        } catch (Exception e) {
            Logger.e("error: %s, body = %s", e.getMessage(), body);
            return null;
        }
    }

    /**
     * Builds by hand the parameterized type that erasure hides: raw type BaseWssPushBody with the
     * given type arguments and no owner. Gson resolves it the way it would a TypeToken.
     */
    private ParameterizedType type(final Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return BaseWssPushBody.class;
            }
        };
    }
}
