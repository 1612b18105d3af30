/*
 * Fills a RecyclerView with order history rows from a list of OrderHistoryModel, each showing the
 * service, status and order date plus a status dot and an icon. onCreateViewHolder inflates
 * list_item_user_profile into a ViewHolderOrderHistory, which resolves its five views once.
 * onBindViewHolder reads the model at the position and picks the dot's colour from its status
 * text. The icon comes through Picasso from one fixed remote address for every row.
 */
package fentavio.order.tech.orderlagao.adaptors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.activities.BaseActivity;
import fentavio.order.tech.orderlagao.models.OrderHistoryModel;
import fentavio.order.tech.orderlagao.utility.Constants;

public class OrderHistoryAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<OrderHistoryModel> orderHistoryResponseList;
    public BaseActivity context;
    public LayoutInflater inflater;

    public OrderHistoryAdaptor(BaseActivity context, ArrayList<OrderHistoryModel> orderHistoryResponseList) {
        this.orderHistoryResponseList = orderHistoryResponseList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null by the time the RecyclerView asks for a count, since size is
        // called on it directly.
        return orderHistoryResponseList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a ViewHolderOrderHistory.
        ViewHolderOrderHistory vh = (ViewHolderOrderHistory) holder;
        vh.txtViewServiceType.setText(orderHistoryResponseList.get(i).getService());
        vh.txtViewOrderStatus.setText(orderHistoryResponseList.get(i).getStatus());
        vh.txtViewDate.setText(orderHistoryResponseList.get(i).getOrderDate());
        // Matching ignores letter case, so a status differing from Constants.OrderStatus.COMPLETED
        // only in case still gives green. IN_PROGRESS gives blue, and any other value gives red.
        // getStatus must not be null, or equalsIgnoreCase throws.
        if (orderHistoryResponseList.get(i).getStatus().equalsIgnoreCase(Constants.OrderStatus.COMPLETED)) {
            vh.circleIcon.setImageResource(R.drawable.circle_green);
        } else if (orderHistoryResponseList.get(i).getStatus().equalsIgnoreCase(Constants.OrderStatus.IN_PROGRESS)) {
            vh.circleIcon.setImageResource(R.drawable.circle_blue);
        } else {
            vh.circleIcon.setImageResource(R.drawable.circle_red);
        }
        // Every row requests the same image. Picasso fetches it off the UI thread and sets it into
        // imgViewIcon when it arrives.
        Picasso.with(context).load("https://i.imgur.com/EeM9owc.png").into(vh.imgViewIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_user_profile, viewGroup, false);

        return new ViewHolderOrderHistory(itemView);
    }

    public static class ViewHolderOrderHistory extends RecyclerView.ViewHolder {
        protected TextView txtViewServiceType;
        protected TextView txtViewOrderStatus;
        protected TextView txtViewDate;
        protected ImageView imgViewIcon;
        protected ImageView circleIcon;

        public ViewHolderOrderHistory(View v) {
            super(v);
            txtViewServiceType = v.findViewById(R.id.txtViewServiceType);
            txtViewOrderStatus = v.findViewById(R.id.txtViewOrderStatus);
            txtViewDate = v.findViewById(R.id.txtViewDate);
            imgViewIcon = v.findViewById(R.id.imageViewIcon);
            circleIcon = v.findViewById(R.id.imageViewStatus);
        }
    }
}
