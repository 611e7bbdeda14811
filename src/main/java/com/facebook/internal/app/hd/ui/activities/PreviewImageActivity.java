/*
 * Shows a swipeable pager of movie images, one PreviewImageFragment per image, and lets the user
 * share the movie, save the visible image to the gallery, or crop it and set it as the wallpaper.
 * The images list and the fragments list are filled in the same order in onCreate, so one pager
 * position indexes both. Each page change refreshes the counter and resolution text. When that
 * image's bitmap is already in Fresco's cache, the page change also recolors the screen from its
 * palette, and the color is kept on the root view's tag for the crop screen. Saving goes through
 * the generated permissions dispatcher, and the wallpaper flow runs through UCrop and back into
 * onActivityResult.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.base.BaseActivity;
import com.facebook.internal.app.hd.base.BasePlayerActivity;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.dialog.DialogAskProvideStorage;
import com.facebook.internal.app.hd.ui.dialog.DialogShowRationaleStorage;
import com.facebook.internal.app.hd.ui.fragments.PreviewImageFragment;
import com.facebook.internal.app.hd.utils.ViewUtils;
import com.kelin.translucentbar.library.TranslucentBarManager;
import com.studio.movies.debug.databinding.ActivityPreviewImagesBinding;
import com.uwetrottmann.tmdb2.entities.Image;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import king.lion.hd.R;

import brameno.library.ad.controller.InterstitialController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdUtil;
import brameno.library.dialog.DialogProgress;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.listener.MyOnPageChangeListener;
import brameno.library.ui.adapter.PagerAdapter;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.BitmapManager;
import brameno.library.utils.FrescoUtil;
import brameno.library.utils.Log;
import brameno.wallpager.CropUtil;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates PreviewImageActivityPermissionsDispatcher from this annotation,
 * which supplies saveImageToGalleryWithPermissionCheck and routes permission results to the
 * annotated storage callbacks below.
 */
@RuntimePermissions
public class PreviewImageActivity extends BaseActivity {

	@Retention (RetentionPolicy.SOURCE)
	public @interface PreviewType {
	}

	/**
	 * Values for the previewType argument of start, carried in the intent under
	 * EXTRA_PREVIEW_TYPE.
	 */
	public static final String PREVIEW_TYPE_POSTER = "POSTER";
	public static final String PREVIEW_TYPE_BACKDROP = "BACKDROP";

	public static final String EXTRA_PREVIEW_TYPE = "EXTRA_PREVIEW_TYPE";
	public static final String EXTRA_LIST = "EXTRA_LIST";

	private ActivityPreviewImagesBinding binding = null;
	private PagerAdapter pagerAdapter = null;

	/**
	 * One fragment per entry of images, in the same order; saveImageToGallery and setWallpaper
	 * cast entries back to PreviewImageFragment by pager position.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private Movix movix = null;
	private List<Image> images = new ArrayList<>();
	private DialogProgress progressDialog;

	/**
	 * Passes the movie and images as Serializable extras, so the Image list must be serializable
	 * at runtime because it is cast to Serializable. The context is then cast to
	 * BasePlayerActivity to show an interstitial. Callers must pass such an activity, or a
	 * ClassCastException follows after the preview has already been started.
	 */
	public static void start (@NonNull Context context,
	                          @NonNull Movix movix,
	                          @NonNull List<Image> images,
	                          @NonNull @PreviewType String previewType) {
		Intent intent = new Intent(context, PreviewImageActivity.class);
		intent.putExtra("EXTRA_Movix", movix);
		intent.putExtra(EXTRA_LIST, (Serializable) images);
		intent.putExtra(EXTRA_PREVIEW_TYPE, previewType);
		context.startActivity(intent);
		((BasePlayerActivity) context).showInterstitial(0);
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clears crop source and destination files left from an earlier crop, so the wallpaper
		// flow starts without stale files.
		CropUtil.deleteSourceAndDestinationFile(this);
		progressDialog = new DialogProgress(this, true, null);
		movix = (Movix) getIntent().getSerializableExtra("EXTRA_Movix");
		images = (List<Image>) getIntent().getSerializableExtra(EXTRA_LIST);
		Log.i("LOG >> onCreate");

		binding = setContentBinding(R.layout.activity_preview_images);
		new TranslucentBarManager(this).transparent(this);

		AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());
		binding.btnBack.setOnClickListener(this::onBackClick);
		binding.btnShare.setOnClickListener(this::onShareClick);
		binding.btnDownload.setOnClickListener(this::onDownloadClick);
		binding.btnSetWallPager.setOnClickListener(this::onSetWallpaperClick);

		// Each fragment gets the image's original-size URL; the same URL later names the saved
		// file and keys the Fresco cache lookup in generatePalette.
		for (Image image : images) {
			fragments.add(PreviewImageFragment.newInstance(image.getOriginalImage()));
		}

