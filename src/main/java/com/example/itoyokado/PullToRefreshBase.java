/*
 * Vertical LinearLayout that wraps a subclass-supplied content view between optional header and
 * footer LoadingLayouts, hides them with negative padding, and scrolls itself by half the finger's
 * travel to reveal them. Touches flow from onInterceptTouchEvent, which decides when a vertical
 * drag starts and picks pullDirection, to onTouchEvent, which scrolls and flips state between
 * stateReset and statePullToRefresh at the headerHeight threshold. On release onTouchEvent either
 * starts a refresh or animates back to 0. Subclasses supply the content view and the
 * isReadyForPullStart/isReadyForPullEnd checks that gate every drag, and callers use reset to end
 * a refresh.
 */
package com.example.itoyokado;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalreza.frameworks.ui.LoadingLayout;
import com.jalreza.frameworks.ui.Styleable;

/**
 * 上下滚动控件
 */
public abstract class PullToRefreshBase extends LinearLayout {
	
	/**
	 * Values held in state; isRefreshing counts both 2 and 3, and while refreshing touches are
	 * swallowed if blockTouchWhileRefreshing is set.
	 */
	static final  int stateReset=0;
	static final  int statePullToRefresh=1;
	static final  int stateReleaseToRefresh=2;
	static final  int stateRefreshing=3;
	/**
	 * Values for mode and pullDirection; modeBoth only ever appears in mode, because pullDirection
	 * is set to 1 or 2 for each drag.
	 */
	public static final int modePullFromStart=1;
	public static final int modePullFromEnd=2;
    public static final	int modeBoth=3;
	
	/**
	 * The scroll offset is the finger's travel divided by this, so a 300 px drag scrolls 150 px.
	 */
	final static float dragResistance=2.0f;
	
	private int mode=modePullFromStart;                    //设置此ScrollView可滚动方向
 
	/**
	 * Read by applyScrollOffset; any value other than 0, 1 or 2 turns every scroll request into a
	 * no-op.
	 */
	public int scrollDirectionLimit=0;                     //0表示上下都能滚 1表示只能上滚 2表示只能下滚
	View contentView;                                      //被包含的View
	private boolean blockTouchWhileRefreshing=true;        //是否在刷新时屏蔽点击事件
	private boolean pullEnabled=true;                      //是否可滚动
	

