/*
 * Shows one day's entries for the baby in the header, with the date read from EXTRA_DATE when the
 * screen is created and again in onNewIntent. onStart rebuilds the list every time, so entries
 * saved in EditParameterActivity show on return. A new entry goes through the type dialog, whose
 * choice returns through onParameterTypeSelected and ends in openEditor; a tap on an entry goes
 * through DayParameterClickListener to the same method. A tap on the baby header opens
 * BabyListActivity.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.parameters.EditParameterActivity;
import com.prisalor.womanlogbaby.parameters.ParameterTypeDialogFragment;
import com.prisalor.womanlogbaby.parameters.ParameterTypeListener;
import com.prisalor.womanlogbaby.views.BabyInfoView;
import com.prisalor.womanlogbaby.views.ItemSelectedListener;
import com.prisalor.womanlogbaby.views.MessageDialogBuilder;
import com.prisalor.womanlogbaby.views.ParameterView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * One day of the current baby: its entries, each opening its editor, and a new-entry action. A day
 * before the birth takes no entry, and a future day only the types that allow it.
 */
public final class DayActivity extends WLBActionBarActivity implements ParameterTypeListener, ItemSelectedListener
{
	/**
	 * Holds epoch milliseconds; any time of day is cut back to midnight when read.
	 */
	public static final String EXTRA_DATE = "com.prisalor.womanlogbaby.DayActivity.date";

	/**
	 * Kept when EditParameterActivity brings this screen back without extras.
	 */
	private DateTime date = new DateTime().withTimeAtStartOfDay();
	private BabyInfoView babyInfoView;
	private LinearLayout parameterList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.day);
		readDate(getIntent());
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		babyInfoView = new BabyInfoView(this, Baby.getDefault());
		babyInfoView.setOnBabyClickedListener(this);
		actionBar.setCustomView(babyInfoView);
		parameterList = checkNotNull((LinearLayout) findViewById(ViewIdResources.parameter_list));
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		readDate(intent);
	}

	private void readDate(Intent intent)
	{
		// hasExtra is checked first, so the 0L default is never taken as a date.
		if (intent.hasExtra(EXTRA_DATE))
			date = new DateTime(intent.getLongExtra(EXTRA_DATE, 0L)).withTimeAtStartOfDay();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// The list below is filtered by whatever baby the header holds after this call.
		babyInfoView.refresh();
		// The "M-" style prints the date in medium format with no time part.
		setTitle(DateTimeFormat.forStyle("M-").print(date));
		parameterList.removeAllViews();
		final Baby baby = babyInfoView.getBaby();
		// Asking from date to date covers this day only; entries of other babies are skipped.
		for (Parameter parameter : Parameter.findByDateRange(date, date)) {
			if (parameter.babyId != baby.getId()) continue;
			ParameterView view = new ParameterView(this);
			view.setBabyImageVisible(false);
			view.setImage(parameter.getDayIcon());
			view.setText(parameter.getInfo());
			view.setOnParameterClickedListener(new DayParameterClickListener(this, parameter));
			parameterList.addView(view);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(MenuResources.day_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == ViewIdResources.action_new_parameter) {
			// Both sides are at midnight, so the birth day itself is accepted and only earlier
			// days are refused.
			if (date.isBefore(babyInfoView.getBaby().birthDate.withTimeAtStartOfDay()))
				showRefusal(StringResources.day_date_before_birth_title, StringResources.day_date_before_birth_message);
			else
				new ParameterTypeDialogFragment().show(getSupportFragmentManager(), "parameterType");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onParameterTypeSelected(ParameterTypeDialogFragment dialog, ParameterType type)
	{
		dialog.dismiss();
		// date is midnight of the shown day, so today is never after now and tomorrow always is;
		// only future days test the type.
		if (date.isAfterNow() && !type.isFuturePossible())
			showRefusal(StringResources.day_date_in_future_title, StringResources.day_date_in_future_message);
		else
			openEditor(type.getCode(), -1L, date.getMillis());
	}

	/**
	 * Opens the type's editor with the four extras EditParameterActivity reads.
	 */
	void openEditor(String typeCode, long parameterId, long dateTime)
	{
		// An existing entry is opened with its id and 0 as the time, as DayParameterClickListener
		// does.
		startActivity(new Intent(this, EditParameterActivity.class)
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterTypeCode", typeCode)
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.babyId", babyInfoView.getBaby().getId())
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterToEditId", parameterId)
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterDateTime", dateTime));
	}

	private void showRefusal(int title, int message)
	{
		new MessageDialogBuilder(this, getString(title), getString(message), StringResources.action_ok, 0, null).show();
	}

	@Override
	public void onItemSelected(Baby baby)
	{
		// The baby argument is not used; on return onStart runs again and refreshes the header and
		// the list.
		startActivity(new Intent(this, BabyListActivity.class));
	}
}
