/*
 * Deletes everything inside three cache locations: the internal cache directory, the external
 * cache directory, and the web view's data directory. The directories themselves are kept.
 */
package belneza.com.cn.ui.dialog;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's caches: the internal cache, the external cache and the web view's cache.
 */
public class DataCleaner {

	private final Context context;

	public DataCleaner(Context context) {
		this.context = context;
	}

	public void clearCommonCache() {
		deleteContents(context.getCacheDir());
	}

	public void clearAppCache() {
		// getExternalCacheDir can return null when external storage is unavailable; deleteContents
		// then does nothing.
		deleteContents(context.getExternalCacheDir());
	}

	public void clearWebViewCache() {
		deleteContents(new File(context.getApplicationInfo().dataDir, "app_webview"));
	}

	private static void deleteContents(File dir) {
		// listFiles gives null for a plain file, an unreadable directory, or one that does not
		// exist, and that ends the recursion.
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Contents go first, because a directory that still holds files cannot be deleted.
			deleteContents(file);
			file.delete();
		}
	}
}
