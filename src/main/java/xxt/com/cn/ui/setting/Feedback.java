/*
 * Collects a feedback category, message and contact detail, checks them in submit, and hands valid
 * input to a FeedbackSender run with feedbackCallback. showResult chooses its message from
 * resultCode: zero or below keeps the unsent text in AppInitializer storage under the content key,
 * and onCreate reloads that draft into the message box on the next visit. A positive result clears
 * the draft. The contact box starts from AppMain.contact, while a valid submit stores the contact
 * under a separate phone key.
 */
package xxt.com.cn.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import xxt.com.cn.task.FeedbackSender;
import xxt.com.cn.task.NewsCallback;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.util.AppInitializer;
import xxt.com.cn.ui.AppMain;

/**
 * 用户反馈
 *
 */
public class Feedback extends BasicActivity{

	Spinner typeSpinner;
	EditText contentInput;
	private EditText contactInput;
	private ArrayAdapter typeAdapter;
	/**
	 * Shown in this order by the spinner adapter, and the first entry is selected on start.
	 */
	final String[] typeOptions = new String[]{"功能意见","界面意见","您的新需求","操作意见","流量问题","其他"};
	
	//反馈提交按钮
	private Button submitButton;
	
	String userId;
	
	/**
	 * Read by showResult: values of zero or below count as a network failure, any positive value
	 * as success.
	 */
	int resultCode;
	
	FeedbackSender feedbackSender;
	
	private NewsCallback feedbackCallback = new FeedbackCallbackImpl(this);
	
	/**
	 * 反馈提交结果显示回调
	 */
	public final void showResult(){
		String msg = "反馈提交成功，感谢您的反馈！";
    	if(resultCode<=0){
    		msg = "网络异常，请检查您的网络！";
    		logger.error("feedback submit error >>> " + resultCode);
    		//将反馈信息暂存，在下次提交反馈时显示
    		AppInitializer.putString("esurfingcom.cn.ui.setting.feedback.Content",contentInput.getText().toString());
    	}else{
    		// Null is written only when a draft exists, so a success with nothing saved leaves
    		// storage untouched.
    		if(AppInitializer.getString("esurfingcom.cn.ui.setting.feedback.Content")!=null){
    			AppInitializer.putString("esurfingcom.cn.ui.setting.feedback.Content", null);
    		}
    	}
    	showDialog("用户反馈",msg);
	}
	
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2130903101);
        	submitButton = (Button) findViewById(2131165522);
        	contentInput = (EditText) findViewById(2131165519);
        	contactInput = (EditText) findViewById(2131165520);
        	//初始化意见类型下拉列表
        	typeSpinner = (Spinner) findViewById(2131165518);
        	typeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, typeOptions);
        	typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        	typeSpinner.setAdapter(typeAdapter);
        	typeSpinner.setSelection(0);
        	contactInput.setHint("您的姓名、手机号、邮箱等");
        	contactInput.setText(AppMain.contact);
        	//获得保存过的反馈信息
        	String feedbackSave = AppInitializer.getString("esurfingcom.cn.ui.setting.feedback.Content");
        	// The hint is set only when there is no draft; a saved draft is put back as real text
        	// instead.
        	if(feedbackSave==null||feedbackSave.equals("")){
        		contentInput.setHint("请输入您要反馈的内容，最大长度200字");
        	}else{
        		contentInput.setText(feedbackSave);
        	}
        	
        	feedbackSender = new FeedbackSender(this);
        	
        	submitButton.setOnClickListener(new SubmitClickListener(this));
        	
        	typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(this));
       
    }
    
    /**
     * 提交反馈信息
     */
    public void submit(View v){
    	String content = contentInput.getText().toString();
    	String phone = contactInput.getText().toString();
    	// Checks run in a fixed order, so only one message appears: empty content, too-long
    	// content, empty contact, too-long contact. Trimming makes whitespace-only input count as
    	// empty, and text equal to the hint is rejected the same way.
    	if(content==null||content.trim().equals("")||content.trim().equals("请输入您要反馈的内容，最大长度200字")){
    		showDialog("信息提示","请输入您要反馈的内容");
    	}else if(content.length()>200){
    		showDialog("信息提示","对不起，您输入的内容过长，不能超过200个字符");
    	}else if(phone==null||phone.trim().equals("")||phone.trim().equals("您的姓名、手机号、邮箱等")){
    		showDialog("信息提示","请输入您的联系方式");
    	}else if(phone!=null&&!phone.trim().equals("")&&phone.length()>40){
    		showDialog("信息提示","对不起，您的联系方式过长，不能超过40个字符");
    	}else{
    		//将反馈联系方式保存
    		AppInitializer.putString("esurfingcom.cn.ui.setting.feedback.Phone", phone);
    		//执行反馈数据提交
    		feedbackSender.setFeedback(userId, contentInput.getText().toString(), contactInput.getText().toString());
    		feedbackSender.execute(feedbackCallback);
    	}
    }
    
    
}
