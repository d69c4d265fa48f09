/*
 * Decodes messages for GameIndexActivity by msg.what, using the codes that FetchGameSuccess (1),
 * LoadGameSuccess (3), LoadGameTask on failure (4) and LoadBitmapSuccess (7) put on handler7. Each
 * JSON path hides the loading indicator and checks for WebServiceClient.noConnectError before
 * parsing. It then writes the parsed fields into the activity and calls the activity's next step:
 * getNewSigninUlr, or updateTodayGame and getCoverImgUrl. A server error in case 3 opens a dialog
 * whose button or back key closes the screen.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GameIndexHandler extends Handler {

	public GameIndexHandler(GameIndexActivity fatherActivity)
	{
		activity = fatherActivity ;
	}

	final GameIndexActivity activity ;
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);


		Boolean ret = NetworkUtils.isNetworkAvailable(activity.context) ;
		JSONObject json ;
		JSONArray items;
		JSONObject item ;
			
		String ajaxResult = "" ;
		int i ;
		switch(msg.what)
		{
		case 1:
			ajaxResult = msg.obj.toString() ;
			activity.hideLoading();
			// The no-connection marker ends handling here; the loading indicator was already
			// hidden above.
			if(ajaxResult.equals(WebServiceClient.noConnectError))
			{
				NetworkUtils.showNetworkError(activity.context) ;
				return ;
			}
			Log.d("参数", ajaxResult) ;
			try{ 
				json = new JSONObject(ajaxResult); 
				items = json.getJSONArray("data");
				// A missing data or dataCount key throws JSONException and shows "数据获取失败" from the
				// catch.
				if(json.getInt("dataCount") == 0 )
				{
					Toast.makeText(activity.context, "数据错误", Toast.LENGTH_LONG).show() ;
				}
				else
				{
					String gameType = "", gameInfo = "", json2 = "", gameId = "" ;
					// Each pass overwrites the four values, so only the last item reaches
					// getNewSigninUlr. With three items, items 0 and 1 are read but discarded. An
					// empty array with nonzero dataCount passes four empty strings.
					for(i = 0; i < items.length(); i++) 
					{ 
						item = (JSONObject)items.opt(i); 
						gameType = item.getString("gameType") ;
						gameInfo = item.getString("gameInfo") ;
						// Entries whose gameType is "答题" take their payload from gameData, and all
						// others from gameConfigAndroid.
						if(gameType.equals("答题"))
						{
							json2 = item.getString("gameData") ;
						}
						else {
							json2 = item.getString("gameConfigAndroid") ;
						}
						gameId = item.getString("gameId") ;
					}
					activity.getNewSigninUlr(json2, gameId, gameType, gameInfo)	;
				} 
			} 
			catch( JSONException e )
			{ 
				e.printStackTrace(); 
				ToastUtils.show(activity.context, "数据获取失败") ;
			}
			break;
		case 2:
			activity.hideLoading();
			ToastUtils.show(activity.context, "数据获取失败") ;
			break;
		case 3:
			// The raw reply is stored in activity.gameConfig before the network check, so on no
			// connection it holds the marker string.
			activity.gameConfig = msg.obj.toString() ;
			activity.hideLoading();
			if(activity.gameConfig.equals(WebServiceClient.noConnectError))
			{
				NetworkUtils.showNetworkError(activity.context) ;
			} 
			else
			{
				String success = "" ;
				try{ 
					json = new JSONObject(activity.gameConfig);
					// A reply without success, or with success false but no error, throws
					// JSONException and ends in the catch toast.
					success = json.getString("success") ;
					// success is compared as the string "false"; a missing key throws
					// JSONException, which shows "数据获取失败".
					if(success.equals("false"))
					{
						Toast.makeText(activity.context, ""+json.getString("error"), Toast.LENGTH_SHORT).show() ; 
						// show() returns the dialog, so the key listener is attached to it; the
						// back key then closes the screen as the button does.
						new AlertDialog.Builder(activity.context)
						.setTitle("提示")
						.setMessage(json.getString("error"))
						.setPositiveButton("确定",new GameIndexErrorOkListener(this))
						.show()
						.setOnKeyListener(new GameIndexKeyListener(this))
						;
					}
					else
					{
						items = json.getJSONArray("data");
						// Each item sets the activity fields in turn. nsiiName goes into imageUrl
						// and also the title view, and userGameIntegral into the game name view.
						// updateTodayGame and getCoverImgUrl run once per item, so the last item's
						// values remain.
						for(i = 0; i < items.length(); i++) 
			            {
							item = (JSONObject)items.opt(i);
			            	activity.imageUrl = item.getString("nsiiName") ;
			            	activity.titleView.setText(activity.imageUrl) ;
			            	activity.gameTitle = item.getString("nsiiInfo") ;
			            	activity.gameInfo = item.getString("todayImg");
			            	activity.gameListJson = item.getString("todayGameData") ;
			            	activity.gameNameView.setText(item.getString("userGameIntegral")) ;
			            	activity.rankUrl = item.getString("rankingUrl") ;
			            	activity.gameDescView.setText(activity.gameTitle) ;
				            activity.updateTodayGame() ;
				            activity.getCoverImgUrl(item.getString("gameImg")) ;
			            }	
					}
				}	
				catch( JSONException e )
				{ 
					e.printStackTrace(); 
					ToastUtils.show(activity.context, "数据获取失败") ;
				} 
			}
			break;
		case 4:
			activity.hideLoading();
			ToastUtils.show(activity.context, "数据获取失败") ;
			break ;
		case 7:
			// A null obj leaves the current cover image unchanged.
			if(msg.obj != null) 
				activity.coverView.setImageBitmap((Bitmap)msg.obj) ;
			break ;
		}
	}
}
