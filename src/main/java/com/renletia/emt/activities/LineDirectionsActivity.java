/*
 * Shows one line's colors, label and two endpoint names, with one button per direction that opens
 * LineDetailActivity_ for that direction. initView sets up the action bar and then fills the views
 * from the line field, so the line and the views must be set before it runs. On resume the screen
 * closes itself whenever Config.showMapStopFromDetails is set.
 */
package com.renletia.emt.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.utils.LogD;

public class LineDirectionsActivity extends BaseActivity {

	private static final String TAG = LineDirectionsActivity.class.getSimpleName();
	
	/* MEMBERS */
	ImageView lineColor;
	TextView lineName;
	TextView lineEnds;
	Button directionNameOne;
	Button directionNameTwo;
	
	ListLineInfoDTO line;

	void initView() {
		initActionBar();
		initLine();
	}

	/**
	 * Init the header.
	 */
	private void initActionBar() {
		if (getSupportActionBar() != null) {
			ActionBar actionBar = getSupportActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);

			LayoutInflater inflator = LayoutInflater.from(this);
			View v = inflator.inflate(R.layout.header_actionbar, null);

			TextView title = v.findViewById(R.id.title);
			title.setText(R.string.direction_title);

			actionBar.setCustomView(v);
		}
	}

	/**
	 * Displays information of the line.
	 */
	private void initLine() {
		// line must be non-null here, and getNameA and getNameB must also be non-null, since they
		// are trimmed below.
		LogD.e(TAG, "LINE select: " + this.line.getLine());
		
		if (line.getColor() != null && !line.getColor().isEmpty()) {
			// Color strings have no leading hash, so "FF0000" is parsed as "#FF0000". A null or
			// empty value falls back to the default blue, while a value Color.parseColor cannot
			// read makes it throw.
			lineColor.setColorFilter(Color.parseColor("#" + line.getColor()));
		} else {
			lineColor.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.blue_0072ce));
		}

		if (line.getForecolor() != null && !line.getForecolor().isEmpty()) {
			lineName.setTextColor(Color.parseColor("#" + line.getForecolor()));
		} else {
			lineName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_ffffff));
		}

		lineName.setText(line.getLabel());

		lineEnds.setText(line.getNameA().trim() + " - " + line.getNameB().trim());
		// Selecting the TextView is what lets a marquee ellipsize scroll the long endpoints text.
		lineEnds.setSelected(true);

		// Button one shows end B and matches openDirection1, which sends direction "B"; button two
		// shows end A and matches openDirection2, which sends direction "A".
		directionNameOne.setText(line.getNameB().trim());
		directionNameTwo.setText(line.getNameA().trim());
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

	/**
	 * Open first direction of line.
	 */
	void openDirection1() {
		LineDetailActivity_.intent(this)
				.lineId(line.getLine())
				.lineDirection("B")
				.lineColor(line.getColor())
				.lineForecolor(line.getForecolor())
				.lineName(line.getNameB())
				.lineNumber(line.getLabel())
				.start();
		// The detail screen fades in while this one stays in place.
		this.overridePendingTransition(R.anim.fade_in, R.anim.hold);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i("InfoEMTingSDK", "EMTingSDK - onResume LineDirectionActivity ");
		// Static flag: while it is set, each return to this screen closes it instead of showing it
		// again.
		if (Config.showMapStopFromDetails) {
			this.finish();
		}
	}

	/**
	 * Open second direction of line.
	 */
	void openDirection2() {
		LineDetailActivity_.intent(this)
				.lineId(line.getLine())
				.lineDirection("A")
				.lineColor(line.getColor())
				.lineForecolor(line.getForecolor())
				.lineName(line.getNameA())
				.lineNumber(line.getLabel())
				.start();
		this.overridePendingTransition(R.anim.fade_in, R.anim.hold);
	}

}
