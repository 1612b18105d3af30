/*
 * Feeds an ExpandableListView from a ServiceQuestionierResponse. The groups are the response's
 * questionnaire list and the children are each group's answers. A child row is checked when its
 * position equals its group's selected position. Rows use platform layouts and are reused through
 * convertView. The models are read on every call, so after changing a selection the caller must
 * notify the list before it redraws.
 */
package fentavio.order.tech.orderlagao.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import fentavio.order.tech.orderlagao.models.QuestionModel;
import fentavio.order.tech.orderlagao.models.ServiceQuestionierModel;
import fentavio.order.tech.orderlagao.models.apiResponse.ServiceQuestionierResponse;

/**
 * Shows each questionnaire group by name with its answers as children; the group's selected
 * answer shows checked.
 */
public class ServiceQuestionierAdaptor extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final ServiceQuestionierResponse serviceQuestionierResponse;

    public ServiceQuestionierAdaptor(Context context, ServiceQuestionierResponse serviceQuestionierResponse) {
        this.inflater = LayoutInflater.from(context);
        this.serviceQuestionierResponse = serviceQuestionierResponse;
    }

    @Override
    public int getGroupCount() {
        return serviceQuestionierResponse.getServiceQuestionierList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getQuestions().size();
    }

    @Override
    public ServiceQuestionierModel getGroup(int groupPosition) {
        return serviceQuestionierResponse.getServiceQuestionierList().get(groupPosition);
    }

    @Override
    public QuestionModel getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getQuestions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they tell children apart only within one
        // group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row already has this layout, so only its text is set again.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView answer = convertView.findViewById(android.R.id.text1);
        answer.setText(getChild(groupPosition, childPosition).getName());
        // A group whose selected position is -1 shows no answer checked. A selected position of 2
        // checks the third child only.
        answer.setChecked(getGroup(groupPosition).getSelectedPosition() == childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks, which is how a caller gets the chance
        // to set the selection.
        return true;
    }
}
