package belneza.com.cn.ui;

/**
 * The answer of a request or a choice. Callers call onSuccess or onFail; implementations write
 * onSuccess, onResult or onSelected for the first and onFail, onFailure, onEmpty or onCancel for
 * the second, and each call reaches them.
 */
public interface ResultCallback<T> {

	default void onSuccess(T result) {
		onResult(result);
		onSelected(result);
	}

	default void onResult(T result) {
	}

	default void onSelected(T result) {
	}

	default void onFail() {
		onFailure();
		onEmpty();
		onCancel();
	}

	default void onFailure() {
	}

	default void onEmpty() {
	}

	default void onCancel() {
	}
}
