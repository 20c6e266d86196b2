/*
 * Saves a choice when the owner's imageview1 is clicked: "is" becomes false and "cam" becomes "1"
 * in private preferences, while clicks on other views do nothing.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class CamClickListener
        implements View.OnClickListener
{
  final Selecttype owner;
  
  CamClickListener(Selecttype paramSelecttype) {
    this.owner = paramSelecttype;
  }
  
  public final void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.imageview1: 
      // The "cam" file holds "is" and "cam".
      SharedPreferences.Editor editor = this.owner.getSharedPreferences("cam", Context.MODE_PRIVATE).edit();
      editor.putBoolean("is", false);
      editor.putString("cam", "1");
      // commit writes synchronously before returning, so a later read of the file sees both
      // values.
      editor.commit();
      return;
    default: 
      return;
    }
  }
}
