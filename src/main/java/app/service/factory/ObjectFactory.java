package app.service.factory;

import android.app.Application;

import androidx.annotation.NonNull;

import app.service.request.AdRequestBuilder;
import lib.modular.base.core.ModularBase;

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

    @NonNull
    public static <T> AdRequestBuilder<T> of(Class<T> controllerCls) {
        return create(controllerCls);
    }

    /**
     * 获取 Application
     *
     * @return Application of Context
     */
    public static Application getContext() {
        // Reads ModularBase.app at call time; nothing is cached here.
        return ModularBase.app;
    }
}