	/**
	 * Minimum vertical travel in pixels before a move starts a drag; set in init.
	 */
	private int touchSlop;
	private int state=0;                                   //当前状态
	/**
	 * Y at ACTION_DOWN; the scroll offset is always measured from this point, not from the
	 * previous move.
	 */
	private float initialMotionY;                          //初始滑动Y轴坐标
	private float initialMotionX ;                         //初始滑动X轴坐标
	/**
	 * In onInterceptTouchEvent the slop test measures from this; once dragging, onTouchEvent
	 * overwrites it with each move's Y.
	 */
	private float lastMotionY;                             //最后滑动Y轴坐标
	private LoadingLayout headerLayout;                  //头部视图
	private LoadingLayout footerLayout;                    //尾部视图
	/**
	 * Threshold for switching to statePullToRefresh and the padding used to hide the loading
	 * views; in modeBoth it ends up holding the footer's measured height because init assigns it a
	 * second time.
	 */
	private int headerHeight;                  //头部高度
	private SmoothScrollRunnable smoothScrollRunnable;
    private OnRefreshListener onRefreshListener;          //最上或最下拉到底执行函数
	private final Handler handler=new Handler();          //处理动画事件usage:handler.post(smoothScrollRunnable);
    private boolean isDragging=false;                     //是否处于滑动状态
    /**
     * Zero until init or a drag sets it; 0 falls into the pull-from-start branch of the switches
     * that have a default case.
     */
    public int pullDirection;                             //记录当前滚动方向UP或DOWN

	
	/**
	 * Measures a detached view so its height is known before layout: a positive layout height is
	 * measured EXACTLY, anything else such as WRAP_CONTENT as UNSPECIFIED, so getMeasuredHeight
	 * gives the natural height used for headerHeight.
	 */
	private static void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int childWidthSpec=ViewGroup.getChildMeasureSpec(0, 0+ 0, p.width);;
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,MeasureSpec.EXACTLY);
		} 
		else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	
	public PullToRefreshBase(Context context) {
		super(context);
		init(context, null);
	}
	
	/**
	 * Lets code choose the mode directly; init still overrides it when the styled attribute at
	 * index 3 has a value.
	 */
	public PullToRefreshBase(Context context,int m) {
		super(context);
		mode=m;
		init(context, null);
	}

	public PullToRefreshBase(Context context,AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
		
	}
	
	/**
	 * Adds a view that shares leftover height by weight 1, the same way init adds the content
	 * view.
	 */
	private void addFillView(View v) {
		addView(v, new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				0,
				1.0f));
	}
	
	/**
	 * Order matters: mode must be read before the loading views are created, the header is
	 * inserted at index 0 above the content and the footer appended below it, and heights must be
	 * measured before the hiding padding is applied.
	 */
	private void init(Context context,AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.getTouchSlop();
		// Indexes used from this array: 3 is mode, 2 the text color of both loading views, 1 the
		// background of this layout, 0 the background of the content view.
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.PullToRefresh);
		if (a.hasValue(3)){
			mode = a.getInteger(3, 1);
		}
		
		contentView=createRefreshableView(context, attrs);                      //得到被包含视图
		// Height 0 with weight 1 lets the content take all height left over by the wrap-content
		// header and footer.
		addView(contentView,new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,                                      //被加进来的默认视图是全屏拉伸的
				0,1.0f														    //(宽，高，比例) 
				));
		String pullLabel = context.getString(R.string.pull_to_refresh_pull_label);
		String refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
		String releaseLabel = context.getString(R.string.pull_to_refresh_release_label);
		
		
		//如果往下滚或者上下都可滚的情况下需要头部视图
		if (mode==modePullFromStart  || mode ==modeBoth) {
			headerLayout = new LoadingLayout(context, modePullFromStart, 
					releaseLabel, pullLabel, refreshingLabel);
			addView(headerLayout, 0, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			measureView(headerLayout);
			headerHeight = headerLayout.getMeasuredHeight();
		}
		
		//如果往上滚或者上下都可滚的情况下需要设置尾部视图
		if (mode == modePullFromEnd || mode == modeBoth) {
			footerLayout = new LoadingLayout(context, modePullFromEnd, 
					releaseLabel, pullLabel, refreshingLabel);
			addView(footerLayout, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			measureView(footerLayout);
			headerHeight = footerLayout.getMeasuredHeight();
		}
		//设置文字颜色
		if (a.hasValue(2)) {
			int textColor = a.getColor(2, Color.BLACK);
			if (headerLayout != null)
				headerLayout.setTextColor(textColor);
			if (footerLayout != null)
				footerLayout.setTextColor(textColor);
		}
		//设置原当为背景图
		if ( a.hasValue(1))  	 {
			setBackgroundResource(a.getResourceId(1, -1 ));
		}
		//设置内容为背景图
		if ( a.hasValue(0))  {
			contentView.setBackgroundResource(a.getResourceId(0,-1));
		}
		//Clean up typed array
		a.recycle();
		//滚动区需要的PADDING
		switch (mode) {
			case modePullFromEnd:	//往上滚
			    setPadding(0, 0, 0, -headerHeight);
		      break;
			
			case modeBoth:          //上下都滚
			    setPadding(0, -headerHeight, 0, -headerHeight);
			   break;
			
			case modePullFromStart: //往下滚
			default:
			    setPadding(0, -headerHeight, 0, 0);
		       break;
		}
		// In modeBoth pullDirection stays 0 until onInterceptTouchEvent picks a direction for the
		// drag.
		if (mode != modeBoth)	    //如果不是上下都滚的情况下，滚动方向即为模式
			pullDirection = mode;
	}
	
	/**
	 * Stops any running animation first so two runnables never post conflicting scrolls, and posts
	 * nothing when already at the target.
	 */
	private void animateScrollTo(int scrollToY) {
		if (smoothScrollRunnable != null) {
			smoothScrollRunnable.stop();
		}
		if (getScrollY() != scrollToY) {
			smoothScrollRunnable = new SmoothScrollRunnable(this, handler, getScrollY(), scrollToY);
			handler.post(smoothScrollRunnable);
		}
	}

	/**
	 * Same steps as reset but without its state check.
	 */
	private void resetState() {
			state = 0;
			isDragging = false;
			if (headerLayout !=null)
			    headerLayout.reset();
			if (footerLayout !=null)
				footerLayout.reset();
			animateScrollTo(0);
	}
	/**
	 * Sets stateReleaseToRefresh, which isRefreshing treats as refreshing, then scrolls so the
	 * header shows fully above the content (-headerHeight) or the footer below it (+headerHeight).
	 */
	private void beginRefreshAnimation(){
		state = stateReleaseToRefresh;
		if (headerLayout != null)
			headerLayout.refreshing();
		if (footerLayout != null)
			footerLayout.refreshing();
		animateScrollTo(pullDirection == modePullFromStart ? -headerHeight
				: headerHeight);
	}
	/*
	 * 根据Y轴滑动距离滚动视图，滑动距离超过头部View的高度时切换头部状态
	 */
	private boolean updatePullPosition() {
		// Returns true when the threshold state changed or the offset differs from before;
		// onTouchEvent's move branch repeats the same computation inline.
		final int scrollY = getScrollY();
		final int newScrollY;
		switch (pullDirection) {
			case modePullFromEnd:
				// Pulling from the end only counts upward finger travel: max(..., 0) clamps
				// downward travel to 0, giving a positive offset that reveals the footer.
				newScrollY = Math.round(Math.max(initialMotionY - lastMotionY, 0) / dragResistance);
				break;
			case modePullFromStart:
			default:
				// Example: down at Y 100 and finger now at 400 gives min(-300, 0) = -300, divided
				// by 2 and rounded to -150, which scrolls the header 150 px into view.
				newScrollY = Math.round(Math.min(initialMotionY - lastMotionY, 0) / dragResistance);
				break;
		}
		applyScrollOffset(newScrollY);

		if (newScrollY != 0) 
		{
			// Crossing headerHeight moves to statePullToRefresh, the state that makes release
			// start a refresh; with headerHeight 120 an offset of -150 crosses it and -100 does
			// not.
			if (state == stateReset && headerHeight < Math.abs(newScrollY)) 
			{
				state = statePullToRefresh;
				switch (pullDirection) {
				case modePullFromStart:
					headerLayout.releaseToRefresh();
					break;
				case modePullFromEnd:
					footerLayout.releaseToRefresh();
				}
				return true;
			} 
			else if (state == statePullToRefresh && headerHeight >= Math.abs(newScrollY))
			{
				// Pulling back within headerHeight returns to stateReset, so release will just
				// snap back.
				state = stateReset;
				switch (pullDirection) {
				case modePullFromStart:
					headerLayout.pullToRefresh();
					break;
				case modePullFromEnd:
					footerLayout.pullToRefresh();
					break;
				}
				return true;
			}
		}

		return scrollY != newScrollY;
	}
	/*
	 * 
	 * 检测刷新是否可用滚动
	 */
	private boolean canPull() {
		// Any mode outside 1 to 3 yields false, so no drag can start.
		boolean returnValue = false;
		switch (mode) {
			case modePullFromStart:                   //只向下滚的情况
				returnValue |= isReadyForPullStart();
				break;
			case modePullFromEnd:                    //只能向上滚
				returnValue |= isReadyForPullEnd();
				break;
			case modeBoth:                           //可上滚可下滚
				returnValue |= isReadyForPullEnd() || isReadyForPullStart();
				break;
		}
		return returnValue;
	}



	/**
	 * Called from init during construction, before subclass field initialisers run, so
	 * implementations must not rely on their own fields.
	 */
	protected abstract View createRefreshableView(Context context,AttributeSet attrs);
	/**
	 * Checked on down and move; true means the content sits at the edge where a pull may begin.
	 */
	protected abstract boolean isReadyForPullStart();
	protected abstract boolean isReadyForPullEnd();
	
	public final View getRefreshableView() {
		return contentView;
	}

	/**
	 * Negative newY reveals the header and positive the footer; limit 1 keeps only negative
	 * offsets and 2 only zero or positive ones, and a rejected request leaves the previous scroll
	 * in place.
	 */
	protected final void applyScrollOffset(int newY) {
		Log.d("scrollTo",newY+"");
		if (scrollDirectionLimit==0)                       //0表示上下都能滚
		{
			scrollTo(0,newY);
		}
		else
			if (scrollDirectionLimit==1)                  //1表示只能上滚
			{
				if (newY<0)
			  	    scrollTo(0,newY);
			}
			else
				if (scrollDirectionLimit==2)            //2表示只能下滚
				{
				    if (newY>=0)
			  	    scrollTo(0,newY);
				}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning true here takes the gesture away from the content for as long as a refresh is
		// in progress.
		if (!pullEnabled) {
			return false;
		}
		if (isRefreshing() && blockTouchWhileRefreshing) {
			return true;
		}
		
		final int action = event.getAction();             //得到动作标志
		// Ending gestures always clear isDragging and leave the event to the content.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) 
		{
            isDragging=false;
			return false;
		}
		
		// Once a drag has started, every later event is taken without checking again.
		if (action != MotionEvent.ACTION_DOWN && isDragging) {
			return true;
		}
		
		switch (action) {                                                    
			case MotionEvent.ACTION_MOVE:
				if (canPull()) {                                          //刷新视图可以滑动
					final float currentMotionY = event.getY();          //滚动当前位置
					final float yDiff = currentMotionY - lastMotionY;
					final float absDiff = Math.abs(yDiff);              //滚动实际高度
					final float xDiff = event.getX()- initialMotionX ;
					final float absDiff2= Math.abs(xDiff);               //滚动实际寛度
					// A drag starts only after moving more than touchSlop vertically and further
					// vertically than horizontally; yDiff is relative to lastMotionY, xDiff to
					// initialMotionX.
					if (absDiff > touchSlop && absDiff > absDiff2) {
						// A finger moving down starts a pull from the start; in modeBoth this
						// choice fixes pullDirection for the whole drag.
						if ((mode == modePullFromStart || mode == modeBoth)          //下滚
								&& yDiff >= 0.0001f && isReadyForPullStart()) {
							// Only lastMotionY moves here, so the scroll offset, taken from
							// initialMotionY, still includes the slop distance already travelled.
							lastMotionY = currentMotionY;
							isDragging = true;
							if(mode== modeBoth)
								pullDirection = modePullFromStart;
						} else if ((mode == modePullFromEnd || mode == modeBoth)     //上滚
								&& yDiff <= 0.0001f && isReadyForPullEnd()) {
							lastMotionY = currentMotionY;
							isDragging = true;
							if(mode== modeBoth)
								pullDirection = modePullFromEnd;
						}
					}
				}
				
				break;
			case MotionEvent.ACTION_DOWN:
				// Records the start point used by both the slop test and the scroll offset, only
				// while a pull is currently possible.
				if (canPull()) {
				    lastMotionY = initialMotionY = event.getY();
				    initialMotionX = event.getX();
				    isDragging = false;
				}
				break;
		}
		return isDragging;
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) 
	{
		if (!pullEnabled) {
			return false;
		}
		if (isRefreshing() && blockTouchWhileRefreshing) {
			return true;
		}
		// A down that begins on a screen edge is not handled here.
		if (event.getAction() == MotionEvent.ACTION_DOWN	&& event.getEdgeFlags() != 0) 
		{
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (isDragging) {
					isDragging = false;
					// A refresh starts only if the pull passed headerHeight and a listener is set;
					// beginRefreshAnimation runs before onRefresh, so isRefreshing is already true
					// inside the callback.
					if (state == statePullToRefresh && onRefreshListener != null) {
						beginRefreshAnimation();
						onRefreshListener.onRefresh();
					} else {
						// Otherwise the loading view slides back out of sight.
						animateScrollTo(0);
					}
					return true;
				}
				return false;
			case MotionEvent.ACTION_DOWN:
				// Returning true on down makes the following moves and the up arrive here.
				if (canPull()) {
				    lastMotionY = initialMotionY = event.getY();
				    return true;
				}
				return false;
			case MotionEvent.ACTION_MOVE:
				// Same offset and threshold steps as updatePullPosition; see the worked example
				// there.
				if (isDragging){
					lastMotionY = event.getY();

					// Calculate the new scroll position. Divide scroll by dragResistance
					// to get to create a 'resistance' effect.
					final int scrollY = getScrollY();
					final int newScrollY;
					switch (pullDirection) {
						case modePullFromEnd:
							newScrollY = Math.round(Math.max(initialMotionY - lastMotionY, 0) / dragResistance);
							break;
						case modePullFromStart:
						default:
							newScrollY = Math.round(Math.min(initialMotionY - lastMotionY, 0) / dragResistance);
							break;
					}
					applyScrollOffset(newScrollY);

					if (newScrollY != 0) {
						if (state == stateReset && headerHeight < Math.abs(newScrollY)) {
							state = statePullToRefresh;
							switch (pullDirection) {
							case modePullFromStart:
								headerLayout.releaseToRefresh();
								break;
							case modePullFromEnd:
								footerLayout.releaseToRefresh();
							}
						} else if (state == statePullToRefresh && headerHeight >= Math.abs(newScrollY)) {
							state = stateReset;
							switch (pullDirection) {
							case modePullFromStart:
								headerLayout.pullToRefresh();
								break;
							case modePullFromEnd:
								footerLayout.pullToRefresh();
								break;
							}
						}
					}
					return true;
				}
				break;
		}
		return false;
	}

	public final void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	/**
	 * Public way to end a refresh: returns to stateReset, resets both loading views and slides
	 * back to 0, and does nothing when already in stateReset.
	 */
	public final void reset() {
		if (state != 0) {
			state = 0;
			isDragging = false;
			if (headerLayout != null)
				headerLayout.reset();
			if (footerLayout != null)
				footerLayout.reset();
			animateScrollTo(0);
		}
	}

	@Override
	public void setLongClickable(boolean longClickable) {
		// Forwards to the content view, so long-press handling applies to the content rather than
		// to this layout.
		getRefreshableView().setLongClickable(longClickable);
	}
	
	private void setBlockTouchWhileRefreshing(boolean block) {
		blockTouchWhileRefreshing = block;
	}
	
	private boolean isBlockTouchWhileRefreshing() {
		return blockTouchWhileRefreshing;
	}
	
	private boolean isPullEnabled() {
		return pullEnabled;
	}


	private void setPullEnabled(boolean enabled) {
		this.pullEnabled= enabled;
	}
	
	private boolean isPullingFromStart() {
		// Any value other than modePullFromEnd, including the initial 0, counts as pulling from
		// the start.
		return pullDirection != modePullFromEnd;
	}
	
	private boolean isRefreshing() {
		return state == stateReleaseToRefresh || state == stateRefreshing;
	}
	
	/**
	 * beginRefreshAnimation sets stateReleaseToRefresh, which is then replaced by stateRefreshing;
	 * both keep isRefreshing true, so a second call returns early.
	 */
	private void startRefreshing() {
        if (isRefreshing())
        	return;
        beginRefreshAnimation();                          //移动画面显示头部
        state =stateRefreshing;
	}
	
	private void startRefreshingNow() {
        if (isRefreshing())
        	return;
        beginRefreshAnimation();
        state =stateRefreshing;
	}
	
	private int getPullDirection()
	{
		return pullDirection;
	}
	

	private LoadingLayout getFooterLayout() {
		return footerLayout;
	}
	
	private LoadingLayout getHeaderLayout() {
		return headerLayout;
	}
	
	private int getHeaderHeight() {
		return headerHeight;
	}
	
	private int getMode() {
		return mode;
	}
	
	private void setPullLabel(String pullLabel) {
		if (headerLayout != null)
			headerLayout.setPullLabel(pullLabel);
		if (footerLayout != null)
			footerLayout.setPullLabel(pullLabel);		
	}

	
	private void setRefreshingLabel(String refreshingLabel) {
		if (headerLayout != null)
			headerLayout.setRefreshingLabel(refreshingLabel);
		if (footerLayout != null)
			footerLayout.setRefreshingLabel(refreshingLabel);		
	}
	
	private void setReleaseLabel(String releaseLabel) {
		if (headerLayout != null) 
			headerLayout.setReleaseLabel( releaseLabel);
		if (footerLayout != null) 
			footerLayout.setReleaseLabel( releaseLabel);
	}

	/*
	 * 获取被包含的视图
	 */
	private View getContentView() {
		return contentView;
	}

	
}
