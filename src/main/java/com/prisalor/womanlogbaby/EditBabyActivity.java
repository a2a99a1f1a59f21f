/*
 * Edits an existing baby or creates a new one, gathering name, sex, birth date and time, birth
 * weight, birth length, blood type and a main photo. onCreate loads the baby, its stored birth
 * parameters and its main photo into fields and widgets. The pickers and parameter dialogs call
 * back into this activity, which updates both the buttons and the held model objects. Nothing is
 * stored until savePressed runs, either from the save menu item or, in the first-run flow, after
 * the backup screen returns OK. The NotificationScheduler is bound in onCreate, rescheduled after
 * saving and unbound in onStop.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.BloodType;
import com.prisalor.womanlogbaby.model.Height;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.model.Weight;
import com.prisalor.womanlogbaby.parameters.ParameterEditFragment;
import com.prisalor.womanlogbaby.parameters.ParameterEditListener;
import com.prisalor.womanlogbaby.parameters.PrmEditHeightFragment;
import com.prisalor.womanlogbaby.parameters.PrmEditWeightFragment;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.NotificationScheduler;
import com.prisalor.womanlogbaby.utils.PhotoUtils;
import com.prisalor.womanlogbaby.views.BloodTypePickerFragment;
import com.prisalor.womanlogbaby.views.BloodTypeSelectedListener;
import com.prisalor.womanlogbaby.views.DateSelectedListener;
import com.prisalor.womanlogbaby.views.DatePickerFragment;
import com.prisalor.womanlogbaby.views.TimePickerFragment;
import com.prisalor.womanlogbaby.views.TimeSelectedListener;
import com.prisalor.womanlogbaby.views.TwoLabelButtonListener;
import com.prisalor.womanlogbaby.views.TwoLabelButtonView;

import org.joda.time.DateTime;

import roboguice.util.Ln;

public class EditBabyActivity extends WLBActionBarActivity implements View.OnClickListener, ParameterEditListener, DateSelectedListener, BloodTypeSelectedListener, TimeSelectedListener, TwoLabelButtonListener {
    ImageView babyImage;
    private EditText babyName;
    private RadioButton boyRadio;
    private RadioButton girlRadio;
    private TwoLabelButtonView birthDateButton;
    private TwoLabelButtonView birthTimeButton;
    private TwoLabelButtonView birthWeightButton;
    private TwoLabelButtonView birthLengthButton;
    private TwoLabelButtonView bloodTypeButton;

    /**
     * The model being edited; date, time, sex default and blood type changes go into it at once,
     * the name and chosen sex only on save.
     */
    Baby baby;
    Photo photo;
    /**
     * True when no baby id was passed; the baby is then inserted rather than updated, and the
     * delete button only closes the screen.
     */
    private boolean isNewBaby;
    /**
     * Held for the whole session even before it is stored; an id of -1 marks a value with no
     * stored record, which makes savePressed insert instead of update.
     */
    private Height birthLength;
    private Weight birthWeight;
    private BloodType bloodType;
    /**
     * Time the chosen or captured picture was taken; null makes savePressed stamp the new photo
     * with the current time.
     */
    private DateTime photoDateTime;
    private PrmEditHeightFragment lengthDialog;
    private PrmEditWeightFragment weightDialog;
    private String callerClassName;
    /**
     * True only when launched from FirstRunWelcomeActivity; it switches between the save menu item
     * and the Back/Next buttons.
     */
    private boolean isFirstRun;
    /**
     * Path of the picture picked in this session, compared with the current main photo's path on
     * save. Request code 3 sets it here, while the request code 2 branch only reads it.
     */
    String photoPath;
    NotificationScheduler notificationScheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_baby);

        // Bound here and unbound in onStop; savePressed relies on it to reschedule notifications.
        notificationScheduler = new NotificationScheduler(this);
        notificationScheduler.bind();

        final long babyId =
                getIntent().getLongExtra("com.prisalor.womanlogbaby.parameters.EditBabyActivity.babyId", -1L);
        // -1 means a new baby, so the check below also requires new Baby(-1) to report id -1,
        // while any other id must come back unchanged.
        isNewBaby = babyId == -1L;
        this.baby = new Baby(babyId);
        checkArgument(babyId == baby.getId(), "Wrong baby id parameter passed in");
        this.birthLength = baby.getBirthHeight();
        this.birthWeight = baby.getBirthWeight();
        this.photo = baby.getMainPhoto();
        // A new baby starts as born now and as a boy, so the date, time and sex controls have
        // values to show.
        if (isNewBaby) {
            this.baby.birthDate = new DateTime();
            this.baby.sex = "M";
        }

        // A null or empty code means no blood type yet, which leaves the blood type button blank.
        this.bloodType = !isNullOrEmpty(baby.bloodTypeCode) ?
                new BloodType(baby.bloodTypeCode) : null;
        callerClassName = checkNotNull(getIntent().getStringExtra("com.prisalor.womanlogbaby.parameters.EditBabyActivity.callerActivityClassName"),
                "Caller class should be passed in");
        isFirstRun = callerClassName.equals(FirstRunWelcomeActivity.class.getName());

        // The action bar photo is loaded as a square, with the action bar height as both width and
        // height.
        final Drawable photo = PhotoUtils.loadPhotoDrawable(this.photo,
                Math.round(getResources().getDimension(R.dimen.action_bar_height)),
                Math.round(getResources().getDimension(R.dimen.action_bar_height)),
                false
        );
        AppUtils.setupActionBar(getSupportActionBar(), photo,
                getResources().getString(R.string.navtitle_editbaby));

        babyImage = checkNotNull((ImageView) findViewById(R.id.baby_image));
        babyName = checkNotNull((EditText) findViewById(R.id.baby_name));
        boyRadio = checkNotNull((RadioButton) findViewById(R.id.radio_boy));
        girlRadio = checkNotNull((RadioButton) findViewById(R.id.radio_girl));

        birthDateButton = checkNotNull((TwoLabelButtonView) findViewById(R.id.birth_date_button));
        birthTimeButton = checkNotNull((TwoLabelButtonView) findViewById(R.id.birth_time_button));
        birthWeightButton = checkNotNull((TwoLabelButtonView) findViewById(R.id.birth_weight_button));
        birthLengthButton = checkNotNull((TwoLabelButtonView) findViewById(R.id.birth_length_button));
        bloodTypeButton = checkNotNull((TwoLabelButtonView) findViewById(R.id.blood_type_button));

        babyImage.setOnClickListener(this);
        boyRadio.setOnClickListener(this);
        girlRadio.setOnClickListener(this);
        birthDateButton.setOnTwoLabelButtonListener(this);
        birthTimeButton.setOnTwoLabelButtonListener(this);
        birthWeightButton.setOnTwoLabelButtonListener(this);
        birthLengthButton.setOnTwoLabelButtonListener(this);
        bloodTypeButton.setOnTwoLabelButtonListener(this);
        birthDateButton.setShowsDate(true);
        birthDateButton.setShowsTime(false);
        birthTimeButton.setShowsDate(false);
        birthTimeButton.setShowsTime(true);
        final Button backButton = checkNotNull((Button) findViewById(R.id.back_button));
        final Button nextButton = checkNotNull((Button) findViewById(R.id.next_button));
        final Button deleteButton = checkNotNull((Button) findViewById(R.id.delete_button));

        // Deleting is offered only for a stored baby outside the first run, and not when it is the
        // only baby listed.
        if (isFirstRun || isNewBaby || Baby.listAll(false).length == 1) {
            deleteButton.setVisibility(View.GONE);
        }

        // Back and Next belong to the first-run flow only; elsewhere saving is done from the menu.
        if (!isFirstRun) {
            backButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }

        final ViewTreeObserver vto = babyImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new BabyImageLayoutListener(this));
        babyName.setText(baby.babyName);
        boyRadio.setChecked(baby.sex.equals("M"));
        girlRadio.setChecked(baby.sex.equals("F"));
        // Both buttons show baby.birthDate; the flags set above make one display its date part and
        // the other its time part.
        birthDateButton.setDateTime(baby.birthDate);
        birthTimeButton.setDateTime(baby.birthDate);
        // Only stored parameters show a value; an unstored one leaves the button blank, which
        // savePressed reads as nothing to save.
        if (birthWeight.getId() != -1L) {
            birthWeightButton.setValue(birthWeight.getInfo());
        } else {
            birthWeightButton.setValue("");
        }

        if (birthLength.getId() != -1L) {
            birthLengthButton.setValue(birthLength.getInfo());
        } else {
            birthLengthButton.setValue("");
        }

        if (bloodType != null) {
            bloodTypeButton.setValue(bloodType.getDisplayName());
        } else {
            bloodTypeButton.setValue("");
        }
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        Intent result;
        try {
            // Up always returns to the caller, reusing its existing instance through CLEAR_TOP and
            // SINGLE_TOP; a class name that cannot be loaded throws a RuntimeException.
            result =
                    new Intent(this, Class.forName(callerClassName))
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException("Bad class name passed in: " + callerClassName);
        }

        return result;
    }

    @Override
    protected void onStop() {
        if (notificationScheduler != null) {
            notificationScheduler.unbind();
        }

        super.onStop();
    }

    private void hideKeyboard() {
        final InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        final View currentFocusedView = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void focusGenderRadio() {
        RadioButton checkedRadio = null;

        if (boyRadio.isChecked()) {
            checkedRadio = boyRadio;
        } else if (girlRadio.isChecked()){
            checkedRadio = girlRadio;
        }

        // Focusable-in-touch-mode is turned on just long enough for requestFocus to pull focus off
        // the name field, then turned off again. This runs after each picker or dialog closes, so
        // the keyboard does not stay open.
        if (checkedRadio != null) {
            checkedRadio.setFocusableInTouchMode(true);
            checkedRadio.requestFocus();
            checkedRadio.setFocusableInTouchMode(false);
            hideKeyboard();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // During the first run no menu is inflated, and returning false keeps it from showing;
        // saving then goes through Next.
        if (!isFirstRun) {
            getMenuInflater().inflate(R.menu.menu_action_save, menu);
        }

        return !isFirstRun;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean result;
        if (item.getItemId() == R.id.action_save) {
            savePressed();
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public void deleteBabyPressed(final View button) {
        // A new baby is simply discarded by closing. A stored baby is deleted only after the
        // confirmation dialog, and only when it is not the only baby; with one baby the press does
        // nothing.
        if (isNewBaby) {
            finish();
        } else if (Baby.listAll(false).length != 1)
        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.edit_baby_delete_warning)
                    .setTitle(baby.babyName)
                    .setPositiveButton(R.string.action_ok, new DeleteBabyListener(this))
                    .setNegativeButton(R.string.action_cancel, null);
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * The baby is stored first, so baby.getId() supplies the id used for the photo and
     * parameters. Store failures are only logged, and the screen closes either way.
     */
    private void savePressed() {
        if (validateName()) {
            // Save baby name and sex
            baby.babyName = babyName.getText().toString();
            // Anything other than the boy radio being checked is saved as "F".
            baby.sex = boyRadio.isChecked() ? "M" : "F";
            if (isNewBaby) {
                if (baby.insert()) {
                    Ln.d("Baby inserted successfully: " + baby.toString());
                } else {
                    Ln.e("Error inserting baby: " + baby.toString());
                }
            } else {
                if (baby.update()) {
                    Ln.d("Baby updated successfully: " + baby.toString());
                } else {
                    Ln.e("Error updating baby: " + baby.toString());
                }
            }
            // A new photo record is written only when a path was picked and it differs from the
            // current main photo, so picking the same file again writes nothing. The previous main
            // photo keeps its record but loses its main flag.
            if ((photoPath != null) &&
                    ((photo == null) || !photo.getPath().equals(photoPath))) {
                // If we had a previous photo, null the main flag of it
                if (photo != null) {
                    photo.setMain(false);
                    if (photo.update()) {
                        Ln.d("Successfully removed main flag from the previous photo");
                    } else {
                        Ln.e("!!! Could not remove the main flag from the previous photo");
                    }
                }
                // Create the reference to the new photo
                final Photo photo = new Photo(baby, photoPath);
                photo.setMain(true);
                photo.setDateTime(photoDateTime != null ? photoDateTime : new DateTime());
                Ln.d("Photo date taken: " + photo.dateTime);
                if (photo.insert()) {
                    Ln.d("Reference to the new main photo successfully saved");
                } else {
                    Ln.e("Error saving a reference to the new main photo");
                }
            }

            // A blank button means no weight was entered or stored, so nothing is written. The
            // weight is tied to the saved baby's id, which for a new baby exists only after the
            // insert above, and it is dated at the birth moment.
            if (!isNullOrEmpty(this.birthWeightButton.getValue())) {
                // Save the new weight parameter
                birthWeight.babyId = baby.getId();
                birthWeight.normalizeUnits();
                birthWeight.setDateTime(baby.birthDate);
                if (birthWeight.getId() == -1L) {
                    if (birthWeight.insert()) {
                        Ln.d("Birth weight inserted: " + birthWeight.toString());
                    } else {
                        Ln.e("Error inserting birth weight: " + birthWeight.toString());
                    }
                } else {
                    if (birthWeight.update()) {
                        Ln.d("Birth weight updated: " + birthWeight.toString());
                    } else {
                        Ln.e("Error updating birth weight: " + birthWeight.toString());
                    }
                }
            }

            // Same rules as the weight: skipped when blank, linked to the saved baby id and dated
            // at birth.
            if (!isNullOrEmpty(this.birthLengthButton.getValue())) {
                // Save the new height parameter
                birthLength.babyId = baby.getId();
                birthLength.normalizeUnits();
                birthLength.setDateTime(baby.birthDate);
                if (birthLength.getId() == -1L) {
                    if (birthLength.insert()) {
                        Ln.d("Birth length inserted: " + birthLength.toString());
                    } else {
                        Ln.e("Error inserting birth length: " + birthLength.toString());
                    }
                } else {
                    if (birthLength.update()) {
                        Ln.d("Birth length updated: " + birthLength.toString());
                    } else {
                        Ln.e("Error updating birth length: " + birthLength.toString());
                    }
                }
            }

            // The saved baby becomes the default, and notifications are rescheduled before the
            // screen closes.
            Baby.setDefault(baby);
            notificationScheduler.reschedule(true);
            finish();
        }
    }

    private boolean validateName() {
        boolean result = false;
        // The trimmed text is written back to the field, so a name of only spaces becomes empty
        // and fails, and savePressed stores the trimmed name.
        babyName.setText(babyName.getText().toString().trim());
        if (isNullOrEmpty(babyName.getText().toString())) {
            Toast.makeText(this, R.string.editbaby_empty_name_error_message, Toast.LENGTH_SHORT).show();
        } else
        {
            result = true;
        }

        return result;
    }

    public void backPressed(View v) {
        finish();
    }

    public void nextPressed(final View button) {
        // The name is checked before going to the backup screen, and checked again by savePressed
        // when that screen returns OK.
        if (validateName()) {
            // Start the backup activity
            final Intent backupIntent = new Intent(this, SettingsBackupActivity.class);
            backupIntent.putExtra("com.prisalor.womanlogbaby.parameters.SettingsBackupActivity.callerActivityClassName", getClass().getName());
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(backupIntent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri selectedPhoto;

        // Code 1 is the backup screen opened by nextPressed: on OK this activity reports OK to its
        // own caller and then saves, which also finishes it. Code 2 handles a snapped picture at
        // photoPath, which is registered with the media scanner and dated now. Code 3 handles a
        // picture picked through a content URI.
        if ((requestCode == 1) &&
                (resultCode == Activity.RESULT_OK))
        {
            setResult(Activity.RESULT_OK);
            savePressed();
        } else if ((requestCode == 2) &&
                (resultCode == Activity.RESULT_OK)) {
            if (photoPath != null) {
                PhotoUtils.scanMediaFile(this, photoPath);
                // Assign the snapped picture to the baby
                photoDateTime = new DateTime();
                babyImage.setImageDrawable(
                        PhotoUtils.loadPhotoDrawable(new Photo(baby, photoPath), babyImage.getWidth(), babyImage.getHeight(), false));
            }
        } else if ((requestCode == 3) &&
                (resultCode == Activity.RESULT_OK)) {
            // Use the photo we've chosen
            selectedPhoto = (data != null) ? data.getData() : null;
            photoPath = (selectedPhoto != null) ?
                    PhotoUtils.getImagePath(selectedPhoto) : null;
            if (photoPath != null) {
                babyImage.setImageDrawable(
                        PhotoUtils.loadPhotoDrawable(new Photo(baby, photoPath), babyImage.getWidth(), babyImage.getHeight(), false));
                photoDateTime = PhotoUtils.getImageDateTaken(selectedPhoto);
            }
        }  else { 
            Ln.d("Just back or cancelled in BackupActivity/Snap a picture: DO NOTHING");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == babyImage) {
            hideKeyboard();
            // The dialog's listener receives the clicked index: 0 for the take-photo entry and 1
            // for the choose-photo entry.
            final String[] menuItems = new String[2];
            menuItems[0] = getResources().getString(R.string.photo_take_photo);
            menuItems[1] = getResources().getString(R.string.photo_choose_photo);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.photo_select_photo_title)
                    .setNegativeButton(R.string.action_cancel, null)
                    .setItems(menuItems, new PhotoSourceListener(this))
                    .show();
        }
        else if (v == boyRadio) {
            // After the radio is checked, focus moves onto it and the keyboard is hidden.
            boyRadio.setChecked(true);
            focusGenderRadio();
        }
        else if (v == girlRadio) {
            girlRadio.setChecked(true);
            focusGenderRadio();
        } else {
            Ln.e("WTF pressed: " + v.toString());
        }
    }

    @Override
    public final void onPressed(TwoLabelButtonView v) {
        hideKeyboard();
        String otherButton = null;

        // Each button opens its own dialog; none of them changes the model until its callback
        // fires.
        if (v.getId() == R.id.birth_date_button) {
            // Show the date picker fragment
            final DatePickerFragment datePicker = new DatePickerFragment();
            datePicker.setOnDateSelectedListener(this);
            // The picker is given the shown date as its starting value when there is one;
            // otherwise it gets no arguments.
            final DateTime dateTime = birthDateButton.getDateTime();
            if (dateTime != null) {
                final Bundle bundle = new Bundle();
                bundle.putLong("p_initial_date", dateTime.getMillis());
                datePicker.setArguments(bundle);
            }
            datePicker.show(getSupportFragmentManager(), "datePicker");
        }
        else if (v.getId() == R.id.birth_time_button) {
            // Show the time picker fragment
            final TimePickerFragment timePicker = new TimePickerFragment();
            timePicker.setOnTimeSelectedListener(this);
            final DateTime dateTime = birthTimeButton.getDateTime();
            if (dateTime != null) {
                final Bundle bundle = new Bundle();
                bundle.putLong("p_initial_time", dateTime.getMillis());
                timePicker.setArguments(bundle);
            }
            timePicker.show(getSupportFragmentManager(), "timePicker");
        }
        else if (v.getId() == R.id.birth_weight_button) {
            // Show the weight dialog
            weightDialog = new PrmEditWeightFragment();
            weightDialog.setParameter(this.birthWeight);
            // An unstored weight above 0.01 g can only come from an entry made earlier in this
            // session; 0.01 is the cutoff for no value yet.
            if ((birthWeight.getId() == -1L) &&
                    (birthWeight.getGrams() > 0.01)) {
                // Set the previous parameter to the entered value
                weightDialog.setPreviousParameter(birthWeight);
            }
            weightDialog.setListener(this);
            weightDialog.show(getSupportFragmentManager(), "birthWeightDialog");
        }
        else if (v.getId() == R.id.birth_length_button) {
            // Show the height dialog
            lengthDialog = new PrmEditHeightFragment();
            lengthDialog.setParameter(this.birthLength);
            // Same rule as for weight, with 0.01 cm as the cutoff.
            if ((birthLength.getId() == -1L) &&
                    (birthLength.getValueInCentimeters() > 0.01)) {
                // Set the previous parameter to the entered value
                lengthDialog.setPreviousParameter(birthLength);
            }
            lengthDialog.setListener(this);
            lengthDialog.show(getSupportFragmentManager(), "birthHeightDialog");
        }
        else if (v.getId() == R.id.blood_type_button) {
            // Show the blood type picker dialog
            final BloodTypePickerFragment bloodTypePicker = new BloodTypePickerFragment();
            if (this.bloodType != null) {
                final Bundle bundle = new Bundle();
                bundle.putString("pSelectedBloodTypeCode",
                        this.bloodType.getCode());
                bloodTypePicker.setArguments(bundle);
            }
            bloodTypePicker.setOnBloodTypeSelectedListener(this);
            bloodTypePicker.show(getSupportFragmentManager(), "selectBloodTypeDialog");
        }
        else {
            otherButton = "OTHER";
        }

        if (otherButton != null) {
            Ln.d("Button pressed: " + otherButton);
        }
    }

    @Override
    public final void onTimeSelected(TimePickerFragment dialog, DateTime time) {
        // Display the selected time
        birthTimeButton.setDateTime(time);
        // Only hour and minute change, and the date part, seconds and milliseconds of birthDate
        // are kept; for example 09:15:42 with 14:30 picked becomes 14:30:42.
        baby.birthDate =
                baby.birthDate.withHourOfDay(time.getHourOfDay()).withMinuteOfHour(time.getMinuteOfHour());
        focusGenderRadio();
    }

    @Override
    public final void onDateSelected(DateTime date) {
        // Display the selected date
        birthDateButton.setDateTime(date);
        // The time of day is kept, so a time picked earlier survives a later date pick, and the
        // two pickers can be used in either order.
        baby.birthDate =
                baby.birthDate.withYear(date.getYear()).withMonthOfYear(date.getMonthOfYear()).withDayOfMonth(date.getDayOfMonth());
        focusGenderRadio();
    }

    @Override
    public final void onBloodTypeSelected(BloodType bloodType) {
        this.bloodType = bloodType;
        bloodTypeButton.setValue(bloodType.getDisplayName());
        // The code goes into the model right away, so it is stored with the baby on save.
        baby.bloodTypeCode = bloodType.getCode();
        focusGenderRadio();
    }

    @Override
    public final void onConfirm(ParameterEditFragment dialog) {
        checkNotNull(dialog);
        // Confirming is left to the dialog, which reports back through onParameterSaved.
        dialog.confirm();
    }

    @Override
    public final void onCancel(ParameterEditFragment dialog) {
        checkNotNull(dialog);
        dialog.dismiss();
        focusGenderRadio();
    }

    @Override
    public final void onParameterSaved(
            ParameterEditFragment dialog,
            Parameter newParameter)
    {
        // The value is copied into the held birthLength or birthWeight instead of replacing them,
        // so their ids are kept and savePressed still chooses insert or update from them. Any
        // other Parameter type only closes the dialog.
        if (newParameter instanceof Height) {
            birthLengthButton.setValue(newParameter.getInfo());
            birthLength.setValueInCentimeters(((Height) newParameter).getValueInCentimeters());
        } else if (newParameter instanceof Weight) {
            birthWeightButton.setValue(newParameter.getInfo());
            birthWeight.setGrams(((Weight) newParameter).getGrams());
        }

        dialog.dismiss();
        focusGenderRadio();
    }

    @Override
    public final boolean isDialogMode() {
        return true;
    }

}
