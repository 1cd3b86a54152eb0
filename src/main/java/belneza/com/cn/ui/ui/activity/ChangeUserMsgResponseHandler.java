/*
 * On success the edited text goes back to the caller and the screen closes. A server refusal or a
 * network error only shows a toast, and the screen stays open for another try.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

/**
 * The answer to an edit of ChangeUserMsgActivity: on success the new text goes back to the
 * profile under "uname", "email" or "rname" (by the edit's type, also the result code).
 */
class ChangeUserMsgResponseHandler extends GsonHttpResponseHandler<ResponseBase> {

	final ChangeUserMsgActivity activity;

	ChangeUserMsgResponseHandler(ChangeUserMsgActivity activity, Class<ResponseBase> responseClass) {
		super(responseClass);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseBase response) {
		String key = activity.inputType == 22 ? "email" : activity.inputType == 33 ? "rname" : "uname";
		Intent data = new Intent();
		data.putExtra(key, activity.inputText);
		activity.setResult(activity.inputType, data);
		Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}

	@Override
	public void onFail(ResponseBase response) {
		Toast.makeText(activity, "修改失败：" + response.retmsg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(Exception error) {
		Toast.makeText(activity, "修改失败，请检查网络", Toast.LENGTH_SHORT).show();
	}
}
