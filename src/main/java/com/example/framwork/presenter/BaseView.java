package com.example.framwork.presenter;

/**
 * Presenter 对应的视图（只作传递）
 */
public interface BaseView {
}
