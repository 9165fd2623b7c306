/*
 * Keeps the signed-in user's profile, auth token and a few app flags in one private
 * SharedPreferences file named "user", reached through a single shared instance from getInstance.
 * Each setter writes one key with apply, which updates the in-memory values at once and saves to
 * disk in the background, and returns the instance so calls can be chained. saveUser copies a
 * UserInfo into these keys, getUser builds a fresh UserInfo back from them, and clear wipes the
 * session fields.
 */
package com.teltefen.crm.data.source;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.util.UiHelper;

/**
 * desc  :用户缓存数据源
 */

public final class UserPreferences {
    private final SharedPreferences preferences;
    private static UserPreferences instance;

    private UserPreferences(Context context) {
        // MODE_PRIVATE makes the file readable only by this app; every key read or written below
        // lives in this one file.
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used to open the file; later calls return the existing
     * instance and ignore their argument.
     */
    public static UserPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (UserPreferences.class) {
                instance = new UserPreferences(context);
            }
        }
        return instance;
    }

    //余额
    public UserPreferences setBalance(int money) {
        preferences.edit().putInt("user_balance", money).apply();
        // Returns the static instance rather than this; they are the same object once getInstance
        // has run, so setBalance(0).setAdmin(false) chains as expected.
        return instance;
    }


    /**
     * 是否是管理员
     * true 是，false不是
     */
    public UserPreferences setAdmin(Boolean isAdmin) {
        // putBoolean takes a primitive, so a null isAdmin throws NullPointerException while
        // unboxing, before anything is written.
        preferences.edit().putBoolean("user_admin", isAdmin).apply();
        return instance;
    }

    public UserPreferences setToken(String token) {
        // Passing null to putString removes the key, after which getToken falls back to the empty
        // default.
        preferences.edit().putString("x-auth-token", token).apply();
        return instance;
    }

    public String getToken() {
        // Returns the empty default both when no token was ever saved and after clear, so callers
        // cannot tell those two cases apart.
        return preferences.getString("x-auth-token", "");
    }

    /**
     * 保存用户信息
     */
    public void saveUser(UserInfo userInfo) {
        // Each setter is its own edit and apply, so this makes eleven separate writes rather than
        // one batch; the token, client id, version name and first-open flag are not touched.
        setUserId(userInfo.getUserId());
        setAvatar(userInfo.getAvatarPath());
        // The hire date is kept as a yyyy-MM-dd string and parsed back with the same pattern in
        // getUser.
        setHire(UiHelper.formatDate(userInfo.getHireDate(), "yyyy-MM-dd"));
        setName(userInfo.getShowName());
        setSex(userInfo.getSex());
        setPhone(userInfo.getPhoneNo());
        setRole(userInfo.getRole());
        // If UserInfo hands back a null Boolean here, setAdmin throws while unboxing it, and the
        // agent, department and balance writes after it never run.
        setAdmin(userInfo.getAdmin());
        setAgentId(userInfo.getAgentId());
        setDepartmentId(userInfo.getDepartmentId());
        setBalance(userInfo.getBalance());
    }

    public UserPreferences setFirstOpen(Boolean firstOpen) {
        preferences.edit().putBoolean("first_open", firstOpen).apply();
        return instance;
    }

    public UserPreferences setUserId(String userId) {
        preferences.edit().putString("user_id", userId).apply();
        return instance;
    }

    public String getUserId() {
        return preferences.getString("user_id", "");
    }

    public UserPreferences setAvatar(String url) {
        preferences.edit().putString("user_avatar", url).apply();
        return instance;
    }

    public String getAvatar() {
        return preferences.getString("user_avatar", "");
    }

    public UserPreferences setName(String name) {
        preferences.edit().putString("user_name", name).apply();
        return instance;
    }

    public String getName() {
        return preferences.getString("user_name", "");
    }

    public UserPreferences setRole(String role) {
        preferences.edit().putString("user_role", role).apply();
        return instance;
    }

    public String getRole() {
        return preferences.getString("user_role", "");
    }

    /**
     * 使用的yyyy-MM-dd格式的字符串
     */
    public UserPreferences setHire(String date) {
        preferences.edit().putString("user_hire", date).apply();
        return instance;
    }

    public String getHire() {
        return preferences.getString("user_hire", "");
    }

    public UserPreferences setPhone(String phone) {
        preferences.edit().putString("user_phone", phone).apply();
        return instance;
    }

    public String getPhone() {
        return preferences.getString("user_phone", "");
    }

    public UserPreferences setClientId(String id) {
        preferences.edit().putString("client_id", id).apply();
        return instance;
    }

    public String getClientId() {
        return preferences.getString("client_id", "");
    }

    /**
     * 经销商id
     */
    public UserPreferences setAgentId(String agentId) {
        preferences.edit().putString("user_agentid", agentId).apply();
        return instance;
    }

    public Boolean getAdmin() {
        // Defaults to false when the key is absent, so a user that was never saved reads as
        // non-admin.
        return preferences.getBoolean("user_admin", false);
    }

    /**
     * 部门id
     */
    public UserPreferences setDepartmentId(String departmentId) {
        preferences.edit().putString("user_departmentid", departmentId).apply();
        return instance;
    }

    public String getAgentId() {
        return preferences.getString("user_agentid", "");
    }

    /**
     * 性别
     */
    public UserPreferences setSex(String sex) {
        preferences.edit().putString("user_sex", sex).apply();
        return instance;
    }

    public String getDepartmentId() {
        return preferences.getString("user_departmentid", "");
    }

    public UserPreferences setVersionName(String versionName) {
        preferences.edit().putString("version_name", versionName).apply();
        return instance;
    }

    public String getSex() {
        return preferences.getString("user_sex", "");
    }

    public Boolean getFirstOpen() {
        // Defaults to true, so a fresh install reports a first open until setFirstOpen(false) has
        // been stored.
        return preferences.getBoolean("first_open", true);
    }

    public int getBalance() {
        // Returns 0 when the key is absent, the same value clear writes.
        return preferences.getInt("user_balance", 0);
    }

    public String getVersionName() {
        return preferences.getString("version_name", "");
    }

    public UserInfo getUser() {
        // A new UserInfo is built on every call; any UserInfo field not kept in this file stays at
        // that class's own default.
        UserInfo userInfo = new UserInfo();
        userInfo.setAvatarPath(getAvatar());
        userInfo.setUserId(getUserId());
        // Parses with the pattern saveUser used when storing; when nothing was stored, the input
        // here is the empty default.
        userInfo.setHireDate(UiHelper.parseTimeToMillis(getHire(), "yyyy-MM-dd"));
        userInfo.setShowName(getName());
        userInfo.setSex(getSex());
        userInfo.setPhoneNo(getPhone());
        userInfo.setRole(getRole());
        userInfo.setAdmin(getAdmin());
        userInfo.setAgentId(getAgentId());
        userInfo.setDepartmentId(getDepartmentId());
        userInfo.setBalance(getBalance());

        return userInfo;
    }


    //清除用户信息
    public void clear() {
        // Only these fields are reset. Client id, phone, first_open and version_name keep
        // their values. The written values equal the getters' defaults.
        setUserId("");
        setToken("");
        setRole("");
        setAvatar("");
        setHire("");
        setAdmin(false);
        setAgentId("");
        setDepartmentId("");
        setName("");
        setSex("");
        setBalance(0);
    }
}
