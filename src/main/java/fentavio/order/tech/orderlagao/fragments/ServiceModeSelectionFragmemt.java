/*
 * Collects a domestic or commercial mode, a date and a time for the service the
 * MainMenuDrawerActivity has selected, then posts an order as JSON. onCreateView binds the views,
 * then setLayout fills the sub-service spinner and the header, and setListners wires the clicks
 * and picker callbacks. Picking a date writes calendarDate and the date label. Picking a time
 * writes both a 12-hour label and the zero-padded time field, and submitOrder joins the date label
 * and that field into ScheduleTime. Next proceeds only once both labels differ from the
 * placeholder text, and it asks for user details first while Global.Address is empty.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.VolleyRequests.VolleySingleton;
import fentavio.order.tech.orderlagao.activities.BaseBottomBarActivity;
import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;
import fentavio.order.tech.orderlagao.helper.PopUpDialog;
import fentavio.order.tech.orderlagao.interfaces.AsyncResponse;
import fentavio.order.tech.orderlagao.models.QuestionModel;
import fentavio.order.tech.orderlagao.models.ServiceQuestionierModel;
import fentavio.order.tech.orderlagao.models.apiResponse.ServiceQuestionierResponse;
import fentavio.order.tech.orderlagao.utility.Constants;
import fentavio.order.tech.orderlagao.utility.Cryptography_Android;
import fentavio.order.tech.orderlagao.utility.Global;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog fragment that also implements AsyncResponse; processFinish and onError lead to the same
 * success dialog and error alert that the Volley listeners in submitOrder produce.
 */
public class ServiceModeSelectionFragmemt extends BaseDialogFragment implements AsyncResponse {
    @BindView(R.id.radioButtonDomestic)
    RadioButton radioButtonDomestic;
    @BindView(R.id.radioButtonCommercial)
    RadioButton radioButtonCommercial;
    @BindView(R.id.textViewTime)
    TextView textViewTime;
    @BindView(R.id.textViewDate)
    TextView textViewDate;
    @BindView(R.id.buttonNext)
    Button buttonNext;
    @BindView(R.id.layoutDate)
    View layoutDate;
    @BindView(R.id.layoutTime)
    View layoutTime;

    @BindView(R.id.textViewHeading)
    TextView textViewHeader;
    @BindView(R.id.imageViewHeaderIcon)
    ImageView imageViewHeaderIcon;

    @BindView(R.id.spinner_sub_service)
    Spinner spinnerSubService;

    /**
     * Holds the picked date. It starts at the current moment, so the date picker opens on today
     * until a date is chosen, and it reopens on the last choice afterwards.
     */
    private Calendar calendarDate = Calendar.getInstance();
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private TimePickerDialog.OnTimeSetListener timeSettListener;

    /**
     * A new dialog is created on each submitOrder call, and whichever Volley listener runs
     * dismisses it.
     */
    ProgressDialog progressDialog = null;
    /**
     * Zero-padded 24-hour time written by mergeZeroWithTime. It stays empty until a time is
     * picked, and Next only reaches submitOrder after the time label has left the placeholder.
     */
    String time = "";


    @Override
    public void setLayout(View view) {
        // Clears the shared contact fields each time the view is built, so the first Next after
        // opening this screen goes to UserDetailForOrder rather than submitting.
        Global.Address = "";
        Global.Name = "";
        Global.MobileNo = "";
        Global.City = "";

        ArrayList<String> listSpinner = new ArrayList<String>();

        // Spinner entries are the names from the fixed list built by dummyQuestionier, giving two
        // entries in that order.
        for (ServiceQuestionierModel data : dummyQuestionier().getServiceQuestionierList())
        {
            listSpinner.add(data.getName());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getmMain(),
                android.R.layout.simple_spinner_item, listSpinner);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerSubService.setAdapter(dataAdapter);

        // The casts require the host activity to be a MainMenuDrawerActivity whose selected
        // service is already set; the header shows that service's icon and name.
        imageViewHeaderIcon.setImageResource(((MainMenuDrawerActivity) getmMain()).getSelectedService().getDrawableId());
        textViewHeader.setText(((MainMenuDrawerActivity) getmMain()).getSelectedService().getName());

    }

