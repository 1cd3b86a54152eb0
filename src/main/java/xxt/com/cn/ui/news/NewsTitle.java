/*
 * Shows a list of news titles for one category at a time, with four buttons that act as tabs. Each
 * click handler first checks that its category is not already active. It then stores the new
 * category, shows it in the title text and deselects the other buttons. Next it starts a load: the
 * three news categories go through a new NewsListLoader with titleListCallback, and the weibo
 * category goes through WeiboLoader with weiboCallback. updateAdapter uses the current category to
 * choose between the weibo list and the news list, along with the matching row layout. onCreate
 * starts on the traffic news category.
 */
package xxt.com.cn.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.loader.NewsCallback;
import xxt.com.cn.loader.NewsListLoader;
import xxt.com.cn.loader.WeiboLoader;
import xxt.com.cn.basic.BasicActivity;

/**
 * 
 * 新闻标题浏览
 * 
 */
public class NewsTitle extends BasicActivity {      //新闻列表
	/**
	 * updateAdapter binds this list through the keys "showid", "title", "status" and "time", and
	 * binds weiboItems through "content".
	 */
	List newsItems = new ArrayList();
	List weiboItems = new ArrayList();
	/**
	 * This starts empty so that the first onClickTrafficNews call from onCreate gets past its
	 * equality guard.
	 */
	String category = "";

	private Button trafficButton;                   //交通新闻
	private Button publicTransportButton;           //公共交通
	private Button cityTravelButton;                //城际出行
	private Button weiboButton;                     //市交委微博
	private ListView newsList;                      //显示titleList
	private SimpleAdapter adapter;                  
	private TextView categoryView;	

	NewsListLoader newsListLoader; // 读取新闻标题
	WeiboLoader weiboLoader;  //读取微博新闻页面

	// 读取新闻触发事件
	private NewsCallback titleListCallback = new TitleListCallback(this);
	private NewsCallback weiboCallback = new WeiboListCallback(this);

	/**
	 * 重新取得新闻列表
	 */
	private void reloadNews() {
		// A new loader is made on every reload. The category must be set before load is called.
		newsListLoader = new NewsListLoader(this);
		newsListLoader.setCategory(category); // 设置新闻类别
		newsListLoader.load(titleListCallback);
	}

	/**
	 * 更新adapter内容
	 */
	public final void updateAdapter() {
		// The string must match the one set in onClickWeibo exactly. Any other category falls
		// through to the news layout.
		if (category.equals("交委微博")) {
			final String f[] = new String[] {"content" };
			final int v[] = new int[] { R.id.weibo_content };
			adapter = new SimpleAdapter(this, weiboItems,
					R.layout.weibolist, f, v);
		} else {
			// Keys and view ids pair up by position, so "showid" goes to newsid and "time" goes to
			// newstime. Both arrays must keep the same order and length.
			final String f[] = new String[] { "showid", "title", "status",
					"time" };
			final int v[] = new int[] { R.id.newsid, R.id.newstitle,
					R.id.newsstatus, R.id.newstime };
			adapter = new SimpleAdapter(this, newsItems,
					R.layout.list, f, v);
		}
		newsList.setAdapter(adapter);
	}

	
	public void onClickCityTravel(View view) {
		// Clicking the category that is already active does nothing, so it never triggers a second
		// reload.
		if (!category.equals("城际出行")) {
			category = "城际出行";
			categoryView.setText(category);
			trafficButton.setSelected(false);
			publicTransportButton.setSelected(false);
			weiboButton.setSelected(false);
			reloadNews();
			cityTravelButton.setSelected(true);
		}
	}

	public void onClickPublicTransport(View view) {
		if (!category.equals("公共交通")) {
			category = "公共交通";
			categoryView.setText(category);
			trafficButton.setSelected(false);
			cityTravelButton.setSelected(false);
			weiboButton.setSelected(false);
			reloadNews();
			publicTransportButton.setSelected(true);
		}
	}

	
	public void onClickTrafficNews(View view) {
		if (!category.equals("交通新闻")) {
			category = "交通新闻";
			categoryView.setText(category);
			publicTransportButton.setSelected(false);
			cityTravelButton.setSelected(false);
			weiboButton.setSelected(false);
			reloadNews();
			trafficButton.setSelected(true);
		}
	}
	public void onClickWeibo(View view) {
		if (!category.equals("交委微博")) {
			category = "交委微博";
			categoryView.setText(category);
			trafficButton.setSelected(false);
			publicTransportButton.setSelected(false);
			cityTravelButton.setSelected(false);
			// Weibo loading calls prepare on a new WeiboLoader before load, unlike the news
			// categories.
			weiboLoader = new WeiboLoader(this);
			weiboLoader.prepare();
			weiboLoader.load(weiboCallback);
			weiboButton.setSelected(true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.newslist); //对应显示布局
		newsList = (ListView) findViewById(R.id.list_item); //新闻列表项目
		trafficButton = (Button) findViewById(R.id.topbutton_news); //交通新闻
		publicTransportButton = (Button) findViewById(R.id.topbutton_passenger); 
		cityTravelButton = (Button) findViewById(R.id.topbutton_citytravel); 
		weiboButton = (Button) findViewById(R.id.topbutton_weibo); 
		// categoryView must be found here, before onClickTrafficNews below sets its text.
		categoryView = (TextView) findViewById(R.id.title_text);  //title文本

		newsList.setCacheColorHint(0); //去除listView黑屏问题
		// 初始化 item title点击触发器
		newsList.setOnItemClickListener(new TitleItemClickListener(this));

		// 缺省显示交通新闻
		onClickTrafficNews(null);
		// The handler called just above ignores its View argument, so the null it receives is
		// harmless. The traffic button also gets focus here.
		trafficButton.requestFocus();
	}
}
