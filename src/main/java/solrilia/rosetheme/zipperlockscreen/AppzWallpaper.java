/*
 * Live wallpaper service that creates a LockWallpaperEngine for this service and, as a
 * StillListener, advances frameIndex on each onStill call.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

public class AppzWallpaper extends WallpaperService implements
		StillListener {

	Bitmap wallpaperBitmap;
	int frameIndex=1;
	@Override
	public final void onStill() {

		frameIndex++;

		// frameIndex starts at 1 and wraps to 0 on reaching 13, so after the first wrap it cycles
		// from 0 to 12.
		if (frameIndex==13) {
			frameIndex=0;
		}

	}
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new LockWallpaperEngine(this);
	}

}
