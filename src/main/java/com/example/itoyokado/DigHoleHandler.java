/*
 * Runs on its handler's thread and drives the dig-hole game by msg.what code. Codes 1 and 2 record
 * taps, 3 picks the action label, and 4 settles a finished dig. Code 10101 parses the server reply
 * to a submitted dig record, and 201 to 203 start, quit or share. All state lives in
 * DigHoleActivity fields, and gameOver acts as the input gate here: codes 1 and 2 are ignored
 * unless it is true. Code 4 expects code 2 to have set selectedMole and lastMole first.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.itoyokado.dighole.TreeHole;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DigHoleHandler extends Handler {
	
	 final DigHoleActivity activity;
	 
	 DigHoleHandler(final DigHoleActivity activity) {
	      super();
	      this.activity = activity;
	   }

	   @Override
	   public void handleMessage(final Message msg) {

	      switch (msg.what) {

	      // 点击屏幕
	      case 1:
	         // Taps are dropped unless gameOver is true. Code 4 clears it while a dig is settled
	         // and sets it back afterwards (or code 6 does), so input waits for each dig to
	         // finish.
	         if (!activity.gameOver) {
	            return;
	         }
	         activity.runMusic.h();
	         activity.tapCount++;
	         // -1 marks a tap that hit no hole, so the next code 3 shows 停 and reopens input.
	         activity.selectedMole = -1;
	         // msg.obj is the same touch object DigHoleTouchListener sent with code 1; its b() and
	         // c() values are handed to statusText.moveTo.
	         final org.andengine.input.a.a_2 mPosition = (org.andengine.input.a.a_2) msg.obj;

	         activity.statusText.moveTo(mPosition.b(), mPosition.c());
	         
	         break;
	      // 点击到宝藏
	      case 2:
	         if (!activity.gameOver) {
	            return;
	         }
	         activity.runMusic.h();
	         // arg1 becomes the digCounts index and arg2 the moles index; code 4 later uses both.
	         activity.selectedMole = msg.arg1;
	         activity.lastMole = msg.arg2;
	         activity.mole = (TreeHole) activity.moles.get(activity.lastMole);
	         // visibleFlag starts as the hole's active flag, so code 3 shows 停 rather than 挖 for a
	         // hole already active.
	         activity.visibleFlag = activity.mole.active;
	         final org.andengine.input.a.a_2 nPosition = (org.andengine.input.a.a_2) msg.obj;
	         activity.statusText.moveTo(nPosition.b(), nPosition.c());
	         break;
	      // 判断挖掘还是停止
	      case 3:
	         Log.d("当前点击的宝藏的id", activity.selectedMole+"");
	         // The first code 3 sets visibleFlag, so repeated code 3 messages show 停 until a code
	         // 2 reloads the flag from a hole.
	         if (!activity.visibleFlag) {
	            activity.visibleFlag = true;

	            if (activity.selectedMole != -1) {
	            	activity.statusText.setAction("挖");
	            } else {
	            	activity.statusText.setAction("停");
	                activity.gameOver = true;
	            }
	         } else{
	        	 activity.statusText.setAction("停");
	         }
	         break;
	      // 挖掘结束
	      case 4:
	         // Cleared first so taps arriving while this result is settled are ignored.
	         activity.gameOver = false;
	         // selectedMole must be a valid digCounts index here, as set by code 2.
	         activity.digCounts[activity.selectedMole] += 1;
	         activity.mole = (TreeHole) activity.moles.get(activity.lastMole);
	         activity.mole.active = true;
	         activity.mole.updateState(0);
	         // State 1 after updateState(0) takes the 炸 branch, which leaves gameOver false, so
	         // input stays closed until another code sets it true.
	         if (activity.mole.state == 1) {
	        	 activity.statusText.setAction("炸");
	        	 activity.bombSound.h();
	         } else {
	            activity.openSound.h();
	            activity.openedHoles++;
	            activity.statusText.setAction("停");
	            // Once openedHoles reaches remainingHoles, say the 5th opening of 5, the level
	            // dialog is shown and the dig array cleared instead of reopening input.
	            if (activity.openedHoles == activity.remainingHoles) {
	            	activity.statusText.c(600);
	            	activity.statusText.d(80);
	            	//显示提交序列面板
	            	activity.showLevelDialog();
	            	//清空挖洞数组
	            	activity.initDigArray();
	            } else {
	               activity.gameOver = true;
	            }
	         }
	         break;
	      // 游戏结束
	      case 5:
	         Log.e("提示", "游戏结束" + activity.digCounts.toString());
	         
	         // 提交挖洞记录
	         activity.gameOver();
	         
	         break;
	      // level移动结束
	      case 6:
	         Log.e("提示", "Level移动结束");
	         // The edit to scene.e(4) is bracketed by lock() and unlock() on engine.d(); keep both
	         // paired when changing it, as code 201 does.
	         final org.andengine.b.c_2 ug = activity.engine.d();
	         ug.lock();
	         activity.scene.e(4).d(activity.levelBar);
	         ug.unlock();
	         // Input reopens only after the levelBar edit has been made.
	         activity.gameOver = true;
	         break;

	      case 10101:
	    	  //链接服务器成功
	    	  String result =msg.obj.toString();
	    	  // A reply equal to WebServiceClient.noConnectError counts as a network failure and
	    	  // is never parsed.
	    	  if(result.equals(WebServiceClient.noConnectError)){
	    		  activity.gameOverDialog.setResultText("您的网络出现了问题",true);
	    		  NetworkUtils.showNetworkError(activity.context);
	    	  }else{
	    		  Log.d("参数",result);
		    	  JSONObject json;
				try {
					json = new JSONObject(result);
					JSONArray jArr = json.getJSONArray("data");
		    	    //dataCount=0的时候,没有有效的提示信息
		    	    int dataCount = json.getInt("dataCount");
		    	    // A dataCount of 0 ends here with the error text even if data holds entries;
		    	    // the return is equivalent to break since nothing follows the switch.
		    	    if (dataCount  == 0) {
		    	    	activity.gameOverDialog.setResultText("数据错误", true);
		    	    	Toast.makeText(activity.context, "数据错误", Toast.LENGTH_LONG).show();
		    	        return;
		    	    }
		    	    String info="";
		    	    // Each entry overwrites info, shareImage and shareUrl, so only the last
		    	    // entry's values remain; an empty array leaves info as initialised.
		    	    for (int i = 0; i < jArr.length(); i++) {
			    	    JSONObject jobject = (JSONObject) jArr.opt(i);
			    	    info = jobject.getString("info");
			    	    activity.shareImage = jobject.getString("shareUrl");
			    	    activity.shareUrl = jobject.getString("shareText");
			    	    
		    	    }
		    	    activity.gameOverDialog.setResultText(info, true);
					
				} catch (JSONException e) {
					e.printStackTrace();
					activity.gameOverDialog.setResultText("数据错误", true);
					Toast.makeText(activity.context, "数据错误", Toast.LENGTH_LONG).show();
				}
	    		  
	    	  }
	         break;
	         
	      // 开始游戏
	      case 201:
	         // Starts a round: the scene edit uses the same lock pattern as code 6, then showTimer
	         // runs and the dig array is cleared.
	         final org.andengine.b.c_2 nh = activity.engine.d();
	         nh.lock();
	         activity.scene.e(4).d(activity.startPanel);
	         nh.unlock();
	         
	         //播放背景音乐
	         activity.bgMusic.h();
	         activity.showTimer();
	         //清空挖洞数组
	         activity.initDigArray();
	         break;
	   	   case 202:
	   		   //退出游戏
	   		   activity.finish();
	   		   break;
	      case 203:
	         activity.shareResult();
	         break;

	      case 15:
	         // Code 15 is sent by DigHoleTickCallback on each tick while playing.
	         activity.updateMoles(false);
	         break;
	      default:
	         break;
	      }
	   }
	
	
}
