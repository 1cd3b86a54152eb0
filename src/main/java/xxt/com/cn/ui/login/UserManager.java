/*
 * Shows the signed-in user's account screen: a title with the user name, an auto-login checkbox, a
 * collapsible password-change panel, a forgotten-password prompt and a logout action, all driven
 * by layout click handlers that take a View. changePassword checks the three password fields with
 * PasswordChecker and against AppMain.password. Only when every check passes does it hand the new
 * password to PasswordService and submit it with submitListener. Auto-login changes update AppMain
 * and are persisted through AppInitializer.saveSetting.
 */
package xxt.com.cn.ui.login;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.config.AppInitializer;
import xxt.com.cn.service.AccountService;
import xxt.com.cn.service.NewsCallback;
import xxt.com.cn.service.PasswordService;
import xxt.com.cn.ui.AppLifecycle;
import xxt.com.cn.ui.AppMain;
import xxt.com.cn.ui.MessageDialog;
import xxt.com.cn.util.PasswordChecker;

public class UserManager extends BasicActivity {
	AccountService logoutService;
	PasswordService passwordService;
	
	private CheckBox autoLoginBox; 
	private LinearLayout pwdPanel;//变更密码面板
	
	private EditText oldPwdEdit; //输入的旧密码
	EditText newPwdEdit; //输入的新密码
	EditText confirmPwdEdit; //再次输入的新密码
	
	String newPassword;
	
	NewsCallback resultListener = new ResultHandler(UserManager.this);
	private NewsCallback submitListener = new SubmitHandler(UserManager.this);
	
	/**
	 * Tracks whether pwdPanel is visible so showPwdInput knows which animation to play; starting
	 * false means the first call plays the entry animation.
	 */
	private boolean pwdPanelShown = false;
	
