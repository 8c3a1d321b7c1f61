package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the App Inventor Button: an Android button in its container. A tap fires Click
 * through EventDispatcher.
 */
public class Button implements Component {
    private final android.widget.Button view;

    public Button(Component container) {
        ViewGroup parent = (ViewGroup) container.getView();
        view = new android.widget.Button(parent.getContext());
        parent.addView(view);
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    @Override
    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }
}
