/*
 * Generic reply holder with two public fields: model of type T and ext as RequestParams.
 */
package sdk.task.center.model;

import com.telrevo.sdk.model.RequestParams;

/**
 * A user reply of the task center: the model, and the "ext" part with the coin and cash balances.
 */
public class UserResult<T> {
    public T model;
    public RequestParams ext;
}
