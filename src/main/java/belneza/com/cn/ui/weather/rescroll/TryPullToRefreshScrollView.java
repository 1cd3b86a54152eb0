/*
 * ScrollView subclass whose three constructors pass their arguments to ScrollView and then call
 * initView with the context; it adds no scrolling or touch behavior of its own.
 */
package belneza.com.cn.ui.weather.rescroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TryPullToRefreshScrollView extends ScrollView {
   
    public TryPullToRefreshScrollView(Context context) {
    	super(context);
    	initView(context);
    }

    public TryPullToRefreshScrollView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	initView(context);
    }

    public TryPullToRefreshScrollView(Context context, AttributeSet attrs,
    		int defStyle) {
    	super(context, attrs, defStyle);
    	initView(context);
    }
    
    private void initView(Context context){
    	
    }
 	
}
