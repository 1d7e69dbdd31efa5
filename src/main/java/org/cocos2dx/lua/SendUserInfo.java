/*
 * Forwards a player's server and role details, given as a JSON string, to WanmiSdk on the UI
 * thread, while handle itself returns an empty string at once.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.wanmi.juhe.sdk.WanmiSdk;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements IHandler {
	
	@Override
	public String handle(AppInterface sdk, String fun, final String arg,
			final String key) throws Exception {
	
		// The work is posted to the UI thread, so parse failures never reach the caller.
		sdk._activity.runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
				Log.e("java=start======","SendUserInfo");
				try {
					JSONObject json_obj = new JSONObject(arg);
					Log.e("SendUserInfo_json_obj==",json_obj.toString());
					// getString throws JSONException for any absent key, which skips the
					// submission entirely.
					String server_id=json_obj.getString("server_id");
					String server_name=json_obj.getString("server_name");
					String role_name=json_obj.getString("role_name");
					String role_id=json_obj.getString("role_id");
					String user_level=json_obj.getString("user_level");
					String vip_level=json_obj.getString("vip_level");
					String gold=json_obj.getString("gold");
					String sub_type=json_obj.getString("sub_type");

					// role_id is passed before role_name, the reverse of the read order above.
					WanmiSdk.getInstance().submitUserInfo(server_id,server_name,role_id,role_name,user_level,vip_level,gold,sub_type);

					Log.e("java=end======","SendUserInfo");
				} catch (JSONException e) {
					e.printStackTrace();
				}		
			}			 
		});
		return "";
	}
}
