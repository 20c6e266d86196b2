package solrilia.rosetheme.zipperlockscreen;

import android.os.Handler;
import android.os.Message;

final class BackgroundHandler
  implements Handler.Callback
{
  final StartActivity activity;
  
  BackgroundHandler(StartActivity paramStartActivity)
  {
    this.activity = paramStartActivity;
  }
  
  public final boolean handleMessage(Message paramMessage)
  {
    // arg1 must be a valid index into lockFrames, or this throws.
    this.activity.lockImage.setBackgroundResource(this.activity.lockFrames[paramMessage.arg1]);
    this.activity.currentFrame = paramMessage.arg1;
    // Returning false lets the Handler's own handleMessage run too.
    return false;
  }
}
