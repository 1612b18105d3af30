/*
 * Static helpers that create and at once show a Toast with the given text, for a short or long
 * duration; ctx is the Context the Toast uses.
 */
package fentavio.order.tech.orderlagao.helper;

import android.content.Context;
import android.widget.Toast;

public class ToastMaker {

    public static void showToastShort(String message,Context ctx){
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String message,Context ctx){
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
    }
}
