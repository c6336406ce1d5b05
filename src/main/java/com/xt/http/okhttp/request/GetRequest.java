/*
 * Builds a GET request from the builder that OkHttpRequest prepares, with no request body.
 */
package com.xt.http.okhttp.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends OkHttpRequest
{
    public GetRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id)
    {
        super(url, tag, params, headers, id);
    }
    
    @Override
    protected Request buildRequest(RequestBody requestBody)
    {
        return builder.get()
            .build();
    }
    
    @Override
    protected RequestBody buildRequestBody()
    {
        // A GET carries no body, so buildRequest receives null here and ignores it.
        return null;
    }
    
}
