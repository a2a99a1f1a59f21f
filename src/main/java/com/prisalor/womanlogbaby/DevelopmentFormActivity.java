/*
 * Displays one development phase, picked by a code from the launching intent, and computes its
 * date range from the birth date of the baby held by the action bar's BabyInfoView. onCreate reads
 * the intent extras and wires up the views. onStart and every phase change call refresh to redraw.
 * The menu's current-phase item jumps to the phase that contains today. The phase field is shared
 * state that navigation, the menu and refresh all read or replace, and the Up target depends on
 * whether a baby id was passed in.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.DevelopmentPhase;
import com.prisalor.womanlogbaby.views.BabyInfoView;
import com.prisalor.womanlogbaby.views.ItemSelectedListener;
import com.prisalor.womanlogbaby.views.NavigationView;
import com.prisalor.womanlogbaby.views.NavigationListener;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Shows one development phase for the default baby, with its date range in the navigation view.
 * The navigation view's previous and next events step back and forward through the phases. Tapping
 * the baby info closes the form.
 */
public class DevelopmentFormActivity extends WLBAdActionBarActivity implements ItemSelectedListener, NavigationListener {
    /**
     * Class name of the launching activity, required in the intent; getSupportParentActivityIntent
     * loads it by reflection.
     */
    private String callerClassName;
    private DevelopmentPhase phase;
    /**
     * Set only when the intent carries a baby id other than -1, and null otherwise; that null
     * decides the Up target.
     */
    private Baby baby;
    private BabyInfoView babyInfoView;
    private NavigationView navigationView;
    private ImageView phaseImage;
    private TextView phaseTitle;
    private TextView phaseText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dev_phase_form);
        // Both string extras are mandatory: checkNotNull throws with the given message if either
        // is absent, so the activity cannot start without them.
        this.callerClassName = checkNotNull(getIntent()
                .getStringExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.callerActivityClassName"),
                "Caller class should be passed in");
        final String initialDevPhaseCode = checkNotNull(getIntent()
                .getStringExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.developmentPhaseCode"),
                "Initial development phase parameter should not be null");
        this.phase = new DevelopmentPhase(initialDevPhaseCode);
        final long babyId = getIntent()
                .getLongExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.babyId", -1L);
        if (babyId != -1L) {
            this.baby = new Baby(babyId);
        }

        // The passed baby becomes the default before BabyInfoView is built below from
        // Baby.getDefault(), so the header shows that baby; without an id the existing default is
        // shown.
        if (baby != null) {
            Baby.setDefault(baby);
        }
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        // Before Honeycomb the logo is replaced with a transparent drawable, so no logo image is
        // drawn on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            actionBar.setLogo(new ColorDrawable(Color.TRANSPARENT));
        }

        actionBar.setDisplayShowCustomEnabled(true);
        babyInfoView = new BabyInfoView(this, Baby.getDefault());
        babyInfoView.setOnBabyClickedListener(this);
        actionBar.setCustomView(babyInfoView);

        navigationView = checkNotNull((NavigationView) findViewById(R.id.navigation_view));
        navigationView.setOnNavigationListener(this);
        phaseImage = checkNotNull((ImageView) findViewById(R.id.phase_image));
        phaseTitle = checkNotNull((TextView) findViewById(R.id.phase_title));
        phaseText = checkNotNull((TextView) findViewById(R.id.phase_text));
        // Lets long phase text scroll inside the TextView; refresh resets the position for each
        // phase.
        phaseText.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redrawing on every start picks up changes made while the activity was in the background,
        // such as an edited birth date.
        refresh();
    }

    private void refresh() {
        checkNotNull(phase);
        // The view is refreshed first so the date range below uses the birth date it currently
        // holds.
        babyInfoView.refresh();
        final DateTime startDate = phase.getStartDate(babyInfoView.getBaby().birthDate);
        final DateTime endDate = phase.getEndDate(babyInfoView.getBaby().birthDate);
        // Style "S-" gives a short date with no time part, so the title reads as two short dates
        // joined by " - ".
        navigationView.setTitleText(DateTimeFormat.forStyle("S-").print(startDate)
                + " - " + DateTimeFormat.forStyle("S-").print(endDate));
        final Drawable phaseImageDrawable = phase.getImage();
        phaseImage.setImageDrawable(phaseImageDrawable);
        phaseTitle.setText(phase.getTitle());
        phaseText.setText(phase.getText());
        // Without this the new text would keep the scroll offset of the previously shown phase.
        phaseText.scrollTo(0, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dev_phase_form_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean result;
        if (item.getItemId() == R.id.action_current_phase) {
            final DateTime now = new DateTime();
            // Replaces the shown phase with the one containing the present moment, measured from
            // this baby's birth date.
            phase = DevelopmentPhase.getPhaseAt(babyInfoView.getBaby().birthDate, now);
            refresh();
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        final Intent result;
        try {
            // Without a baby id the user returns to the caller, with CLEAR_TOP and SINGLE_TOP so
            // an existing instance is reused rather than stacked; with an id the target is
            // MainActivity with no flags. A class name that cannot be loaded ends in a
            // RuntimeException.
            if (baby == null) {
                result = new Intent(this, Class.forName(callerClassName))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                result = new Intent(this, MainActivity.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException("Bad class name passed in: " + callerClassName);
        }

        return result;
    }

    @Override
    public final void onNext() {
        // Move one phase forward
        final DevelopmentPhase nextPhase = phase.getNext();
        // getNext gives null past the last phase, and then the current phase and screen stay as
        // they are.
        if (nextPhase != null) {
            phase = nextPhase;
            refresh();
        }
    }

    @Override
    public final void onPrevious() {
        // Move one phase back
        final DevelopmentPhase prevPhase = phase.getPrevious();
        // Likewise a null from getPrevious at the first phase leaves the screen unchanged.
        if (prevPhase != null) {
            phase = prevPhase;
            refresh();
        }
    }

    @Override
    public final void onItemSelected(Baby aBaby) {
        finish();
    }
}
