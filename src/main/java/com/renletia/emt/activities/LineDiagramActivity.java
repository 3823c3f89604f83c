/*
 * Shows a zoomable map image for one line and direction. initView sets up the action bar and the
 * pinch-zoom attacher, shows the loading view, and then either downloads the image or, when the
 * line name or direction is missing, shows an error toast and closes. downloadImage builds the
 * URL, loads the bitmap synchronously, scales it down and passes it to displayImage, or calls
 * showError if loading fails. The loading view, the image view and both extras are filled in by
 * LineDiagramActivity_ before initView runs.
 */
package com.renletia.emt.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.R;
import com.renletia.emt.helpers.BitmapHelper;
import com.renletia.emt.utils.LogD;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoViewAttacher;

public class LineDiagramActivity extends BaseActivity {

	/* MEMBERS */
	LinearLayout loadingView;
	ImageView diagramImage;
	/**
	 * Attacher of line map diagram.
	 */
	private PhotoViewAttacher photoViewAttacher;

	/*************************************************************************
	 * EXTRAS
	 *************************************************************************/

	String lineName;

	String lineDirection;

	/*************************************************************************
	 * INITIALIZATION
	 *************************************************************************/

	void initView() {
		initActionBar();
		initAttacher();

		showLoading();

		// Both extras are needed to build the image URL; without them the screen closes with the
		// same fade that goBack uses.
		if (lineName != null && lineDirection != null) {
			downloadImage();
		} else {
			Toast.makeText(this, R.string.common_service_error, Toast.LENGTH_LONG).show();
			this.finish();
			this.overridePendingTransition(R.anim.hold, R.anim.fade_out);
		}
	}

	/**
	 * Init the header.
	 */
	private void initActionBar() {
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);

			final LayoutInflater inflator = LayoutInflater.from(this);
			final View v = inflator.inflate(R.layout.header_actionbar, null);

			final TextView title = v.findViewById(R.id.title);
			title.setText(R.string.line_detail_diagram);

			actionBar.setCustomView(v);
		}
	}

	/**
	 * Init zoom and scroll of image.
	 */
	private void initAttacher() {
		// Created once here; displayImage later calls update so the attacher picks up the new
		// bitmap.
		photoViewAttacher = new PhotoViewAttacher(diagramImage);
	}

	/*************************************************************************
	 * DATA DOWNLOAD
	 *************************************************************************/

	/**
	 * Download image. Must to be called in background thread.
	 */
	void downloadImage() {
		String imageUrl = createImageUrl();
		ImageLoader imageLoader = ImageLoader.getInstance();

		// loadImageSync blocks until the load ends, so this method must not run on the UI thread;
		// a null result means the load failed.
		Bitmap image = imageLoader.loadImageSync(imageUrl);
		if (image == null) {
			LogD.e(this.getClass().getSimpleName(), "Failed to download " + imageUrl);
			showError();
		} else {
			// Both sides are divided by the same sample factor, which keeps the aspect ratio: with
			// a factor of 2, a 2000x1200 image becomes 1000x600.
			int factor = BitmapHelper.getImageSampleSize(image.getWidth(), image.getHeight());
			image = Bitmap.createScaledBitmap(image, image.getWidth() / factor, image.getHeight() / factor, true);
			displayImage(image);
		}
	}

	/**
	 * Create the line url.
	 * 
	 * @return url of line for the download
	 */
	private String createImageUrl() {
		// The direction is swapped and written back into the field: "B" or "b" becomes "A", and
		// any other value becomes "B". For line "27" with direction "B", the file name becomes
		// linea27A.png.
		if (lineDirection != null) {
			// If line direction is B, is A (and visceversa)
			if (lineDirection.equalsIgnoreCase("B")) {
				lineDirection = "A";
			} else {
				lineDirection = "B";
			}
			return String.format("http://www.bus-operator.example/data/mapasLineas/linea%s%s.png", lineName, lineDirection);
		} else {
			// Reached only when lineDirection is null, which initView rules out before it starts
			// the download.
			return null;
		}
	}

	/**
	 * Show downloaded image on UI thread.
	 * 
	 * @param image
	 *            downloaded
	 */
	void displayImage(Bitmap image) {
		// A null bitmap closes the screen with the error toast instead of leaving the loading view
		// up.
		if (image != null) {
			diagramImage.setImageBitmap(image);
			// The scale type is set on the attacher, and update makes it recompute its zoom state
			// for the new drawable.
			photoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			photoViewAttacher.update();
			hideLoading();
		} else {
			Toast.makeText(this, R.string.common_service_error, Toast.LENGTH_LONG).show();
			this.finish();
			this.overridePendingTransition(R.anim.hold, R.anim.fade_out);
		}
	}

	/**
	 * Display an error if loading images goes wrong.
	 */
	void showError() {
		Toast.makeText(this, R.string.common_service_error, Toast.LENGTH_LONG).show();
		this.finish();
		this.overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}

	/*************************************************************************
	 * UTILS VISUAL
	 *************************************************************************/

	/**
	 * Show loaging view.
	 */
	private void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	/**
	 * Hide loading view.
	 */
	private void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	/*************************************************************************
	 * CLICKS
	 *************************************************************************/

	/**
	 * Click on back button.
	 */
	void goBack() {
		this.finish();
		this.overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}
}
