/*
 * Serializes every baby, its parameters and the visible parameter value types into one XML
 * document. It sends that document to the backup server or writes it to external storage, and
 * records the id and time of each successful backup in SettingsStore. runAutomaticBackups starts
 * the server and SD-card tasks when their daily interval has passed; those tasks call back into
 * performServerBackup and writeBackupToSdCard. Restoring goes through backupAndVerify: it copies
 * the database aside, recreates it, and parses the XML in two passes. If a pass fails, it copies
 * the saved database file back over the live one.
 */
package com.prisalor.womanlogbaby.utils;

import static com.google.common.base.Strings.isNullOrEmpty;

import android.os.Environment;
import android.util.Xml;

import com.prisalor.backup.BackupClient;
import com.prisalor.backup.BackupCreationException;
import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.ParameterValueType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import roboguice.util.Ln;

public final class BackupUtils {
    /**
     * Passing null as the namespace to XmlPullParser.require means the namespace is not checked,
     * so only the event type and tag name must match.
     */
    private static final String NO_NAMESPACE = null;

    /**
     * Builds the XML, then uploads it through the BackupClient singleton. The returned id and the
     * current time are stored under the automatic or the manual keys, so both kinds of backup keep
     * their own status. Nothing is stored when the client returns null; exceptions from the client
     * propagate to the caller.
     */
    public static String performServerBackup(String email, boolean isAutomatic) throws BackupCreationException, IOException {
        Ln.i("Starting BACKUP: Generating XML file");
        String babyXml = buildBackupXml();

        Ln.i("BACKUP: Created XML file of length: " + babyXml.length());
        String idResult;
        BackupClient backupClient = BackupClient.getInstance();
        if (isAutomatic) {
            String lastAutoBackupId = SettingsStore.getStringSetting("settings_backup_server_last_auto_backup_id");
            // getStringSetting returns "" for a missing key, so the first automatic backup always
            // sends email. Example: with email-first-time-only on and no stored id, isNullOrEmpty
            // is true and sendEmail is true. Once an id has been saved, sendEmail becomes false.
            boolean sendEmail = !SettingsStore.getBooleanSetting("settings_backup_email_first_time_only") ||
                    isNullOrEmpty(lastAutoBackupId);
            // The previous automatic id is passed along with the new data; the id returned here
            // replaces it only when it is non-null.
            idResult = backupClient.createBackup(AppWomanLogBaby.getAppContext(), email, babyXml, lastAutoBackupId, sendEmail);
            if (idResult != null) {
                SettingsStore.putStringSetting("settings_backup_server_last_auto_backup_id", idResult);
                SettingsStore.putDateSetting("settings_backup_server_last_auto_backup_time", new DateTime());
            }
        } else {
            // Manual backups use the shorter overload without a previous id or email flag.
            idResult = backupClient.createBackup(AppWomanLogBaby.getAppContext(), email, babyXml);
            Ln.i("BACKUP finished");

            if (idResult != null) {
                SettingsStore.putStringSetting("settings_backup_server_last_manual_backup_id", idResult);
                SettingsStore.putDateSetting("settings_backup_server_last_manual_backup_time", new DateTime());
            }
        }
        return idResult;
    }

