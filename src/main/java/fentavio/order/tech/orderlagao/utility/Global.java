/*
 * Shared static user details that any code may overwrite; none start null.
 */
package fentavio.order.tech.orderlagao.utility;

public class Global {
    public static String  Name = "";
    public static String  Address = "";
    public static String  City = "";
    public static String  MobileNo = "";
}
