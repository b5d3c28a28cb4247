/*
 * Holds static version values for the app: a name, a numeric code and a time.
 */
package gu.android;

/***************************************
 * 此文件用于显示软件版本信息
 *
 ***************************************/
public final class AppVersion {

    public static String versionName = "1.1.0";
    public static int versionCode = 110;

public static long time =  1754469804124L;

}
