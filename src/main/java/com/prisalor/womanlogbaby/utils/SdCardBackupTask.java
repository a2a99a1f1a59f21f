/*
 * Runs the SD-card backup as an automatic one on a background thread and logs the outcome when it
 * completes. Only an IOException is caught; its message is stored and decides which log line is
 * written.
 */
package com.prisalor.womanlogbaby.utils;

import android.os.AsyncTask;

import java.io.IOException;

import roboguice.util.Ln;

final class SdCardBackupTask extends AsyncTask<Void, Void, Void> {

    /**
     * Set on the worker thread and read in onPostExecute; it stays null on success.
     */
    private String errorMessage;

    @Override
    protected final Void doInBackground(Void... voids) {
        return performBackup();
    }

    @Override
    protected final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (errorMessage != null) {
            Ln.e("Error performing SD Card auto backup: "+errorMessage);
        } else {
            Ln.d("SD Card auto Backup performed successfully");
        }
    }

    private Void performBackup() {
        try {
            BackupUtils.writeBackupToSdCard(true);
        } catch (IOException e) {
            errorMessage = e.getLocalizedMessage();
            e.printStackTrace();
        }
        return null;
    }
}
