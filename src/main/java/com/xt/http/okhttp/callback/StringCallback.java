package com.xt.http.okhttp.callback;

import okhttp3.Call;

/**
 * Answer of one HTTP request: the body as a string, or the failure. The caller of the request
 * decides on which thread these run (HttpHelper: the main thread).
 */
public abstract class StringCallback
{
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

}
