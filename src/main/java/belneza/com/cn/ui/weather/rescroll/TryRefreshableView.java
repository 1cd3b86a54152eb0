/*
 * Pull-to-refresh container whose first child is an inflated header hidden above the view by a
 * -150 top margin. When the next child is at its top, downward moves are intercepted and shift
 * that margin by 30% of the finger travel, switching between states 2 and 3. On release the header
 * slides back hidden or fully into view, enters state 4 and calls the listener; resetHeader hides
 * it again, and a Scroller animates each slide through computeScroll.
 */
package belneza.com.cn.ui.weather.rescroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.AppData;

public class TryRefreshableView extends LinearLayout {
    private ImageView arrowImage;
    // 1 = idle, 2 = pulling down, 3 = release to refresh, 4 = refreshing
    public int headerState;
    private RotateAnimation rotateAnimation;
    public Scroller scroller;
    /**
     * Set to 0 once a downward pull starts with the scroll view at its top, which lets moves shift
     * the header; set to 1 when pulling up at the bottom with the header hidden.
     */
    public int scrollFlag = -1;
    /**
     * The owner must assign this before the first move, since movePull reads its scroll position
     * and first child.
     */
    public ScrollView scrollView;
    public int scrollDistance;
    
    private int hiddenMargin = -150;
    private View headerView;
    private Context context;
    private PullRefreshListener refreshListener;
    public int pendingState;
    private TextView pullText;
    private TextView timeText;
    private int touchStartY;
    
    public TryRefreshableView(Context context) {
        super(context);
        this.context = context;
    }

    public TryRefreshableView(Context context,AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initHeader();
    }

    public void updateRefreshTime(){
    	timeText.setText("上次刷新：" + AppData.lastRefreshTime);
    }

    /**
     * pullMargin is the travel since the previous move event, positive downward; only 30% is
     * applied, so reaching margin 0 from -150 takes about 500 px. Example: margin -150 and a 20 px
     * move give -144.
     */
    public void movePull(int pullMargin){
    	LayoutParams headerViewParam = (LayoutParams) headerView.getLayoutParams();
    	if(this.scrollView.getScrollY() == 0  && pullMargin > 0 && this.scrollDistance <= 0){
    		this.scrollFlag = 0;
    	}
    	if(this.scrollView.getChildAt(0).getMeasuredHeight() <= this.scrollView.getScrollY() + getHeight()){
    		if(pullMargin < 0 && headerViewParam.topMargin <= this.hiddenMargin){
    			this.scrollFlag = 1;
    		}
    	}
    	if(this.scrollFlag == 0 && headerState != 4){
    		headerViewParam.topMargin = (int)(headerViewParam.topMargin + 0.3F * pullMargin);
    		headerView.setLayoutParams(headerViewParam);
    		headerView.invalidate();
    		this.invalidate();
    		pullText.setVisibility(View.VISIBLE);
    		arrowImage.setVisibility(View.VISIBLE);
    		// Comparing with the current state changes the text and state only when margin 0 is
    		// crossed.
    		if (headerViewParam.topMargin > 0 && headerState != 3) {
    			pullText.setText(R.string.refresh_release_text);
    			arrowImage.clearAnimation();
    			headerState = 3;
            }else if (headerViewParam.topMargin <= 0 && headerState != 2) {
    			pullText.setText(R.string.refresh_down_text);
                if (headerState != 1) {
    				arrowImage.clearAnimation();
                }
    			headerState = 2;
            }
        }
    }
    
	private void initHeader(){
    	// Mode 1 is RELATIVE_TO_SELF, so the arrow spins about its center; repeat count -1 is
    	// infinite, at 600 ms per turn, until clearAnimation.
    	rotateAnimation = new RotateAnimation(0.0F, 360F, 1, 0.5F, 1, 0.5F);
    	rotateAnimation.setInterpolator(new LinearInterpolator());
    	rotateAnimation.setRepeatCount(-1);
    	rotateAnimation.setDuration(600L);
    	rotateAnimation.setFillAfter(true);
    	scroller = new Scroller(context);
    	headerView = LayoutInflater.from(context).inflate(R.layout.old_scroll_refresh_header, null);
    	arrowImage = (ImageView)headerView.findViewById(R.id.pull_to_refresh_image);
    	pullText = (TextView)headerView.findViewById(R.id.pull_to_refresh_text);
    	timeText = (TextView)headerView.findViewById(R.id.pull_to_refresh_updated_at);
    	timeText.setVisibility(View.VISIBLE);
    	headerView.setMinimumHeight(150);
    	// Height 150 with top margin -150 hides the header fully; gravity 17 is Gravity.CENTER.
    	LayoutParams layoutparams = new LayoutParams(LayoutParams.FILL_PARENT, -hiddenMargin);
    	layoutparams.topMargin = hiddenMargin;
    	layoutparams.gravity = 17;
    	addView(headerView, layoutparams);
    	headerState = 1;
    	pendingState = 1;
    }

