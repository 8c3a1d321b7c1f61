package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the App Inventor Component: a part of a screen, shown as an Android view.
 */
public interface Component {
    View getView();

    /**
     * -2 fills the parent, -1 is automatic, any other value is pixels.
     */
    default void Width(int width) {
        View view = getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // App Inventor reads widths of -1000 and below as percentages; here they pass through as
        // pixels.
        params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        view.setLayoutParams(params);
    }
}
