/*
 * Shows a fixed privacy policy, stored as a short HTML string, rendered into a TextView when the
 * view is created.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fentavio.order.tech.orderlagao.R;

public class PrivacyPolicyFragment extends BaseFragment {


    @BindView(R.id.textViewPolicy)
    TextView textViewPolicy;

    /**
     * This holds HTML markup, not plain text; setLayout parses it with Html.fromHtml.
     */
    private String privacyPolicyDat = "<h2>Title</h2><br>\n<p>description here</p>";

    @Override
    public void setLayout(View view) {


        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used. Older releases
        // only offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textViewPolicy.setText(Html.fromHtml(privacyPolicyDat, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textViewPolicy.setText(Html.fromHtml(privacyPolicyDat));
        }

    }

    @Override
    public void setListners(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);

        ButterKnife.bind(PrivacyPolicyFragment.this, view);

        setLayout(view);
        setListners(view);

        return view;
    }


    private void requestPrivacyPolicy() {

    }
}
