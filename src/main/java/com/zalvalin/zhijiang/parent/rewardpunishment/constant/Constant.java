/*
 * Gathers shared keys, numeric codes, paths and fixed request values in one place, so screens and
 * requests refer to a single copy. Most members are compile-time constants. CACHEPATH,
 * CACHEPATH_IMAGE and AESKey are non-final statics, so any code in the process can assign them and
 * every reader sees the change. HTTP_OK is a string, and callers compare it with equals against
 * the response code; they never parse it as a number.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.constant;

public class Constant {
    public static final String BADGE = "badge";// 勋章实体
    public static final String BADGELIST = "badgelist";// 勋章集合
    public static final String FIRSTLOGIN = "firstLogin";// 是否第一次登陆

    public static final String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";

    public static final String PSYTEACHER = "幼儿成长家长端教师";
    public static final String PHONE_BINDED = "4000014";// 电话已绑定
    public static final String PHONE_NUMBER = "phonenumber";
    public static final String EXIT = "exit";


    // 缓存照片
    public static String CACHEPATH = "";
    /**
     * Like CACHEPATH, this is mutable and shared process-wide; a reader gets whatever value was
     * last assigned, or the initial one if nothing has assigned it.
     */
    public static String CACHEPATH_IMAGE = "";

    /**
     * These int codes are distinct values, so a receiver can switch on them without collisions;
     * keep any new code distinct from the ones here.
     */
    public static final int OPEN_FREQUENTUSEBADGE = 10000;
    public static final int RECOMMENDBADGE = 20000;
    public static final int OPEN_ALLCLASS = 10001;
    public static final int REFRESH_DATA = 10003;//刷新数据
    public static final int OPEN_FILTER = 10004;//打开筛选
    public static final int CLEAR_DATA = 10005;//清除数据

    public static final String GIF_PATH = "asset://com.zalvalin.zhijiang.parent.rewardpunishment/icon_recoder_gif_g.gif";

    public static final String APPNAME = "DRDP成长档案";

    public static String AESKey = "";
    // API_ID
    public static final String API_ID = "12";
    public static final String IP = "ip";
    public static final String SYS_NAME = "android";
    public static final String POST = "POST";
    public static final String GET = "GET";
    public static final String LEVEL = "level";
    public static final String PASSWORDKEY = "YOUR_PASSWORD_KEY";
    public static final String TOKEN = "token";
    public static final String MAC = "mac";
    public static final String PRODUCT = "product";
    public static final String PLATFORM = "platform";
    public static final String MOBILE = "mobile";
    public static final String TIMESTAMP = "timestamp";
    public static final String TYPE = "type";

    /**
     * Numeric-looking values here are strings, so comparisons must use string equality: "200"
     * never matches a numeric 200.
     */
    public static final String HTTP_OK = "200";
    public static final String PAGESIZE = "10";
    public static final String PT = "3";
    public static final String NEWVERSION = "newversion";
    public static final String RELEASESTULIST = "releasestulist";

    public static final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    // 电话验证码
    public static final String VALI_CODE = "vali_code";

    public static final String SMS_TYPE = "sms_type";

    public static final String PSY_CODE = "psy_code";
    public static final String C_ID = "c_id";
    public static final String U_ID = "u_id";
    public static final String POKE_ID = "poke_id";
    public static final String OPEN_ID = "open_id";
    public static final String CSC_ID = "csc_id";
    public static final String PC_NO = "pc_no";

}
