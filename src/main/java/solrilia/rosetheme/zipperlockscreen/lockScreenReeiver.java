package solrilia.rosetheme.zipperlockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class lockScreenReeiver
  extends BroadcastReceiver
{
  public static boolean screenOn = true;
  
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // getAction() is not null-checked, so an intent without an action throws here.
    if (paramIntent.getAction().equals("android.intent.action.SCREEN_OFF"))
    {
      screenOn = false;
      // Mode 0 is MODE_PRIVATE; newer platform versions reject the world-readable mode 1.
      SharedPreferences localSharedPreferences2 = paramContext.getSharedPreferences("cube2settings", 0);
      localSharedPreferences2.edit();
      // A missing "set_background" key counts as "on", so the lock screen shows until the user
      // turns it off.
      if (localSharedPreferences2.getString("set_background", "on").equals("on"))
      {
        Intent localIntent = new Intent(paramContext, StartActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, required to start an activity from a receiver
        // context.
        localIntent.addFlags(268435456);
        paramContext.startActivity(localIntent);
      }
    }
    else if (paramIntent.getAction().equals("android.intent.action.SCREEN_ON"))
    {
      screenOn = true;
      SharedPreferences localSharedPreferences1 = paramContext.getSharedPreferences("cube2settings", 0);
      localSharedPreferences1.edit();
      if (localSharedPreferences1.getString("set_background", "on").equals("on"))
      {
        // The intent is built but never started, so screen-on only updates screenOn.
        new Intent(paramContext, StartActivity.class).addFlags(268435456);
      }
    }
    else if (paramIntent.getAction().equals("android.intent.action.BOOT_COMPLETED"))
    {
      // After boot the lock screen is launched under the same preference as screen-off.
      SharedPreferences localSharedPreferences3 = paramContext.getSharedPreferences("cube2settings", 0);
      localSharedPreferences3.edit();
      if (localSharedPreferences3.getString("set_background", "on").equals("on"))
      {
        Intent localIntent = new Intent(paramContext, StartActivity.class);
        localIntent.addFlags(268435456);
        paramContext.startActivity(localIntent);
      }
    }
  }
}
