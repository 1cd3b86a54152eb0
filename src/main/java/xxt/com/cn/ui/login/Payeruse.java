/*
 * Help screen explaining how to register for and cancel the service by SMS, laid out as an
 * expandable list with three sections. onCreate builds group maps from sectionTitles and child
 * lists from the three step arrays, then binds them with a SimpleExpandableListAdapter.
 * onGroupClick keeps at most one section open by tracking expandedGroup. Two buttons open an SMS
 * composer with a prefilled body, and a third closes the screen.
 */
package xxt.com.cn.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;

public class Payeruse extends BasicActivity implements ExpandableListView.OnGroupClickListener 
{
	/**
	 * sectionTitles[i] heads the i-th child list added in onCreate, so the order of the titles and
	 * the step arrays must match.
	 */
	private static final String[] sectionTitles;
	private static final String[] registerSteps;
	private static final String[] cancelSteps;
	private static final String[] noticeItems;

	static 
	{ 
		sectionTitles = new String [] { "注册方式", "取消账号方式", "注意事项" }; 
		registerSteps = (new String[] { "广州电信用户编辑短信WX1发送到1065902001200（或点击下方的“注册“按钮自动进入短信发送界面）即可",
				"注册成功之后系统会发送初始密码短信，请使用注册的手机号码和初始密码登录系统，登录成功后及时修改密码" });
		cancelSteps = (new String[] { "广州电信用户编辑短信qxwx1发送到1065902001200（或点击下方的“取消账号”按钮自动进入短信发送界面）取消账号",
				"账号取消之后用户无法继续使用此软件" });
		noticeItems = (new String[] { "用户必须先发送短信注册成为用户才能够使用此软件", "注册成功后即可免费使用本软件" }); 
	} 

	private SimpleExpandableListAdapter listAdapter;
	private ExpandableListView expandableList;
	/**
	 * -1 means no group is open; any other value is the index of the open group.
	 */
	private int expandedGroup;
	private List groupData;
	private List childData;

	public Payeruse() {
		this.expandedGroup= -1;
	}

	public void bestelltAdj(View v) {
		// ACTION_SENDTO with an smsto URI opens a messaging app addressed to that number, with the
		// sms_body extra as the prefilled text.
		Uri uri = Uri.parse("smsto:1065902001200");   
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);   
		it.putExtra("sms_body", "WX1 \n本条信息用于“天翼行讯通”服务账号申请，若有疑问可拨打电信客服电话10000咨询，本条信息免费。\n【广州电信】");
		startActivity(it);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.payeruse_activity);

		this.groupData = new ArrayList();
		for (int i = 0; i < sectionTitles.length; i++) { 
			Map groupMap = new HashMap();
			// This key must match the "groupname" entry in the adapter's group from-array, just as
			// the child maps use "childname".
			groupMap.put("groupname", sectionTitles[i]);
			this.groupData.add(groupMap);
		}

		List childItemList1 = new ArrayList();
		for (int i = 0; i < registerSteps.length; i++) { 
			Map childMap = new HashMap();
			childMap.put("childname", registerSteps[i]);
			childItemList1.add(childMap);
		}

		List childItemList2 = new ArrayList();
		for (int i = 0; i < cancelSteps.length; i++) { 
			Map childMap = new HashMap();
			childMap.put("childname", cancelSteps[i]);
			childItemList2.add(childMap);
		}

		List childItemList3 = new ArrayList();
		for (int i = 0; i < noticeItems.length; i++) { 
			Map childMap = new HashMap();
			childMap.put("childname", noticeItems[i]);
			childItemList3.add(childMap);
		}

		// Added in the same order as sectionTitles, so each list sits under its own title.
		this.childData = new ArrayList();
		this.childData.add(childItemList1);
		this.childData.add(childItemList2);
		this.childData.add(childItemList3);

		this.listAdapter = new SimpleExpandableListAdapter(
				this,
				this.groupData,
				R.layout.payeruse_class_item,//定义组的布局
				new String[] { "groupname" },
				new int[] { R.id.payeruse_class_tv },
				this.childData,
				R.layout.payeruse_sub_item,//定义子项的布局
				new String[] { "childname" },
				new int[] { R.id.payeruse_sub_tv });

		this.expandableList = ((ExpandableListView) findViewById(R.id.payeruse_elv));
		this.expandableList.setAdapter(this.listAdapter);
		this.expandableList.expandGroup(0);

		// Removes the default expand arrow. A cache color hint of 0 is transparent.
		this.expandableList.setGroupIndicator(null);
		this.expandableList.setCacheColorHint(0);
		this.expandableList.setOnGroupClickListener(this);
		// Matches the expandGroup(0) call above, so the first click on group 0 collapses it.
		this.expandedGroup = 0;
	}

	/**
	 * Example: with group 0 open, clicking group 2 collapses 0, expands 2 and stores 2. Clicking
	 * group 2 again collapses it and stores -1.
	 */
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// only one group is expanded at a time; clicking the open group collapses it
		if (this.expandedGroup == -1) {
			this.expandableList.expandGroup(groupPosition);
			this.expandableList.setSelectedGroup(groupPosition);
			this.expandedGroup = groupPosition;
		} else if (this.expandedGroup == groupPosition) {
			this.expandableList.collapseGroup(this.expandedGroup);
			this.expandedGroup = -1;
		} else {
			this.expandableList.collapseGroup(this.expandedGroup);
			this.expandableList.expandGroup(groupPosition);
			this.expandableList.setSelectedGroup(groupPosition);
			this.expandedGroup = groupPosition;
		}

		// Returning true marks the click as handled, so the list does not also toggle the group on
		// its own.
		return true;
	}
	
	public void unsubscribe(View v) {
		Uri uri = Uri.parse("smsto:1065902001200");   
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);   
		it.putExtra("sms_body", "QXWX1 \n本条信息用于“天翼行讯通”服务账号退订，若有疑问可拨打电信客服电话10000咨询，本条信息免费。\n【广州电信】");
		startActivity(it);
	}

	/**
	 * Closes this screen and returns to whatever opened it.
	 */
	public void userLogin(View v) { 
		finish(); }

}
