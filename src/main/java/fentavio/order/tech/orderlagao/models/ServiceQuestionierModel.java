package fentavio.order.tech.orderlagao.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One questionnaire group: its name, its answers and the position of the answer chosen, -1 while
 * none is.
 */
public class ServiceQuestionierModel implements Serializable {
    private String Name;

    private String Id;

    private ArrayList<QuestionModel> Questions;

    private int SelectedPosition = -1;

    public ServiceQuestionierModel(String name, String id, ArrayList<QuestionModel> questions) {
        Name = name;
        Id = id;
        Questions = questions;
    }

    public String getName() {
        return Name;
    }

    public ArrayList<QuestionModel> getQuestions() {
        return Questions;
    }

    public int getSelectedPosition() {
        return SelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        SelectedPosition = selectedPosition;
    }
}
