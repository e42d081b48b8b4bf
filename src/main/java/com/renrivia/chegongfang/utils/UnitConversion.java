/*
 * Converts between decimal degrees and text in degrees, minutes and seconds marked with 度, 分 and
 * 秒. trandu2m splits a double into whole degrees, minutes and seconds, truncating each part.
 * tranm2du parses such a string back into degrees and rounds the result to five decimal places.
 */
package com.renrivia.chegongfang.utils;

import java.math.BigDecimal;

public class UnitConversion {

	/**
	* 度转化为度分秒
	* @param du 度
	*/
	public static String trandu2m(double du){
		try {
			String tempstr = du+"";
			int indexpoint = tempstr.indexOf(".");
			String du0 = tempstr.substring(0,indexpoint);
			int du0value = Integer.parseInt(du0);
			// For 30.5, temp is 30.0, so fen is 30 and miao is 0, giving "30度30分0秒".
			double temp = (du-du0value)*60;
			int fen = (int)temp;
			temp = (temp - fen)*60;
			int miao = (int)temp;
			double f = (temp - miao)*60;
			// A leftover within 0.001 of 60 means the seconds fell just short of a whole value
			// through floating-point error, so one second is added and carried into minutes and
			// degrees below.
			if(Math.abs(f-60) < 0.001){
				miao++;
			}
			if(miao == 60){
				miao = 0;
				fen++;
			}
			if(fen==60){
				fen = 0;
				du0value++;
			}
			return du0value+"度"+fen+"分"+miao+"秒";
		} catch (Exception e) {
			// On any exception the message text is returned in place of a degree string.
			return e.getMessage();
		}
	}
	
	/**
	* 度分秒转化为度
	* @param du 度数
	*/
	public static double tranm2du(String du){
		// If any of the three markers is missing, -1000 is returned as a marker value.
		if(du.contains("度")&&du.contains("分")&&du.contains("秒")){
			int duindex = du.indexOf("度");
			int fenindex = du.indexOf("分");
			int miaoindex = du.indexOf("秒");

			// The regex strips a single leading ASCII letter only, so "E120度" yields 120.
			double du0value = Integer.parseInt(du.substring(0, duindex).replaceAll("^[A-Za-z]", ""));
			double fen = Integer.parseInt(du.substring(duindex+1,fenindex).replaceAll("^[A-Za-z]", ""));
			double miao = 0;
			String miaostr = du.substring(fenindex+1,miaoindex);
			if(miaostr.contains(".")){
				int pointindex = miaostr.indexOf(".");
				miao = Integer.parseInt(miaostr.substring(0,pointindex));
				double xiaomiao = Double.parseDouble("0" + miaostr.substring(pointindex,miaostr.length()));
				// The digits after the point are read as a fraction of a second and added to the
				// whole seconds. "12.45" gives 12.45 seconds.
				miao += xiaomiao;
			}else{
				miao = Integer.parseInt(miaostr);
			}
			// For "30度30分0秒": (30 + 0/60)/60 = 0.5, plus 30 gives 30.5.
			double temp = miao/60.0;
			temp = fen+temp;
			temp = temp/60.0;
			temp = du0value+temp;
			BigDecimal bd = new BigDecimal(temp);
			// Five places of a degree is about 0.036 seconds of arc.
			bd = bd.setScale(5, BigDecimal.ROUND_HALF_UP);
			return bd.doubleValue();
		}else{
			return -1000;
		}
		
		
	}
}
