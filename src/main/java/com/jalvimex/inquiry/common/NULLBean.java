package com.jalvimex.inquiry.common;

/**
 * 空数据Bean
 */

public class NULLBean {
}
