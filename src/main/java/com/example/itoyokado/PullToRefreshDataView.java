/*
 * Compound view that inflates pull_to_refresh_data_view into itself and treats the inner
 * LinearLayout with id ll as an ordered list of item views: appendItem adds at the bottom,
 * prependItem at index 0, getChild and getItemCount read positions, and clearItems empties it.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/*
 * 可上下滚动列表控件
 */
public class PullToRefreshDataView extends LinearLayout {

	LinearLayout container;
	private PullToRefreshDataView(Context context) {
		super(context);
		 LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 inflater.inflate(R.layout.pull_to_refresh_data_view, this);
	}

	public PullToRefreshDataView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.pull_to_refresh_data_view, this);
		container= (LinearLayout)findViewById(R.id.ll);
	}
	/*
	 *  获得列表项 
	 */
   public final View getChild(int p)
   {
	   // Returns null when p is outside 0 to getItemCount() - 1.
	   return container.getChildAt(p);
   }
   /*
    * 清空列表项
    */
   public final void clearItems()
   {
	 container.removeAllViews();
   }
	/*
	 * 追加列表项到容器底层
	 */
	public final void appendItem(View item)
	{
		    container.addView(item);
	}
	/*
	 * 容器颜色
	 */
	public final void setContainerColor(String color)
	{
		// Color.parseColor accepts strings such as #90D5F0 and throws IllegalArgumentException on
		// an unknown format.
		container.setBackgroundColor(Color.parseColor(color));
	}
    
	/*
	 * 获取列表项个数
	 */
   public final int getItemCount()
   {
	    return container.getChildCount();
   }
	/*
	 * 追加列表项到容器顶部
	 */
   public final void prependItem(View item)
	{
		  
	      // Index 0 puts the item above all existing ones, shifting each of their positions by
	      // one.
	      container.addView(item,0);
	}
	
	
}
