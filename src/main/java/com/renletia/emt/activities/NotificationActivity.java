package com.renletia.emt.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.R;

/**
 * Shows a push message: the title and body the notification carried (extras "title" and "body").
 */
public class NotificationActivity extends BaseActivity {

    String title;
    String body;

    TextView itemTitle;
    TextView itemDescription;

    void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            actionBar.setTitle(R.string.app_name);
        }
        itemTitle.setText(title);
        itemDescription.setText(body);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // a message tapped while this screen is on top: show that one
        setIntent(intent);
        initView();
    }

    void goBack() {
        finish();
    }
}
