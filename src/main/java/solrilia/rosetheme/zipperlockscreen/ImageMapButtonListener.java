/*
 * Click handler for the image map button in Appz; it holds the owning Appz, and its onClick
 * performs no action.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.view.View;

final class ImageMapButtonListener implements View.OnClickListener {

	final Appz	owner;

	ImageMapButtonListener(Appz appz) {
		this.owner = appz;
	}

	@Override
	public final void onClick(View paramView) {
	}

}
