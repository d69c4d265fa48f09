/*
 * A month calendar of sign-ins, limited to January and February of a fixed year. setCalendarData
 * stores a context, the month and a JSON array of sign-in records. renderCalendar then rebuilds a
 * table with a weekday header and six rows of seven cells, marking each day whose record says
 * signed in. The prev and next listeners change month and render again, so setCalendarData must
 * come first: it supplies the context that every new cell is built with.
 */
package com.example.itoyokado.wintervacation;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.example.itoyokado.R;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinterVacationView extends LinearLayout{
	
	
	
	/**
	 * Shared by every image load that loadImage submits from these views.
	 */
	public static ExecutorService executor = Executors.newFixedThreadPool(5);
	
	ImageView prevButton;
	private ImageView nextButton;
	TextView monthTitle;
	private RelativeLayout gvCalendar;
	private WinterVacationTextView txtDate1;
	public String[] weekLabels = {"一","二","三","四","五","六","日"};
	private int year = 2015;
	int month =1;
	
	private JSONArray signInTimes = new JSONArray();
	private String nowMonthSigned;
	Context context;
	private Handler handler;
	
	
	/**
	 * Scans the records in order, and the first whose times equals nowDay decides: isSignIn "1"
	 * gives true, any other value false. No match, or a record missing either key (JSONException),
	 * also gives false.
	 */
	private Boolean suchDayHaveSignedIn(String nowDay)
	{
		
		JSONObject json;
		try {
			for(int i=0;i<signInTimes.length();i++)
			{
				json = (JSONObject)signInTimes.opt(i);
				if(json.getString("times").equals(nowDay))
				{
					 if(json.getString("isSignIn").equals("0"))
					 {
						 return false;
					 }
					 else if(json.getString("isSignIn").equals("1"))
					 {
						 return true;
					 }
					 return false;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	private WinterVacationView(Context context) {
		super(context);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.winter_vacation_rl_view,this);
	}
	
	public WinterVacationView(Context context,AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.winter_vacation_rl_view,this);
		
		if (!isInEditMode()) {
            gvCalendar=(RelativeLayout)this.findViewById(R.id.rl1);//默认显示区域
            
            prevButton=(ImageView)findViewById(R.id.imageView1);
            nextButton=(ImageView)findViewById(R.id.imageView2);
            prevButton.setOnClickListener(prevClickListener);
            nextButton.setOnClickListener(nextClickListener);
            monthTitle=(TextView)findViewById(R.id.textView1);
        }
	}

	/**
	 * These are initialized before the constructor body runs, so both listeners exist when the
	 * buttons are wired.
	 */
	private OnClickListener prevClickListener = new PrevMonthClickListener(this);
	private OnClickListener nextClickListener = new NextMonthClickListener(this);
	
	
	/**
	 * Created during construction, so its messages are handled on the thread that built the view.
	 */
	Handler imageHandler = new BitmapHandler(this);
	
    final void renderCalendar(){  
        // Clearing first lets each render replace the previous table instead of stacking a new one
        // under it.
        gvCalendar.removeAllViews();
        TableLayout table = new TableLayout(context, null);
        table.setStretchAllColumns(true);
        TableRow row = new TableRow(context ,null);
		row.setGravity(Gravity.CENTER);
		table.addView(row, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        



		for(int i =0;i<weekLabels.length;i++)
		{
			txtDate1 = new WinterVacationTextView(context,null);
			txtDate1.setDayInfo(weekLabels[i], false,-1);
			
	        row.addView(txtDate1); 
		}



     	//取得月份第一天是星期几，1为周日，7为周六
		int firstWeekday =getFirstWeekday();
		
		
		// Shifts Calendar's Sunday-first numbering to a Monday-first column index from 1 to 7:
		// Sunday 1 becomes 7, Thursday 5 becomes 4.
		if(firstWeekday==1){//如果1号是星期日，则排在第7个位置
			firstWeekday=7;
		}else{//其他的顺序减1
			firstWeekday--;   
		}
		// Index one past the last day cell: a 31-day month starting in column 4 gives 34, so the
		// days fill j from 3 to 33.
		int maxCount =getDaysInMonth()+firstWeekday-1;//本月天数+其实空位
		
		boolean signDay;
		
		// Always six rows of seven, which is enough for any month; cells past maxCount are blanks.
		for(int j=0;j<42;j++)
		{
			if(j%7== 0)
			{
				row = new TableRow(context ,null);
				row.setGravity(Gravity.CENTER);
				table.addView(row, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			}
			if(j-(firstWeekday-1)>=0 && j<maxCount){//天数
				

				
				// The day number is j minus the leading blanks plus one, so j 3 with firstWeekday
				// 4 gives day 1. The key has no zero padding, so records must use the same form.
				signDay = suchDayHaveSignedIn( year+"-"+month+"-"+(j-firstWeekday+2) );
				
				txtDate1 = new WinterVacationTextView(context,null);
				txtDate1.setDayInfo( (j-firstWeekday+2)+"" ,signDay,j%7);//显示几号
		        row.addView(txtDate1); 
			}
			else//显示空格
			{
				txtDate1 = new WinterVacationTextView(context,null);
				txtDate1.setDayInfo("",false,-2);
		        row.addView(txtDate1); 
			}
		}
		
        gvCalendar.addView(table);
		
	
		
    }
    
	/**
	 * The day is set to 1 so that a current date such as the 31st cannot roll a shorter month into
	 * the next.
	 */
	private int getDaysInMonth()
	{
		Calendar c2 =Calendar.getInstance();//实例化一个日历
		c2.set(Calendar.DATE, 1);
		c2.set(Calendar.YEAR, year);//设置当前年
		c2.set(Calendar.MONTH, month-1);//设置当前月
		return c2.getActualMaximum(Calendar.DATE);

	}
    private int getFirstWeekday()
    {
    	Calendar c1 =Calendar.getInstance();//实例化一个日历
		c1.set(Calendar.DATE, 1);
		c1.set(Calendar.YEAR, year);//设置当前年
		c1.set(Calendar.MONTH, month-1);//设置当前月
		int days =c1.getActualMaximum(Calendar.DATE); //或得当前月中最大的天数
    
	     c1.set(Calendar.DATE, 1);//日历月份的第一天日期 
	     int firstWeekday =c1.get(Calendar.DAY_OF_WEEK);//或得第一天日期是星期几，1周日，2周一，...7,周六 
	     return firstWeekday;
    }
    
    /**
     * Queues the download on the shared pool; the bitmap comes back through ImageResultTask and
     * imageHandler.
     */
    private void loadImage(String path)
    {
    	executor.submit(new ImageLoadTask(this, path));//提交任务给线程池
    }
	
	/**
	 * A string that fails to parse leaves the previous records in place (empty at first), so no
	 * day is marked.
	 */
	public final void setCalendarData(String signInTimesStr,Handler handler,Context context,int month)
	{
		this.handler = handler;
		this.context = context;
		this.month = month;
		if(month==1)
		{
			monthTitle.setText("一月");
		}
		else if(month==2)
		{
			monthTitle.setText("二月");
		}
		else if(month==3)
		{
			monthTitle.setText("三月");
		}
		else
		{
			monthTitle.setText(month+"月");
		}
		
		try {
			signInTimes = new JSONArray(signInTimesStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		renderCalendar();
	}
	
	
}
