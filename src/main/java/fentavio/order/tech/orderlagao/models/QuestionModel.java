/*
 * An answer's display name and id. It is Serializable so that the groups holding it can be put in
 * a Bundle.
 */
package fentavio.order.tech.orderlagao.models;

import java.io.Serializable;

/**
 * One answer that a questionnaire group offers.
 */
public class QuestionModel implements Serializable {
    private String Name;

    private String Id;

    public QuestionModel(String name, String id) {
        Name = name;
        Id = id;
    }

    public String getName() {
        return Name;
    }
}
