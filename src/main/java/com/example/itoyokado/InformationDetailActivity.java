/*
 * Builds an information detail page from a JSON string of typed blocks and shares content to
 * WeChat. reFreshData parses the "data" array of dataJson and passes each entry to addContentView,
 * which picks a view class by its "type" and adds it to dataContainer, nesting child views for the
 * group types. Every content view gets viewHandler, and background work such as fetching, loading
 * and bitmap tasks runs on the inherited executor. Sharing starts at showShareDialog, whose two
 * target buttons hand the same arguments to separate listeners. setShareInfo either sends plain
 * text at once or stores the share fields and loads an image first.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;

import com.example.data.AppConfig;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ImageFileCache;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InformationDetailActivity extends BaseActivity {
	
	/**
	 * Created and registered in onCreate, so setShareInfo can only send after onCreate has run.
	 */
	com.tencent.mm.sdk.openapi.IWXAPI wxApi;
	int shareScene;
	String infoId = "";
	String titleText = "";
	/**
	 * Must hold an object with a "data" array before reFreshData runs; until then parsing throws,
	 * the exception is caught, and the page stays empty.
	 */
	String dataJson = "";
	String dateText = "";
	String imageUrl = "";
	String sourceText = "";
	private String localPath = "";
	/**
	 * shareTitle, shareText and shareScene are set only on the image branch of setShareInfo, just
	 * before the runnable is submitted.
	 */
	String shareTitle;
	String shareText;
	JSONObject detailJson;
	LinearLayout dataContainer;
	Handler refreshHandler = new ShareHandler(this);
	
	/**
	 * An empty url sends desc as a text-only message right away; a null url throws on equals.
	 */
	void setShareInfo(int s, String tt, String desc, String url)
	{
		if(url.equals(""))
		{
			String text = desc;
			WXTextObject textObj = new WXTextObject();
	        textObj.text = text;
	        WXMediaMessage msg = new WXMediaMessage(textObj);
	        msg.description = text;
	 
	        com.tencent.mm.sdk.openapi.SendMessageToWX.Req req = new com.tencent.mm.sdk.openapi.SendMessageToWX.Req();
	        // The current time in milliseconds serves as the transaction id, so requests sent in
	        // the same millisecond share an id.
	        req.transaction = String.valueOf(System.currentTimeMillis());
	        req.message = msg;
	        // Scene 0 passes through and any other value becomes 1; for example, s = 2 is sent as
	        // scene 1.
	        req.scene = ((s==0)?0:1);
	 
	        wxApi.sendReq(req);
		}else{
			// These fields are written before the submit so they already hold this share's values
			// when the runnable can run.
			this.shareTitle = tt;
			this.shareText = desc;
			this.shareScene = s;
			this.executor.submit(new BitmapLoadRunnable(this, url));
		}
	}
	
	/**
	 * Submits the same bitmap task as setShareInfo without storing any share fields, so it reuses
	 * whatever title, text and scene were stored last.
	 */
	private void loadUrl(String url)
	{
		this.executor.submit(new BitmapLoadRunnable(this, url));
	}
	
	// 分享处理
	
    public final void showShareDialog(final String sc, final String st, final String shareStr,final String shareImg)
    {
    	// The positive button only dismisses the dialog, while the neutral and negative buttons
    	// pass identical arguments to two different listeners.
    	new AlertDialog.Builder(activity)
        .setTitle("分享提示!")
        .setMessage("您想分享到哪呢?")
        .setPositiveButton("取消", new EmptyClickListener(this))
        .setNeutralButton("发送给朋友", new DialogOptionZeroListener(this, sc, st, shareStr, shareImg))
        .setNegativeButton("朋友圈", new DialogOptionOneListener(this, sc, st, shareStr, shareImg))
        .show();
    }
	
	// 返回已缓存图片的本地路径，文件不存在时返回空串
	
	private static String resolveLocalPath(String uri)
	{
		// Any exception is printed and swallowed, so callers get "" both for a missing file and
		// for a failure.
		String localPath = "";
		try{
			if(ImageFileCache.isFileExists(AppConfig.getImageDirectory() + ImageFileCache.urlToFileName(uri))){
				localPath = AppConfig.getImageDirectory() + ImageFileCache.urlToFileName(uri);
			}
		}
		catch(Exception e){ e.printStackTrace(); }
		return localPath;
	}
	
	/**
	 * Running index handed to each MyInfoCell1 view; reFreshData resets it so numbering restarts on
	 * every render.
	 */
	int tedianCount = 0;
	
	/**
	 * Any type not matched below adds nothing. A missing key throws JSONException, which is caught
	 * here, so the rest of this entry is skipped and the caller moves on to the next one.
	 */
	private void addContentView(JSONObject data)
	{
		try {
			if(data.getString("type").equals("MyTitle1"))
			{
				ContentTitle1View tt1 = new ContentTitle1View(context, null);
				tt1.setTitle(data.getString("title"), this.viewHandler);
				this.dataContainer.addView(tt1);
			}
			else if(data.getString("type").equals("MyTitle2"))
			{
				ContentTitle2View tt2 = new ContentTitle2View(context, null);
				tt2.setTitle(data.getString("title"), this.viewHandler);
				this.dataContainer.addView(tt2);
			}
			else if(data.getString("type").equals("MyGroup1"))
			{
				// The group is added before its children are parsed, so a JSONException partway
				// through leaves a partly filled group on screen.
				ContentGroup1View group = new ContentGroup1View(context, null);
				this.dataContainer.addView(group);
				// The "obj" value is read as text and then reparsed, so it works both as a nested
				// array and as a string containing array JSON.
				JSONArray jarr = new JSONArray(data.getString("obj"));
				for(int i=0;i<jarr.length();i++)
				{
					// Each element must be a JSON object; the cast and the getString call that
					// follow assume this.
					JSONObject vdata = (JSONObject)jarr.opt(i);
					// Only these four child types are placed inside a group, and any other child
					// type is skipped.
					if(vdata.getString("type").equals("MyLabel3"))
					{
						ContentText1View text1 = new ContentText1View(context, null);
						text1.setContent(vdata.getString("title") 
								, vdata.getString("title1") 
								, this.viewHandler);
						group.appendView(text1);
					}else if(vdata.getString("type").equals("MyLines1")){
						ContentLinesView lines = new ContentLinesView(context, null);
						group.appendView(lines);
					}else if(vdata.getString("type").equals("MyImgGroup")){
						JSONArray arrImg = new JSONArray(vdata.getString("arrImg"));
						ContentImgListView imgView = new ContentImgListView(context, null);
						imgView.bindItems(arrImg, this.viewHandler);
						group.appendView(imgView);
					}else if(vdata.getString("type").equals("MyImageView")){
						ContentImagessssView img = new ContentImagessssView(context, null);
						// Width and height are passed as strings, not numbers.
						img.setImageData(vdata.getString("imgUrl"), vdata.getString("w"), vdata.getString("h"), this.viewHandler);
						group.appendView(img);
					}
				}
			}
			else if(data.getString("type").equals("MyGroup2"))
			{
				// Takes the same child types as MyGroup1, but this group also shows a title.
				ContentGroup2View group2 = new ContentGroup2View(context, null);
				group2.setTitle(data.getString("title"), this.viewHandler);
				this.dataContainer.addView(group2);
				JSONArray jarr2 = new JSONArray(data.getString("obj"));
				for(int i=0;i<jarr2.length();i++)
				{
					JSONObject vdata = (JSONObject)jarr2.opt(i);
					if(vdata.getString("type").equals("MyLabel3"))
					{
						ContentText1View text1 = new ContentText1View(context, null);
						text1.setContent(vdata.getString("title") 
								, vdata.getString("title1") 
								, this.viewHandler);
						group2.appendView(text1);
					}else if(vdata.getString("type").equals("MyLines1")){
						ContentLinesView lines = new ContentLinesView(context, null);
						group2.appendView(lines);
					}else if(vdata.getString("type").equals("MyImgGroup")){
						JSONArray arrImg = new JSONArray(vdata.getString("arrImg"));
						ContentImgListView imgView = new ContentImgListView(context, null);
						imgView.bindItems(arrImg, this.viewHandler);
						group2.appendView(imgView);
					}else if(vdata.getString("type").equals("MyImageView")){
						ContentImagessssView img = new ContentImagessssView(context, null);
						img.setImageData(vdata.getString("imgUrl"), vdata.getString("w"), vdata.getString("h"), this.viewHandler);
						group2.appendView(img);
					}
				}
			}
			else if(data.getString("type").equals("MyInfoCell1"))
			{
				ContentTedianView tedian = new ContentTedianView(context, null);
				// The count is read before it is incremented, so the first cell gets 0 and the
				// second gets 1. A failed getString throws before the increment, so the count is
				// left unchanged.
				tedian.bindItem(tedianCount, data.getString("tNum")
						, data.getString("imgUrl")
						, data.getString("title")
						, data.getString("title1")
						, data.getString("contents"), this.viewHandler);
				this.dataContainer.addView(tedian);
				tedianCount++;
			}
			else if(data.getString("type").equals("MyVideos"))
			{
				ContentVideoView video = new ContentVideoView(context, null);
				video.setVideo(data.getString("videoUrl"), data.getString("imgUrl"), this.viewHandler);
				this.dataContainer.addView(video);
			}
			else if(data.getString("type").equals("MyImageView"))
			{
				ContentImagessssView img = new ContentImagessssView(context, null);
				img.setImageData(data.getString("imgUrl"), data.getString("w"), data.getString("h"), this.viewHandler);
				this.dataContainer.addView(img);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	// 读取数据，显示页面内容
	
	void reFreshData()
	{
		// Old views are removed before parsing, so a parse failure leaves the container empty
		// instead of showing stale content.
		this.dataContainer.removeAllViews();
		try {
			JSONObject jobj = new JSONObject(dataJson);
			JSONArray jarr = jobj.getJSONArray("data");
			// Reset here so MyInfoCell1 numbering starts from 0 on every render.
			this.tedianCount = 0;
			for(int i=0;i<jarr.length();i++)
			{
				JSONObject data = (JSONObject)jarr.opt(i);
				this.addContentView(data);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	void detailLoad()
	{
		this.executor.submit(new DetailLoadRunnable(this));
	}
	
	/**
	 * Every content view receives this same handler.
	 */
	Handler viewHandler = new InformationDetailHandler(this);
	
	/**
	 * Submits the same fetch task that initPage submits.
	 */
	private void startInitTask()
	{
		this.executor.submit(new DetailFetchRunnable(this));
	}
	
	@Override
	public final void initPage()
	{
		super.initPage();
		this.executor.submit(new DetailFetchRunnable(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_detail);
		this.dataContainer = (LinearLayout)findViewById(R.id.datas);
		this.wxApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
		// getExtras() returns null when the intent carries no extras, so this needs the extras to
		// be present and to include "id".
		this.infoId = getIntent().getExtras().getString("id");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_information_detail, menu);
		// The menu is inflated, but returning false keeps it from being shown.
		return false;
	}

}
