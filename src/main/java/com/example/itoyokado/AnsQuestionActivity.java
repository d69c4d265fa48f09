/*
 * Runs a timed quiz. initPage takes gameId from the launching intent and submits
 * AnsQuestionLoadTask; renderQuestions turns a JSON array into one AnsQuestionView per question
 * and starts a one-second timer; finishQuiz cancels the timer and uploads the answers through
 * AnsQuestionFetchRunnable. questionViews, submitted and answersArray are shared by these steps
 * and by the dialog listeners built in sendData and showShareDialog. Sharing to WeChat goes
 * through wxApi, registered in onCreate, as either a webpage or a plain text message.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.itoyokado.ansquestion.AnsQuestionView;
import com.jalreza.frameworks.bases.BaseActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnsQuestionActivity extends BaseActivity {
	
	Button 				backButton, progressButton;
	LinearLayout 		container;
	AnsQuestionView 	currentView;
	
	
	ArrayList 			questionViews;
	String gameId="";
	int questionCount = 0;
	
	private Boolean isLocked = false;
	final Handler timerHandler = new AnsQuestionHandler(this);
	/**
	 * A java.util.Timer cannot be reused after cancel and timerTask can be scheduled only once, so
	 * renderQuestions may start the countdown only one time per activity.
	 */
	Timer timer=new Timer();
	int elapsed = 0;
    Boolean submitted = false;
    JSONArray answersArray;
    TimerTask timerTask=new AnsQuestionTimerTask(this);

  //微信分享 start
    IWXAPI wxApi;
    
    String shareUrl="";
    String imageUrl = "";
    
    /**
     * Sends a webpage message when imgUrl is non-empty and a text message otherwise; imgUrl only
     * picks the type, since the thumbnail is always the bundled share icon. Any nonzero d gives
     * scene 1, and d == 1 also replaces the title with des; for example, d = 0 with an image URL
     * keeps the given title and uses scene 0.
     */
    void shareWeChat(int d, String title, String des,String imgUrl ) {
    	if(!imgUrl.equals(""))
    	{
    		if(d==1)
        	{
        		title=des;
        	}
    		
            WXWebpageObject webpage = new WXWebpageObject();  
            webpage.webpageUrl = shareUrl;  
            WXMediaMessage msg = new WXMediaMessage(webpage);  
            msg.title=title;  
            msg.description = des;  
            
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.hanjia_share_icon));  
          
            SendMessageToWX.Req req = new SendMessageToWX.Req();  
            // The current time in milliseconds serves as the request's transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());  
            req.message = msg;  
            req.scene = d != 0 ? 1 : 0;  
            wxApi.sendReq(req);  
    	}
    	else
    	{
    		WXTextObject textObj = new WXTextObject();  
            textObj.text = des;  
              
            WXMediaMessage msg = new WXMediaMessage(textObj);  
            msg.description = des;  
              
            SendMessageToWX.Req req = new SendMessageToWX.Req();  
            req.transaction = String.valueOf(System.currentTimeMillis());  
            req.message = msg;  
            req.scene = d != 0 ? 1 : 0;
              
            wxApi.sendReq(req);  
    	}
    }
    //微信分享 end
    
	 //分享 start
    private void showShareDialog(Context context,String cxInfo, String des, String imgPath, String path) {
        // Copied into finals for the listener constructors; the neutral and negative buttons both
        // get the same four values, while the positive button is the cancel choice.
        final String shareImgPath = path;
        final String shareDes = des;
        final String shareci = cxInfo;
        final String shareimg= imgPath;
        new AlertDialog.Builder(context)
        .setTitle("分享提示!")
        .setMessage("您想分享到哪呢?")
        .setPositiveButton("取消", new AnsQuestionOkClickListener(this))
        .setNeutralButton("发送给朋友", new AnsQuestionActionClickListener(this,shareci, shareDes,shareimg,shareImgPath))
        .setNegativeButton("朋友圈",new AnsQuestionRetryListener(this,shareci, shareDes,shareimg,shareImgPath)).show();
    }
    
    //分享 end
	void renderQuestions(String str) {
		// Clearing first lets a second call replace the old views, though the timer step below
		// still allows only one start.
		container.removeAllViews();
		questionViews = new ArrayList();
		try {
            JSONArray jsonArray = new JSONArray(str);
            this.questionCount = jsonArray.length();
            // Progress starts at zero answered, so five questions display 0/5.
            this.progressButton.setText("0/" + this.questionCount);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jSONObject = (JSONObject) jsonArray.opt(i);
                this.currentView = new AnsQuestionView(this.context, null);
                this.currentView.loadQuestion(i, jSONObject, this.timerHandler);
                this.container.addView(this.currentView);
                questionViews.add(this.currentView);
            }
            // First tick after one second, then one every second; a JSON error above skips this
            // line, so no timer runs.
            this.timer.schedule(this.timerTask, 1000, 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
	
	void finishQuiz() {
        int i = 0;
        // Cancelling before collecting means no later ticks are scheduled while answers are being
        // sent.
        this.timer.cancel();
        // Answers are collected only on the first call; later calls resend the array built then.
        if (!this.submitted.booleanValue()) {
            this.answersArray = new JSONArray();
            try {
        		while (i < questionViews.size()) {
        			JSONObject jsonObject=new JSONObject();
        			// Both values are turned into strings by concatenation, so a null
        			// selectedLetter would be sent as the text null.
        			jsonObject.put("questionDetailId", ""+((AnsQuestionView) questionViews.get(i)).questionId);
        			jsonObject.put("userAns", ""+((AnsQuestionView) questionViews.get(i)).selectedLetter);
        			answersArray.put(jsonObject);
        			i++;
        		}
        	} catch (JSONException e) {
        		e.printStackTrace();
        	}
        }
        this.submitted = true;
        JSONArray jSONArray = this.answersArray;
        executor.submit(new AnsQuestionFetchRunnable(this,jSONArray));
    }
	
	/**
	 * Counts questions whose selectedLetter is non-empty; questionViews must already have been
	 * filled by renderQuestions.
	 */
	int countAnswered() {
		int count  = 0;
		for (int i = 0;i < questionViews.size();i++) {
        	if (!((AnsQuestionView) questionViews.get(i)).selectedLetter.equals("")) {
        		count++;
        	}	
        }
		return count;
    }
	
	private void uploadAnswers(JSONArray jsonArray) {
        this.executor.submit(new AnsQuestionFetchRunnable(this, jsonArray));
    }
	
	private void startInitTask() {
        this.executor.submit(new AnsQuestionLoadTask(this));
    }
	
	
	void showShareChoice()
	{
		// Both text arguments are the same fixed string, and "img" is passed as the path.
		showShareDialog(this.context, "示例寒假天天乐不停", "示例寒假天天乐不停", imageUrl, "img");
	}
	
	
	@Override
	public final void initPage() {
		super.initPage();
		Bundle extras=getIntent().getExtras();
		// Without a gameId extra, no questions are loaded and the container stays empty.
		if(extras!=null&&extras.containsKey("gameId"))
		{
			this.gameId = extras.getString("gameId");
			this.executor.submit(new AnsQuestionLoadTask(this));
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ans_question);
		//微信分享start
		wxApi= WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");  
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //微信分享end  
        container=(LinearLayout) findViewById(R.id.datas);
        backButton=(Button) findViewById(R.id.button3);
        progressButton=(Button) findViewById(R.id.button4);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling here stops further ticks once the activity is gone; calling cancel again
		// after finishQuiz has no effect.
		this.timer.cancel();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ans_question, menu);
		return false;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	public void sendData(View view)
	{
		// Before submission, the confirm dialog's positive button is the cancel choice and its
		// negative button triggers AnsQuestionReloadListener; after submission, only a notice with
		// a key listener is shown.
		if(!this.submitted.booleanValue())
    	{
                new AlertDialog.Builder(this.context)
            	.setTitle("提示")
            	.setMessage("是否提交?")
            	.setPositiveButton("取消", new NoOpDialogListener(this))
            	.setNegativeButton("提交", new AnsQuestionReloadListener(this)).show()
            	.setOnKeyListener(new DialogKeyListener(this));
    	}
    	else
    	{
    		new AlertDialog.Builder(this.context)
        	.setTitle("提示")
        	.setMessage("您已经提交过了")
        	.setPositiveButton("确定", new AnsQuestionDialogClickListener(this)).show()
        	.setOnKeyListener(new AnsQuestionBackKeyListener(this));
    	}
	}
}
