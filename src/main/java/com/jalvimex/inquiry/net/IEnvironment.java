/*
 * Supplies the formal and test base URLs; HttpClient chooses between them using its mIsFormal
 * flag.
 */
package com.jalvimex.inquiry.net;

/**
 * 正式环境和测试环境地址
 */
public interface IEnvironment {
    String getFormal();
    String getTest();
}
