/*
 * One tappable game entry in a list. bindItem stores the entry's strings and callback handler for
 * ImgListClickListener to send on a click, then clears the text. It takes the picture from a
 * bundled drawable chosen by game name, or, when a URL is given, loads it from under
 * AppConfig.baseUrl with FinalBitmap.
 */
package com.example.itoyokado.wintervacation;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.AppConfig;
import com.example.itoyokado.R;

import net.tsz.afinal.FinalBitmap;

public class WinterVacationImgListView extends LinearLayout {

	private RelativeLayout rl1;
    private TextView textView1;
    private ImageView imageView4;
    String promoId;
    String gameName;
    String subtitle;
    String detail;
    
    Handler callbackHandler;
    
    private Context context;
	public WinterVacationImgListView(Context context,AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.winter_vacation_img_list_view,this);
		// Inside the layout editor the children are not looked up or wired, so the preview needs
		// no runtime state.
		if (!isInEditMode()) {
			rl1 = (RelativeLayout)findViewById(R.id.rl1);
			imageView4=(ImageView)findViewById(R.id.imageView4);
			textView1=(TextView)findViewById(R.id.textView1);
			
			this.setClickable(true);
			imageView4.setClickable(true);
			
			this.setOnClickListener(clickListener);
			imageView4.setOnClickListener(clickListener);
		}
	}
	/**
	 * Inflates only: the child fields stay null on an instance built this way.
	 */
	private WinterVacationImgListView(Context context) {
		super(context);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.winter_vacation_img_list_view,this);
	}
	
	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor attaches it to the item and the image.
	 */
	private OnClickListener clickListener = new ImgListClickListener(this);
	/**
	 * imgUrl must not be null, and gameName must not be null when imgUrl is empty, because equals
	 * is called on them.
	 */
	public final void bindItem(String promoId,String gameName,String subtitle,String detail,Handler callbackHandler,String imgUrl)
	{
		this.promoId = promoId;
		this.gameName = gameName;
		this.subtitle = subtitle;
		this.detail = detail;
		this.callbackHandler = callbackHandler;
		textView1.setText("");
		
		// Without an image URL, fall back to the bundled picture for the game
		if(imgUrl.equals(""))
		{
			// A game name outside these four leaves the image background as it was.
			if(gameName.equals("黑白羊"))
			{
				imageView4.setBackgroundResource(R.drawable.hanjia_baw);
			}
			else if(gameName.equals("挖宝"))
			{
				imageView4.setBackgroundResource(R.drawable.hanjia_dig);
			}
			else if(gameName.equals("羊羊快跑"))
			{
				imageView4.setBackgroundResource(R.drawable.swimming);
			}
			else if(gameName.equals("答题"))
			{
				imageView4.setBackgroundResource(R.drawable.hanjia_qa);
			}
		}
		else
		{
			FinalBitmap.create(context).display(imageView4, AppConfig.baseUrl + imgUrl);
		}
	}
}
