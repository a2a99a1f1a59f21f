/*
 * Screen for creating, editing or deleting one baby parameter. onCreate checks the intent extras
 * and loads or creates the Parameter. For types allowed once a day, it switches to an existing
 * entry on that day. It then creates the type's edit fragment by reflection and places it. A save
 * from the action bar asks the fragment to confirm. The fragment calls back onParameterSaved,
 * which sets the final date and time, inserts or updates, and closes the screen. The remove button
 * deletes a stored parameter and closes too. The parameter, the edited date and the fragment are
 * shared across these steps.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.prisalor.womanlogbaby.DayActivity;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.MenuResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.WLBActionBarActivity;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.model.TimeIntervalParameter;

import org.joda.time.DateTime;

import roboguice.util.Ln;

public class EditParameterActivity extends WLBActionBarActivity implements ParameterEditListener
{
    /**
     * The day being edited. For a new parameter it comes from the intent; for an existing one it
     * is the stored date. onParameterSaved moves times onto this day.
     */
    private DateTime date;
    private Parameter parameter;
    private ParameterEditFragment parameterFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.prm_edit_activity);

        // read the input parameters
        final String parameterTypeCode = checkNotNull(getIntent().getStringExtra(
                "com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterTypeCode"),
                "Parameter typecode parameter is mandatory");
        // The constructor throws for an unknown code, so the null check never fails. A bad code
        // stops the screen here.
        final ParameterType parameterType = checkNotNull(new ParameterType(parameterTypeCode), "Incorrect parameter typecode passed in");
        // -1 for the ids and 0 for the date mean "not passed".
        final Long babyId = getIntent().getLongExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.babyId", -1);
        final Long parameterToEditId = getIntent().getLongExtra(
                "com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterToEditId", -1);
         final Long parameterDateTime = getIntent().getLongExtra(
                "com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterDateTime", 0L);
        Ln.d("Got the parameters: pt: %s; prmId: %d; date: %s; baby: %s", parameterTypeCode, parameterToEditId,
                new DateTime(parameterDateTime), new Baby(babyId).babyName);

        // check them
        // we must have either parameterToEditId or both babyId and date (mandatory for a new parameter)

        checkArgument((parameterToEditId != -1) || ((babyId != -1) && (parameterDateTime != 0)),
        "IF prm == null ==> baby != null && date != null");

        // ok the parameter either exists or not
        // if it is null, babyId and date must exist - checked above

        this.parameter = Parameter.createParameter(parameterToEditId, parameterTypeCode, babyId);

        // if the parameter exists, the babyId ones must also be consistent
        checkArgument((parameterToEditId == -1) || (babyId == -1) || (this.parameter.getBaby().getId() == babyId),
                "IF prm != null ==> baby == null || prm.baby == baby");
        // An existing parameter must have the same type as the passed code, including equal flags.
        checkArgument((parameterToEditId == -1) || (this.parameter.getParameterType().equals(parameterType)),
                "IF prm != null ==>  prm.pt == pt");

        if (parameterToEditId == -1)
        {
            this.date = new DateTime(parameterDateTime);
        }
        else
        {
            this.date = this.parameter.dateTime;
        }

        // fix actionbar
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(this.parameter.getParameterType().getLabel());

        // remove button, hidden for a parameter not yet persisted
        final Button removeButton = checkNotNull((Button) findViewById(ViewIdResources.remove_button));
        // An id of -1 marks a parameter that has not been stored yet. There is nothing to delete,
        // so the remove button is hidden.
        if (this.parameter.getId() == -1)
        {
            removeButton.setVisibility(View.GONE);
        }

        // if we are to edit a non-existent parameter but only one of that parameterType per day is allowed,
        // we should edit the parameter that was already set on that day, if found
        if ((this.parameter.getId() == -1) && (!this.parameter.getParameterType().isMultiplePerDay()))
        {
            // The day runs from its start to 23:59:59.999, both ends inclusive. For example, for a
            // date in the afternoon, anything that day from 00:00:00.000 to 23:59:59.999 matches.
            final Parameter thisParameters[] = Parameter.query(
                    "baby_id = ? AND parameter_type_code = ? AND parameter_datetime >= ? AND parameter_datetime <= ?", new String[]
                    {
                            Long.toString(this.parameter.getBaby().getId()),
                            this.parameter.getParameterType().getCode(), Long.toString(this.date.withTimeAtStartOfDay().getMillis()),
                            Long.toString(this.date.withTime(23, 59, 59, 999).getMillis())
                    }, true);

            if (thisParameters != null && (thisParameters.length > 0))
            {
                if (thisParameters.length > 1)
                {
                    Ln.e("WARNING: For a single parameter more than one instance found: " + thisParameters.toString());
                }
                // When several are found, the first one returned is edited and the others are only
                // logged.
                this.parameter = thisParameters[0];
                Ln.d("Found a parameter of this type on this day and will edit it: " + this.parameter.toString());
                // edit the existing parameter instead
            }
        }

        // a parameter not yet persisted gets the passed in date
        if (this.parameter.getId() == -1)
        {
            // Runs after the same-day lookup, so an existing entry found above keeps its own date.
            this.parameter.setDateTime(this.date);
        }

        // let's get the actual Fragment
        this.parameterFragment = this.parameter.getParameterType().getEditFragment();
        // Throws NullPointerException if no edit fragment class exists for the type, because
        // getEditFragment returns null then.
        this.parameterFragment.setParameter(this.parameter);

        // let us set the lastParameter if any (and if the editing one is not an existing one)
        if (this.parameter.getId() == -1)
        {
            // Only a stored latest entry (id not -1) is given to the fragment as the previous
            // value.
            final Parameter lastParameter = checkNotNull(Parameter.findLatest(this.parameter.getBaby().getId(), 
                    this.parameter.getParameterType().getCode()));
            if (lastParameter.getId() != -1)
            {
                parameterFragment.setPreviousParameter(lastParameter);
            }
        }

        // add to activity
        this.parameterFragment.setListener(this);
        final FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager already holds the old fragment.
        // That old fragment is kept and gets this activity as its listener. The fragment built
        // above is then thrown away.
        if (fm.findFragmentById(ViewIdResources.parameter_fragment_container) == null)
        {
            fm.beginTransaction().replace(ViewIdResources.parameter_fragment_container, this.parameterFragment).commit();
        }
        else
        {
            this.parameterFragment = (ParameterEditFragment) fm.findFragmentById(ViewIdResources.parameter_fragment_container);
            this.parameterFragment.setListener(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuResources.menu_action_share_save, menu);
        
        // The shared menu resource includes a share action, which this screen does not offer.
        MenuItem item = menu.findItem(ViewIdResources.action_share);
        if(item != null)
        	item.setVisible(false);
        
        return true;
     }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        
