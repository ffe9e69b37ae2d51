/*
 * Stand-in for xUtils' HttpException, which no registry serves: why a request failed.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
