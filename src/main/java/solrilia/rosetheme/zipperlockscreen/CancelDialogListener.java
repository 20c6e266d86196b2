/*
 * Negative-button handler for the Appz wallpaper dialog; onClick does nothing, so choosing No only
 * dismisses the dialog.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final Appz owner;
	CancelDialogListener(Appz appz){
		owner = appz;
		}
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		
	}
}
