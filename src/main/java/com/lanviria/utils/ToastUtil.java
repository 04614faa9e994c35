/*
 * Shows a short toast in three ways that differ only in placement: at the bottom, at the center,
 * or at a gravity the caller passes. All three use zero offsets.
 */
package com.lanviria.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
	
	public static void toast(Context mContext,String msg){
		
		// A null or blank message is replaced by a fixed fallback text, so an empty toast is never
		// shown.
		if (msg == null || msg.trim().isEmpty()){
			msg = "\u706b\u2606\u79c2\u653b\u5165\u54cb\u7403\uff0c\u8bf7\u91cd\u8bd5";
			
		}
		Toast toast = Toast.makeText(mContext,msg,Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM, 0, 0);
		toast.show();
	}
	
	public static void toastCenter(Context mContext,String msg){
		if (msg == null || msg.trim().isEmpty()){
			msg = "\u706b\u2606\u79c2\u653b\u5165\u54cb\u7403\uff0c\u8bf7\u91cd\u8bd5";
		}
		Toast toast = Toast.makeText(mContext,msg,Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void toast(Context mContext,String msg,int gravity){
		if (msg == null || msg.trim().isEmpty()){
			msg = "\u706b\u2606\u79c2\u653b\u5165\u54cb\u7403\uff0c\u8bf7\u91cd\u8bd5";
		}
		Toast toast = Toast.makeText(mContext,msg,Toast.LENGTH_SHORT);
		toast.setGravity(gravity, 0, 0);
		toast.show();
	}
}
