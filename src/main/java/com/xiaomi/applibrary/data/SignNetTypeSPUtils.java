/*
 * A single shared ConfigManager store named "SignNetTypeSPUtils" that keeps two strings, a sign
 * type and a name type, under the fixed keys "signtype" and "nametype". Both getters return the
 * empty string when nothing has been saved.
 */
package com.xiaomi.applibrary.data;

import talvilia.lib.utils.app.AppContextUtils;
import talvilia.lib.utils.data.ConfigManager;

/**
 * 签名类型与名称类型的存储
 */
public class SignNetTypeSPUtils extends ConfigManager {

    /**
     * The instance is created when the holder class first loads, so the application context must
     * already be available.
     */
    public static SignNetTypeSPUtils getInstance() {
        return SignNetTypeSPUtils.SignNetTypeSPUtilsHolder.instance;
    }

    public SignNetTypeSPUtils() {
        super(AppContextUtils.getAppContext(), "SignNetTypeSPUtils");
    }

    private static class SignNetTypeSPUtilsHolder {
        private static SignNetTypeSPUtils instance = new SignNetTypeSPUtils();
    }

    public String getSignType(){
       return getString("signtype", "");
    }

    public void saveSignType(String signType) {
        saveString("signtype", signType);
    }

    public String getNameType() {
        return getString("nametype", "");
    }

    public void saveNameType(String name) {
        saveString("nametype", name);
    }

}
