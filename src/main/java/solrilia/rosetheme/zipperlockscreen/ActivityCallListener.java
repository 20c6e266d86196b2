/*
 * Closes the lock screen when a call rings or is answered, using the activity's window manager,
 * overlay and lifecycle. Both states detach the lock overlay and finish the activity. The off-hook
 * state also finishes the activity's task affinity, but only if finish() did not throw.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class ActivityCallListener
        extends PhoneStateListener
{
  final StartActivity activity;
  
  ActivityCallListener(StartActivity paramStartActivity)
  {
    this.activity = paramStartActivity;
  }
  
  public final void onCallStateChanged(int paramInt, String paramString)
  {
    super.onCallStateChanged(paramInt, paramString);
    switch (paramInt)
    {
    // The overlay is removed so the call screen is reachable.
    case TelephonyManager.CALL_STATE_RINGING: 
      try
      {
        // WindowManager.removeView throws if the view is not attached, for example when it was
        // already removed, so the failure is swallowed and finish still runs.
        this.activity.windowManager.removeView(this.activity.lockLayout);
      }
      catch (Exception ignored) {}
      this.activity.finish();
      return;
    case TelephonyManager.CALL_STATE_OFFHOOK: 
      try
      {
        this.activity.windowManager.removeView(this.activity.lockLayout);
      }
      catch (Exception ignored) {}
      try
      {
        this.activity.finish();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        // When finish fails, the trace is printed and finishAffinity is skipped.
        return;
      }
      try
      {
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity.
        this.activity.finishAffinity();
      }
      catch (Exception ignored) {}
      return;
    default: 
      return;
    }
  }
}
