/*
 * Login screen that prefills the phone and password kept in AppMain's static fields and can show
 * an activation code section. userLogin checks the phone, then the password, then the optional
 * activation code, and each stage runs only if the previous one passed. A failing value is
 * stripped of disallowed characters, written back to its field and explained in a dialog. On
 * success, the phone and password are stored in AppMain and ActivationService runs with the code
 * and bindCallback. findPassword asks for confirmation in a dialog before a
 * FindPasswordClickListener takes over.
 */
package xxt.com.cn.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.regex.Pattern;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.service.AccountService;
import xxt.com.cn.service.ActivationService;
import xxt.com.cn.service.LoginService;
import xxt.com.cn.service.NewsCallback;
import xxt.com.cn.ui.AppMain;
import xxt.com.cn.ui.MessageDialog;
import xxt.com.cn.validate.ActivationCodeValidator;
import xxt.com.cn.validate.PasswordChecker;
import xxt.com.cn.validate.PhoneValidator;

public class UserLogin extends BasicActivity {

	/**
	 * Read once in onCreate and reset there to false, so a caller that sets it affects only the
	 * next login screen created.
	 */
	public static boolean showActivationFlag = false;
	EditText phoneInput;
	private EditText passwordInput;
	LinearLayout activationLayout;
	EditText activationCodeInput;
	CheckBox rememberCheck;
	CheckBox activationCheck;
	ActivationService activationService;
	AccountService accountService;
	LoginService loginService;
	MessageDialog bindDialog;
	private MessageDialog findPasswordDialog;
	
	NewsCallback activationCallback = new ActivationResultCallback(this);
	NewsCallback loginCallback = new LoginResultCallback(this);
	private NewsCallback bindCallback = new BindResultCallback(this);
	private PhoneValidator phoneValidator = new PhoneValidator();
	private PasswordChecker passwordValidator = new PasswordChecker();
	private ActivationCodeValidator codeValidator = new ActivationCodeValidator();

	public void findPassword(View v) {
		// Built on first use and reused on later taps.
		if (this.findPasswordDialog == null) {
			this.findPasswordDialog = new MessageDialog(this, "信息提示", "您确定要找回当前账户的密码么？");
			this.findPasswordDialog.setConfirmButton("确定", new FindPasswordClickListener(this));
			this.findPasswordDialog.setCancelButton("取消", this.findPasswordDialog.dismissListener);
		}
		this.findPasswordDialog.show(); 
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

		this.phoneInput = ((EditText) this.findViewById(R.id.login_et1));
		this.passwordInput = ((EditText) this.findViewById(R.id.login_et2));
		// Setting the selection at the text length puts the cursor after the prefilled value.
		if (AppMain.loginPhone != null) {
			this.phoneInput.setText(AppMain.loginPhone);
			this.phoneInput.setSelection(AppMain.loginPhone.length());
		}
		if (AppMain.loginPassword != null) {
			this.passwordInput.setText(AppMain.loginPassword);
			this.passwordInput.setSelection(AppMain.loginPassword.length());
		}

		this.activationLayout = ((LinearLayout) findViewById(R.id.login_activation_layout));
		this.activationCodeInput = ((EditText) findViewById(R.id.login_et3));
		this.rememberCheck = ((CheckBox) findViewById(R.id.login_cb1));
		this.activationCheck = ((CheckBox) findViewById(R.id.login_cb2));
		if (showActivationFlag) {
			this.activationCheck.setChecked(showActivationFlag);
			this.activationLayout.setVisibility(View.VISIBLE);
			this.activationCodeInput.setSelection(0);
		} else {
			this.activationCheck.setChecked(showActivationFlag);
			this.activationLayout.setVisibility(View.GONE);
		}
		showActivationFlag = false;

		// Built once per screen; its confirm button hands over to ActivateClickListener.
		this.bindDialog = new MessageDialog(this, "提示信息", "您的账号已与其他手机绑定，确认要更换吗？");
		this.bindDialog.setConfirmButton("我要激活", new ActivateClickListener(this));
		this.bindDialog.setCancelButton("暂不激活", this.bindDialog.dismissListener);

		this.activationService = new ActivationService(this);
		this.accountService = new AccountService(this);
		this.loginService = new LoginService(this);

		getWindow().setSoftInputMode(16);
		hideKeyboard(this.phoneInput.getWindowToken());
	}

