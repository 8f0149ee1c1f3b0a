/*
 * Opens EditGoalActivity either from the intent the settings page starts for a result or from a
 * hand-built intent carrying the bank's "mac_address" extra. The tests fill in the target and date
 * fields, press save or back, and check the field errors and the result code. The result is then
 * passed back to MainActivity by hand to check that the pages show the new goal.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.Drive;
import com.selberix.coining.R;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.DatePickerEditText;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the goal from the settings page, its validation and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class EditGoalActivityTest {

    @Test
    public void goalPickedAndSavedShowsOnThePages() {
        Date goalDate = Drive.daysFromNow(30);
        Drive.pair("P1001", "Pig", 50, goalDate);
        MainActivity main = Drive.startMain();
        main.findViewById(R.id.setting_goal_section).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The goal section starts the edit screen for a result with request code 5.
        assertEquals(5, started.requestCode);

        // Built from the intent the settings page started, so it loads the stored goal: 50.0 and
        // the date 30 days ahead.
        EditGoalActivity edit = Robolectric.buildActivity(EditGoalActivity.class, started.intent).setup().get();
        EditText target = (EditText) edit.findViewById(R.id.edit_goal_target_edt);
        DatePickerEditText date = (DatePickerEditText) edit.findViewById(R.id.edit_goal_date_edt);
        assertEquals("50.0", target.getText().toString());
        assertEquals(Utilities.getDateString(goalDate), date.getText().toString());

        target.setText("75.5");
        Calendar newDate = Calendar.getInstance();
        newDate.setTime(Drive.daysFromNow(60));
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
        // The date is chosen through the picker dialog and confirmed with its positive button.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Drive.idle();
        String newDateText = Utilities.getDateString(newDate.getTime());
        // The picked date and the field's text must agree to the day.
        assertEquals(newDateText, Utilities.getDateString(date.getSelectedDate()));
        assertEquals(newDateText, date.getText().toString());

        edit.findViewById(R.id.edit_goal_save_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Saving sets RESULT_OK and finishes the screen.
        assertTrue(edit.isFinishing());

        // receiveResult finds the request code through the intent the activity was started with,
        // so started.intent is passed together with the edit screen's result data.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        Drive.idle();
        // The settings line formats the target with two decimals, 75.50, while the dashboard shows
        // 75.5.
        assertEquals(main.getString(R.string.goal_target_date_format, "75.50", newDateText),
                text(main.findViewById(R.id.setting_goal_text)));
        assertEquals("75.5", text(main.findViewById(R.id.dashboard_summary_target)));
    }

    @Test
    public void invalidTargetOrPastDateShowErrorsAndBackLeavesWithoutSaving() {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(30));
        Intent intent = new Intent(Drive.app(), EditGoalActivity.class).putExtra("mac_address", bank.getMacAddress());
        EditGoalActivity edit = Robolectric.buildActivity(EditGoalActivity.class, intent).setup().get();
        EditText target = (EditText) edit.findViewById(R.id.edit_goal_target_edt);
        DatePickerEditText date = (DatePickerEditText) edit.findViewById(R.id.edit_goal_date_edt);

        // Zero, 10000, an empty field and a lone point each set an error on the target only; the
        // date, 30 days ahead, draws none. Clearing the error first means each pass checks an
        // error set by that save.
        for (String invalid : new String[] {"0", "10000", "", "."}) {
            target.setError(null);
            target.setText(invalid);
            edit.findViewById(R.id.edit_goal_save_btn).performClick();
            Drive.idle();
            assertNotNull(invalid, target.getError());
            assertNull(date.getError());
        }
        target.setError(null);
        // 9999.99 passes, but yesterday's date sets a date error and the screen stays open.
        target.setText("9999.99");
        date.setDate(Drive.daysFromNow(-1));
        edit.findViewById(R.id.edit_goal_save_btn).performClick();
        Drive.idle();
        assertNull(target.getError());
        assertNotNull(date.getError());
        assertFalse(edit.isFinishing());

        target.setText("60");
        date.setDate(Drive.daysFromNow(10));
        // Back after edits cancels and finishes.
        edit.findViewById(R.id.edit_goal_back_btn).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        EditGoalActivity again = Robolectric.buildActivity(EditGoalActivity.class, intent).setup().get();
        // A new edit screen still shows 50.0, so back saved nothing.
        assertEquals("50.0", text(again.findViewById(R.id.edit_goal_target_edt)));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
