package com.renletia.emt.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renletia.emt.R;

/**
 * Parent of the app's screens. Each generated X_ calls setNavigationBarTint once its layout is
 * set, so the system navigation bar takes the app's blue.
 */
public class BaseActivity extends AppCompatActivity {

    protected void setNavigationBarTint() {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.blue_0072ce));
    }
}
