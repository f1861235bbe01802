package com.jalvimex.inquiry.sp;

import lib.framework.base.AppContextHolder;

/**
 * descri: SharedPreferences操作
 */
public class SpUtils extends BaseSP {

	/**
	 * Every accessor here takes its context from AppContextHolder, so no caller context is needed.
	 * Key strings are the names already on disk, so changing a key's value makes saved data
	 * unreadable. Each key must be read with the type it was saved with, or SharedPreferences
	 * throws ClassCastException.
	 */
	public static String getSplash() {
		return getString(AppContextHolder.get(), SPKey.SPLASH, "");
	}

	public static void saveSplash(String splash) {
		saveString(AppContextHolder.get(), SPKey.SPLASH, splash);
	}

	/**
	 * Defaults to true, so the protocol counts as not yet accepted until false is saved.
	 */
	public static boolean isShowProtocol() {
		return getBoolean(AppContextHolder.get(), SPKey.SHOWPROTOCOL, true);
	}

	public static void saveShowProtocol(boolean show) {
		saveBoolean(AppContextHolder.get(), SPKey.SHOWPROTOCOL, show);
	}

	/**
	 * Defaults to false until a value has been saved.
	 */
	public static boolean isApplyCameraPermission() {
		return getBoolean(AppContextHolder.get(), SPKey.CAMAR_PERMISSION, false);
	}

	public static void saveApplyCameraPermission(boolean value) {
		saveBoolean(AppContextHolder.get(), SPKey.CAMAR_PERMISSION, value);
	}

	public static boolean getLocationPermissionState() {
		return getBoolean(AppContextHolder.get(), SPKey.LOCATIONPERMISSIONSTATE, false);
	}

	public static void saveLocationPermissionState(boolean value) {
		saveBoolean(AppContextHolder.get(), SPKey.LOCATIONPERMISSIONSTATE, value);
	}

	/**
	 * Stored under "sdkinitstate" and false until saved.
	 */
	public static boolean getSDKInitState() {
		return getBoolean(AppContextHolder.get(), SPKey.SDKINITSTATE, false);
	}

	public static void saveSDKInitState(boolean value) {
		saveBoolean(AppContextHolder.get(), SPKey.SDKINITSTATE, value);
	}

	public static String getSearchHistory() {
		return getString(AppContextHolder.get(), SPKey.SEARCHHISTORY, "");
	}

	public static void saveSearchHistory(String msg) {
		saveString(AppContextHolder.get(), SPKey.SEARCHHISTORY, msg);
	}

	public static void removeSearchHistory() {
		deleteKey(AppContextHolder.get(), SPKey.SEARCHHISTORY);
	}


	/**
	 * SharedPreferences 键
	 */
	public interface SPKey {
		/**
		 * boolean CAMAR_PERMISSION
		 */
		String CAMAR_PERMISSION = "CAMAR_PERMISSION";

		/**
		 * boolean LOCATIONPERMISSIONSTATE
		 */
		String LOCATIONPERMISSIONSTATE = "LOCATIONPERMISSIONSTATE";

		/**
		 * boolean SDKINITSTATE
		 */
		String SDKINITSTATE = "sdkinitstate";

		/**
		 * String SEARCHHISTORY
		 */
		String SEARCHHISTORY = "searchhistory";

		/**
		 * String 播放设置
		 */
		String PALYSET = "play_set";

		/**
		 * String 下载设置
		 */
		String DOWNLOADSET = "download_set";

		/**
		 * String 更新设置
		 */
		String UPDATESET = "update_set";

		/**
		 * int 密码设置状态
		 */
		String SETPWD = "set_pwd";

		/**
		 * boolean 是否首次启动
		 */
		String IS_FIRST = "isFirst";

		/**
		 * String 账号名称
		 */
		String Username = "name";

		/**
		 * String 头像
		 */
		String UserImg = "img";

		/**
		 * String 电话
		 */
		String USERPHONE = "phone";

		/**
		 * String 用户签名
		 */
		String USERSIGN = "userSign";

