/*
 * Finishes the owning Base activity once a call goes off-hook, when a call is answered or dialed,
 * so ringing alone leaves it open.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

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
    // Every state but off-hook is ignored.
    switch (paramInt)
    {
    case TelephonyManager.CALL_STATE_OFFHOOK: 
      // Logs to standard output only.
      System.out.println("call Activity off hook");
      this.owner.finish();
      return;
    default: 
      return;
    }
  }
}
