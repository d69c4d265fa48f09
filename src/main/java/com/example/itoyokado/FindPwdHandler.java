/*
 * Interprets the replies to the verification-code and password-reset requests for FindPwdActivity,
 * switching on arg1. Codes 1 and 3 carry a JSON reply in obj, and codes 2 and 4 mean the request
 * threw. A code reply of type "OK" reveals the password input and starts the countdown. A reset
 * reply shows the server's message in a dialog. Its button either closes the screen or only
 * dismisses the dialog.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FindPwdHandler extends Handler {

	public FindPwdHandler(FindPwdActivity fatherActivity) 
	{
		// The no-argument Handler constructor binds to the looper of the creating thread, so this
		// must be built on a thread that has one.
		super() ;
		activity = fatherActivity ;
	}


	final FindPwdActivity activity;
	
	
	@Override
	public void handleMessage(Message msg)
	{				
		JSONObject json, item ;
		JSONArray items; 
		String type, errMsg ;
		switch (msg.arg1) 
		{
			case 1:
				String ajaxResult = msg.obj.toString(); 
				// A reply equal to WebServiceClient.noConnectError is shown as a network error and
				// returns before any parsing.
				if(ajaxResult.equals(WebServiceClient.noConnectError))
				{
					NetworkUtils.showNetworkError(activity.context) ;
					return ;
				} 
				try{ 
					json = new JSONObject(ajaxResult) ;
					items = json.getJSONArray("data") ;
					// data is read before this check, so a reply lacking data or dataCount throws
					// JSONException and reaches the catch. It then shows the same toast as
					// dataCount 0.
					if(json.getInt("dataCount") == 0 )
					{ 
						ToastUtils.show(activity.context, "验证码获取失败,请重新获取") ;
					}
					else
					{
						// Only the first entry is used; its msg is shown whatever the type, and
						// only type "OK" moves on to the password step.
						item = (JSONObject)items.opt(0);
						type = item.getString("type") ;
						errMsg = item.getString("msg") ;
						ToastUtils.show(activity.context, errMsg) ;
						if(type.equals("OK"))
						{
							activity.passwordInput.setVisibility(View.VISIBLE) ;
							activity.countdownTimer.start() ;
						}
					}
				}	
				catch( JSONException e )
				{ 
					e.printStackTrace(); 
					ToastUtils.show(activity.context, "验证码获取失败,请重新获取") ;
				} 
				break ;
			case 2:
				ToastUtils.show(activity.context, "验证码获取失败,请重新获取") ;
				break ;
			case 3:

				// ajaxResult was declared under case 1, but a switch body is one scope, so this
				// assignment is what gives it a value on this path.
				ajaxResult = msg.obj.toString(); 
				if(ajaxResult.equals(WebServiceClient.noConnectError))
				{
					NetworkUtils.showNetworkError(activity.context) ;
					return ;
				} 
				try{ 
					json = new JSONObject(ajaxResult) ;
					items = json.getJSONArray("data") ;
					if(json.getInt("dataCount") == 0 )
					{
						ToastUtils.show(activity.context, "密码修改失败,请重新修改") ;
					}
					else
					{
 						item = (JSONObject)items.opt(0);
						type = item.getString("type") ;
						errMsg = item.getString("msg") ;
						// An "OK" reply closes the screen once the user confirms. Any other type
						// keeps it open for another attempt.
						if(type.equals("OK"))
						{ 
							new AlertDialog.Builder(activity.context)
							.setTitle("提示")
							.setMessage(errMsg)
							.setPositiveButton("确定", new FindPwdOkListener(this))
							.show();
						}
						else
						{
							new AlertDialog.Builder(activity.context)
							.setTitle("提示")
							.setMessage(errMsg)
							.setPositiveButton("确定", new FindPwdDismissListener(this))
							.show() ;
						}
					} 
				}	
				catch( JSONException e )
				{ 
					e.printStackTrace(); 
					ToastUtils.show(activity.context, "密码修改失败,请重新修改") ;
				}   
				break ;
			case 4:
				ToastUtils.show(activity.context, "密码修改失败,请重新修改") ;
				break ;
		}
	} 
}