	private PasswordChecker passwordChecker = new PasswordChecker();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.logistics_userinfo);
		
		((TextView) findViewById(R.id.userTitle)).setText("用户注销："+AppMain.userName);		
		pwdPanel = (LinearLayout) findViewById(R.id.pwdPanel);
		autoLoginBox = (CheckBox) findViewById(R.id.autoLoginBox);
		
		// The initial check state comes from the same AppMain.autoLogin flag that autoLogin()
		// writes.
		autoLoginBox.setChecked(AppMain.autoLogin);
		passwordService = new PasswordService(UserManager.this);
		logoutService = new AccountService(UserManager.this); 
	}
	
	public void changePassword(View v) {
		// err stays true while every check passes. The first failed check shows one dialog and
		// sets it false, which skips all later checks, so the user sees only one problem at a
		// time.
		boolean err = true;
		
		// The edit fields are looked up on first use and cached in fields for later calls.
		if (this.oldPwdEdit==null) {
			this.oldPwdEdit = (EditText)findViewById(R.id.oldPwdEdit);
		}
		
		if (this.newPwdEdit==null) {
			this.newPwdEdit = (EditText)findViewById(R.id.newPwdEdit1);
		}
		
		if (this.confirmPwdEdit==null) {
			this.confirmPwdEdit = (EditText)findViewById(R.id.confPwdEdit);
		}
		
		String oldPwd = this.oldPwdEdit.getText().toString().trim();
		
		// The old password is checked in this order: empty, then characters PasswordChecker
		// rejects, then equality with AppMain.password. On rejected characters the field is
		// rewritten without them and the cursor is put at the end.
		if (oldPwd.equals("")) {
			showDialog("提示信息", "请填写旧密码！");
			err = false;
		}
		else if (!this.passwordChecker.isValid(oldPwd)) {
			oldPwd = this.passwordChecker.filterInvalid(oldPwd);
			
			this.oldPwdEdit.setText(oldPwd);
			this.oldPwdEdit.setSelection(oldPwd.length());
			
			showDialog("提示信息", "您好，请输入旧密码！");
			err = false;
		}
		else if (!oldPwd.equals(AppMain.password)) {
			showDialog("提示信息", "您好，旧密码错误，请重新输入。");
			err = false;
		}
		
		if (err) {
			String str = this.newPwdEdit.getText().toString().trim();

			if (str.equals("")) {
				showDialog("提示信息", "密码不能为空，请填写新密码！");
				err = false;
			}			
			else if (str.length()<6 || str.length()>20) {
				this.newPwdEdit.setText("");
				this.confirmPwdEdit.setText("");
				
				showDialog("提示信息", "密码长度6~20个字符（区分大小写），请重新输入！");
			
				err = false;
			}
			else if (!this.passwordChecker.isValid(str)) {
				str = this.passwordChecker.filterInvalid(str);				
				
				this.newPwdEdit.setText("");
				this.confirmPwdEdit.setText("");				
			
				showDialog("提示信息", "您好，请用字母（区分大小写）和数字组合！");
				err = false;
			}
			
			if (err) {
				
				str = this.confirmPwdEdit.getText().toString().trim();
				
				// An empty confirmation skips this branch and reaches the comparison, where it
				// differs from the non-empty new password and shows the mismatch dialog.
				if (!str.equals("") && !this.passwordChecker.isValid(str)) {
					str = this.passwordChecker.filterInvalid(str);
					
					this.confirmPwdEdit.setText(str);
					this.confirmPwdEdit.setSelection(str.length());
					
					showDialog("提示信息", "您好，请用字母（区分大小写）和数字组合！");
					
					err = false;
				}
				else {
					str = this.newPwdEdit.getText().toString().trim();
					
					if (!str.equals(this.confirmPwdEdit.getText().toString().trim())) {
						showDialog("提示信息", "两次输入的新密码不同，请重修正。");
						
						err = false;
					}
					else {
						// newPassword keeps the submitted value on the activity; the result of
						// submit arrives through submitListener.
						this.newPassword = str;						
						this.passwordService.setNewPassword(newPassword);
						this.passwordService.submit(submitListener);
					}
				}				
			}			
		}
	}
	
	/**
	 * Builds the confirmation dialog on the first call and reuses it afterwards. Confirming runs
	 * ForgetHandler, and cancelling uses the dialog's own dismiss listener.
	 */
	public void forgetPassword(View v) {
		MessageDialog dlg = this.forgetDialog;
		
		if (dlg==null) {
			this.forgetDialog = new MessageDialog(UserManager.this,  "信息提示", "您确定要找回当前账户的密码么？");
			dlg = this.forgetDialog;

			dlg.setPositiveButton("确定", new ForgetHandler(UserManager.this));
			dlg.setNegativeButton("取消", dlg.dismissListener);
		}
		
		dlg.show();
	}
	
	public void logout(View v) {
		AppLifecycle.logout();   
	}	
	
	
	private MessageDialog forgetDialog;	
	
	public void showDetail(View v) {
		this.openActivity(Payeruse.class);		
	}
	
	public void autoLogin(View v) {
		CheckBox c = (CheckBox)v;
		AppMain.autoLogin = c.isChecked();
		
		// The value is stored as the string form of the boolean, "true" or "false".
		AppInitializer.saveSetting("esurfingcom.cn.ui.AutoLogin",String.valueOf(c.isChecked()));
	}
	
	/**
	 * Toggles the panel. Showing sets VISIBLE before animating; hiding starts the exit animation
	 * and sets GONE right after it, in the same call.
	 */
	public void showPwdInput(View v) {
		if (!this.pwdPanelShown) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.defcard_show_entry);				
			
			this.pwdPanel.setVisibility(View.VISIBLE);
			this.pwdPanel.startAnimation(anim);						
			this.pwdPanelShown = true;
		}
		else {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.defcard_show_exit);				
			
			this.pwdPanel.startAnimation(anim);			
			this.pwdPanel.setVisibility(View.GONE);
			this.pwdPanelShown = false;
		}
	}	
}
