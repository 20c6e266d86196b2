/*
 * Positive-button handler for the Appz live wallpaper dialog. It requests an interstitial for
 * Appz. On Jelly Bean and later it opens the live wallpaper preview for AppzWallpaper; on older
 * releases it opens the generic chooser and shows a toast. Any exception from the preview path
 * falls back to the chooser, and a missing chooser is ignored.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class SetWallpaperDialogListener implements DialogInterface.OnClickListener{

	final Appz owner;

	SetWallpaperDialogListener(Appz appz){
		owner = appz;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {

		owner.interstitialAd.loadAd(new AdRequest.Builder().build());


		Intent previewIntent = new Intent();

		try {

			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				previewIntent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				// Names AppzWallpaper as the wallpaper to preview, using Appz's Java package as
				// the package part of the component.
				previewIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Appz.class.getPackage().getName(), AppzWallpaper.class.getCanonicalName()));
				owner.startActivityForResult(previewIntent, 0);
				previewIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		    }else{
		       // This inner catch covers only a missing chooser on older releases; any other
		       // exception reaches the outer catch.
		       try {
		            Intent intent = new Intent();
		            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		            owner.startActivity(intent);
		            Toast.makeText(owner.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
		        } catch (ActivityNotFoundException e) {

		        }
		    }
		} catch (Exception e) {
			// The preview is missing: fall back to the generic live wallpaper chooser.
			try {
				owner.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
			} catch (ActivityNotFoundException e2) {
			}
		}
	}

}
