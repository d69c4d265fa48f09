/*
 * Shows one ActivitiesNewInfo entry as a compound view. bind writes the entry's text into the
 * inflated text views, hides the button or image as the entry's fields require, and turns the
 * entry's JSON item array into rows of JcDxImgListView children that report back through
 * childHandler. Image and data tasks run on a five-thread pool. The pool is shut down when the
 * view leaves the window and rebuilt by ensureExecutor on attach or bind.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.data.ActivitiesNewInfo;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JcWorldCupDxView extends LinearLayout {

	Context context;
	ImageView imageView;
	public ActivitiesNewInfo item;
	private LinearLayout container;
    
    private TextView titleView;
    private TextView dateView;
    private TextView descView;
    
    private TextView typeView;
    private Button button;
    Boolean loaded = false;
    private Handler handler;
    /**
     * ensureExecutor swaps in a new pool once this one is shut down, so a reference held from
     * before a detach can go stale.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(5);
    
    private void addChildView(View view) {
    	container.addView(view);
    }
    
    private void addChildView(View view,int index) {
    	container.addView(view,index);
    }
    private void loadImage(String imgNm) {
    	executor.submit(new JcWorldCupImageLoader(this, imgNm));
    }
    
    void loadData(String pageIndex, String pageSize) {
    	executor.submit(new JcWorldCupRequestTask(this, pageIndex, pageSize));
    }
    
    /**
     * Inflates the layout but looks up no children and sets no context, so bind cannot be used on
     * a view built this way.
     */
    private JcWorldCupDxView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.jc_world_cup_dx_view, this);
    }
    
    public JcWorldCupDxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 通过布局文件动态生成按钮和文本框控件，并且添加到自定义控件中，比较灵活
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.jc_world_cup_dx_view, this);

        // The layout editor preview skips the child lookups and listeners, and bind depends on
        // them.
        if (!this.isInEditMode())
        {
        	container = (LinearLayout) findViewById(R.id.ll3);
        	titleView = (TextView) findViewById(R.id.textView1);
        	descView = (TextView) findViewById(R.id.textView2);
        	dateView = (TextView) findViewById(R.id.textView3);
        	typeView = (TextView) findViewById(R.id.textView4);
			button = (Button) findViewById(R.id.button1);
			imageView = (ImageView) findViewById(R.id.imageView1);
			
			
			button.setOnClickListener(clickListener);
			imageView.getViewTreeObserver().addOnPreDrawListener(new JcWorldCupLayoutListener(this));
    	}
    	
    }
    
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it to the button.
     */
    private OnClickListener clickListener = new JcWorldCupSubmitClickListener(this);
	
	Handler childHandler = new JcWorldCupHandler(this);
	
	private void removeChildViews() {
		container.removeAllViews();
	}
	
	private void ensureExecutor() {
		if (executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(5);
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		ensureExecutor();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Tasks already queued still run, but new submissions are refused until ensureExecutor
		// replaces the pool.
		executor.shutdown();
		super.onDetachedFromWindow();
	}
    
    public final int getOptionCount() {
    	return container.getChildCount();
    }
    public final View getOption(int index) {
    	return container.getChildAt(index);
    }
    
    /**
     * It sets view state, so it runs on the UI thread. It never clears earlier rows, so binding
     * twice appends a second set.
     */
    public final void bind(ActivitiesNewInfo item, Handler handler) {
	      ensureExecutor();
	      this.handler = handler;
	      this.item = item;
	      titleView.setText(ImageFileCache.formatText(item.getTitle()));
	      descView.setText(item.getDesc());
	      dateView.setText(item.getDate());
	      // Type "1" shows as single choice and any other value as multiple choice.
	      typeView.setText((item.getType().equals("1") ? "单选" : "多选"));
	      
	      // The button is hidden when option is "2" or flag is "1". Nothing here makes it visible
	      // again.
	      if(item.getOption().equals("2"))
	      {
	    	  button.setVisibility(View.GONE);
	      }
	      if(item.getFlag().equals("1"))
			{
	    	  button.setVisibility(View.GONE);
			}
	      
	      if(item.getImage().equals(""))
	      {
	    	  imageView.setVisibility(View.GONE);
	      }
	      else
	      {
		    	imageView.setVisibility(View.VISIBLE);
		    	String url = item.getImage();
		    	String url2 = url.replace("/img/", "/img/");
		    	executor.submit(new JcWorldCupImageLoader(this, url2));
	      }
		try {
			JSONArray array = new JSONArray(item.getItemsJson());
			ArrayList<JSONObject> arr = null;
			ArrayList<ArrayList<JSONObject>> arr0 = new ArrayList<ArrayList<JSONObject>>();
			// group the items into rows of three
			for(int index=0;index<array.length();index++){
				JSONObject obj = (JSONObject)array.opt(index);
				// Each index divisible by three starts a new row, so seven items give rows of 3, 3
				// and 1. Index 0 always creates arr before the else branch uses it.
				if(index % 3 == 0)
				{
					arr = new ArrayList<JSONObject>();
					arr.add(obj);
					arr0.add(arr);
				}
				else
				{
					arr.add(obj);
				}
			}
			for(int indexa=0;indexa<arr0.size();indexa++){
				JcDxImgListView img = new JcDxImgListView(context,null);			
			    img.setItems(arr0.get(indexa), item.getPeriod(), childHandler);
			    addChildView(img);
			}
		} 
		catch (JSONException e) 
		{
			// Only the JSONArray constructor can throw here, so bad JSON adds no rows but keeps
			// the text already set.
			e.printStackTrace();
		}
	}
}