    @Override
    public void setListners(View view) {
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is stored on the activity before validation, so it changes even when
                // the date or time check fails. Any state other than commercial being checked
                // counts as domestic.
                if (radioButtonCommercial.isChecked()) {
                    ((MainMenuDrawerActivity) getmMain()).setSelectedServiceMode(Constants.ServiceMode.COMMERCIAL);
                } else {
                    ((MainMenuDrawerActivity) getmMain()).setSelectedServiceMode(Constants.ServiceMode.DOMESTIC);
                }
                // A label still equal to the placeholder string means its picker was never used.
                if (!textViewDate.getText().toString().equals(getString(R.string.label_placeholder)) && !textViewTime.getText().toString().equals(getString(R.string.label_placeholder))) {

                    // With no address yet, the user-details dialog opens instead of posting; a
                    // later Next calls submitOrder once Global.Address is non-empty.
                    if(Global.Address.equals("")) {
                        ((BaseBottomBarActivity) getmMain()).getFragmentController().showFragmentDialog(new UserDetailForOrder());
                    }
                    else
                    {
                        submitOrder();
                    }

                } else {
                    PopUpDialog.createAlertDialog(getString(R.string.error_valid_date_time), getString(R.string.title_alert), getmMain());
                }

            }
        });
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker reports the month zero-based, which is the same scale Calendar.MONTH
                // uses, so no offset is applied.
                calendarDate.set(Calendar.YEAR, year);
                calendarDate.set(Calendar.MONTH, monthOfYear);
                calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDate();
            }

        };
        timeSettListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                updateTime(hour, min);
                 // Both formats are kept: the 12-hour label for display and the 24-hour value for
                 // the request. For example, 14 and 5 show "2 : 05 PM" and store "14:05".
                 mergeZeroWithTime(hour,min);

            }

        };

        layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getmMain(),
                        dateSetListener,
                        calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH),
                        calendarDate.get(Calendar.DAY_OF_MONTH));
                // Setting the minimum one second before now keeps today itself selectable while
                // blocking earlier days.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });
        layoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at 01:01 in 12-hour mode every time rather than at the last picked time.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getmMain(),
                        TimePickerDialog.THEME_HOLO_LIGHT,
                        timeSettListener,
                        1, 1, false);
                timePickerDialog.show();
            }
        });

    }

    /**
     * Builds a fixed list of two entries, both sharing one Yes/No question list; setLayout reads
     * only their names.
     */
    private ServiceQuestionierResponse dummyQuestionier()
    {
        ServiceQuestionierResponse serviceQuestionierResponse = new ServiceQuestionierResponse();
        ArrayList<ServiceQuestionierModel> serviceQuestionierModelList = new ArrayList<>();
        ArrayList<QuestionModel> listQuestion = new ArrayList<>();

        listQuestion.add(new QuestionModel("Yes","1"));
        listQuestion.add(new QuestionModel("No","2"));


        serviceQuestionierModelList.add(new ServiceQuestionierModel("General","1",listQuestion));

        serviceQuestionierModelList.add(new ServiceQuestionierModel("Leage Repair","2",listQuestion));
        serviceQuestionierResponse.setServiceQuestionierList(serviceQuestionierModelList);

        return serviceQuestionierResponse;
    }


    /**
     * Relies on getActivity(), so the fragment must be attached; the response listener in
     * submitOrder checks isAdded before calling it.
     */
    public void showSuccessDialog() {
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        SuccessScreenFragment successScreenFragment = SuccessScreenFragment.newInstance();
        successScreenFragment.show(fragmentManager, successScreenFragment.getClass().getCanonicalName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before setLayout and setListners, because both touch the bound views.
        View view = inflater.inflate(R.layout.fragment_service_type_selection, container, false);
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_any_option));
    }

    private void updateDate() {
        // Two-digit day and month and a four-digit year, separated by slashes; Locale.US keeps the
        // digits ASCII whatever the device locale.
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        textViewDate.setText(sdf.format(calendarDate.getTime()));
    }

    /**
     * Turns a 24-hour value into a label. For example, 0 becomes "12 : mm AM", 12 becomes "12 : mm
     * PM" and 13 becomes "1 : mm PM". Minutes are zero-padded, so 9:05 shows as "9 : 05 AM".
     */
    public void updateTime(int hours, int mins) {
        String timeSet = "";
        if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else
            timeSet = "AM";


        textViewTime.setText(
                new StringBuilder().append(hours).append(" : ").append(mins < 10 ? "0" : "").append(mins)
                        .append(" ").append(timeSet));
    }


    public void submitOrder() {
        // All four values are read when submitOrder is called, and getBody uses these captured
        // copies when the request is sent.
        String CategoryID = ((MainMenuDrawerActivity) getmMain()).getSelectedService().getId();
        String ServiceType = ((MainMenuDrawerActivity) getmMain()).getSelectedServiceMode();
        // Joins the date label and the 24-hour time with a space, giving the form "dd/MM/yyyy
        // HH:mm".
        String ScheduleDateTime = textViewDate.getText().toString() + " " + time;
        String SubCategoryId = ((MainMenuDrawerActivity) getmMain()).getSelectedService().getSequenceId();

        // Non-cancelable, so the dialog blocks the screen until one of the listeners dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // POSTs the order; the success listener receives the response body as a string.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/Order/PostOrder", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                Log.e("ServiceMode Frag Resp:", response);

                // The success dialog is shown before this dialog is dismissed, because
                // showSuccessDialog needs the activity reference; a reply that comes after this
                // dialog was detached (the screen recreated) has no activity to show it on.
                if (isAdded()) {
                    showSuccessDialog();
                    dismiss();
                }
                Log.i("LOG_VOLLEY", response);
            }
        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // The alert needs getActivity(), so it is shown only while the fragment is
                        // attached; the progress dialog is dismissed either way.
                        if (isAdded()) {
                            PopUpDialog.createAlertDialog("Something Went Wrong", "Error", getActivity());
                        }
                        Log.e("LOG_VOLLEY", error.toString());
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // Fields are put in a fixed order, and SubCategoryDetailId is always "1". If
                // building the JSON throws JSONException, control falls through to the final
                // return null.
                JSONObject jsonBody = new JSONObject();
                String mRequestBody = "";
                try {
                    jsonBody.put("CategoryId", CategoryID);
                    Log.e("CategoryId", CategoryID);
                    jsonBody.put("ServiceType", ServiceType);
                    Log.e("ServiceType", ServiceType);
                    jsonBody.put("ScheduleTime", ScheduleDateTime);
                    Log.e("ScheduleTime", ScheduleDateTime);
                    jsonBody.put("SubCategoryId", SubCategoryId);
                    Log.e("SubCategoryId", SubCategoryId);
                    jsonBody.put("SubCategoryDetailId", "1");
                    Log.e("SubCategoryDetailId", "1");
                    jsonBody.put("FullName", Global.Name);
                    jsonBody.put("Address", Global.Address);
                    jsonBody.put("City", Global.City);
                    jsonBody.put("MobileNo", Global.MobileNo);
                    mRequestBody = jsonBody.toString();
                    Log.e("Error: ", mRequestBody);
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                } catch (JSONException e) {

                }
                return null;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The OrderAuthKey header is computed on each request through
                // Cryptography_Android.Encrypt; if that throws, null is returned instead of a map.
                Map<String, String> params = null;
                try {
                    params = new HashMap<>();

                    params.put("OrderAuthKey", Cryptography_Android.Encrypt("YOUR_API_KEY", "YOUR_ENCRYPTION_KEY"));
                    return params;

                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    params = null;
                }

                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Logs the HTTP status code, then leaves parsing to StringRequest unchanged.
                Log.e("Response Code ", response.statusCode + "");

                return super.parseNetworkResponse(response);
            }
        };


        // Allows 30 seconds with zero retries, so the POST is sent at most once per submit, and a
        // timeout goes straight to the error listener.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        stringRequest.setRetryPolicy(policy);
        // Queued on the shared Volley queue; Volley delivers both listeners on the main thread.
        VolleySingleton.getmInstance(getContext()).addtoRequestque(stringRequest);
    }

    // Stores the picked time as zero-padded "HH:mm" for the order request.
    public void mergeZeroWithTime(int hourOfDay,int minutes)
    {
        String hour = "";
        String min = "";

        // Pads single digits only, so 9 becomes "09" while 14 stays "14"; minutes follow the same
        // rule.
        if(hourOfDay < 10)
        {
            hour = "0"+hourOfDay;
        }
        else
        {
            hour = hourOfDay+"";
        }

        if(minutes < 10)
        {
            min = "0"+minutes;
        }
        else
        {
            min = minutes+"";
        }

        time = hour+":"+min;

    }

    @Override
    public void processFinish(String output) {
        // Same outcome as a successful Volley response, but without the isAdded check.
        Log.e("ServiceMode Frag Resp:", output);
        showSuccessDialog();
        dismiss();
    }

    @Override
    public void onError(String errorMessage) {
        // Same alert as the Volley error listener, but shown without the isAdded check.
        Log.e("ServiceMode Frag Error:", errorMessage);
        PopUpDialog.createAlertDialog("Something Went Wrong", "Error", getActivity());
    }
}
