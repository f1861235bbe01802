/*
 * Selects whether BaseRequestPresenter parses response data as one object or as a list.
 */
package app.kit.base.presenter;

/**
 * 返回 data 的形式：单个对象或列表
 */
public enum ResultType {
    ENTITY, LIST
}
