/*
 * Backs up and restores the FAVORITES_PREFERENCES shared preferences through Android's backup
 * service. One SharedPreferencesBackupHelper is registered in onCreate, and onBackup and onRestore
 * log before delegating to BackupAgentHelper.
 */
package com.renletia.emt.helpers;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

public class EMTBackupAgent
    extends BackupAgentHelper
{

    // A key to uniquely identify the set of backup data
    final static String PREFS_BACKUP_KEY = "prefs";

    /**
     * Must match the name the preferences are opened with, or the helper backs up nothing.
     */
    final static String PREFS = "FAVORITES_PREFERENCES";

    public void onCreate() {
        Log.d("MyBackups", "init helper");
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, PREFS);
        // Registered in onCreate so the helper exists before the framework calls onBackup or
        // onRestore, which reach it through the superclass.
        addHelper(PREFS_BACKUP_KEY, helper);
    }

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        Log.d("MyBackups", "backing up "+data);
        super.onBackup(oldState, data, newState);
    }

    @Override
    public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
        Log.d("MyBackups", "restoring");
        super.onRestore(data, appVersionCode, newState);
    }
}