    /**
     * Writes the same XML that the server backup uses to one fixed file in the external storage
     * root. Each call replaces that file.
     */
    public static void writeBackupToSdCard(boolean isAutomatic) throws IOException {
        String babyXml = buildBackupXml();

        File baseDir = Environment.getExternalStorageDirectory();
        File file = new File(baseDir, "WomanLogBaby.xml");

        // The append flag is false, so an existing file is truncated and replaced rather than
        // extended.
        BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file.getAbsolutePath(), false));
        try {
            bufferedWriter.write(babyXml);
        } finally {
            bufferedWriter.close();
        }

        // Only reached when the write and close succeeded; an IOException skips the timestamp, so
        // the next automatic run retries.
        if (isAutomatic) {
            SettingsStore.putDateSetting("settings_backup_sd_last_auto_backup_time", new DateTime());
        } else {
            SettingsStore.putDateSetting("settings_backup_sd_last_manual_backup_time", new DateTime());
        }
    }

    /**
     * Checks the server and SD-card destinations independently; each must be switched on and last
     * have succeeded more than a day ago. Backups run in AsyncTasks, so this method returns before
     * they finish. The timestamps are written by the backup methods only on success.
     */
    public static void runAutomaticBackups() {
        // Automatic server backup
       if (SettingsStore.getBooleanSetting("settings_backup_server_automatic")) {
            DateTime lastAutoBackupTime = SettingsStore.getDateSetting("settings_backup_server_last_auto_backup_time");
            // Example: a last backup at 08:00 yesterday against a run at 09:00 today is before the
            // 09:00-yesterday cutoff, so a new backup starts.
            DateTime cutoffDate = new DateTime().minusDays(1);

            if (lastAutoBackupTime == null || lastAutoBackupTime.isBefore(cutoffDate)) {
                String email = SettingsStore.getStringSetting("settings_backup_email");
                // Automatic server backups need a stored address that passes the validity check;
                // otherwise only an error is logged and the SD-card check below still runs.
                if (AppUtils.isValidEmail((email))) {
                    (new ServerBackupTask()).execute(email);
                } else {
                    Ln.e("Invalid email address");
                }
            } else {
                Ln.d("Not enough time passed for automatic server backup");
            }
        } else {
            Ln.d("Automatic backup to server not configured");
        }

        // Automatic sd-card backup
        if (SettingsStore.getBooleanSetting("settings_backup_sd_automatic")) {
            DateTime lastAutoBackupTime = SettingsStore.getDateSetting("settings_backup_sd_last_auto_backup_time");
            DateTime cutoffDate = new DateTime().minusDays(1);

            if (lastAutoBackupTime == null || lastAutoBackupTime.isBefore(cutoffDate)) {
                (new SdCardBackupTask()).execute();
            } else {
                Ln.d("Not enough time passed for automatic SD Card backup");
            }
        } else {
            Ln.d("Automatic backup to SD Card not configured");
        }
    }

    /**
     * Emits all babies first, then all visible parameter value types, each from its own
     * toXmlString. The reader handles these top-level elements in any order.
     */
    private static String buildBackupXml() {
        StringBuilder builder = new StringBuilder();
        Baby[] babies = Baby.listAll(false);
        for (Baby baby : babies) {
            builder.append(baby.toXmlString());
        }
        String paramString = "";
        ParameterValueType[] parameterValueTypeList = ParameterValueType.findVisible();
        for (ParameterValueType parameterValueType : parameterValueTypeList) {
            paramString += parameterValueType.toXmlString();
        }

        // The root element name must match the one readBackupElements requires, or every restore
        // pass fails.
        String backupData = "<?xml version=\"1.0\" encoding=\"utf-8\"?><WomanlogBaby>" + builder + paramString + "</WomanlogBaby>";
        return backupData;
    }

    /**
     * Restores a backup into a fresh database and returns whether that succeeded. The live file is
     * copied to a "-tmp" sibling first; if the copy fails, nothing is touched and false is
     * returned. On a parse failure the temp copy is written back over the database.
     */
    public static boolean backupAndVerify(String backupXml) {
        String dbPath = AppWomanLogBaby.getAppContext().getDatabasePath(DatabaseHelper.getDatabaseFileName()).getAbsolutePath();
        String dbPathTemp = dbPath + "-tmp";

        // The database is closed before its file is copied, both here and before the rollback copy
        // below.
        AppWomanLogBaby.closeDatabase();
        if (AppUtils.copyFile(dbPath, dbPathTemp)) {
            DatabaseHelper dbHelper = new DatabaseHelper(AppWomanLogBaby.getAppContext());
            dbHelper.recreate();
        } else {
            return false;
        }

        // Pass one handles only ParameterValueType and UserSettings elements; pass two handles
        // only Baby elements. Value types therefore exist before any baby or parameter is created.
        // The && skips pass two when pass one fails.
        boolean success = parseBackupXml(backupXml, true, false) &&
                parseBackupXml(backupXml, false, true);

        if (success) {
            // The first baby in the list becomes the default after a successful restore.
            Baby.setDefault(Baby.listAll(false)[0]);
        } else {
            // Rollback copies the saved file back; whether that copy worked only changes the log
            // message, and the result is false either way.
            AppWomanLogBaby.closeDatabase();
            if (AppUtils.copyFile(dbPathTemp, dbPath)) {
                Ln.e("Backup unsuccessful, but got the DB back");
            } else {
                Ln.e("Backup unsuccessful and DB corrupted");
            }
            return false;
        }

        return true;
    }

    /**
     * Returns false on XML or IO errors; other runtime exceptions from the readers, such as the
     * IllegalStateException in skipElement, are not caught here.
     */
    private static boolean parseBackupXml(String backupXml, boolean enableSettings, boolean enableBabies) {
        boolean success = true;

        Ln.e("String to parse: " + backupXml);

        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(backupXml));
            // Moves from the document start to the root start tag, which readBackupElements
            // requires to be WomanlogBaby.
            parser.nextTag();
            readBackupElements(parser, enableSettings, enableBabies);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    /**
     * Walks the children of the root element until its end tag. Each handler and skipElement
     * leaves the parser on the end tag of the element it handled, so the next call to next() moves
     * on to the following sibling. Elements whose flag is off are skipped whole, nested content
     * included.
     */
    private static void readBackupElements(XmlPullParser parser, boolean enableSettings, boolean enableBabies) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "WomanlogBaby");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String tagName = parser.getName();
            // Starts by looking for the baby tag
            if (tagName.equals("Baby") && enableBabies) {
                parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "Baby");

                // All Baby attributes are collected as strings; Baby.createFromMap turns them into
                // a record whose id is then used for its parameters.
                HashMap<String, String> fields = new HashMap<String, String>();

                int numAttributes = parser.getAttributeCount();

                for (int i = 0; i < numAttributes; i++) {
                    String attrName = parser.getAttributeName(i);
                    String attrValue = parser.getAttributeValue(i);
                    fields.put(attrName, attrValue);
                }

                Baby baby = Baby.createFromMap(fields);

                // Reads the Baby's children until the Baby end tag. Parameters elements are stored
                // for this baby; any other child is skipped with its subtree.
                while (parser.next() != XmlPullParser.END_TAG) {

                    if (parser.getEventType() != XmlPullParser.START_TAG) {

                        continue;
                    }
                    String name = parser.getName();
                    // Starts by looking for the parameters tag
                    if (name.equals("Parameters")) {
                        readParameters(parser, baby.getId());
                    } else {
                        Ln.d("Skipping-2: " + name);
                        skipElement(parser);
                    }
                }
            } else if (tagName.equals("ParameterValueType") && enableSettings) {
                readParameterValueType(parser);
            } else if (tagName.equals("UserSettings") && enableSettings) {
                readUserSettings(parser);
            } else {
                // Unknown element - skipping
                Ln.d("Skipping-1: " + tagName);
                skipElement(parser);
            }

        }
    }


    /**
     * Stores one Parameters element for the given baby from its attributes alone. The element must
     * be empty, for example self-closing: exactly one next() must reach its end tag. Any text,
     * whitespace or child inside makes require throw, and the pass fails.
     */
    private static void readParameters(XmlPullParser parser, long babyId) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "Parameters");

        HashMap<String, String> fields = new HashMap<String, String>();

        int numAttributes = parser.getAttributeCount();

        for (int i=0; i<numAttributes; i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            fields.put(attrName, attrValue);
        }

        // Create the parameter record for the baby
        Parameter.createFromMap(fields, babyId);

        // Advance to the next tag
        parser.next();
        // Leaves the parser on the end tag, as the loop in readBackupElements expects.
        parser.require(XmlPullParser.END_TAG, NO_NAMESPACE, "Parameters");
    }


    /**
     * Consumes one empty UserSettings element the same way readParameters does, so the parser
     * stays in step with the loop.
     */
    private static void readUserSettings(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "UserSettings");

        HashMap<String, String> fields = new HashMap<String, String>();

        int numAttributes = parser.getAttributeCount();

        for (int i=0; i<numAttributes; i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            fields.put(attrName, attrValue);
        }

        // The collected settings are not applied

        // Advance to the next tag
        parser.next();
        parser.require(XmlPullParser.END_TAG, NO_NAMESPACE, "UserSettings");
    }


    /**
     * Creates one parameter value type from the element's attributes. Like Parameters, the element
     * must have no content between its start and end tags.
     */
    private static void readParameterValueType(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NO_NAMESPACE, "ParameterValueType");

        HashMap<String, String> fields = new HashMap<String, String>();

        int numAttributes = parser.getAttributeCount();

        for (int i=0; i<numAttributes; i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            fields.put(attrName, attrValue);
        }

        ParameterValueType.createFromMap(fields);

        // Advance to the next tag
        parser.next();
        parser.require(XmlPullParser.END_TAG, NO_NAMESPACE, "ParameterValueType");
    }

    /**
     * Skips the current element and its subtree by counting tag depth. It must be called on a
     * start tag and leaves the parser on the matching end tag.
     */
    private static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Example: for <a><b/></a>, depth goes 1, then 2 at start b, 1 at end b, and 0 at end a,
        // where the loop stops.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

}
