/*
 * Stand-in for xUtils' ResponseInfo, which no registry serves: the body of a successful answer.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
