/*
 * Shows a list of MainServiceModel entries in a RecyclerView, one card per entry with a title and
 * an icon. onCreateViewHolder inflates the card_service_list layout and wraps it in a ViewHolder
 * that looks up both child views once. onBindViewHolder then copies the model at the given
 * position into those views. The list passed to the constructor is kept by reference, so its
 * contents decide which rows exist.
 */
package fentavio.order.tech.orderlagao.adaptors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.models.MainServiceModel;

public class MainServiceListAdapter extends RecyclerView.Adapter<MainServiceListAdapter.ViewHolder> {

    private ArrayList<MainServiceModel> arrayList;
    private Context context;

    public MainServiceListAdapter(Context context, ArrayList<MainServiceModel> arrayList) {
        this.context = context;

        this.arrayList = arrayList;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows and so no bind calls.
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MainServiceModel mainServiceModel = arrayList.get(position);

        //Setting text view title
        holder.textViewLabel.setText(mainServiceModel.getTitle());
        // getImage has to return a drawable resource id, because setImageResource loads it from
        // the app's resources.
        holder.imageViewIcon.setImageResource(mainServiceModel.getImage());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup mainGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_service_list, viewGroup, false);
        return new ViewHolder(mainGroup);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewLabel;
        private final ImageView imageViewIcon;

        public ViewHolder(View view) {
            super(view);
            this.textViewLabel = view.findViewById(R.id.title);
            this.imageViewIcon = view.findViewById(R.id.image);
        }
    }
}
