/*
 * A horizontal pager: each child fills the view's width and they sit side by side, so page i
 * begins at scrollX = i * getWidth(). Every touch event goes first to a GestureDetector backed by
 * ScrollGestureListener. On finger-up, if hasScrolled was not set during the gesture, snapToPage
 * starts a Scroller animation to the nearest page edge, and computeScroll copies the Scroller
 * position into scrollTo on each frame. countPages must run once the children are added, because
 * setCurrentPage rejects any page outside 0..pageCount-1.
 */
package xxt.com.cn.ui.traffic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 简单模拟可以水平滑动翻页的ViewPage
 *
 */
public class ScrollPage extends ViewGroup implements PageClickListener {

    private Scroller scroller;
    private GestureDetector gestureDetector;
    private PageListener pageListener;
    /**
     * 是否触发了滑动
     */
    boolean hasScrolled;
    /**
     * Stays 0 until countPages runs, so until then setCurrentPage ignores every page number.
     */
    private int pageCount = 0;
    Context context;

    public ScrollPage(Context context) {
        super(context);
        this.context = context;
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
        scroller = new Scroller(context);
    }

    public ScrollPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
        scroller = new Scroller(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector sees the event first, so its callbacks can set hasScrolled before the
        // ACTION_UP check below reads it.
        gestureDetector.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (!hasScrolled) {
                    snapToPage();
                }
                // Cleared on every finger-up so the next gesture starts unflagged.
                hasScrolled = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture, including ACTION_UP, coming to this
        // view.
        return true;
    }
    /**
     * 手指离开屏幕后。贴近一个页面，确切说是移动适量的距离
     */
    final void snapToPage() {
        int scrollX = getScrollX();
        // Integer division gives the page the left edge is on. Example, width 480 and scrollX
        // 1100: nowPage 2, offset 140 < 240, so it scrolls back 140 px over 280 ms. With offset
        // 300 it moves forward 180 px to 1440 and reports page 3.
        int nowPage = scrollX / getWidth();
        int offset = scrollX - getWidth() * nowPage;
        if (offset < getWidth() / 2) {
            // 尚未滚动到页面一半,恢复原样
            scroller.startScroll(scrollX, 0, -offset, 0, offset * 2);
        } else {
            // 当前屏幕已滑过页面一半,则向右挪至下一页
            scroller.startScroll(scrollX, 0, getWidth() - offset, 0, offset * 2);
            nowPage++;
        }
        // The listener hears the target page at once, before the animation has finished.
        if (pageListener != null) {
            pageListener.onPageChanged(nowPage, pageCount);
        }
        // The redraw calls computeScroll, which drives the animation started above.
        invalidate();
    }
    /**
     * 调用该方法来统计屏幕个数
     */
    public final void countPages(){
    	pageCount = getChildCount();
        if (pageListener != null) {
            pageListener.onPageChanged(0, pageCount);
        }
    }
    /**
     * 滚动到指定页，页码越界时忽略
     */
    @Override
	public final void setCurrentPage(int which) {
    	// Out-of-range pages hit the empty statement and do nothing at all.
    	if(which>=pageCount||which<0)
    		;
    	else{
    		if (pageListener != null) {
    			pageListener.onPageChanged(which, pageCount);
    		}
    		int scrollX = getScrollX();
    		// The distance is a whole number of page widths measured from the truncated current
    		// page, and it uses Scroller's default duration.
    		int nowPage = scrollX/ getWidth();
    		if(nowPage<which){
    			scroller.startScroll(scrollX, 0, (which-nowPage) * getWidth(), 0);
    		}
    		else{
    			scroller.startScroll(scrollX, 0, (nowPage-which)*(-getWidth()), 0);
    		}
    		invalidate();
    	}
    }

    public final void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs, and postInvalidate asks for the next frame until
        // it ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are measured and placed here on every layout pass. With width 480, child 2
        // spans x 960 to 1440.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(r - l, b - t);
            // 每个子视图占满一屏宽度，横向依次排列
            child.layout(getWidth() * i, 0, getWidth() * (i + 1), getHeight());
        }
    }
}
