package rallerio.data.sdk.model.base.request;

/**
 * 请求基类：校验器只读取子类自己声明的字段
 */
public abstract class BaseRequest {
}
