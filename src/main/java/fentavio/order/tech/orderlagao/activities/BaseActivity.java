/*
 * Abstract activity base that holds an optional toolbar and turns the action bar's up arrow on or
 * off. Subclasses supply setLayout and setListners, and the subclasses shown call them in that
 * order after setContentView.
 */
package fentavio.order.tech.orderlagao.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import fentavio.order.tech.orderlagao.Views.AppToolBar;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Not assigned here; getToolbar returns null unless a subclass stores one.
     */
    protected AppToolBar toolbar;


    public AppToolBar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void setLayout();
    public abstract void setListners();


    public void showBackButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    public void hideBackButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }
}
