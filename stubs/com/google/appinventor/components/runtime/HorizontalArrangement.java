package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the App Inventor HorizontalArrangement: a row of components in its container.
 */
public class HorizontalArrangement implements Component {
    private final LinearLayout view;

    public HorizontalArrangement(Component container) {
        ViewGroup parent = (ViewGroup) container.getView();
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(view);
    }

    @Override
    public View getView() {
        return view;
    }
}
