package com.xt.http.okhttp.request;

import com.xt.http.okhttp.utils.Exceptions;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class OkHttpRequest
{
    protected Request.Builder builder = new Request.Builder();

    /**
     * params travel in the query string of url, headers go on the request. id is the caller's
     * number for the request; the caller hands it to its callback.
     */
    protected OkHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id)
    {
        if (url == null)
        {
            Exceptions.illegalArgument("url can not be null.");
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null)
        {
            for (Map.Entry<String, String> param : params.entrySet())
            {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        builder.url(urlBuilder.build()).tag(tag);
        if (headers != null)
        {
            for (Map.Entry<String, String> header : headers.entrySet())
            {
                builder.header(header.getKey(), header.getValue());
            }
        }
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    public Request generateRequest()
    {
        return buildRequest(buildRequestBody());
    }

}
