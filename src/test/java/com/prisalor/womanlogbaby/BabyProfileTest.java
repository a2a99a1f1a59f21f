/*
 * Robolectric tests that drive MainActivity, BabyListActivity and EditBabyActivity the way a user
 * would, then check the stored babies and parameters. Babies are stored with store, which also
 * makes the first one stored the default. The list is opened by tapping the card on the main
 * screen. Each edit screen is built from the intent the list recorded as started, since
 * Robolectric only records started activities. The fields main and list hold the controllers that
 * the tests and helpers share.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Height;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.model.Weight;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.io.File;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The baby profile from the main screen: its card, the baby list, and the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyProfileTest
{
	/**
	 * Set by a test or by openBabyList; cardText reads the action bar from it.
	 */
	private ActivityController<MainActivity> main;
	private ActivityController<BabyListActivity> list;

	/**
	 * Binding through AppHost lets code that binds WLBNotifyScheduleService reach a real instance.
	 * Storing the first-launch date marks the app as already launched.
	 */
	@Before
	public void pastTheFirstRun()
	{
		AppHost.bindServices();
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime());
	}

	@Test
	public void mainScreenShowsTheCurrentBabysCardUpToDate()
	{
		// The birth date is relative to now, so the test compares against getAgeText instead of a
		// fixed string.
		Baby ann = store("Ann", new DateTime().minusMonths(2).minusDays(3));
		Height height = (Height) Parameter.createParameter(-1L, "height", ann.getId());
		height.setValueInCentimeters(58);
		height.setDateTime(new DateTime().minusDays(1));
		height.insert();
		// setup takes the activity through create, start and resume, so the card is filled by the
		// time it is read.
		main = Robolectric.buildActivity(MainActivity.class).setup();

		assertEquals("Ann", cardText(ViewIdResources.baby_name));
		assertEquals(ann.getAgeText(), cardText(ViewIdResources.baby_age));
		assertEquals(ann.getInfo(), cardText(ViewIdResources.baby_weight_height));

		// a weight recorded on another screen shows on return
		main.pause().stop();
		Weight weight = (Weight) Parameter.createParameter(-1L, "weight", ann.getId());
		weight.setGrams(5100);
		weight.setDateTime(new DateTime());
		weight.insert();
		// The weight was stored while the activity was stopped, so the next assert passes only if
		// the card is rebuilt on the way back.
		main.restart().resume();
		assertEquals(ann.getInfo(), cardText(ViewIdResources.baby_weight_height));
	}

	@Test
	public void choosingABabyInTheListMakesItCurrent()
	{
		// Ann is stored first and so becomes the default; Ben is stored second.
		store("Ann", new DateTime(2023, 5, 1, 10, 0));
		Baby ben = store("Ben", new DateTime(2024, 2, 1, 10, 0));
		openBabyList();
		assertEquals(2, listView().getChildCount());

		// Row 1 is Ben, as the assert on the default right after the click shows.
		row(1).performClick();

		assertEquals(ben.getId(), Baby.getDefault().getId());
		assertTrue(list.get().isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
		// Robolectric does not bring main back by itself, so the test restarts it before reading
		// the card.
		main.restart().resume();
		assertEquals("Ben", cardText(ViewIdResources.baby_name));
	}

	@Test
	public void newBabyIsStoredWithItsBirthValuesAndPhoto() throws Exception
	{
		// Registers the media provider under the authority "media", so picture lookups reach
		// AppHost's store.
		Robolectric.setupContentProvider(AppHost.DeviceMediaStore.class, "media");
		store("Ann", new DateTime(2023, 5, 1, 10, 0));
		ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Snap");
		// Registers a camera activity that answers ACTION_IMAGE_CAPTURE, so the photo dialog's
		// first item has something to start.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
		IntentFilter snap = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
		snap.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, snap);
		openBabyList();
		shadowOf(list.get()).clickMenuItem(ViewIdResources.action_new_item);
		// The recorded intent is replayed into a fresh controller, since Robolectric does not
		// launch it.
		Intent editIntent = shadowOf(list.get()).getNextStartedActivityForResult().intent;
		// The list is stopped, as it would be while the edit screen covers it.
		list.pause().stop();
		EditBabyActivity edit = Robolectric.buildActivity(EditBabyActivity.class, editIntent).setup().get();

		((EditText) edit.findViewById(ViewIdResources.baby_name)).setText("Eve");
		edit.findViewById(ViewIdResources.radio_girl).performClick();
		press(edit, ViewIdResources.birth_date_button);
		DatePickerDialog date = (DatePickerDialog) dialog(edit, "datePicker");
		// The month is zero-based, so 0 is January, which matches "2024-01-10" below.
		date.updateDate(2024, 0, 10);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		press(edit, ViewIdResources.birth_time_button);
		TimePickerDialog time = (TimePickerDialog) dialog(edit, "timePicker");
		time.updateTime(8, 30);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		press(edit, ViewIdResources.birth_weight_button);
		View weight = dialogView(edit, "birthWeightDialog");
		// Kilograms are chosen explicitly, so 3 and 45 are read as 3450 g, as the assert below
		// checks.
		weight.findViewById(ViewIdResources.radio_kg).performClick();
		((NumberPicker) weight.findViewById(ViewIdResources.kg_lb_picker)).setValue(3);
		((NumberPicker) weight.findViewById(ViewIdResources.decimal_picker)).setValue(45);
		weight.findViewById(ViewIdResources.ok_button).performClick();
		press(edit, ViewIdResources.birth_length_button);
		View length = dialogView(edit, "birthHeightDialog");
		// Centimetres are chosen explicitly, so 51 and 0 are stored as 51.0 cm.
		length.findViewById(ViewIdResources.radio_centimeters).performClick();
		((NumberPicker) length.findViewById(ViewIdResources.int_picker)).setValue(51);
		((NumberPicker) length.findViewById(ViewIdResources.decimal_picker)).setValue(0);
		length.findViewById(ViewIdResources.ok_button).performClick();
		press(edit, ViewIdResources.blood_type_button);
		// Item 2 is stored as the code "a_p", as asserted below.
		shadowOf((AlertDialog) dialog(edit, "selectBloodTypeDialog")).clickOnItem(2);
		edit.findViewById(ViewIdResources.baby_image).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent snapIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, snapIntent.getAction());
		// No data intent comes back with the result. The asserted photo path lies under the public
		// Pictures folder, not the store's new.jpg.
		shadowOf(edit).receiveResult(snapIntent, Activity.RESULT_OK, null);
		shadowOf(edit).clickMenuItem(ViewIdResources.action_save);

		assertTrue(edit.isFinishing());
		Baby eve = Baby.getDefault();
		// Two babies, Ann and Eve, and Eve becomes the default after saving.
		assertEquals(2, Baby.listAll(true).length);
		assertEquals("Eve", eve.babyName);
		assertEquals("F", eve.sex);
		assertEquals("a_p", eve.bloodTypeCode);
		assertEquals("2024-01-10 08:30", eve.birthDate.toString("yyyy-MM-dd HH:mm"));
		assertEquals(3450, eve.getBirthWeight().getGrams());
		assertEquals(51.0, eve.getBirthHeight().getValueInCentimeters(), 0.001);
		assertTrue(eve.getMainPhoto().getPath().startsWith(new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), "WomanLogBaby/IMG_").getPath()));
	}

	@Test
	public void blankNameIsRefused()
	{
		store("Ann", new DateTime(2023, 5, 1, 10, 0));
		openBabyList();
		shadowOf(list.get()).clickMenuItem(ViewIdResources.action_new_item);
		EditBabyActivity edit = Robolectric.buildActivity(EditBabyActivity.class,
				shadowOf(list.get()).getNextStartedActivityForResult().intent).setup().get();

		((EditText) edit.findViewById(ViewIdResources.baby_name)).setText("   ");
		// Three spaces count as blank: the screen stays open, the error toast shows, and no second
		// baby is stored.
		shadowOf(edit).clickMenuItem(ViewIdResources.action_save);

		assertFalse(edit.isFinishing());
		assertEquals(edit.getString(StringResources.editbaby_empty_name_error_message), ShadowToast.getTextOfLatestToast());
		assertEquals(1, Baby.listAll(true).length);
	}

	@Test
	public void editingReplacesNameWeightAndPhotoInPlace()
	{
		Robolectric.setupContentProvider(AppHost.DeviceMediaStore.class, "media");
		Baby ann = store("Ann", new DateTime(2023, 5, 1, 10, 0));
		Weight birthWeight = ann.getBirthWeight();
		birthWeight.setGrams(3300);
		birthWeight.setDateTime(ann.birthDate);
		// A stored birth weight gives the edit screen an existing row, which it must replace
		// rather than duplicate.
		birthWeight.insert();
		Photo photo = new Photo(ann, "/sdcard/DCIM/old.jpg");
		photo.setMain(true);
		photo.setDateTime(ann.birthDate);
		// The old photo is stored as the main one, so the later check finds whether a second main
		// photo appears.
		photo.insert();
		// Kilograms make the picker show 3 for 3300 g.
		SettingsStore.putStringSetting("settings_weight_units", "kg");
		openBabyList();
		Intent editIntent = editFromList(0);
		EditBabyActivity edit = Robolectric.buildActivity(EditBabyActivity.class, editIntent).setup().get();
		EditText name = (EditText) edit.findViewById(ViewIdResources.baby_name);
		assertEquals("Ann", name.getText().toString());

		name.setText("Anna");
		press(edit, ViewIdResources.birth_weight_button);
		View weight = dialogView(edit, "birthWeightDialog");
		assertEquals(3, ((NumberPicker) weight.findViewById(ViewIdResources.kg_lb_picker)).getValue());
		((NumberPicker) weight.findViewById(ViewIdResources.decimal_picker)).setValue(60);
		weight.findViewById(ViewIdResources.ok_button).performClick();
		edit.findViewById(ViewIdResources.baby_image).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// The returned uri ends in 7, but the media store answers every query with new.jpg and
		// TAKEN, which are the values asserted.
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		shadowOf(edit).clickMenuItem(ViewIdResources.action_save);

		Baby anna = new Baby(ann.getId());
		assertEquals(1, Baby.listAll(true).length);
		assertEquals("Anna", anna.babyName);
		Parameter[] weights = Parameter.query("baby_id = ? AND parameter_type_code = ?",
				new String[] { Long.toString(ann.getId()), "weight" }, true);
		// Exactly one weight row: the edit replaced the birth weight in place.
		assertEquals(1, weights.length);
		assertEquals(3600, ((Weight) weights[0]).getGrams());
		assertEquals("/sdcard/DCIM/new.jpg", anna.getMainPhoto().getPath());
		assertEquals(AppHost.DeviceMediaStore.TAKEN, anna.getMainPhoto().dateTime.getMillis());
		// Only one main photo remains for the baby after the new one is picked.
		assertEquals(1, Parameter.query("baby_id = ? AND photo_is_main_for_baby = 1",
				new String[] { Long.toString(ann.getId()) }, true).length);
	}

	@Test
	public void deletingFromTheEditScreenAndFromTheList()
	{
		store("Ann", new DateTime(2023, 5, 1, 10, 0));
		// Ben is made the default so that deleting him, row 1, shows where the default moves.
		Baby.setDefault(store("Ben", new DateTime(2024, 1, 1, 10, 0)));
		store("Cid", new DateTime(2024, 6, 1, 10, 0));
		openBabyList();
		Intent editIntent = editFromList(1);
		EditBabyActivity edit = Robolectric.buildActivity(EditBabyActivity.class, editIntent).setup().get();

		edit.findViewById(ViewIdResources.delete_button).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work the confirm button posted before the asserts read the store.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(edit.isFinishing());
		// listAll(true) still counts three after the delete, while the names list only Ann and
		// Cid.
		assertEquals(3, Baby.listAll(true).length);
		assertEquals("Ann | Cid", Baby.getAllNames());
		// The default moved to Ann.
		assertEquals("Ann", Baby.getDefault().babyName);
		// The result is delivered by hand, and the restart makes the list reload, so Cid now sits
		// at row 1.
		shadowOf(list.get()).receiveResult(editIntent, Activity.RESULT_CANCELED, null);
		list.restart().resume().visible();
		assertEquals("Cid", rowText(1));

		// Item 1 of row 1's context menu deletes Cid straight from the list.
		contextMenuItem(1, 1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// Only Ann is left. She stays the default, the list shrinks to one row, and the list
		// reports RESULT_OK.
		assertEquals(1, Baby.listAll(false).length);
		assertEquals("Ann", Baby.getDefault().babyName);
		assertEquals(1, listView().getChildCount());
		assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
	}

	@Test
	public void theLastBabyCannotBeDeleted()
	{
		store("Ann", new DateTime(2023, 5, 1, 10, 0));
		openBabyList();
		row(0).performLongClick();
		// With a single baby, the context menu offers only one item, so there is no delete entry.
		assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
		Intent editIntent = editFromList(0);
		EditBabyActivity edit = Robolectric.buildActivity(EditBabyActivity.class, editIntent).setup().get();

		// The edit screen hides its delete button, and the baby is still stored.
		assertEquals(View.GONE, edit.findViewById(ViewIdResources.delete_button).getVisibility());
		assertEquals(1, Baby.listAll(false).length);
	}

	private static Baby store(String name, DateTime birth)
	{
		Baby baby = new Baby();
		baby.babyName = name;
		baby.sex = "M";
		baby.birthDate = birth;
		baby.insert();
		// Only the first baby stored becomes the default; later calls leave the default unchanged.
		if (Baby.getDefault() == null)
			Baby.setDefault(baby);
		return baby;
	}

	private String cardText(int id)
	{
		// The baby card is the action bar's custom view.
		return ((TextView) main.get().getSupportActionBar().getCustomView().findViewById(id)).getText().toString();
	}

	/**
	 * A tap on the main screen's baby card opens the list.
	 */
	private void openBabyList()
	{
		main = Robolectric.buildActivity(MainActivity.class).setup();
		((ViewGroup) main.get().getSupportActionBar().getCustomView()).getChildAt(0).performClick();
		Intent intent = shadowOf(main.get()).getNextStartedActivity();
		// main is stopped, as it would be while the list covers it.
		main.pause().stop();
		list = Robolectric.buildActivity(BabyListActivity.class, intent).setup();
		// Idling lets the list load and lay out its rows before any test reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ListView listView()
	{
		return (ListView) list.get().findViewById(ViewIdResources.list_view);
	}

	/**
	 * The card of a list row, which takes taps and long presses.
	 */
	private View row(int position)
	{
		// Each list child is a wrapper whose first child is the card.
		return ((ViewGroup) listView().getChildAt(position)).getChildAt(0);
	}

	private String rowText(int position)
	{
		// Idling first lets pending list updates land before the row is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) row(position).findViewById(ViewIdResources.baby_name)).getText().toString();
	}

	/**
	 * A long press on a row, then the item of its context menu.
	 */
	private void contextMenuItem(int position, int item)
	{
		row(position).performLongClick();
		// The long press shows the menu as an AlertDialog; idling lets the chosen item's work run.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent editFromList(int position)
	{
		contextMenuItem(position, 0);
		Intent intent = shadowOf(list.get()).getNextStartedActivityForResult().intent;
		// The list is stopped, as it would be while the edit screen covers it.
		list.pause().stop();
		return intent;
	}

	private static void press(EditBabyActivity edit, int button)
	{
		// The click goes to the button's inner superview view.
		edit.findViewById(button).findViewById(ViewIdResources.superview).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Dialog dialog(EditBabyActivity edit, String tag)
	{
		// The dialog is found through its fragment tag. dialog returns the built Dialog, while
		// dialogView returns the fragment's own view.
		return ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
	}

	private static View dialogView(EditBabyActivity edit, String tag)
	{
		return ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(tag)).getView();
	}
}
