/*
 * Handles the save button on the user-edit screen. It trims the input into the activity and
 * rejects it if empty. It then validates the input by the activity's inputType and copies it into
 * the matching field of the user object. Finally it sends that whole user in an updateUser
 * request.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.http.controller.UserController;

class UserEditClickListener extends ClickListener
{
	final ChangeUserMsgListeners listeners;
	
	UserEditClickListener(ChangeUserMsgListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		this.listeners.activity.inputText = this.listeners.activity.inputView.getText().toString().trim();
		if("".equals(this.listeners.activity.inputText)){
			DialogManager.getInstance().showDialog("提示", "请填入内容", false, null, this.listeners.activity, null);
			return;
		}
		// Type 11 sets uname, 22 sets email and 33 sets rname. Any other type skips validation and
		// sends the user unchanged.
		if(this.listeners.activity.inputType == 11){
			if(!TextChecker.isLegalText(this.listeners.activity.inputText)){//判断是否包含非法字符
				DialogManager.getInstance().showDialog("提示","输入非法字符",false,null,this.listeners.activity,null);
				return;
			}
			// The length comes from InputValidator.getTextLength, not String.length. A value over
			// 20 is rejected, so exactly 20 passes.
			int nameLen = InputValidator.getTextLength(this.listeners.activity.inputText);
			if(nameLen > 20){
				DialogManager.getInstance().showDialog("提示", "输入内容过长", false, null, this.listeners.activity, null);
				return;
			}
			this.listeners.activity.user.uname = this.listeners.activity.inputText;
		}else if(this.listeners.activity.inputType == 22){
			// Email input gets only the format check, with no illegal-character or length check.
			if(!InputValidator.isEmail(this.listeners.activity.inputText)){
				DialogManager.getInstance().showDialog("提示", "请填入正确邮箱地址", false, null, this.listeners.activity, null);
				return;
			}
			this.listeners.activity.user.email = this.listeners.activity.inputText;
		}else if(this.listeners.activity.inputType == 33){
			if(!TextChecker.isLegalText(this.listeners.activity.inputText)){//判断是否包含非法字符
				DialogManager.getInstance().showDialog("提示","输入非法字符",false,null,this.listeners.activity,null);
				return;
			}
			int nameLen = InputValidator.getTextLength(this.listeners.activity.inputText);
			if(nameLen > 20){
				DialogManager.getInstance().showDialog("提示", "输入内容过长", false, null, this.listeners.activity, null);
				return;
			}
			this.listeners.activity.user.rname = this.listeners.activity.inputText;
		}
		// The request sends the activity's user object, whose field was already changed above, so
		// the change stays on it even if the request fails.
		UserController.getInstance().doHttpTask("updateUser", this.listeners.activity.user, this.listeners.activity, this.listeners.activity.responseHandler);
	}
}
