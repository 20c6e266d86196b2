package solrilia.rosetheme.zipperlockscreen;

import android.telephony.PhoneStateListener;

final class BaseCallListener
  extends PhoneStateListener
{
  final Base owner;
  
  BaseCallListener(Base paramBase)
  {
    this.owner = paramBase;
  }
  
  public final void onCallStateChanged(int paramInt, String paramString)
  {
    super.onCallStateChanged(paramInt, paramString);
    // State 2 is TelephonyManager.CALL_STATE_OFFHOOK; every other state is ignored.
    switch (paramInt)
    {
    case 2: 
      System.out.println("call Activity off hook");
      this.owner.finish();
      return;
    default: 
      return;
    }
  }
}
