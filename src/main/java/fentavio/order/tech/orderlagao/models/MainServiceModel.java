package fentavio.order.tech.orderlagao.models;

/**
 * One category tile of the main menu: its title and its drawable resource id.
 */
public class MainServiceModel {
    private String Title;

    private int Image;

    public MainServiceModel(String title, int image) {
        Title = title;
        Image = image;
    }

    public String getTitle() {
        return Title;
    }

    public int getImage() {
        return Image;
    }
}