	public void showActivation(View v) {
		// Checking the box clears the code, while unchecking only hides the section. userLogin
		// reads the field either way, so a code typed before unchecking is still validated and
		// sent.
		if (this.activationCheck.isChecked()) {
			this.activationLayout.setVisibility(View.VISIBLE);
			this.activationCodeInput.setText("");
		} else {
			this.activationLayout.setVisibility(View.GONE);
		}
	}

	public void showDetail(View v) {
		openActivity(Payeruse.class); }

	public void userLogin(View v) {
		boolean phoneValid = true;
		String phone = this.phoneInput.getText().toString().trim();
		// The phone is trimmed before this check, so input made only of spaces counts as empty.
		if (phone.equals("")) {
			showDialog("信息提示", "请填写注册手机号！");
			phoneValid = false;
		} else if (!Pattern.compile("^(?!_)(?!.*?_$)[a-zA-Z0-9_]+$").matcher(phone).find()) {
			// letters, digits and underscores only, not starting or ending with an underscore
			String newPhone = phone.replaceAll("[^a-zA-Z0-9_]", "");
			this.phoneInput.setText(newPhone);
			this.phoneInput.setSelection(newPhone.length());
			showDialog("提示信息", "您好，请输入注册手机号码或测试账号！");
			phoneValid = false;
		}
		if (phoneValid) {
			boolean passwordValid = true;
			String password = this.passwordInput.getText().toString().trim();
			if (password.equals("")) {
				showDialog("信息提示", "请填写密码！");
				passwordValid = false;
			} else if (!this.passwordValidator.isValid(password)) {
				String newPassword = this.passwordValidator.sanitize(password);
				this.passwordInput.setText(newPassword);
				this.passwordInput.setSelection(newPassword.length());
				showDialog("提示信息", "您好，请输入密码！");
				passwordValid = false;
			}
			if (passwordValid) {
				boolean codeValid = true;
				String code = this.activationCodeInput.getText().toString().trim();
				// An empty code skips the check, which makes the code optional.
				if (!code.equals("")) {
					// the activation code may only contain letters
					if (Pattern.compile("[^a-zA-Z]").matcher(code).find() || code.length() != 4) {
						// Non-letters are removed, then the code is cut to 4 characters, e.g.
						// "ab-cd9e" becomes "abcd".
						String newCode = code.replaceAll("[^a-zA-Z]", "");
						// A code made only of letters but of the wrong length, such as "abc", is
						// left as is and just triggers the dialog.
						if (newCode.length() > 4) {
							newCode = newCode.substring(0, 4);
						}
						this.activationCodeInput.setText(newCode);
						this.activationCodeInput.setSelection(newCode.length());
						showDialog("提示信息", "您好，激活码为四位字母，不分区大小写！");
						codeValid = false;
					}
				}
				if (codeValid) {
					// Values are read back from the fields; at this point they equal the trimmed
					// inputs that passed.
					String newPhone = this.phoneInput.getText().toString().trim();
					String newPassword = this.passwordInput.getText().toString().trim();
					String newCode = this.activationCodeInput.getText().toString().trim();
					// Stored before the service runs, so onCreate prefills them the next time this
					// screen opens.
					AppMain.loginPhone = newPhone;
					AppMain.loginPassword = newPassword;
					// An empty code is passed as well, and the result goes to bindCallback.
					this.activationService.setActivationCode(newCode);
					this.activationService.execute(this.bindCallback);
				}
			}
		}
	}
}
