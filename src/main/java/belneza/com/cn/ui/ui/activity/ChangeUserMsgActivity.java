/*
 * Edits one user field, chosen by the "type" extra. The input is prefilled from "uname", and the
 * user model is parsed from the "model" extra. onCreate finds views and binds the confirm and back
 * listeners, then sets the title and hint for the type and fills the input. The listeners and
 * ChangeUserMsgResponseHandler receive this activity and can reach inputView, inputText, inputType
 * and user.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.ui.model.UserModel;

public class ChangeUserMsgActivity extends AppActivity {

	private RelativeLayout backLayout;
	private TextView titleText;
	private ChangeUserMsgListeners listeners;
	private Button confirmButton;
	EditText inputView;
	String inputText;
	private TextView hintText;
	int inputType;
	UserModel user;

	/**
	 * Built with the activity object before onCreate, so it holds the activity before any view is
	 * found.
	 */
	GsonHttpResponseHandler<ResponseBase> responseHandler = new ChangeUserMsgResponseHandler(this,
			ResponseBase.class);

	private void bindListeners() {
		listeners = new ChangeUserMsgListeners(this);

		confirmButton.setOnClickListener(listeners.confirmListener);
		backLayout.setOnClickListener(listeners.backListener);
	}

	private void initViews() {
		backLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		titleText = (TextView) findView(R.id.custom_txt_left_side);
		confirmButton = (Button) findView(R.id.changename_btn_comfire);
		inputView = (EditText) findView(R.id.changename_et_name);
		hintText = (TextView) findView(R.id.changename_tv_hint);
		backLayout.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_changename);
		initViews();
		bindListeners();

		String name = this.getIntent().getStringExtra("uname");
		String modelJson = this.getIntent().getStringExtra("model");
		// Gson returns null for a missing model extra, so user may be null.
		user = HttpConfig.gson.fromJson(modelJson, UserModel.class);
		// A missing type gives -1, which matches no case, so the layout's own title and hint stay.
		inputType = this.getIntent().getIntExtra("type", -1);

		// 11: nickname, 22: e-mail, 33: real name
		switch (inputType) {
		case 22:
			titleText.setText("邮箱修改");
			hintText.setText("更改您的邮箱地址以便为您提供更方便的服务。");
			break;
		case 11:
			titleText.setText("昵称修改");
			hintText.setText("更改您的昵称以方便记忆。");
			break;
		case 33:
			titleText.setText("真实姓名修改");
			hintText.setText("更改您的真实姓名以方便记忆。");
			break;
		}

		// A missing uname extra arrives here as null, which an EditText shows as empty.
		inputView.setText(name);
	}
}