		/**
		 * int 用户类型
		 */
		String USERTYPE = "u_type";

		/**
		 * int 用户金币数
		 */
		String USERCOINNUM = "coinnum";

		/**
		 * String Token
		 */
		String TOKEN = "token";
		/**
		 * String UID
		 */
		String UID = "uid";

		/**
		 * String Splash
		 */
		String SPLASH = "splash";

		/**
		 * boolean showprotocol
		 */
		String SHOWPROTOCOL = "showprotocol";

		/**
		 * String AVATAR
		 */
		String AVATAR = "avatar";

		/**
		 * String 展示昵称
		 */
		String NICKNAME = "nickname";

		/**
		 * String Address
		 */
		String ADDRESS = "";

		/**
		 * VIP 到期时间
		 */
		String VIPTIME = "vip_time";
	}

	/**
	 * Save Token
	 *
	 * @param token 登录token
	 */
	public static void saveToken(String token) {
		// getToken returns "" when no token is stored, so callers should test for emptiness rather
		// than null.
		saveString(AppContextHolder.get(), SPKey.TOKEN, token);
	}

	/**
	 * Get Token
	 *
	 * @return Token
	 */
	public static String getToken() {
		return getString(AppContextHolder.get(), SPKey.TOKEN, "");
	}

	/**
	 * Save UID
	 *
	 * @param uid 用户id
	 */
	public static void saveUID(String uid) {
		saveString(AppContextHolder.get(), SPKey.UID, uid);
	}

	/**
	 * The parameter name does not matter; the value is saved as the play setting under "play_set".
	 */
	public static void savePALYSET(String uid) {
		saveString(AppContextHolder.get(), SPKey.PALYSET, uid);
	}
	

	public static void saveDOWNLOADSET(String uid) {
		saveString(AppContextHolder.get(), SPKey.DOWNLOADSET, uid);
	}
	

	public static void saveUPDATESET(String uid) {
		saveString(AppContextHolder.get(), SPKey.UPDATESET, uid);
	}

	/**
	 * Read back by getPwdState, which returns -1 when nothing has been saved.
	 */
	public static void savePwdState(int state) {
		saveInt(AppContextHolder.get(), SPKey.SETPWD, state);
	}

	/**
	 * Get UID
	 *
	 * @return UID
	 */
	public static String getUID() {
		return getString(AppContextHolder.get(), SPKey.UID, "");
	}

	public static String getPALYSET() {
		return getString(AppContextHolder.get(), SPKey.PALYSET, "");
	}
	

	public static String getDOWNLOADSET() {
		return getString(AppContextHolder.get(), SPKey.DOWNLOADSET, "");
	}
	
	
	/**
	 * Get update set
	 *
	 * @return update set
	 */
	public static String getUPDATESET() {
		return getString(AppContextHolder.get(), SPKey.UPDATESET, "");
	}

	/**
	 * pwd state
	 *
	 * @return pwd state
	 */
	public static int getPwdState() {
		// -1 means no password state has been stored.
		return getInt(AppContextHolder.get(), SPKey.SETPWD, -1);
	}

	/**
	 * Save Username
	 *
	 * @param name String
	 */
	public static void saveUsername(String name) {
		// Stored under "name". getUserNmae reads the same key.
		saveString(AppContextHolder.get(), SPKey.Username, name);
	}

	/**
	 * Get Username
	 *
	 * @return Username
	 */
	public static String getUserNmae() {
		return getString(AppContextHolder.get(), SPKey.Username, "");
	}

	/**
	 * Save Image path
	 *
	 * @param name String
	 */
	public static void saveUserImg(String name) {
		saveString(AppContextHolder.get(), SPKey.UserImg, name);
	}

	/**
	 * Get Image path
	 *
	 * @return Image path
	 */
	public static String getUserImg() {
		return getString(AppContextHolder.get(), SPKey.UserImg, "");
	}

