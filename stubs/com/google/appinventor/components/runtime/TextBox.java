package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Stand-in for the App Inventor TextBox: a text field, shown as an EditText in its container.
 */
public class TextBox implements Component {
    private final EditText view;

    public TextBox(Component container) {
        ViewGroup parent = (ViewGroup) container.getView();
        view = new EditText(parent.getContext());
        parent.addView(view);
    }

    @Override
    public View getView() {
        return view;
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void Hint(String hint) {
        view.setHint(hint);
    }
}
