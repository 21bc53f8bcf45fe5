package app.service.factory;

import android.app.Application;

import androidx.annotation.NonNull;

import app.runtime.AppGlobals;
import app.service.request.AdRequestBuilder;

/**
 * 对象工厂
 */
public class ObjectFactory {

    /**
     * 创建指定类的请求构建
     *
     * @param controllerCls 类对象
     * @param <T>           类型
     * @return AdRequestBuilder
     */
    @NonNull
    public static <T> AdRequestBuilder<T> create(Class<T> controllerCls) {
        // Returns a new builder on every call; the caller must still call build(), as the report
        // engine setup does.
        return new AdRequestBuilder<>(controllerCls);
    }

    /**
     * 获取 Application
     *
     * @return Application of Context
     */
    public static Application getContext() {
        // Reads AppGlobals.application at call time; nothing is cached here.
        return AppGlobals.application;
    }
}
