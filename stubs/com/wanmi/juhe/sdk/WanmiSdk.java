// Stand-in for the publisher's reporting SDK (com.wanmi.juhe.sdk), which can't be had here: it logs
// what it is given.
package com.wanmi.juhe.sdk;

import android.util.Log;

public class WanmiSdk {
    private static final String TAG = "WanmiSdk";
    private static final WanmiSdk INSTANCE = new WanmiSdk();

    public static WanmiSdk getInstance() {
        return INSTANCE;
    }

    public void submitUserInfo(String serverId, String serverName, String roleId, String roleName,
            String userLevel, String vipLevel, String gold, String subType) {
        Log.d(TAG, "submitUserInfo serverId=" + serverId + " serverName=" + serverName + " roleId=" + roleId
                + " roleName=" + roleName + " userLevel=" + userLevel + " vipLevel=" + vipLevel + " gold=" + gold
                + " subType=" + subType);
    }
}
