package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.http.controller.UserController;

/**
 * Validates the edited profile field by inputType, stores it on the activity's user, then sends
 * the whole user object in an "updateUser" request.
 */
class UserEditClickListener extends ClickListener
{
	final ChangeUserMsgListeners outer;
	
	UserEditClickListener(ChangeUserMsgListeners listeners) {
		this.outer = listeners;
	}

	@Override
	public void onClick(boolean v, View view)
	{
		// Trimmed, so input of only spaces counts as empty and is rejected below.
		this.outer.activity.inputText = this.outer.activity.inputView.getText().toString().trim();
		if("".equals(this.outer.activity.inputText)){
			DialogManager.getInstance().showDialog("提示", "请填入内容", false, null, this.outer.activity, null);
			return;
		}
		// 11 edits uname, 22 email and 33 rname; any other type skips validation and sends the
		// user unchanged.
		if(this.outer.activity.inputType == 11){
			if(!TextChecker.isLegalText(this.outer.activity.inputText)){//判断是否包含非法字符
				DialogManager.getInstance().showDialog("提示","输入非法字符",false,null,this.outer.activity,null);
				return;
			}
			int nameLen = InputValidator.getTextLength(this.outer.activity.inputText);
			// The limit is 20 as counted by getTextLength, not necessarily String.length().
			if(nameLen > 20){
				DialogManager.getInstance().showDialog("提示", "输入内容过长", false, null, this.outer.activity, null);
				return;
			}
			this.outer.activity.user.uname = this.outer.activity.inputText;
		}else if(this.outer.activity.inputType == 22){
			if(!InputValidator.isEmail(this.outer.activity.inputText)){
				DialogManager.getInstance().showDialog("提示", "请填入正确邮箱地址", false, null, this.outer.activity, null);
				return;
			}
			this.outer.activity.user.email = this.outer.activity.inputText;
		}else if(this.outer.activity.inputType == 33){
			if(!TextChecker.isLegalText(this.outer.activity.inputText)){//判断是否包含非法字符
				DialogManager.getInstance().showDialog("提示","输入非法字符",false,null,this.outer.activity,null);
				return;
			}
			int nameLen = InputValidator.getTextLength(this.outer.activity.inputText);
			if(nameLen > 20){
				DialogManager.getInstance().showDialog("提示", "输入内容过长", false, null, this.outer.activity, null);
				return;
			}
			this.outer.activity.user.rname = this.outer.activity.inputText;
		}
		// Reached only when the chosen field passed every check.
		UserController.getInstance().doHttpTask("updateUser", this.outer.activity.user, this.outer.activity, this.outer.activity.responseHandler);
	}
}
