/*
 * Shows the about screen, closes on the first back press, and opens the disclaimer screen from
 * showDisclaimer, whose View parameter fits an XML onClick handler.
 */
package xxt.com.cn.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import xxt.com.cn.ui.main.Disclaimer;

/**
 * 关于我们	
 *
 */
public class AboutUs extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903173);
	}
	
	 @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {   
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
            this.finish();
        }
        // Returns true for every key, so all keys are consumed here; a held back key with a repeat
        // count above zero does nothing.
        return true;
    }
	
	 /**
	  * 显示免责声明
	  */
	 public void showDisclaimer(View v){
		 startActivity(new Intent(this,Disclaimer.class));
	 }

}
