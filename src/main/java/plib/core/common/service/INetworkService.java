/*
 * Declares the callback that one request reports to, along with the model class the reply is
 * parsed into.
 */
package plib.core.common.service;

/**
 * Network access of the daily-withdraw library.
 */
public interface INetworkService {

    /**
     * Result of one request: the reply's model as getModelClass(), or an error message.
     */
    interface INetworkCallback<T> {
        void onSuccess(T data);

        void onError(String error);

        Class<T> getModelClass();
    }
}
