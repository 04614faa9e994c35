/*
 * Writes debug log lines under one fixed tag, and only while DEBUG is true. msg(msg, level) sends
 * the text to the Logger library at the given level; a level outside 0 to 4 logs nothing. msg(msg)
 * uses android.util.Log at LEVEL, which is I, so it always logs at info. Both re-init Logger with
 * the tag on every call.
 */
package com.lanviria.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class LogUtil {

	public final static int V = 0 ; 
	public final static int D = 1 ; 
	public final static int I = 2 ; 
	public final static int W = 3 ; 
	public final static int E = 4 ;
	public final static int LEVEL = I;
	private final static String TAG = "6071Box";
	private static final boolean DEBUG = true;
	
	public static void msg(String msg,int level){

		Logger.init(TAG);
		switch (level) {
		case V:
			if(DEBUG){

				Logger.v(msg);
			}
			break;

		case D:
			if(DEBUG){
				Logger.d(msg);
			}
			break;

		case I:
			if(DEBUG){
				Logger.i(msg);
			}
			break;

		case W:
			if(DEBUG){
				Logger.w(msg);
			}
			break;

		case E:
			if(DEBUG)
			Logger.e(msg);
			break;
		}
	}

	public static void msg(String msg){

		Logger.init(TAG);
		switch (LEVEL) {
			case V:
				if(DEBUG){

					Log.v(TAG,msg);
				}
				break;

			case D:
				if(DEBUG){
					Log.d(TAG,msg);
				}
				break;

			case I:
				if(DEBUG){
					Log.i(TAG,msg);
				}
				break;

			case W:
				if(DEBUG){
					Log.w(TAG,msg);
				}
				break;

			case E:
				if(DEBUG)
					Log.e(TAG,msg);
				break;
		}
	}

}
