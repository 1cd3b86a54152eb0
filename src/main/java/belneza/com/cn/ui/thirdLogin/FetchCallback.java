/*
 * Reports the outcome of HttpsFetchTask: either the response body as text or the exception thrown.
 */
package belneza.com.cn.ui.thirdLogin;

public interface FetchCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
