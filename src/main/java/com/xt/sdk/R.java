package com.xt.sdk;

public final class R
{
    private R()
    {
    }
    
}
