/*
 * Contract for any response that exposes a numeric status code through getCode.
 */
package com.jalvimex.inquiry.net;

public interface Base {

    int getCode();
}
