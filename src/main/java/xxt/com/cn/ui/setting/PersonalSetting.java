/*
 * Builds a five-icon settings grid and owns two confirmation dialogs, one for clearing the cache
 * and one for offering an update; the grid and dialog listeners are all built with this activity.
 * The update dialog is filled only in showUpdateDialog, which also stores the URL that
 * startDownload later opens through an ACTION_VIEW intent, so startDownload depends on
 * showUpdateDialog having run first. isNewerVersion compares dotted version strings number by
 * number.
 */
package xxt.com.cn.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xxt.com.cn.task.CacheManager;
import xxt.com.cn.task.NewsCallback;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.ui.MessageDialog;

/**
 * 管理设定
 * 
 */
public class PersonalSetting extends BasicActivity{

	private GridView itemGrid;
	
	/**
	 * Order fixes grid position: onCreate turns each entry into one HashMap row under the
	 * ItemImage key.
	 */
	private int[] itemImages = new int[]{
			2130837935,	
			2130837938,
			2130837929,	
			2130837926,
			2130837941
	};
	
	private List items = new ArrayList();
	
	CacheManager cacheManager;
	
	//文件下载地址
	String updateUrl;
	
	MessageDialog clearCacheDialog;
	
	private NewsCallback cacheCallback = new CacheCallback(this);
	
	/**
	 * 提示当前已是最新版本
	 */
	static void showLatestVersionDialog(PersonalSetting setting, String version){
		AlertDialog.Builder builder = new AlertDialog.Builder(setting);
		builder.setTitle("检查更新");
		builder.setMessage("当前版本已经为最新版。\n  版本号：v" + version);
		builder.setNegativeButton("确定", new VersionConfirmListener(setting)).create();
		builder.show();
	}
	
	/**
	 * 显示新版本提示框
	 */
	static void showUpdateDialog(PersonalSetting setting, String version, String description, String url){
		// Stored before the dialog is shown so that startDownload can open the same URL later.
		setting.updateUrl = url;
		setting.updateDialog.setTitle("检测到新版本：v" + version);
		setting.updateDialog.setContent(description);
		setting.updateDialog.show();
	}
	
	/**
	 * 打开下载地址
	 */
	static void startDownload(PersonalSetting setting){
		com.umeng.a.a_2.b(setting, "UpdateManually");
		Uri uri = Uri.parse(setting.updateUrl);
		setting.startActivity(new Intent("android.intent.action.VIEW", uri));
	}
	
	/**
	 * 逐段比较版本号，latest 较新时返回 true
	 */
	static boolean isNewerVersion(String current, String latest){
		boolean newer = false;
		// Splits on literal dots; a non-numeric part makes Integer.valueOf throw
		// NumberFormatException.
		String[] currentParts = current.split("\\.");
		String[] latestParts = latest.split("\\.");
		int index = 0;
		// Stops at the shorter array, so extra trailing parts are ignored: 1.2 against 1.2.1 gives
		// false. For 1.3.9 against 1.4.0 the first parts match, then 3 < 4 gives true; 2.0 against
		// 1.9 breaks on the first part with false.
		while(index<currentParts.length&&index<latestParts.length){
			int currentValue = Integer.valueOf(currentParts[index]);
			int latestValue = Integer.valueOf(latestParts[index]);
			if(currentValue==latestValue){
				index++;
				continue;
			}
			if(currentValue<latestValue){
				newer = true;
			}
			break;
		}
		return newer;
	}
	
	public final void clearCache(){
		// The running check keeps a second tap from starting another clear while one is still in
		// progress.
		if(!cacheManager.isRunning())
			cacheManager.execute(cacheCallback);
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2130903172);
		
		for(int i=0;i<itemImages.length;i++){
			HashMap item = new HashMap();
			item.put("ItemImage", itemImages[i]);
			items.add(item);
		}
		itemGrid = (GridView) findViewById(2131165778);
		SimpleAdapter adapter = new SimpleAdapter(this, items,
				2130903174, new String[]{"ItemImage"},
				new int[]{2131165631});
		itemGrid.setAdapter(adapter);
		// A transparent selector hides the default highlight on pressed grid cells.
		itemGrid.setSelector(new ColorDrawable(0));
		itemGrid.setOnItemClickListener(itemClickListener);
		cacheManager = new CacheManager(this);
		clearCacheDialog = new MessageDialog(this,"提示信息","您确定要清空缓存信息么？");
		clearCacheDialog.setConfirmButton("确定", new ClearCacheListener(this));
		clearCacheDialog.setCancelButton("取消",clearCacheDialog.closeListener);
		
		// Created with empty content; showUpdateDialog fills in the title and text for each
		// offered version.
		updateDialog = new MessageDialog(this,"检查更新","");
		updateDialog.setConfirmButton("马上下载", new UpdateListener(this));
		updateDialog.setCancelButton("稍后下载",updateDialog.closeListener);
		
	}
	
	MessageDialog updateDialog;
	
	AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);
	
}
