/*
 * Shows a grid of four labelled entries that share one star icon. setLayout builds the entries,
 * splits them into parallel label and image arrays and hands those to the grid adaptor. onCreate
 * calls it only after setContentView so the grid view can be found.
 */
package fentavio.order.tech.orderlagao.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.adaptors.ServiceListBaseAdaptor;
import fentavio.order.tech.orderlagao.adaptors.SingleIconTextAdaptor;
import fentavio.order.tech.orderlagao.models.DummyGridView;

public class MainMenuActivity extends BaseActivity {
    /**
     * Source entries for the grid; rebuilt on every setLayout call.
     */
    private ArrayList<DummyGridView> dummyGridView;
    private GridView gridView;
    private ServiceListBaseAdaptor booksAdapter;
    @Override
    public void setLayout() {
        dummyGridView = new ArrayList<>();
        dummyGridView.add(new DummyGridView("label1", R.drawable.ic_star));
        dummyGridView.add(new DummyGridView("label2", R.drawable.ic_star));
        dummyGridView.add(new DummyGridView("label3", R.drawable.ic_star));
        dummyGridView.add(new DummyGridView("label4", R.drawable.ic_star));
        gridView = findViewById(R.id.gridview);
        // Both arrays take the list's size and are filled index for index, e.g. i = 0 gives
        // labels[0] "label1" and images[0] the star drawable.
        String[] labels = new String[dummyGridView.size()];
        Integer[] images = new Integer[dummyGridView.size()];
        for (int i = 0; i < dummyGridView.size(); i++) {
            labels[i] = dummyGridView.get(i).getLabel();
            images[i] = dummyGridView.get(i).getImage();
        }
        gridView.setAdapter(new SingleIconTextAdaptor(this, labels, images));
    }

    @Override
    public void setListners() {
        // Uses the gridView that setLayout looks up, so setLayout must run before this method or
        // the field is still null.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        setLayout();
        setListners();
    }
}
