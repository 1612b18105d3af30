package fentavio.order.tech.orderlagao.adaptors;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.activities.BaseActivity;

/**
 * Adapter for single icon and text in the array list.
 */
public class SingleIconTextAdaptor extends ArrayAdapter<String> {
    /**
     * The context of this class.
     */
    private final BaseActivity context;

    /**
     * Label String array list to showing corresponding image to it.
     */
    private final String[] labelArray;

    /**
     * Image id array list to show corresponding image to labelArray item.
     */
    private final Integer[] imageIdArray;

    /**
     * Creating constructor for the class to get the context, label array and image id array.
     *
     * @param context      Activity Context.
     * @param labelArray   String label array list.
     * @param imageIdArray Integer image resource id.
     */
    public SingleIconTextAdaptor(BaseActivity context, String[] labelArray, Integer[] imageIdArray) {

        //Calling super
        super(context, R.layout.listitem_single_icon_text, labelArray);

        //Initialisation
        this.context = context;
        // Labels and icons pair up by index. The row count comes from labelArray through super, so
        // imageIdArray must be at least as long, or getView throws for the extra rows.
        this.labelArray = labelArray;
        this.imageIdArray = imageIdArray;

    }// End of constructor

    /**
     * Getting view for the index value.
     *
     * @param position    Position of the layout to be inflated.
     * @param view        View to convert it into the layout.
     * @param parentGroup The view to which this layout attach.
     * @return converted view to layout.
     */
    @Override
    public View getView(int position, View view, ViewGroup parentGroup) {

        //Inflating layout
        View rowView = context.getLayoutInflater().inflate(R.layout.listitem_single_icon_text, null, true);

        //Initializing views
        TextView txtTitle = rowView.findViewById(R.id.textviewLabel);
        // The row layout must contain the textviewLabel and icon ids. Otherwise findViewById
        // returns null and the setters below throw.
        ImageView imageView = rowView.findViewById(R.id.icon);

        //Setting values
        txtTitle.setText(labelArray[position]);
        // Each entry must be a drawable resource id. A null Integer fails when it is unboxed here.
        imageView.setImageResource(imageIdArray[position]);

        //Returning row view
        return rowView;

    }
}
