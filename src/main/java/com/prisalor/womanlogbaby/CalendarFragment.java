/*
 * Draws a fixed grid of 42 days that starts on the Monday of the week holding the 1st, filled with
 * the default baby's stored entries and generated birthdays. refresh() rebuilds the whole grid on
 * start, on each month step and whenever monthLayout's height changes. The first build usually
 * waits for that layout change, because a height of 0 leaves the grid empty. Each cell carries its
 * date in its tag, and a tap passes that date to DayActivity.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Birthday;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.TimelineItem;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.views.DayCellView;
import com.prisalor.womanlogbaby.views.NavigationView;
import com.prisalor.womanlogbaby.views.NavigationListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import java.util.ArrayList;

/**
 * The calendar tab: six weeks of DayCellView cells around a month, with the current baby's entries
 * and birthdays. The previous and next buttons step month by month; a tap on a day opens it.
 */
public final class CalendarFragment extends Fragment implements NavigationListener, View.OnClickListener, View.OnLayoutChangeListener
{
	/**
	 * Always midnight on the first of a month; plusMonths and minusMonths keep it on day 1.
	 */
	private DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
	private NavigationView navigationView;
	private LinearLayout monthLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(LayoutResources.calendar, container, false);
		navigationView = checkNotNull((NavigationView) view.findViewById(ViewIdResources.navigation_view));
		navigationView.setOnNavigationListener(this);
		monthLayout = checkNotNull((LinearLayout) view.findViewById(ViewIdResources.month_layout));
		monthLayout.addOnLayoutChangeListener(this);
		((TextView) view.findViewById(ViewIdResources.version_text)).setText(AppUtils.getVersionText());
		LinearLayout weekdays = checkNotNull((LinearLayout) view.findViewById(ViewIdResources.weekdays_layout));
		for (int day = 1; day <= 7; day++) {
			TextView name = new TextView(getActivity());
			// In Joda, day numbers 1 to 7 run Monday to Sunday, matching the Monday-first columns;
			// the short names follow the default locale.
			name.setText(month.withDayOfWeek(day).dayOfWeek().getAsShortText());
			weekdays.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		}
		return view;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		refresh();
	}

	/**
	 * Rebuilds the cells, so entries typed in meanwhile show on return.
	 */
	private void refresh()
	{
		// Relies on month_1 to month_12 being consecutive string ids: for March, getMonthOfYear()
		// is 3, so month_1 + 2 is used.
		navigationView.setTitleText(getString(StringResources.month_1 + month.getMonthOfYear() - 1) + " " + month.getYear());
		monthLayout.removeAllViews();
		// six weeks share the height the month gets; before its first layout there is none yet
		final int cellHeight = monthLayout.getHeight() / 6;
		if (cellHeight == 0) return;
		// Example: if the 1st is a Wednesday, first is the Monday two days before it, and last is
		// 41 days after first, so the grid always ends on a Sunday.
		final DateTime first = month.withDayOfWeek(DateTimeConstants.MONDAY);
		final DateTime last = first.plusDays(6 * 7 - 1);
		final Baby baby = Baby.getDefault();
		ArrayList<TimelineItem> items = new ArrayList<TimelineItem>();
		if (baby != null) {
			// Only entries of the default baby are kept; with no default baby the cells show dates
			// alone.
			for (Parameter parameter : Parameter.findByDateRange(first, last))
				if (parameter.babyId == baby.getId()) items.add(parameter);
			items.addAll(Birthday.generateBirthdays(baby, first, last));
		}
		for (int week = 0; week < 6; week++) {
			LinearLayout row = new LinearLayout(getActivity());
			for (int day = 0; day < 7; day++) {
				final DateTime date = first.plusDays(week * 7 + day);
				ArrayList<TimelineItem> dayItems = new ArrayList<TimelineItem>();
				for (TimelineItem item : items)
					if (item.getStartDate().withTimeAtStartOfDay().equals(date)) dayItems.add(item);
				DayCellView cell = new DayCellView(getActivity(), cellHeight, dayItems.size());
				cell.setDateText(Integer.toString(date.getDayOfMonth()));
				cell.setParameters(dayItems);
				// onClick reads the cell's date back from this tag.
				cell.setTag(date);
				cell.setOnClickListener(this);
				row.addView(cell, new LinearLayout.LayoutParams(0, cellHeight, 1f));
			}
			monthLayout.addView(row);
		}
	}

	/**
	 * The cells are built again when the month's height changes, e.g. once it is first laid out.
	 */
	@Override
	public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
	{
		// Width-only changes are ignored. The rebuild is posted rather than run here, so views are
		// swapped after the current layout pass ends.
		if (bottom - top == oldBottom - oldTop) return;
		view.post(new Runnable()
		{
			@Override
			public void run()
			{
				refresh();
			}
		});
	}

	@Override
	public void onPrevious()
	{
		// The month is held only in this field, so it resets to the current month when the
		// fragment is created again.
		month = month.minusMonths(1);
		refresh();
	}

	@Override
	public void onNext()
	{
		month = month.plusMonths(1);
		refresh();
	}

	@Override
	public void onClick(View view)
	{
		// The date is sent as epoch milliseconds of its midnight; DayActivity trims it to the
		// start of the day again.
		startActivity(new Intent(getActivity(), DayActivity.class)
				.putExtra(DayActivity.EXTRA_DATE, ((DateTime) view.getTag()).getMillis()));
	}
}