	/**
	 * Only a pull that moved the header counts; past margin 0 it starts refreshing, otherwise the
	 * header slides back.
	 */
	private void onRelease(){
		if(scrollFlag == 0 && headerState != 4){
			LayoutParams headerViewParam = (LayoutParams) headerView.getLayoutParams();
			if(headerViewParam.topMargin > 0){
				startRefreshing();
			}else{
				hideHeader();
			}
		}
	}

    private void hideHeader(){
    	headerState = 1;
    	LayoutParams headerViewParam = (LayoutParams)headerView.getLayoutParams();
    	int top = headerViewParam.topMargin;
    	// The scroll always moves a further 150 up: from -40 it targets -190, and computeScroll
    	// clamps the margin at -150.
    	scroller.startScroll(0, top, 0, hiddenMargin);
    	invalidate();
    }
    
    private void startRefreshing(){
    	headerState = 4;
    	LayoutParams headerViewParam = (LayoutParams)headerView.getLayoutParams();
    	int top = headerViewParam.topMargin;
    	arrowImage.startAnimation(rotateAnimation);
    	timeText.setVisibility(View.VISIBLE);
    	timeText.setText("上次刷新：" + AppData.lastRefreshTime);
        pullText.setText(R.string.pull_to_refresh_refreshing_label);
        // Scrolls from the current margin to 0, for example from 45 down to 0, leaving the whole
        // header in view.
        scroller.startScroll(0, top, 0, 0 - top);
        invalidate();
        if(refreshListener != null){
      	    refreshListener.onRefresh();
        }
    }
    
    /**
     * WeatherMessageHandler calls this when loading ends; if the header is not idle, it restores
     * the arrow and text and slides the header up as hideHeader does.
     */
    public void resetHeader() {
    	if (headerState != 1) {
    	  headerState = 1;
    	  LayoutParams headerViewParam = (LayoutParams) headerView.getLayoutParams();
          int top = headerViewParam.topMargin;
          arrowImage.setImageResource(R.drawable.old_default_ptr_rotate);
          arrowImage.clearAnimation();
          pullText.setText(R.string.pull_to_refresh_pull_label);
          scroller.startScroll(0, top, 0, hiddenMargin);
          invalidate();
        }
    }
    
    @Override
    public void computeScroll(){
    	if(scroller.computeScrollOffset()){
    		int currY = scroller.getCurrY();
    		LayoutParams headerViewParam = (LayoutParams)headerView.getLayoutParams();
    		headerViewParam.topMargin = Math.max(currY, hiddenMargin);
    		headerView.setLayoutParams(headerViewParam);
    		headerView.invalidate();
    		invalidate();
    	}
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event){
    	int action = event.getAction();
    	// Raw screen Y is used because this view's own content moves with the header.
    	int curY = (int)event.getRawY();
    	switch(action){
    	    case 0:
    	    	touchStartY = curY;
    	    	break;
    	    case 1:
    	    	break;
    	    case 2:
    	    	// Returning true takes the gesture from the child, so later events go to
    	    	// onTouchEvent, measured from the down position stored here.
    	    	if(isAtTop(curY - touchStartY)){
    	    		return true;
            }
            break;
        default:
        	break;
    	}
    	return false;  
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int diff = (int)event.getRawY();
        switch(event.getAction())
        {
        case 0: // '\0'
            touchStartY = diff;
            break;

        // Each move passes only the delta since the previous event, then moves the reference
        // point.
        case 2: // '\002'
            movePull(diff - touchStartY);
            touchStartY = diff;
            break;

        case 1: // '\001'
            onRelease();
            break;
        }
        return true;
    }
    
    private boolean isAtTop(int move){
    	boolean FLAG = false;
    	// While refreshing, every move is intercepted, so the child cannot scroll.
    	if(headerState == 4 || pendingState == 4){
    		FLAG = true;
        }else if(getChildCount() > 1){
    	    View v = getChildAt(1);
    	    if(v instanceof ListView){
    		    // A list counts as at its top when its first position is visible and its first row
    		    // starts within 3 px of the top padding.
    		    FLAG = Math.abs(((ListView)v).getChildAt(0).getTop() - 
    		    	    ((ListView)v).getListPaddingTop()) < 3 && 
    		    	    ((ListView)v).getFirstVisiblePosition() == 0;
    	    }else if(v instanceof ScrollView){
    		    // A scroll view counts only for a downward move at scroll 0, and that case also
    		    // sets scrollFlag for movePull.
    		    if(((ScrollView)v).getScrollY() == 0 && move > 0){
    			    FLAG = true;                                
    			    scrollFlag = 0;
    		    }else{
    			    FLAG = false;
    		    }
    	    }
        }
        return FLAG;
    }
    
    public void setRefreshListener(PullRefreshListener listener){
        this.refreshListener = listener;
    }
}
