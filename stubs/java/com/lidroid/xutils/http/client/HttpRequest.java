/*
 * Stand-in for xUtils' HttpRequest, which no registry serves: only the method names that the app
 * passes to HttpUtils.send.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET
    }
}
