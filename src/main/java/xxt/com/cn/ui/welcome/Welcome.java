/*
 * Runs the app's splash screen, which checks the network, logs in on a background thread and then
 * opens the right first screen. onResume either shows the offline handler or starts a worker
 * thread that runs run(). That thread fetches a key and logs in, trying up to three times. It then
 * branches on the login result: one code starts the version step, some codes show the error
 * handler, and any other code initializes data, requests the weather and opens one of two main
 * screens. The worker never touches views itself: showStatus stores the text and posts a
 * StatusUpdater to a Handler made on the main thread.
 */
package xxt.com.cn.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.TextView;

import xxt.com.cn.R;
import xxt.com.cn.api.ApiUrls;
import xxt.com.cn.api.KeyInitializer;
import xxt.com.cn.api.LoginStep;
import xxt.com.cn.api.VersionStep;
import xxt.com.cn.api.WeatherStep;
import xxt.com.cn.basic.data.AppInitializer;
import xxt.com.cn.basic.data.DatabaseHelper;
import xxt.com.cn.ui.AppMain;
import xxt.com.cn.ui.Logger;
import xxt.com.cn.ui.bus.TabMainBus;
import xxt.com.cn.ui.main.MainPageAnother;
import xxt.com.cn.ui.setting.NetworkChecker;

/**
 * 欢迎主页
 */
public class Welcome extends Activity implements Runnable {

    private Logger logger = new Logger("[Welcome]");
    /**
     * Set from the "flag" intent extra in onCreate; a non-empty value opens TabMainBus, while null
     * or empty opens MainPageAnother.
     */
    private String launchFlag = "";

    private ErrorHandler errorHandler;
    private OfflineHandler offlineHandler;
    private LoadStep loadStep;

    /**
     * Built when the activity is constructed on the main thread, so the runnables posted to it run
     * there rather than on the login thread.
     */
    private Handler handler = new Handler();
    private Thread loginThread;
    private LoginStep loginStep = new LoginStep();
    private VersionStep versionStep = new VersionStep();
    private WeatherStep weatherStep = new WeatherStep();
    TextView statusView;
    /**
     * Shared between the worker thread, which writes it in showStatus, and the posted
     * StatusUpdater.
     */
    String statusMessage = "";

    /**
     * 更新状态显示
     * @param message 需显示的状态消息
     */
    private void showStatus(String message) {
        // The text goes into a field and the view update is posted to the handler, because run()
        // calls this from the worker thread.
        statusMessage = message;
        handler.post(new StatusUpdater(this));
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 统计activity
        com.umeng.a.a_2.a();
        setContentView(R.layout.welcome);
        // 获取屏幕信息
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AppMain.setScreenSize(metrics.widthPixels, metrics.heightPixels);
        // 状态显示信息
        statusView = (TextView)findViewById(R.id.welcome_status);
        statusView.setText("正在检查本地网络....");
        // 错误处理Handler
        errorHandler = new ErrorHandler(this, loginStep);
        // 版本更新Handler
        loadStep = new LoadStep(this, versionStep);
        // 离线模式Handler
        offlineHandler = new OfflineHandler(this);
        // 获取启动标识
        launchFlag = getIntent().getStringExtra("flag");
    }

    /**
     * 开始主操作
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With no network, no login thread starts and the offline handler is shown instead.
        if(NetworkChecker.isNetworkAvailable(this)) {
            // onResume runs each time the activity returns to the foreground; a new login thread
            // starts only when the last one has ended.
            if (loginThread == null || !loginThread.isAlive()) {
                loginThread = new Thread(this);
                loginThread.start();
            }
        }
        else {
            statusView.setText("本地网络不可用，请检查...");
            offlineHandler.show();
        }
        logger.resume();
    }

    /**
     * 主操作函数
     * 初始化数据库，获取公钥并登录服务器
     */
    @Override
    public void run() {
        showStatus("检查网络连接....");
        KeyInitializer keyInitial = null;
        // There are at most three attempts: a success breaks out, and each failure is logged and
        // followed by a one-second sleep.
        for(int i = 0; i < 3; i++) {
            try {
                // 获取公钥
                keyInitial = new KeyInitializer();
                keyInitial.initialize();
                // 发送登录请求
                showStatus("正在登录服务器....");
                loginStep.request(ApiUrls.getUrl("login"));
                break;
            } 
            catch (Exception e) {
                logger.error("密钥获取失败或数据库初始化异常", e);
                try {
                    Thread.sleep(1000);
                } 
                catch (InterruptedException ie) {
                    logger.error("", ie);
                }
            }
        }
        // The initializer from the last attempt decides whether to go offline or to act on the
        // login result.
        if(!keyInitial.isInitialized()) {
            offlineHandler.show();
        }
        else {
            // A result of -3 requests the version and starts loadStep; -4, -2, -1 and 0 show the
            // error handler; any other value enters the app, because the default label catches
            // only values not listed.
            switch (loginStep.getResult()) {
            	case -3:
            	    try {
            	    	versionStep.request(ApiUrls.getUrl("version"));
            	    	loadStep.start();
            	    }
            	    catch(Exception e) {
            		    logger.error("版本更新接口调用异常", e);
            		    offlineHandler.show();
            	    }
            		break;
                default:   
                	// 关闭原有数据库连接
                    new DatabaseHelper(this).close();
                    // 初始化
                    showStatus("页面初始化....");
                    AppInitializer.init(this);
                    // 获取天气预报
                    try {
                        // A failed weather request is only logged, so entering the app goes on.
                        weatherStep.request(ApiUrls.getUrl("weather"));
                    }
                    catch(Exception e) {
                        logger.error("天气预报接口调用异常", e);
                    }
                    showStatus("正在进入，请稍等....");
                    // 根据启动标识进入相应界面
                    if(launchFlag!=null&&!launchFlag.equals("")) {
                    	startActivity(new Intent(this, TabMainBus.class));
                    }
                    else {
                    	startActivity(new Intent(this, MainPageAnother.class));
                    }
                    // finish() drops the splash from the back stack, and the fade transition is
                    // set right after the start and finish calls.
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case -4:
                case -2:
                case -1:
                case 0:
                    errorHandler.show();
            }
        }
    }
}
