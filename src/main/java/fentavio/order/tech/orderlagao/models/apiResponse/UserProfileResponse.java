/*
 * Holds the user's profile fields as a response model. They are set once through the constructor
 * and read through getters, and as an AppResponse it is Serializable.
 */
package fentavio.order.tech.orderlagao.models.apiResponse;

public class UserProfileResponse extends AppResponse {
    private String Email;

    private String FullName;

    private String Address;

    private String ProfileImage;

    private String PhoneNumber;

    private String City;

    /**
     * Arguments go in the order email, full name, address, profile image, phone number, city. All
     * six are Strings, so two swapped arguments still compile.
     */
    public UserProfileResponse(String email, String fullName, String address, String profileImage, String phoneNumber, String city) {
        Email = email;
        FullName = fullName;
        Address = address;
        ProfileImage = profileImage;
        PhoneNumber = phoneNumber;
        City = city;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getAddress() {
        return Address;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getCity() {
        return City;
    }
}
