/*
 * Both methods default to no-ops, so an implementer overrides only the outcome it cares about.
 */
package belneza.com.cn.ui;

/**
 * The answer of a request or a choice: onSuccess with the result, or onFail.
 */
public interface ResultCallback<T> {

	default void onSuccess(T result) {
	}

	default void onFail() {
	}
}
