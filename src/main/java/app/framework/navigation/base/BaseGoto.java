package app.framework.navigation.base;

/**
 * 页面跳转基类
 */
public class BaseGoto {
}
