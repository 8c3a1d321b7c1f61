package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the App Inventor Form: a screen, as an Android activity whose components stand in
 * a column. Its onCreate lays the column out and runs $define(), which builds the screen.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout column;
    private String appName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        setContentView(column);
        $define();
    }

    public abstract void $define();

    /**
     * The screen that started last.
     */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public View getView() {
        return column;
    }

    /**
     * Kept with the screen; the manifest's label carries the name to the launcher.
     */
    public void AppName(String appName) {
        this.appName = appName;
    }

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * Calls the component's Initialize when it has one.
     */
    public static void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // This component has nothing to initialize.
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
