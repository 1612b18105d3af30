package fentavio.order.tech.orderlagao.models;

/**
 * One cell of the grid menu: its label and its drawable resource id.
 */
public class DummyGridView {
    private String Label;

    private int Image;

    public DummyGridView(String label, int image) {
        Label = label;
        Image = image;
    }

    public String getLabel() {
        return Label;
    }

    public int getImage() {
        return Image;
    }
}