// Handle item selection
        if (item.getItemId() == ViewIdResources.action_save) {
        	// Saving goes through the fragment. It is expected to call back onParameterSaved with
        	// the edited parameter.
        	savePressed();
            return true;
        }
            return false;
    }
    
    public void removePressed(View view)
    {
        Ln.d("REMOVE pressed, delete the parameter and finish the activity");
        checkNotNull(this.parameter);
        // The id is read before delete and passed to the listener afterwards. The activity
        // finishes whether or not the delete worked.
        final long parameterId = this.parameter.getId();
        if (parameterId != -1)
        {
            // The fragment is told about the delete only when it implements OperationListener and
            // the delete worked.
            if (this.parameter.delete())
            {
                Ln.d("Parameter deleted: " + this.parameter.toString());
                if (this.parameterFragment instanceof OperationListener) {
                    ((OperationListener)this.parameterFragment).onOperationDone(parameterId, ParameterOperation.OPERATION_DELETE);
                }
            }
            else
            {
                Ln.e("Could not delete parameter: " + this.parameter.toString());
            }
        }
        else
        {
            Ln.e("Parameter was not persisted, not deleted");
        }
        finish();
    }

    private void savePressed()
    {
        this.parameterFragment.confirm();
    }

    @Override
    public final boolean isDialogMode()
    {
        // False means the fragment saves through onParameterSaved. The confirm and cancel
        // callbacks below throw if a fragment calls them anyway.
        return false;
    }

    @Override
    public final void onConfirm(ParameterEditFragment fragment)
    {
        // checkArgument(false) always throws IllegalArgumentException.
        checkArgument(false, "Should not be invoked");
    }

    @Override
    public final void onCancel(ParameterEditFragment fragment)
    {
        checkArgument(false, "Should not be invoked");
    }

    @Override
    public final void onParameterSaved(final ParameterEditFragment fragment, 
        final Parameter prm)
    {
        checkNotNull(prm, "Cannot save null parameter");
        // The fragment must return the same record it was given, or a new one that is still
        // unstored. A changed id stops the save.
        checkArgument(this.parameter.getId() == prm.getId(), 
            "Have played with parameter too much :-(");
        
        // the saved parameter keeps its time of day, moved to the edited date
        if (prm.getParameterType().isSetsOwnTime())
        {
            // Photos keep their own date and time. Other self-timed parameters keep only their
            // hour and minute, moved onto the edited day, and their seconds become zero.
            if (!(prm instanceof Photo))
            {
                prm.setDateTime(this.date.withTimeAtStartOfDay().withHourOfDay((prm.dateTime.getHourOfDay())).withMinuteOfHour((prm.dateTime.getMinuteOfHour())));
            }
            if (prm instanceof TimeIntervalParameter)
            {
                TimeIntervalParameter tip = (TimeIntervalParameter)prm;
                // The end time is also moved onto the edited day, keeping its hour and minute.
                tip.setEndDateTime(this.date.withTimeAtStartOfDay().withHourOfDay(tip.getEndDateTime().getHourOfDay()).withMinuteOfHour(tip.getEndDateTime().getMinuteOfHour()));

                // an end before the start belongs to the next day
                if (tip.getEndDateTime().isBefore(tip.dateTime))
                {
                    // For example, a start at 23:30 and an end at 00:15 become an end of 00:15 on
                    // the next day. This keeps the interval length positive.
                    tip.setEndDateTime(tip.getEndDateTime().plusDays(1));
                }
            }
        }
        else
        {
            // Types that do not set their own time get the current hour and minute on the edited
            // day.
            prm.setDateTime(this.date.withTimeAtStartOfDay().withHourOfDay((new DateTime().getHourOfDay())).withMinuteOfHour((new DateTime().getMinuteOfHour())));
        }

        if (prm.getId() == -1)
        {
            if (prm.insert())
            {
                Ln.d("Inserted successfully: " + prm.toString());
                if (this.parameterFragment instanceof OperationListener) {
                    ((OperationListener)this.parameterFragment).onOperationDone(prm.getId(), ParameterOperation.OPERATION_INSERT);
                }
            }
            else
            {
                Ln.e("NOT INSERTED: " + prm.toString());
            }
        }
        else
        {
            if (prm.update())
            {
                Ln.d("Updated successfully: " + prm.toString());
                if (this.parameterFragment instanceof OperationListener) {
                    ((OperationListener)this.parameterFragment).onOperationDone(prm.getId(), ParameterOperation.OPERATION_UPDATE);
                }
            }
            else
            {
                Ln.e("NOT UPDATED: " + prm.toString());
            }
        }
        // The activity closes whether the insert or update worked or not. A failure is only
        // logged.
        finish();
    }

    @Override
    public Intent getSupportParentActivityIntent()
    {
        // CLEAR_TOP with SINGLE_TOP returns to an existing DayActivity in the back stack instead
        // of starting a new one on top.
        return new Intent(this, DayActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
