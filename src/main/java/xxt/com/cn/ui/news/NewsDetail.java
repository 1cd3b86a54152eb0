/*
 * Shows one news item on screen. onCreate binds the views, reads the "id" extra into newsId, hands
 * it to a NewsLoader and starts the load with loadCallback. showNews is static and package-visible
 * and takes the activity as an argument. It copies the JSON fields into detailMap, then fills the
 * title, time, author, source and content views from that map. When imageFlag is 1 it also
 * downloads the picture through loadBitmap on the calling thread.
 */
package xxt.com.cn.ui.news;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import xxt.com.cn.R;
import xxt.com.cn.loader.NewsCallback;
import xxt.com.cn.loader.NewsLoader;
import xxt.com.cn.basic.BasicActivity;

/**
 * 
 * 新闻资讯内容，显示新闻具体内容
 * 
 */
public class NewsDetail extends BasicActivity {     //新闻内容
	NewsLoader newsLoader; // 读取单条新闻内容
	String imageUrl;        //图片URL    
	LinearLayout imageLayout;   //图片布局
	/**
	 * showNews checks this flag, not the JSON "hasImg" value, to decide whether the image row is
	 * shown and the picture fetched. Only the value 1 shows it.
	 */
	int imageFlag;
	TextView titleView;       //新闻标题
	TextView timeView;        //新闻时间
	TextView sourceView;      //新闻来源
	TextView authorView;
	TextView contentView;    //新闻内容
	ImageView imageView;     //新闻图片
	
	/**
	 * This stays 0 when the "id" extra is empty, and 0 is then passed to the loader.
	 */
	private int newsId;
	
	// 从newsloader获取返回的所有值，并显示在相应的布局中
	HashMap detailMap = new HashMap();
	/**
	 * This is built with this activity and passed to newsLoader.load at the end of onCreate.
	 */
	private NewsCallback loadCallback = new NewsDetailCallback(this);

	// 解析新闻内容，保存后显示在相应的布局中
	static void showNews(NewsDetail detail, JSONObject object) throws JSONException {
		// getInt and getString throw JSONException when a key is missing. The exception reaches
		// the caller before any view has been changed.
		detail.detailMap.put("id", object.getInt("ID"));
		detail.detailMap.put("title", object.getString("title"));
		detail.detailMap.put("inTime", object.getString("time"));
		detail.detailMap.put("yyContext", object.getString("content"));
		// "imgURL" is stored only when "hasImg" is 1, so a later get of that key can return null.
		if (object.getInt("hasImg") == 1) {
			detail.detailMap.put("imgURL", object.getString("imgURL"));
		}
		String author = object.getString("author");
		String source = object.getString("source");
		// Empty author or source strings are not stored. The null checks below then clear those
		// views instead of showing a bare label.
		if (!author.equals("")) {
			detail.detailMap.put("author", author);
		}
		if (!source.equals("")) {
			detail.detailMap.put("source", source);
		}
		detail.detailMap.put("key", object.getString("type"));
		detail.titleView.setText((String) detail.detailMap.get("title"));
		detail.timeView.setText((String) detail.detailMap.get("inTime"));
		if (detail.detailMap.get("author") != null) {
			detail.authorView.setText("作者：" + (String) detail.detailMap.get("author"));
		} else {
			detail.authorView.setText("");
		}
		if (detail.detailMap.get("source") != null) {
			detail.sourceView.setText("来源：" + (String) detail.detailMap.get("source"));
		} else {
			detail.sourceView.setText("");
		}
		String content = (String) detail.detailMap.get("yyContext");
		// Each ASCII space in the content is replaced by the U+0000 character before it is
		// displayed.
		detail.contentView.setText(content.replaceAll(" ", "\0"));
		if (detail.imageFlag == 1) {
			detail.imageLayout.setVisibility(View.VISIBLE);
			// loadBitmap returns null when the download or decoding fails, and that null is passed
			// straight to the image view.
			detail.imageUrl = (String) detail.detailMap.get("imgURL");
			detail.imageView.setImageBitmap(detail.loadBitmap(detail.imageUrl));
		} else {
			detail.imageLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens an HTTP connection to the address and decodes the response body with BitmapFactory.
	 * The result is null if decoding fails. MalformedURLException must be caught before
	 * IOException because it is a subclass of it; in both cases the method logs the error and
	 * returns null.
	 */
	final Bitmap loadBitmap(String address) {
		Bitmap bitmap = null;
		try {
			URL url = new URL(address);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();
			// 获取 bufferinputstreaming
			InputStream inputStream = connection.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(inputStream);

			bitmap = BitmapFactory.decodeStream(bis);
			bis.close();
			// 关闭链接
			inputStream.close();
		} catch (MalformedURLException e) {
			Logger.error("malformed map url >>> ", e);
		} catch (IOException e) {
			Logger.error("map IO >>> ", e);
		}
		return bitmap;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls, or they return null.
		setContentView(R.layout.detail); //指定对应布局

		titleView = (TextView) findViewById(R.id.detailtitle); // 找到标题ID
		timeView = (TextView) findViewById(R.id.detailtime);
		authorView = (TextView) findViewById(R.id.detailauthor);
		sourceView = (TextView) findViewById(R.id.detailsource);
		contentView = (TextView) findViewById(R.id.detailcontent);
		imageView = (ImageView) findViewById(R.id.detailimage);
		imageLayout = (LinearLayout) findViewById(R.id.detail_image);

		newsLoader = new NewsLoader(this);// 实例化NewsLoader(this)

		String sid = getExtra("id");// 从传递过来的Intent取得id,在其他界面中取id
		// An empty extra leaves newsId at 0. A non-numeric value makes Integer.valueOf throw
		// NumberFormatException.
		if (!sid.equals("")) {
			newsId = Integer.valueOf(sid);
		}

		// The id has to be set before load, because the loader reads it when the load starts.
		newsLoader.setNewsId(newsId); // 新闻id保存
		newsLoader.load(loadCallback);// 设置内容加载返回
	}
}
