/*
 * Shows ServiceModel entries as menu cells built from the item_main_menu_grid layout, each with an
 * icon and a label. onCreateViewHolder inflates that layout into a ViewHolder, which resolves the
 * icon and label views once. onBindViewHolder copies getDrawableId and getName of the model at the
 * position into those views. Both fields are final, so the adapter keeps the same list for its
 * whole life, and that list's contents decide the rows.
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
import fentavio.order.tech.orderlagao.models.ServiceModel;

public class ServiceListBaseAdaptor extends RecyclerView.Adapter<ServiceListBaseAdaptor.ViewHolder> {

    private final ArrayList<ServiceModel> serviceModelArrayList;
    private final Context context;

    public ServiceListBaseAdaptor(Context context, ArrayList<ServiceModel> serviceModelArrayList) {
        this.context = context;
        this.serviceModelArrayList = serviceModelArrayList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind is ever requested.
        return (null != serviceModelArrayList ? serviceModelArrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position is always below getItemCount, so reaching this line implies the list is
        // non-null. getDrawableId must be a drawable resource id for setImageResource.
        ServiceModel serviceModel = serviceModelArrayList.get(position);
        //Setting icon and label
        holder.imageViewIcon.setImageResource(serviceModel.getDrawableId());
        holder.textViewLabel.setText(serviceModel.getName());

    }

    @Override
    public ServiceListBaseAdaptor.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup mainGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_main_menu_grid, viewGroup, false);

        return new ViewHolder(mainGroup);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewLabel;
        private final ImageView imageViewIcon;

        public ViewHolder(View view) {
            super(view);

            this.textViewLabel = view.findViewById(R.id.textview_label);
            this.imageViewIcon = view.findViewById(R.id.imageview_icon);

        }
    }
}
