/*
 * Throws IllegalArgumentException with a message formatted from msg and params.
 */
package com.xt.http.okhttp.utils;

public class Exceptions
{
    public static void illegalArgument(String msg, Object... params)
    {
        throw new IllegalArgumentException(String.format(msg, params));
    }
    
}
