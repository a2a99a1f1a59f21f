/*
 * Drives the entry editor and its value list through Robolectric, using the helpers of
 * EntryEditorTest to store a baby, start EditParameterActivity with the day view's extras and run
 * the main looper after each tap. Each test stores what it needs, opens an editor, acts on its
 * views or on a list activity built from the editor's request, and saves from the action bar. It
 * then checks toasts, finishing state and what Parameter and ParameterValueType read back. Toasts,
 * dialogs and results take effect only after idle() runs the queued work, so steps that queue work
 * are followed by it.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.DAY;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.addValue;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.enterText;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.idle;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.open;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.openList;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.press;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.returnToEditor;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.save;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.snap;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.start;
import static com.prisalor.womanlogbaby.parameters.EntryEditorTest.storeBaby;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalor.womanlogbaby.AppHost;
import com.prisalor.womanlogbaby.BabyListActivity;
import com.prisalor.womanlogbaby.EditBabyActivity;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Height;
import com.prisalor.womanlogbaby.model.Medicine;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.ParameterValueType;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.model.Temperature;
import com.prisalor.womanlogbaby.model.Weight;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The value list of a value-typed type, managed from its editor, and the checks the editors keep:
 * nothing picked, an empty value, values outside the pickers; and what an editor keeps when it
 * is recreated, as on a rotation.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorChecksTest
{
	/**
	 * Reads every row of the list view's adapter as a string label, in adapter order, so a test
	 * can compare the whole list with one assertEquals.
	 */
	private static List<String> labels(ValueTypeListActivity list)
	{
		ListAdapter rows = ((ListView) list.findViewById(ViewIdResources.list_view)).getAdapter();
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < rows.getCount(); i++)
			labels.add((String) rows.getItem(i));
		return labels;
	}

	/**
	 * Long-presses a row and picks an entry of its context menu (0 edit, 1 delete).
	 */
	private static void contextMenu(ValueTypeListActivity list, int row, int entry)
	{
		ListView rows = (ListView) list.findViewById(ViewIdResources.list_view);
		// row indexes the list view's laid-out child views, so it holds only for rows already
		// drawn; showing the menu yields the latest alert dialog, whose item is then clicked.
		rows.showContextMenuForChild(rows.getChildAt(row));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
		idle();
	}

	@Test
	public void aValueListIsAddedToRenamedHiddenAndPickedFrom()
	{
		// An entry dated a day before DAY makes Vitamin D the only value and gives the id that
		// this older entry must still carry after the value is hidden.
		Baby baby = storeBaby();
		EditParameterActivity first = open("medicine", baby, -1L, DAY.minusDays(1));
		addValue(first, "Vitamin D");
		save(first);
		long vitaminD = ((Medicine) Parameter.findLatest(baby.getId(), "medicine")).getValueType().getId();

		EditParameterActivity editor = open("medicine", baby, -1L, DAY);
		ValueTypeListActivity list = openList(editor);
		assertEquals("Select Medicine", list.getTitle().toString());
		assertEquals(Arrays.asList("Vitamin D"), labels(list));
		// Add from the action bar: a blank text is refused and the dialog stays open.
		shadowOf(list).clickMenuItem(ViewIdResources.action_new_item);
		idle();
		// enterText returns the dialog fragment, so its dialog can be checked as still showing
		// after the blank entry; the next call types into that same dialog.
		assertTrue(enterText(list, "  ").getDialog().isShowing());
		assertEquals("Empty value: Please enter a value.", ShadowToast.getTextOfLatestToast());
		enterText(list, "Iron");
		// Adding Iron finishes the list with the new value picked, so the editor's value button
		// shows it without another tap.
		returnToEditor(editor, list);
		assertEquals("Iron", ((TextView) editor.findViewById(ViewIdResources.pvt_selection_button).findViewById(ViewIdResources.value_text_view)).getText().toString());

		list = openList(editor);
		assertEquals(Arrays.asList("Iron", "Vitamin D"), labels(list));
		// Row 0 is Iron here; entry 0 of its menu opens the value dialog on it, and the new text
		// replaces the label in the same row.
		contextMenu(list, 0, 0);
		enterText(list, "Iron drops");
		assertEquals(Arrays.asList("Iron drops", "Vitamin D"), labels(list));
		// Deleting hides the value: it leaves the list, and entries that use it keep it.
		contextMenu(list, 1, 1);
		assertEquals(Arrays.asList("Iron drops"), labels(list));
		// One visible value remains, yet the older medicine still reads Vitamin D through its own
		// value type.
		assertEquals(1, ParameterValueType.findVisible().length);
		assertEquals("Vitamin D", ((Medicine) Parameter.findLatest(baby.getId(), "medicine")).getValueType().value);
		// A tap picks the row: the list returns its id, which the editor saves.
		shadowOf((ListView) list.findViewById(ViewIdResources.list_view)).performItemClick(0);
		returnToEditor(editor, list);
		save(editor);
		// The test relies on findByType returning the older entry first: index 0 is the
		// day-earlier Vitamin D entry and index 1 is the new one, which points at the single
		// visible value, now labelled Iron drops.
		Parameter[] medicines = Parameter.findByType(baby.getId(), "medicine", true);
		assertEquals(2, medicines.length);
		assertEquals(vitaminD, ((Medicine) medicines[0]).getValueType().getId());
		assertEquals(ParameterValueType.findVisible()[0].getId(), ((Medicine) medicines[1]).getValueType().getId());
		assertEquals("Iron drops", ((Medicine) medicines[1]).getValueType().value);
	}

	@Test
	public void savingWithNothingChosenIsRefusedWithTheEditorsMessage()
	{
		Baby baby = storeBaby();
		// Each case pairs a type code with the toast its editor shows when saved untouched; a
		// refused save must leave the editor open and store nothing of that type.
		String[][] cases = {
			{ "medicine", "No medicine selected. Choose a medicine: pick one from the list or add a new one" },
			// The symptom chooser, which opens by itself, is left unanswered.
			{ "symptom", "Select Symptom" },
			{ "photo", "Select Photo" },
			{ "diary", "Empty value: Please enter a value." },
		};
		for (String[] c : cases) {
			EditParameterActivity editor = open(c[0], baby, -1L, DAY);
			save(editor);
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
			assertFalse(editor.isFinishing());
			assertEquals(0, Parameter.findByType(baby.getId(), c[0], true).length);
		}
	}

	/**
	 * Builds an unsaved entry of the given code dated one day before DAY; callers cast it to the
	 * model class for that code and set its value before insert().
	 */
	private static Parameter earlier(Baby baby, String code)
	{
		Parameter entry = Parameter.createParameter(-1L, code, baby.getId());
		entry.setDateTime(DAY.minusDays(1));
		return entry;
	}

	@Test
	public void aNewEntryRepeatsThePreviousValuePinnedToThePickers()
	{
		// The settings fix the units of the editors, so the expected values below are read in
		// grams, centimetres and Celsius.
		SettingsStore.putStringSetting("settings_weight_units", "kg");
		SettingsStore.putStringSetting("settings_height_units", "cm");
		SettingsStore.putStringSetting("settings_temperature_units", "C");
		Baby baby = storeBaby();
		Weight weight = (Weight) earlier(baby, "weight");
		weight.setGrams(150000);
		weight.insert();
		Height height = (Height) earlier(baby, "height");
		height.setValueInCentimeters(250);
		height.insert();
		Temperature high = (Temperature) earlier(baby, "temperature");
		high.setCelsius(50);
		high.insert();

		// Each new editor starts from the latest stored value, and saving it untouched stores what
		// its pickers hold: 150000 g comes back as 100990 g, 250 cm as 200.9 cm, and 50 °C as 45.9
		// °C.
		save(open("weight", baby, -1L, DAY));
		save(open("height", baby, -1L, DAY));
		save(open("temperature", baby, -1L, DAY));
		assertEquals(100990, ((Weight) Parameter.findLatest(baby.getId(), "weight")).getGrams());
		assertEquals(200.9, ((Height) Parameter.findLatest(baby.getId(), "height")).getValueInCentimeters(), 0.001);
		assertEquals(45.9f, ((Temperature) Parameter.findLatest(baby.getId(), "temperature")).getCelsius(), 0.001f);

		// A later reading that is too low becomes the previous value for an entry two days after
		// DAY, and its 20 °C is pinned up to 30 °C.
		Temperature low = (Temperature) earlier(baby, "temperature");
		low.setCelsius(20);
		low.setDateTime(DAY.plusDays(1));
		low.insert();
		save(open("temperature", baby, -1L, DAY.plusDays(2)));
		assertEquals(30f, ((Temperature) Parameter.findLatest(baby.getId(), "temperature")).getCelsius(), 0.001f);
	}

	@Test
	public void aPictureTakenWhileTheEditorIsRecreatedIsKept()
	{
		Baby baby = storeBaby();
		ActivityController<EditParameterActivity> photo = start("photo", baby, -1L, DAY);
		// Only the request code of the camera start is kept, and the result goes to the recreated
		// activity, so the picture's target must survive recreation for the saved photo to sit in
		// the WomanLogBaby folder.
		int request = snap(photo.get()).requestCode;
		shadowOf(photo.recreate().get()).callOnActivityResult(request, Activity.RESULT_OK, null);
		idle();
		save(photo.get());
		Parameter[] photos = Parameter.findByType(baby.getId(), "photo", true);
		assertEquals(1, photos.length);
		assertEquals("WomanLogBaby", new File(((Photo) photos[0]).getPath()).getParentFile().getName());
	}

	@Test
	public void aBirthWeightWithoutADateGetsNoneWhenItsDialogIsRecreated()
	{
		AppHost.bindServices();
		// The caller extra names BabyListActivity as the activity that started the profile editor;
		// bindServices runs before the editor is built.
		ActivityController<EditBabyActivity> profile = Robolectric.buildActivity(EditBabyActivity.class, new Intent().putExtra(
				"com.prisalor.womanlogbaby.parameters.EditBabyActivity.callerActivityClassName", BabyListActivity.class.getName())).setup();
		// The birth weight button opens its dialog as the fragment tagged birthWeightDialog; after
		// recreation that fragment is looked up by its tag in the new activity, and its entry must
		// still carry no date.
		press(profile.get(), ViewIdResources.birth_weight_button);
		profile.recreate();
		idle();
		ParameterEditFragment weight = (ParameterEditFragment) profile.get().getSupportFragmentManager().findFragmentByTag("birthWeightDialog");
		assertNull(weight.parameter.dateTime);
	}
}
