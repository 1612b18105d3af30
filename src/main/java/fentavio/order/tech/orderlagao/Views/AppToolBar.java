package fentavio.order.tech.orderlagao.Views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The app's toolbar, set as the support action bar by the screens that show it.
 */
public class AppToolBar extends Toolbar {

    public AppToolBar(Context context) {
        super(context);
    }

    public AppToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
