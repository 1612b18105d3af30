/*
 * Lets the user pick a date and a time through system picker dialogs and shows each choice as
 * text, then shows a success dialog when Done is tapped. setListners creates the two picker
 * callbacks and wires up the date row, the time row and the Done button. The date callback writes
 * into calendarDate, which supplies the next date dialog's starting values and is formatted by
 * updateDate. The time is not stored: updateTime only formats the hour and minute into
 * textViewTime. setLayout does nothing, so all setup happens in setListners, which onCreateView
 * calls after ButterKnife binding.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import fentavio.order.tech.orderlagao.R;

public class ScheduleDataFragment extends BaseFragment {


    @BindView(R.id.layoutTime)
    View layoutTime;
    @BindView(R.id.layoutDate)
    View layoutDate;
    @BindView(R.id.textViewTime)
    TextView textViewTime;
    @BindView(R.id.textViewDate)
    TextView textViewDate;
    @BindView(R.id.buttonDone)
    Button buttonDone;


    private DatePickerDialog.OnDateSetListener dateSetListener;
    private TimePickerDialog.OnTimeSetListener timeSettListener;

    /**
     * This starts at the current moment, and only its year, month and day change later. The date
     * dialog therefore reopens on the last chosen date, or on today before any choice.
     */
    private Calendar calendarDate = Calendar.getInstance();


    @Override
    public void setLayout(View view) {


    }

    @Override
    public void setListners(View view) {
        // The callbacks are created here but only read when a dialog opens, so they exist before
        // any row can be tapped.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                calendarDate.set(Calendar.YEAR, year);
                // DatePicker counts months from 0, the same base as Calendar.MONTH, so the value
                // is stored unchanged.
                calendarDate.set(Calendar.MONTH, monthOfYear);
                calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateDate();

            }
        };

        timeSettListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                updateTime(hourOfDay, minute);
            }
        };

        layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getmMain(), dateSetListener, calendarDate
                        .get(Calendar.YEAR), calendarDate.get(Calendar.MONTH),
                        calendarDate.get(Calendar.DAY_OF_MONTH));
                // Days before today cannot be picked. The minimum is set one second before now,
                // which keeps today itself in range.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });

        layoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time dialog always opens at 1:01 in 12-hour mode and does not start from the
                // last chosen time.
                new TimePickerDialog(getmMain(), timeSettListener, 1, 1, false).show();
            }
        });

        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSuccessDialog();
            }
        });
    }



    public void showSuccessDialog() {

        // This uses the framework FragmentManager from getActivity() and tags the dialog with
        // SuccessScreenFragment's canonical class name.
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        SuccessScreenFragment successScreenFragment = SuccessScreenFragment.newInstance();
        successScreenFragment.show(fragmentManager, successScreenFragment.getClass().getCanonicalName());

    }


    private void updateDate() {
        // SimpleDateFormat prints MM as a 1-based two-digit month, so a stored month of 0 prints
        // as "01". yy keeps only the last two digits of the year, and Locale.US fixes the digit
        // style whatever the device language.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        textViewDate.setText(sdf.format(calendarDate.getTime()));

    }

    public void updateTime(int hours, int mins) {

        String timeSet = "";
        // Converts 24-hour to 12-hour: 0 gives 12 AM, 1..11 stay AM, 12 gives 12 PM, 13..23 give
        // 1..11 PM. For example, 15 and 30 show "3 : 30 PM", and 15 and 5 show "3 : 05 PM".
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        // The hour is not padded, so nine in the morning shows as "9 : 00 AM", while the minute
        // always has two digits.
        textViewTime.setText(new StringBuilder().append(hours).append(" : ").append(mins < 10 ? "0" : "").append(mins)
                .append(" ").append(timeSet));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        final View view = inflater.inflate(R.layout.fragment_schedule_date, container, false);

        ButterKnife.bind(ScheduleDataFragment.this, view);
        setLayout(view);
        setListners(view);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the title returns whenever this screen comes back to the front.
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_schedule_date));
    }


}
