/*
 * Paints AppzWallpaper's current frame stretched over the wallpaper surface, repainting every 200
 * ms while visible. The engine shares frameIndex and wallpaperBitmap with its owner; the
 * ShakeDetector changes frameIndex, and draw() decodes a new bitmap only when that index differs
 * from the last one decoded.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws AppzWallpaper's frame for frameIndex, which its ShakeDetector steps each time a shake
 * comes to rest.
 */
final class LockWallpaperEngine extends WallpaperService.Engine {

	final AppzWallpaper owner;
	final ShakeDetector shakeDetector;
	/**
	 * Built without a Looper argument, so it posts to the thread that creates the engine.
	 */
	final Handler handler = new Handler();
	final Runnable drawRunner = new Runnable() {
		@Override
		public void run() {
			draw();
		}
	};
	boolean visible = false;
	/**
	 * -1 matches no frame index, so the first draw always decodes a bitmap.
	 */
	int decodedFrame = -1;

	/**
	 * One frame for each value of frameIndex, 0 to 12.
	 */
	final int wallFrames[] = { R.drawable.wall0, R.drawable.wall1, R.drawable.wall2,
			R.drawable.wall3, R.drawable.wall4, R.drawable.wall5, R.drawable.wall6,
			R.drawable.wall7, R.drawable.wall8, R.drawable.wall9, R.drawable.wall10,
			R.drawable.wall11, R.drawable.wall12 };

	LockWallpaperEngine(AppzWallpaper wallpaper) {
		// Engine is an inner class of WallpaperService, so its constructor needs the enclosing
		// wallpaper instance.
		wallpaper.super();
		owner = wallpaper;
		shakeDetector = new ShakeDetector(wallpaper, wallpaper);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		if (visible) {
			draw();
		} else {
			handler.removeCallbacks(drawRunner);
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		draw();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		shakeDetector.unregister();
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		visible = false;
		handler.removeCallbacks(drawRunner);
	}

	// Draws the current frame scaled to the surface, then comes back shortly while visible
	void draw() {
		// Cancelling first keeps at most one repaint pending when the callbacks also call draw().
		handler.removeCallbacks(drawRunner);
		if (decodedFrame != owner.frameIndex) {
			decodedFrame = owner.frameIndex;
			owner.wallpaperBitmap = BitmapFactory.decodeResource(owner.getResources(),
					wallFrames[decodedFrame]);
		}
		SurfaceHolder holder = getSurfaceHolder();
		// lockCanvas returns null when no surface is ready; that pass paints nothing but still
		// reschedules.
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			canvas.drawBitmap(owner.wallpaperBitmap, null,
					new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
			holder.unlockCanvasAndPost(canvas);
		}
		if (visible) {
			handler.postDelayed(drawRunner, 200);
		}
	}
}