	/**
	 * Save User Phone
	 *
	 * @param phone String
	 */
	public static void saveUserPhone(String phone) {
		saveString(AppContextHolder.get(), SPKey.USERPHONE, phone);
	}

	/**
	 * Get User Phone
	 *
	 * @return phone
	 */
	public static String getUserPhone() {
		return getString(AppContextHolder.get(), SPKey.USERPHONE, "");
	}

	/**
	 * Save User Sign
	 *
	 * @param phone String
	 */
	public static void saveUserSign(String phone) {
		// The value is saved as the user signature under "userSign", whatever the parameter is
		// called.
		saveString(AppContextHolder.get(), SPKey.USERSIGN, phone);
	}

	/**
	 * Get User Sign
	 *
	 * @return sign
	 */
	public static String getUserSign() {
		return getString(AppContextHolder.get(), SPKey.USERSIGN, "");
	}

	/**
	 * Save User Coin num
	 *
	 * @param phone int
	 */
	public static void saveCoinNum(int phone) {
		saveInt(AppContextHolder.get(), SPKey.USERCOINNUM, phone);
	}

	/**
	 * Get User Coin num
	 *
	 * @return cion num
	 */
	public static int getCoinNum() {
		// Returns 0 coins when nothing has been saved.
		return getInt(AppContextHolder.get(), SPKey.USERCOINNUM, 0);
	}

	/**
	 * Save User Type
	 *
	 * @param type int
	 */
	public static void saveUserType(int type) {
		saveInt(AppContextHolder.get(), SPKey.USERTYPE, type);
	}

	/**
	 * Get User Type
	 *
	 * @return Type
	 */
	public static int getUserType() {
		// Returns -1 when no user type has been saved.
		return getInt(AppContextHolder.get(), SPKey.USERTYPE, -1);
	}

	/**
	 * 设置启动状态
	 *
	 * @param isStart 是否首次启动
	 */
	public static void saveStartStatus(boolean isStart) {
		// isStartFirst defaults to true, so every launch counts as the first until false is saved
		// here.
		saveBoolean(AppContextHolder.get(), SPKey.IS_FIRST, isStart);
	}

	/**
	 * 获取启动状态
	 *
	 * @return 是否首次启动
	 */
	public static boolean isStartFirst() {
		return getBoolean(AppContextHolder.get(), SPKey.IS_FIRST, true);
	}

	/**
	 * SP 保存用户昵称
	 *
	 * @param nickname String
	 */
	public static void saveNickname(String nickname) {
		saveString(AppContextHolder.get(), SPKey.NICKNAME, nickname);
	}

	/**
	 * SP 获取用户昵称
	 *
	 * @return String nickname
	 */
	public static String getNickname() {
		return getString(AppContextHolder.get(), SPKey.NICKNAME, "");
	}

	/**
	 * SP 保存用户头像
	 *
	 * @param avatar String
	 */
	public static void saveAvatar(String avatar) {
		saveString(AppContextHolder.get(), SPKey.AVATAR, avatar);
	}

	/**
	 * SP 获取用户头像
	 *
	 * @return String avatar
	 */
	public static String getAvatar() {
		return getString(AppContextHolder.get(), SPKey.AVATAR, "");
	}

	/**
	 * SP 保存vip时间
	 *
	 * @param time String
	 */
	public static void saveVipTime(String time) {
		// Kept as plain text; nothing here parses or checks the time.
		saveString(AppContextHolder.get(), SPKey.VIPTIME, time);
	}

	/**
	 * SP 保存Address
	 *
	 * @param address String
	 */
	public static void saveAddress(String address) {
		saveString(AppContextHolder.get(), SPKey.ADDRESS, address);
	}

	/**
	 * SP 获取Address
	 *
	 * @return String Address
	 */
	public static String getAddress() {
		return getString(AppContextHolder.get(), SPKey.ADDRESS, "");
	}

	/**
	 * SP 获取vip时间
	 *
	 * @return String time
	 */
	public static String getVipTime() {
		return getString(AppContextHolder.get(), SPKey.VIPTIME, "");
	}
}
