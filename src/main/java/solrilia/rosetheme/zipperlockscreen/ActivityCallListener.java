package solrilia.rosetheme.zipperlockscreen;

import android.telephony.PhoneStateListener;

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
    // State 1 is CALL_STATE_RINGING; the overlay is removed so the call screen is reachable.
    case 1: 
      try
      {
        this.activity.windowManager.removeView(this.activity.lockLayout);
      }
      catch (Exception localException1) {}
      this.activity.finish();
      return;
    // State 2 is CALL_STATE_OFFHOOK.
    case 2: 
      try
      {
        this.activity.windowManager.removeView(this.activity.lockLayout);
      }
      catch (Exception localException2) {}
      try
      {
        this.activity.finish();
      }
      catch (Exception localException3)
      {
        localException3.printStackTrace();
        // If finish() throws, finishAffinity is skipped.
        return;
      }
      try
      {
        // Also closes other activities in the same affinity.
        this.activity.finishAffinity();
      }
      catch (Exception localException4) {}
      return;
    default: 
      return;
    }
  }
}
