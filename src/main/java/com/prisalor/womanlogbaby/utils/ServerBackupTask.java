/*
 * Runs an automatic server backup on a background thread for the email passed as the first execute
 * argument, then logs the outcome. IO and backup-creation errors store their message. A null
 * backup id with no error gets its own log line, and any returned id counts as success.
 */
package com.prisalor.womanlogbaby.utils;

import android.os.AsyncTask;

import com.prisalor.backup.BackupCreationException;

import java.io.IOException;

import roboguice.util.Ln;

final class ServerBackupTask extends AsyncTask<String, Void, String> {
        /**
         * Written during doInBackground and read in onPostExecute; it stays null unless one of the
         * two caught exceptions occurred.
         */
        private String errorMessage;

        @Override
        protected final String doInBackground(String... strings) {
            return performBackup(strings);
        }

        @Override
        protected final void onPostExecute(String s) {
            super.onPostExecute(s);
            if (errorMessage != null) {
                Ln.e("Error performing Server auto backup: "+errorMessage);
            } else if (s == null) {
                Ln.e("Unknown error performing Server auto backup");
            } else {
                Ln.d("Server auto Backup performed successfully: "+s);
            }
        }

        private String performBackup(String... emails) {
            String bkpId = null;
            try {
                // Only the first argument is used.
                bkpId = BackupUtils.performServerBackup(emails[0], true);
            } catch (IOException e) {
                errorMessage = e.getLocalizedMessage();
                e.printStackTrace();
            } catch (BackupCreationException e) {
                errorMessage = e.getLocalizedMessage();
                e.printStackTrace();
            }
            return bkpId;
        }
}
