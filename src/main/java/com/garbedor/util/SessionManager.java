/*
 * Wraps a private SharedPreferences file named by PREF_NAME, holding the login flag, an app time
 * and several startup flags. The editor is made once in the constructor and reused. Each setter
 * writes one key and commits synchronously, so the value is stored before the method returns.
 */
package com.garbedor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garbedor.Constant.APIConstants;

public class SessionManager {


    public boolean ischeckUpdates;

    public SharedPreferences pref;

    public SharedPreferences.Editor editor;

    public Context _context;

    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    public static final String PREF_NAME = "Instagram";

    public static final String IS_LOGIN = "isLogin";




    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    public Long getAppTime() {
      // Falls back to the current time when nothing was stored, so before setAppTime runs the
      // result is simply now.
      return   pref.getLong("firtInstallTime", System.currentTimeMillis());


    }
    public void setAppTime(Long time) {
        // Stores an absolute moment, now plus the given offset in milliseconds: an offset of
        // 3600000 saves the time one hour ahead, not the offset itself.
        editor.putLong("firtInstallTime", System.currentTimeMillis() + time);
        editor.commit();

    }
    public void setFirstTimeOpen() {
        // Only ever writes true, and no method here clears this key; the rate condition setter
        // below works the same way.
        editor.putBoolean(APIConstants.KEY_FIRST_TIME, true);
        editor.commit();
    }

    public boolean getFirstTimeOpen() {
        return pref.getBoolean(APIConstants.KEY_FIRST_TIME, false);
    }

    public void setischeckUpdates(boolean isUpdate) {
        editor.putBoolean(APIConstants.KEY_ISUPDATE, isUpdate);
        editor.commit();
    }

    public boolean getischeckUpdates() {
        return pref.getBoolean(APIConstants.KEY_ISUPDATE, false);
    }
    public void setSecondtTimeOpen(boolean issetter) {
        editor.putBoolean(APIConstants.KEY_SECOND_TIME, issetter);
        editor.commit();
    }

    public boolean getSecondtTimeOpen() {
        return pref.getBoolean(APIConstants.KEY_SECOND_TIME, false);
    }
    public void setCheckRateCondition() {
        editor.putBoolean(APIConstants.KEY_Rate_CONDITION, true);
        editor.commit();
    }

    public boolean getCheckRateCondition() {
        return pref.getBoolean(APIConstants.KEY_Rate_CONDITION, false);
    }

    public boolean getLogin() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void setLogin(boolean isLogin) {
        editor.putBoolean(IS_LOGIN, isLogin);
        editor.commit();
    }
}
