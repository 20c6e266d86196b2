/*
 * Click handler for the gesture button in Appz; it holds the owning Appz, and its onClick performs
 * no action.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.view.View;

final class GestureButtonListener implements View.OnClickListener {
	final Appz owner;
	GestureButtonListener(Appz appz){
		owner = appz;
		}
	
	@Override
	public final void onClick(View paramView) {
		}
}
