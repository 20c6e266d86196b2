/*
 * Drives the zipper unlock by touch. Each event reads the image size and sets a middle column from
 * two fifths to three fifths of the width. If the frame shown last is 10 or more, the overlay is
 * removed and the activity finishes. Otherwise the zipper redraws at frame 0. A touch in the top
 * sixth of the column grabs it, and while grabbed, dragging in the column draws the frame matching
 * the finger's height.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.view.MotionEvent;
import android.view.View;

final class TouchHandler
  implements View.OnTouchListener
{
  final StartActivity activity;
  
  TouchHandler(StartActivity paramStartActivity)
  {
    this.activity = paramStartActivity;
  }
  
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.activity.viewHeight = this.activity.lockImage.getHeight();
    this.activity.viewWidth = this.activity.lockImage.getWidth();
    // Integer division: a width of 1080 gives 1080/5 = 216, so the column spans 432 to 648.
    this.activity.leftBound = this.activity.viewWidth / 5 * 2;
    this.activity.rightBound = this.activity.viewWidth / 5 * 3;
    // An unlock needs an earlier drag to have reached frame 10. The next event that reaches this
    // handler then unlocks, even a lift.
    if (this.activity.currentFrame >= 10)
    {
      this.activity.currentFrame = 0;
      this.activity.zipperGrabbed = true;
      try
      {
        this.activity.windowManager.removeView(this.activity.lockLayout);
      }
      catch (Exception ignored) {}
      this.activity.finish();
    }
    else
    {
      this.activity.currentFrame = 0;
      // Settings "2" and "4" draw from the alternate frame set.
      if ((this.activity.zipSetting.equals("2")) || (this.activity.zipSetting.equals("4"))) {
        StartActivity.showAlternateZipperFrame(this.activity, 0);
      } else {
        StartActivity.showZipperFrame(this.activity, 0);
      }
      // Touching the top strip between the bounds grabs the zipper; dragging then selects a frame.
      if ((paramMotionEvent.getY() < this.activity.viewHeight / 6) && (paramMotionEvent.getX() > this.activity.leftBound) && (paramMotionEvent.getX() < this.activity.rightBound))
      {
        this.activity.zipperGrabbed = true;
      }
      else if ((this.activity.zipperGrabbed) && (paramMotionEvent.getX() > this.activity.leftBound) && (paramMotionEvent.getX() < this.activity.rightBound))
      {
        // The height is split into ten bands: with a height of 1920 each band is 192, so y = 1000
        // gives frame 5.
        int i = (int)(paramMotionEvent.getY() / (this.activity.viewHeight / 10));
        if ((this.activity.zipSetting.equals("2")) || (this.activity.zipSetting.equals("4"))) {
          StartActivity.showAlternateZipperFrame(this.activity, i);
        } else {
          StartActivity.showZipperFrame(this.activity, i);
        }
      }
      else
      {
        // Leaving the column releases the zipper, and the drag must start again from the top.
        this.activity.zipperGrabbed = false;
      }
    }
    // Returning true consumes the event, so the later moves of the gesture reach this listener.
    return true;
  }
}
