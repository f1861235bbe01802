/*
 * Holds per-request options built through the nested Builder: an optional response filter, a cache
 * flag and a class to parse into. The Builder collects values with chained setters. build() copies
 * them once into a new config, so later Builder changes do not affect configs already built.
 */
package app.net.request;

/**
 * 请求配置 ( 可设置 过滤器、缓存、目标类型 )
 */
public final class RequestConfig {

    public final RequestFilter handler;
    public boolean cacheable;
    public Class targetClass;

    public RequestConfig(Builder builder) {
        this.handler = builder.handler;
        this.cacheable = builder.cacheable;
        this.targetClass = builder.targetClass;
    }

    public static Builder builder() {
        return new Builder();
    }

    public RequestFilter getHandler() {
        return handler;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * 请求配置创建
     */
    public static final class Builder {
        /**
         * These are the defaults when a setter is not called: no filter, caching off and no target
         * class. The built config's getters then return null, false and null.
         */
        public RequestFilter handler = null;//请求过滤器
        public boolean cacheable = false;//是否支持缓存
        public Class targetClass = null;//支持请求的目标类型

        public Builder() {
        }

        /**
         * 设置请求过滤器
         *
         * @return 返回Builder对象
         */
        public Builder setHandler(RequestFilter handler) {
            this.handler = handler;
            return this;
        }

        /**
         * 设置是否缓存
         *
         * @return 返回Builder对象
         */
        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        /**
         * 设置解析类型
         *
         * @return 返回Builder对象
         */
        public Builder setTargetClass(Class targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(this);
        }
    }
}
