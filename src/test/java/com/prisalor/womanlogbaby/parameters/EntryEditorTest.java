/*
 * Runs one parameterized test per entry type. Each row of types() gives a type code, the day the
 * editor opens on, a lambda that fills the editor's views, a lambda that reads the stored value
 * back, and the value it must equal. The test stores a baby, opens EditParameterActivity as a new
 * entry, runs the input and saves. It then checks for one entry on the right day, reopens that
 * entry by id and saves it untouched to check that it keeps its id and value, and finally removes
 * it. The static helpers drive views, dialogs and activity results through Robolectric shadows and
 * run the main looper after each step; EditorChecksTest reuses them.
 */
package com.prisalor.womanlogbaby.parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.NumberPicker;

import com.prisalor.womanlogbaby.AppHost;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Bottle;
import com.prisalor.womanlogbaby.model.Diaper;
import com.prisalor.womanlogbaby.model.Diary;
import com.prisalor.womanlogbaby.model.Doctor;
import com.prisalor.womanlogbaby.model.FixedParameterValueType;
import com.prisalor.womanlogbaby.model.Height;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.model.Symptom;
import com.prisalor.womanlogbaby.model.SubtypedParameter;
import com.prisalor.womanlogbaby.model.Temperature;
import com.prisalor.womanlogbaby.model.TimeIntervalParameter;
import com.prisalor.womanlogbaby.model.ValueTypedParameter;
import com.prisalor.womanlogbaby.model.Weight;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each of the 16 entry types, recorded, edited and removed through EditParameterActivity started
 * as the day view starts it: the value is set in the editor's views, saved from the action bar and
 * read back from the database.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class EntryEditorTest
{
	/**
	 * The fixed day most entries are recorded on; a new entry opened on it must be stored with the
	 * same local date.
	 */
	static final DateTime DAY = new DateTime(2024, 3, 12, 0, 0);
	/**
	 * Prefix of every extra name EditParameterActivity is started with; start() appends the four
	 * names to it.
	 */
	private static final String EXTRA = "com.prisalor.womanlogbaby.parameters.EditParameterActivity.";

	/**
	 * Input sets values in a started editor, and Stored turns a saved entry into an object
	 * compared with equals, so rows that hold several values use lists.
	 */
	interface Input { void enter(EditParameterActivity editor); }
	interface Stored { Object read(Parameter entry); }

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> types()
	{
		// today comes from the clock at run time, and later puts the doctor's appointment ten days
		// ahead of it.
		DateTime today = new DateTime().withTimeAtStartOfDay();
		DateTime later = today.plusDays(10);
		// Rows hold code, day, input, reader and expected value. With kilograms, 4 on the kilogram
		// picker and 25 on the decimal picker give 4250 g; 55 and 5 give 55.5 cm, and 37 and 4
		// give 37.4 °C. A sleep from 22:00 to 06:30 ends at 06:30 the next day, a feeding from
		// 10:00 to 10:20 shows 0:20, and the medicine comment is stored trimmed.
		return Arrays.asList(new Object[][] {
			{ "weight", DAY, (Input) e -> { click(e, ViewIdResources.radio_kg); spin(e, ViewIdResources.kg_lb_picker, 4); spin(e, ViewIdResources.decimal_picker, 25); },
				(Stored) p -> ((Weight) p).getGrams(), 4250 },
			{ "height", DAY, (Input) e -> { click(e, ViewIdResources.radio_centimeters); spin(e, ViewIdResources.int_picker, 55); spin(e, ViewIdResources.decimal_picker, 5); },
				(Stored) p -> ((Height) p).getValueInCentimeters(), 55.5 },
			{ "temperature", DAY, (Input) e -> { click(e, ViewIdResources.radio_celsius); spin(e, ViewIdResources.int_picker, 37); spin(e, ViewIdResources.decimal_picker, 4); pickTime(e, ViewIdResources.time_button, 7, 5); },
				(Stored) p -> Arrays.asList(((Temperature) p).getCelsius(), p.dateTime.toString("HH:mm")), Arrays.asList(37.4f, "07:05") },
			{ "sleep", DAY, (Input) e -> { pickTime(e, ViewIdResources.time_button, 22, 0); pickTime(e, ViewIdResources.time_to_button, 6, 30); },
				// An end before the start belongs to the next day.
				(Stored) p -> Arrays.asList(p.dateTime.toString("HH:mm"), ((TimeIntervalParameter) p).getEndDateTime().toString("MM-dd HH:mm")), Arrays.asList("22:00", "03-13 06:30") },
			{ "breastfeeding", DAY, (Input) e -> { pickTime(e, ViewIdResources.time_button, 10, 0); pickTime(e, ViewIdResources.time_to_button, 10, 20); },
				(Stored) p -> Arrays.asList(p.dateTime.toString("HH:mm"), ((TimeIntervalParameter) p).getTimeDiff()), Arrays.asList("10:00", "0:20") },
			{ "bottle", DAY, (Input) e -> { addValue(e, "Formula"); ((EditText) e.findViewById(ViewIdResources.volume_text)).setText("120"); },
				(Stored) p -> Arrays.asList(value(p), ((Bottle) p).getMilliliters()), Arrays.asList("Formula", 120f) },
			{ "feeding", DAY, (Input) e -> addValue(e, "Carrot puree"), (Stored) p -> value(p), "Carrot puree" },
			{ "diaper", DAY, (Input) e -> click(e, ViewIdResources.radio_poop), (Stored) p -> ((Diaper) p).getDiaperCode(), "poop" },
			{ "bath", DAY, (Input) e -> pickTime(e, ViewIdResources.time_button, 19, 30), (Stored) p -> p.dateTime.toString("HH:mm"), "19:30" },
			{ "medicine", DAY, (Input) e -> { addValue(e, "Vitamin D"); ((EditText) e.findViewById(ViewIdResources.comment_edit_text)).setText(" 5 drops "); },
				(Stored) p -> Arrays.asList(value(p), ((ValueTypedParameter) p).getComment()), Arrays.asList("Vitamin D", "5 drops") },
			{ "achievement", DAY, (Input) e -> addValue(e, "First smile"), (Stored) p -> value(p), "First smile" },
			{ "mood", DAY, (Input) e -> chooseSubtype("happy"), (Stored) p -> ((SubtypedParameter) p).getSubtype().getCode(), "happy" },
			{ "symptom", DAY, (Input) e -> { chooseSubtype("cough"); click(e, ViewIdResources.radio_strong); },
				(Stored) p -> Arrays.asList(((Symptom) p).getSubtype().getCode(), ((Symptom) p).getSeverity()), Arrays.asList("cough", 3) },
			// A reminder two days before the appointment, at 18:00.
			{ "doctor", later, (Input) e -> { addValue(e, "Dr Lee"); click(e, ViewIdResources.receive_notification_toggle_button);
					// The toggle is clicked once before the days and time are set; 2 days and
					// 18:00 give a notification time two days before the appointment day, at
					// 18:00.
					spin(e, ViewIdResources.notification_days_picker, 2); pickTime(e, ViewIdResources.notification_time_button, 18, 0); },
				(Stored) p -> Arrays.asList(value(p), ((Doctor) p).getNotificationTime()), Arrays.asList("Dr Lee", later.minusDays(2).withHourOfDay(18)) },
			{ "diary", DAY, (Input) e -> ((EditText) e.findViewById(ViewIdResources.comment_edit_text)).setText("First tooth"),
				(Stored) p -> ((Diary) p).getNote(), "First tooth" },
			// The photo gallery opens the editor on today; the camera's picture goes to Pictures/WomanLogBaby.
			{ "photo", today, (Input) e -> { takePicture(e); ((EditText) e.findViewById(ViewIdResources.photo_title)).setText("Bath time"); },
				(Stored) p -> Arrays.asList(new File(((Photo) p).getPath()).getParentFile().getName(), ((Photo) p).getTitle()),
				Arrays.asList("WomanLogBaby", "Bath time") },
		});
	}

	/**
	 * The row's values, which the runner passes through the constructor in the order types() lists
	 * them; it builds one instance per row.
	 */
	private final String code;
	private final DateTime day;
	private final Input input;
	private final Stored stored;
	private final Object expected;

	public EntryEditorTest(String code, DateTime day, Input input, Stored stored, Object expected)
	{
		this.code = code;
		this.day = day;
		this.input = input;
		this.stored = stored;
		this.expected = expected;
	}

	@Test
	public void isRecordedEditedAndRemoved()
	{
		Baby baby = storeBaby();
		// -1L asks for a new entry on day; the reopened editors below pass the stored id with no
		// day, which start() sends as 0.
		EditParameterActivity editor = open(code, baby, -1L, day);
		input.enter(editor);
		save(editor);
		// A save that passes the editor's checks finishes the activity.
		assertTrue(editor.isFinishing());
		Parameter[] saved = Parameter.findByType(baby.getId(), code, true);
		assertEquals(1, saved.length);
		// Only the date is compared, since inputs such as pickTime change the time of day.
		assertEquals(day.toLocalDate(), saved[0].dateTime.toLocalDate());
		assertEquals(expected, stored.read(saved[0]));

		// Opened again from the day view, the stored values fill the editor and are saved in place.
		save(open(code, baby, saved[0].getId(), null));
		// Saving untouched must update the same row rather than add one: one entry, with the same
		// id and the same value.
		Parameter[] edited = Parameter.findByType(baby.getId(), code, true);
		assertEquals(1, edited.length);
		assertEquals(saved[0].getId(), edited[0].getId());
		assertEquals(expected, stored.read(edited[0]));

		// The count is read with no looper run after the click, so the remove button must delete
		// at once.
		open(code, baby, saved[0].getId(), null).findViewById(ViewIdResources.remove_button).performClick();
		assertEquals(0, Parameter.findByType(baby.getId(), code, true).length);
	}

	/**
	 * Inserts a baby born before DAY and returns it with the id the entries are stored under.
	 */
	static Baby storeBaby()
	{
		Baby baby = new Baby();
		baby.babyName = "Ann";
		baby.sex = "F";
		baby.birthDate = new DateTime(2024, 1, 10, 8, 30);
		baby.insert();
		return baby;
	}

	/**
	 * Starts the editor with the extras the day view sends: a new entry on a day, or a stored one
	 * by its id.
	 */
	static EditParameterActivity open(String code, Baby baby, long id, DateTime day)
	{
		// idle() lets work the editor posts on start, such as a chooser that opens by itself, run
		// before the caller touches the views.
		EditParameterActivity editor = start(code, baby, id, day).get();
		idle();
		return editor;
	}

	static ActivityController<EditParameterActivity> start(String code, Baby baby, long id, DateTime day)
	{
		// A null day is sent as 0 millis, and id -1L asks for a new entry; setup() takes the
		// activity through create, start and resume.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditParameterActivity.class)
				.putExtra(EXTRA + "parameterTypeCode", code).putExtra(EXTRA + "babyId", baby.getId())
				.putExtra(EXTRA + "parameterToEditId", id).putExtra(EXTRA + "parameterDateTime", day == null ? 0L : day.getMillis());
		return Robolectric.buildActivity(EditParameterActivity.class, intent).setup();
	}

	static void save(EditParameterActivity editor)
	{
		// The save item is clicked through the shadow's menu; toasts and finishing caused by the
		// save show only after idle().
		shadowOf(editor).clickMenuItem(ViewIdResources.action_save);
		idle();
	}

	static void idle()
	{
		// Runs the tasks queued on the main looper, so the dialogs, toasts and results posted by a
		// tap take effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(EditParameterActivity editor, int id)
	{
		editor.findViewById(id).performClick();
	}

	/**
	 * NumberPicker.setValue does not fire the picker's OnValueChangeListener.
	 */
	static void spin(EditParameterActivity editor, int id, int value)
	{
		((NumberPicker) editor.findViewById(id)).setValue(value);
	}

	/**
	 * Label of the entry's value type, used by the value-typed rows of types().
	 */
	private static String value(Parameter entry)
	{
		return ((ValueTypedParameter) entry).getValueType().value;
	}

	/**
	 * Taps a two-label button, as the user taps the row inside it.
	 */
	static void press(Activity editor, int buttonId)
	{
		editor.findViewById(buttonId).findViewById(ViewIdResources.superview).performClick();
		idle();
	}

	/**
	 * Taps a button that opens a time picker, sets the time and presses OK.
	 */
	static void pickTime(EditParameterActivity editor, int buttonId, int hour, int minute)
	{
		press(editor, buttonId);
		// The picker is taken as the latest dialog, so it must be the one the press just opened;
		// updateTime followed by OK hands the time to the editor.
		TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * Taps the value button, which starts the type's value list for a result.
	 */
	static ValueTypeListActivity openList(EditParameterActivity editor)
	{
		press(editor, ViewIdResources.pvt_selection_button);
		// Robolectric only records activities started for a result, so the list is built from the
		// recorded intent and gets the same extras the editor sent.
		Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
		ValueTypeListActivity list = Robolectric.buildActivity(ValueTypeListActivity.class, request).setup().get();
		idle();
		return list;
	}

	/**
	 * Types into the list's value dialog and presses OK.
	 */
	static EditStringDialogFragment enterText(ValueTypeListActivity list, String text)
	{
		// The value dialog is looked up by its tag on each call, so it must already be showing.
		EditStringDialogFragment dialog = (EditStringDialogFragment) list.getSupportFragmentManager().findFragmentByTag("stringDialog");
		((EditText) dialog.getDialog().findViewById(ViewIdResources.string_value)).setText(text);
		dialog.getDialog().findViewById(ViewIdResources.ok_button).performClick();
		idle();
		return dialog;
	}

	/**
	 * Hands the result of the finished list back to the editor.
	 */
	static void returnToEditor(EditParameterActivity editor, ValueTypeListActivity list)
	{
		assertTrue(list.isFinishing());
		// list.getIntent() is the recorded request, which the shadow matches to the editor's
		// request code; only the list's result code goes back, with no data intent.
		shadowOf(editor).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), null);
		idle();
	}

	/**
	 * With no values yet the list asks for a new one at once, which is picked when added.
	 */
	static void addValue(EditParameterActivity editor, String label)
	{
		ValueTypeListActivity list = openList(editor);
		enterText(list, label);
		returnToEditor(editor, list);
	}

	/**
	 * Picks a subtype in the chooser that a new mood or symptom opens by itself.
	 */
	static void chooseSubtype(String subtypeCode)
	{
		// Each row is a FixedParameterValueType; the row whose code matches is clicked, and
		// nothing is clicked when no code matches.
		ListAdapter subtypes = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
		for (int i = 0; i < subtypes.getCount(); i++)
			if (((FixedParameterValueType) subtypes.getItem(i)).getCode().equals(subtypeCode))
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
		idle();
	}

	/**
	 * Snaps a picture with the device's camera app, which saves it where the editor asked.
	 */
	static void takePicture(EditParameterActivity editor)
	{
		// The intent that snap returns carries the editor's request code, and RESULT_OK with no
		// data answers it.
		shadowOf(editor).receiveResult(snap(editor).intent, Activity.RESULT_OK, null);
		idle();
	}

	/**
	 * Taps the snap button, which starts the camera app for a result.
	 */
	static IntentForResult snap(EditParameterActivity editor)
	{
		// A camera activity registered for ACTION_IMAGE_CAPTURE lets the intent resolve, and
		// AppHost.DeviceMediaStore is set up under the MediaStore authority so content calls there
		// reach it.
		ResolveInfo camera = new ResolveInfo();
		camera.activityInfo = new ActivityInfo();
		camera.activityInfo.packageName = "com.example.camera";
		camera.activityInfo.name = "Camera";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
		Robolectric.setupContentProvider(AppHost.DeviceMediaStore.class, MediaStore.AUTHORITY);
		click(editor, ViewIdResources.snap_picture_button);
		// The recorded camera start is returned with its request code, so callers can deliver the
		// result to this editor or to a recreated one.
		return shadowOf(editor).getNextStartedActivityForResult();
	}
}
