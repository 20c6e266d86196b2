/*
 * Reacts to screen and boot broadcasts. When the screen turns off or boot completes, it opens
 * StartActivity, as long as the "set_background" setting in "cube2settings" is "on", which is its
 * default when unset. The public static screenOn flag records whether the last screen broadcast
 * was on or off.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class lockScreenReeiver
  extends BroadcastReceiver
{
  /**
   * Starts true and stays true until the first screen-off broadcast arrives.
   */
  public static boolean screenOn = true;
  
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction().equals(Intent.ACTION_SCREEN_OFF))
    {
      screenOn = false;
      SharedPreferences prefs = paramContext.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
      if (prefs.getString("set_background", "on").equals("on"))
      {
        Intent localIntent = new Intent(paramContext, StartActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver context.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // StartActivity is started while the screen is off, before the user turns it back on.
        paramContext.startActivity(localIntent);
      }
    }
    else if (paramIntent.getAction().equals(Intent.ACTION_SCREEN_ON))
    {
      screenOn = true;
      SharedPreferences prefs = paramContext.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
      if (prefs.getString("set_background", "on").equals("on"))
      {
        new Intent(paramContext, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
    }
    else if (paramIntent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))
    {
      SharedPreferences prefs = paramContext.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
      if (prefs.getString("set_background", "on").equals("on"))
      {
        Intent localIntent = new Intent(paramContext, StartActivity.class);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // After boot, the same launch runs without waiting for a screen-off broadcast.
        paramContext.startActivity(localIntent);
      }
    }
  }
}