		pagerAdapter = new PagerAdapter(this, getSupportFragmentManager(), fragments, null);
		binding.viewPager.setAdapter(pagerAdapter);
		binding.viewPager.addOnPageChangeListener(new MyOnPageChangeListener() {
			@Override
			public void onPageSelected (int position) {
				updateImageInfo(position);
				generatePalette(position);
			}
		});

		// ViewPager does not report its first page as selected, so page 0 is set up by hand; this
		// needs images to be non-empty, or get(0) throws.
		updateImageInfo(0);
		generatePalette(0);
	}

	/**
	 * Shows a 1-based counter, e.g. position 2 of five images gives "3 / 5". When width is known
	 * it also shows the resolution: width 1920 and height 1080 give "(1920p x 1080p)". A null or
	 * zero width hides the resolution view; height is not checked.
	 */
	private void updateImageInfo (int position) {
		Image image = images.get(position);
		String titleImage = (position + 1) + " / " + images.size();

		binding.txtTitle.setText(titleImage);
		if (image.width != null && image.width > 0) {
			String resolution = "(" + image.width + "p x " + image.height + "p" + ")";
			binding.txtResolution.setText(resolution);
			binding.txtResolution.setVisibility(View.VISIBLE);
		} else {
			binding.txtResolution.setVisibility(View.GONE);
		}
	}

	/**
	 * Writes the bitmap as a full-quality PNG into DCIM/Movies and returns whether compress
	 * succeeded; any Throwable is logged and yields false. On Android Q and later the entry is
	 * created through MediaStore with a relative path. On older versions the folder is created on
	 * demand and written with a FileOutputStream.
	 */
	private boolean saveBitmap (Bitmap bitmap, @NonNull String file_name) {
		boolean success = false;
		OutputStream ostream = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ContentResolver resolver = mContext.getContentResolver();
				ContentValues contentValues = new ContentValues();
				contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file_name);
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
				contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Movies");
				Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
				ostream = resolver.openOutputStream(imageUri);
			} else {
				String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Movies";
				File dir = new File(imagesDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				File image = new File(imagesDir, file_name);
				ostream = new FileOutputStream(image);
			}

			success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
			ostream.flush();
			ostream.close();
		} catch (Throwable e) {
			Log.e(e);
		} finally {
			// Closes the stream on every path, including when an exception skipped the close
			// above; closeQuietly ignores null and any IOException.
			IOUtils.closeQuietly(ostream);
		}

		return success;
	}

	/**
	 * Recolors only when the image's bitmap is already in Fresco's cache; otherwise the colors
	 * from the previous page stay. Palette generation is asynchronous and hands its result to
	 * applyPaletteColor.
	 */
	private void generatePalette (int position) {
		String url = images.get(position).getOriginalImage();
		Bitmap source = FrescoUtil.getBitmapFromCache(url);
		if (source != null) {
			Palette.from(source)
					.generate(palette -> applyPaletteColor(palette));
		}
	}

	private void scanMediaFile (File file) {
		Log.i(file);
		Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(file);
		scanFileIntent.setData(uri);
		sendBroadcast(scanFileIntent);
	}

	private void onShareClick (View v) {
		movix.shareMovix(this);
	}

	private void onBackClick (View v) {
		finish();
	}

	private void onDownloadClick (View v) {
		// Goes through the generated dispatcher, so saveImageToGallery runs only once both storage
		// permissions are granted; otherwise the rationale, denied or never-ask callbacks below
		// run.
		PreviewImageActivityPermissionsDispatcher.saveImageToGalleryWithPermissionCheck(this);
	}

	private void onSetWallpaperClick (View view) {
		// Uses the page currently shown, which indexes both fragments and images.
		setWallpaper(binding.viewPager.getCurrentItem());
	}

	private void applyPaletteColor (Palette p) {
		if (p != null) {
			// Falls back to ViewUtils.defaultBackgroundColor when the palette has no dark muted
			// swatch.
			int defaultColor = p.getDarkMutedColor(ViewUtils.defaultBackgroundColor);
			binding.btnSetWallPager.setBackgroundColor(defaultColor);

			binding.getRoot().setBackgroundColor(defaultColor);
			// Stored on the root view's tag so setWallpaper can reuse it as the crop screen's
			// toolbar color.
			binding.getRoot().setTag(defaultColor);
			getActivity().getWindow().setStatusBarColor(defaultColor);
		}
	}

	@NeedsPermission ({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
	void saveImageToGallery () {
		// Works on the fragment of the visible page; nothing is saved while that fragment has no
		// bitmap.
		PreviewImageFragment f = (PreviewImageFragment) fragments.get(binding.viewPager.getCurrentItem());
		String url = f.getUrl();
		Log.i("LOG >> url " + url);

		Bitmap bitmap = f.getBitmap();
		Log.i(bitmap);
		if (bitmap != null) {
			// Joins the movie title and the URL's last path segment, e.g. title "Heat" and a URL
			// ending "/abc.jpg" give "Heat - abc.jpg".
			String file_name = movix.getTitle() + " - " + FilenameUtils.getName(url);
			String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
			// This path matches where saveBitmap writes before Q and feeds the log and the
			// media-scan broadcast.
			File file = new File(root + File.separator + "Movies" + File.separator + file_name);
			boolean saved = saveBitmap(bitmap, file_name);
			Log.i("Save bitmap to file => success : " + saved + "     " + file);
			if (saved) {
				scanMediaFile(file);
				Toast.makeText(this, getString(R.string.msg_saved_image_to_gallery, file_name), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void logScreenView () {
		FirebaseAnalyticsUtil.logScreenView(this, "Detail");
	}

	@Override
	public void onRequestPermissionsResult (int requestCode,
	                                        @NonNull String[] permissions,
	                                        @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the result to the generated dispatcher, which then calls saveImageToGallery or
		// one of the storage callbacks.
		PreviewImageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * Writes the page's bitmap to the crop source file and opens UCrop on it; the cropped image
	 * comes back through onActivityResult with REQUEST_CROP. Nothing happens when the URL is
	 * empty, the bitmap is not loaded, or the PNG write fails. Old crop files are deleted first,
	 * so the source file holds only this bitmap.
	 */
	public void setWallpaper (int position) {
		PreviewImageFragment f = (PreviewImageFragment) fragments.get(position);
		String url = f.getUrl();
		if (!TextUtils.isEmpty(url)) {
			Bitmap bitmap = f.getBitmap();
			if (bitmap != null) {
				CropUtil.deleteSourceAndDestinationFile(this);
				boolean save = BitmapManager.saveBitmapToFile(bitmap, CropUtil.getCropSourceFile(this).getPath(), Bitmap.CompressFormat.PNG);
				if (save) {
					// The palette color may not be set yet when the image was not cached
					Object tag = binding.getRoot().getTag();
					int toolbarColor = tag instanceof Integer ? (Integer) tag : ViewUtils.defaultBackgroundColor;
					// Aspect ratio and maximum output both follow the screen, e.g. a 1080 x 2340
					// screen yields a 1080:2340 crop capped at 1080 x 2340 pixels.
					int screenWidth = ApplicationUtil.getWidthScreen(this);
					int screenHeight = ApplicationUtil.getHeightScreen(this);
					UCrop.of(CropUtil.getCropSourceUri(this), CropUtil.getCropDestinationUri(this))
							.withAspectRatio(screenWidth, screenHeight)
							.withMaxResultSize(screenWidth, screenHeight)
							.withOptions(CropUtil.getCropOptions(this, toolbarColor, R.string.edit_wallpager))
							.start(this);
				}
			}
		}
	}

	@Override
	@SuppressLint ("StaticFieldLeak")
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Handles only a successful UCrop result; the cropped image is read from the crop
		// destination file, and resultUri is only logged.
		if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			final Uri resultUri = UCrop.getOutput(data);
			Log.i(resultUri);

			progressDialog.show();
			// Decoding the file and setting the wallpaper run off the main thread. onPostExecute
			// runs on the main thread, dismisses the progress dialog and shows a success or error
			// toast.
			new AsyncTask<Void, Void, Boolean>() {
				@Override
				protected Boolean doInBackground (Void... params) {
					boolean success = false;
					try {
						Bitmap bitmap = BitmapManager.getBitmapFromFile(CropUtil.getCropDestinationFile(mContext).getPath());
						WallpaperManager.getInstance(getApplicationContext()).setBitmap(bitmap);
						success = true;
					} catch (Throwable e) {
						Log.e(e);
					}

					return success;
				}

				@Override
				protected void onPostExecute (Boolean success) {
					progressDialog.dismiss();

					Toast.makeText(mContext, success ? R.string.wallpaper_changed_successfully : R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
					// An interstitial follows only when the controller exists, its ad is loaded,
					// and AdUtil.isShowAd accepts the configured percentage.
					int percentAd = AdConfigure.getInstance().getPercentShowInterstitial();
					InterstitialController interstitialController = getInterstitialController();

					if (interstitialController != null && interstitialController.isAdLoaded()
							&& AdUtil.isShowAd(percentAd)) {
						interstitialController.showAd();
					}
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		} else if (resultCode == UCrop.RESULT_ERROR) {
			Log.e(UCrop.getError(data));
		}
	}

	/**
	 * The PermissionRequest, which offers proceed and cancel, is handed to the rationale dialog.
	 */
	@OnShowRationale ({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
	void onStorageShowRationale (PermissionRequest request) {
		Log.i("LOG >> onShowRationaleStorage >> " + request);
		DialogShowRationaleStorage.show(this, request);
	}

	/**
	 * A denial only logs; no image is saved.
	 */
	@OnPermissionDenied ({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
	void onStoragePermissionDenied () {
		Log.i("LOG >> onPermissionDeniedStorage");
	}

	/**
	 * After the user chose never to be asked again, DialogAskProvideStorage is shown instead of a
	 * system prompt.
	 */
	@OnNeverAskAgain ({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
	void onStorageNeverAskAgain () {
		Log.i("LOG >> onNeverAskAgainStorage");
		DialogAskProvideStorage.show(this);
	}
}
